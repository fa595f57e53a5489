/*
 * Binds KeyTemplate to String keys and the Redis-backed loader, adding nothing of its own.
 */
package com.spring.boxes.dollar.support.loader.options;

import com.spring.boxes.dollar.support.loader.StringRedisDataLoad;

public class RedisKeyTemplate implements KeyTemplate<String, StringRedisDataLoad> {

}
