/*
 * Callback that a Spring bean implements to receive a queue message as a map.
 */
package com.spring.boxes.dollar.support.queue;

import java.util.Map;

public interface RedisQueueListener {

    void onMessage(Map<String, Object> message);

}
