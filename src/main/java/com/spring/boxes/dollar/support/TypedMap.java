package com.spring.boxes.dollar.support;

import java.util.LinkedHashMap;

/**
 * A message body of named values, as RedisQueuePublisher sends it.
 */
public class TypedMap extends LinkedHashMap<String, Object> {

}
