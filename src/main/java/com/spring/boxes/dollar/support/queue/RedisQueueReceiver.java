/*
 * Dispatches incoming queue messages to a RedisQueueListener bean looked up by name in the Spring
 * context. The one-argument form reads the name from the handlerName entry added by
 * RedisQueuePublisher; the two-argument form takes it explicitly.
 */
package com.spring.boxes.dollar.support.queue;

import com.spring.boxes.dollar.StringUtils;
import com.spring.boxes.dollar.support.spring.SpringContext;

import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;

@Slf4j
@Data
public class RedisQueueReceiver {

    /**
     * Map key shared with the publisher; both sides must use this same constant.
     */
    public static final String HANDLER_NAME = "handlerName";


    public void onMessage(String handlerBeanName, Map<String, Object> message) {
        RedisQueueListener redisQueueListener = SpringContext.getBean(handlerBeanName, RedisQueueListener.class);
        redisQueueListener.onMessage(message);
    }

    public void onMessage(Map<String, Object> message) {
        String beanName = MapUtils.getString(message, HANDLER_NAME, "");
        // A missing or blank name is logged and the message dropped; otherwise the listener
        // receives the map with the handlerName entry still present.
        if (StringUtils.isBlank(beanName)) {
            log.error("[onMessage] found null handlerName");
            return;
        }
        RedisQueueListener redisQueueListener = SpringContext.getBean(beanName, RedisQueueListener.class);
        redisQueueListener.onMessage(message);
    }

}
