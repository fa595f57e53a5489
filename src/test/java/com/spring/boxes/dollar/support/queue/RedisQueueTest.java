/*
 * Sends messages through a Redis channel and checks that they reach the handler bean named in
 * them. QueueConfig wires a publisher on TOPIC and a listener container subscribed to the same
 * channel. The container's adapter decodes each JSON body into a Map and passes it to
 * RedisQueueReceiver.onMessage. The handler bean pushes what it gets into RECEIVED, where the test
 * thread waits for it.
 */
package com.spring.boxes.dollar.support.queue;

import com.spring.boxes.dollar.TestRedis;
import com.spring.boxes.dollar.support.TypedMap;
import com.spring.boxes.dollar.support.spring.SpringContext;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.listener.adapter.MessageListenerAdapter;
import org.springframework.data.redis.serializer.Jackson2JsonRedisSerializer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class RedisQueueTest {

    static final String TOPIC = "dollar:test:queue";
    /**
     * A static blocking queue lets the handler bean, running on a listener thread, hand messages
     * to the test, which waits for them with a timeout.
     */
    static final BlockingQueue<Map<String, Object>> RECEIVED = new LinkedBlockingQueue<>();
    static AnnotationConfigApplicationContext context;

    /**
     * The caller configuration that the README shows.
     */
    static class QueueConfig {

        @Bean(destroyMethod = "destroy")
        LettuceConnectionFactory connectionFactory() {
            return TestRedis.connectionFactory();
        }

        @Bean
        StringRedisTemplate queueTemplate(RedisConnectionFactory factory) {
            return new StringRedisTemplate(factory);
        }

        @Bean
        RedisQueuePublisher publisher(StringRedisTemplate queueTemplate) {
            return new RedisQueuePublisher(TOPIC, queueTemplate);
        }

        @Bean
        RedisQueueReceiver receiver() {
            return new RedisQueueReceiver();
        }

        @Bean
        MessageListenerAdapter queueListener(RedisQueueReceiver receiver) {
            MessageListenerAdapter adapter = new MessageListenerAdapter(receiver, "onMessage");
            // Bodies are decoded as a plain Map, so small JSON numbers come back as Integer; that
            // is why the test compares with 7 rather than 7L.
            adapter.setSerializer(new Jackson2JsonRedisSerializer<>(Map.class));
            return adapter;
        }

        @Bean
        RedisMessageListenerContainer container(RedisConnectionFactory factory, MessageListenerAdapter queueListener) {
            RedisMessageListenerContainer container = new RedisMessageListenerContainer();
            container.setConnectionFactory(factory);
            container.addMessageListener(queueListener, new ChannelTopic(TOPIC));
            return container;
        }

        @Bean
        SpringContext springContext() {
            return new SpringContext();
        }

        @Bean
        RedisQueueListener orderHandler() {
            // The bean takes its name, orderHandler, from the method, and sendMessage targets that
            // name; the method reference adds each message to RECEIVED.
            return RECEIVED::add;
        }
    }

    @BeforeAll
    static void start() throws InterruptedException {
        context = new AnnotationConfigApplicationContext(QueueConfig.class);
        StringRedisTemplate template = context.getBean(StringRedisTemplate.class);
        // Waits for the subscription: a probe without a handler name is dropped by the receiver.
        byte[] probe = "{}".getBytes(StandardCharsets.UTF_8);
        // publish returns the number of subscribers that got the probe. The loop retries up to 100
        // times at 50 ms intervals, about 5 seconds, until the container's subscription is live,
        // so later messages are not lost.
        for (int i = 0; i < 100 && template.execute((RedisCallback<Long>) c -> c.publish(TOPIC.getBytes(), probe)) == 0; i++) {
            Thread.sleep(50);
        }
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void messagesReachTheirHandlerBean() throws InterruptedException {
        RedisQueuePublisher publisher = context.getBean(RedisQueuePublisher.class);
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", 7);
        publisher.sendMessage("orderHandler", order);
        // The poll waits up to 5 seconds for delivery through Redis.
        Map<String, Object> message = RECEIVED.poll(5, TimeUnit.SECONDS);
        assertEquals(7, message.get("orderId"));
        // The delivered map carries the target bean name under HANDLER_NAME next to the payload
        // fields.
        assertEquals("orderHandler", message.get(RedisQueueReceiver.HANDLER_NAME));

        // A TypedMap payload is routed in the same way as a HashMap.
        TypedMap typed = new TypedMap();
        typed.put("orderId", 8);
        publisher.sendMessage("orderHandler", typed);
        assertEquals(8, RECEIVED.poll(5, TimeUnit.SECONDS).get("orderId"));
    }

    @Test
    void messageWithoutHandlerIsDropped() {
        Map<String, Object> message = new HashMap<>();
        message.put(RedisQueueReceiver.HANDLER_NAME, " ");
        // The receiver is called directly, without Redis, and a blank handler name means nothing
        // is added; the poll without a timeout returns null at once.
        context.getBean(RedisQueueReceiver.class).onMessage(message);
        assertNull(RECEIVED.poll());
    }

}
