/*
 * Publishes messages to a Redis pub/sub channel as JSON, stamping each with the name of the
 * listener bean that should handle it, so that RedisQueueReceiver can dispatch it.
 */
package com.spring.boxes.dollar.support.queue;

import com.spring.boxes.dollar.JSONUtils;
import com.spring.boxes.dollar.support.TypedMap;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.redis.core.StringRedisTemplate;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RedisQueuePublisher {

    private String topicName;
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Adds the handlerName entry to the caller's own map before serializing, so the map must be
     * mutable and any existing value under that key is overwritten.
     */
    public void sendMessage(String handlerBeanName, Map<String, Object> message) {
        message.put(RedisQueueReceiver.HANDLER_NAME, handlerBeanName);
        stringRedisTemplate.convertAndSend(topicName, JSONUtils.toJSON(message));
    }

    /**
     * Same stamping and publishing flow for a TypedMap.
     */
    public void sendMessage(String handlerBeanName, TypedMap message) {
        message.put(RedisQueueReceiver.HANDLER_NAME, handlerBeanName);
        stringRedisTemplate.convertAndSend(topicName, JSONUtils.toJSON(message));
    }

}
