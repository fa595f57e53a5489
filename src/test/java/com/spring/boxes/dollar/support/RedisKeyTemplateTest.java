/*
 * Writes JSON strings to a live Redis and reads them back through RedisKeyTemplate with a
 * StringRedisDataLoad, as an object, an Integer list and a String-to-Long map. An absent key reads
 * as null. A blank key reads as the empty string without touching Redis.
 */
package com.spring.boxes.dollar.support;

import com.spring.boxes.dollar.TestRedis;
import com.spring.boxes.dollar.support.loader.StringRedisDataLoad;
import com.spring.boxes.dollar.support.loader.options.RedisKeyTemplate;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class RedisKeyTemplateTest {

    public static class Foo {
        public String name;
    }

    @Test
    void readsTypedValuesFromRedis() {
        LettuceConnectionFactory factory = TestRedis.connectionFactory();
        StringRedisTemplate redis = new StringRedisTemplate(factory);
        StringRedisDataLoad load = new StringRedisDataLoad(redis);
        RedisKeyTemplate keys = new RedisKeyTemplate();
        try {
            redis.opsForValue().set("dollar:test:obj", "{\"name\":\"a\"}");
            redis.opsForValue().set("dollar:test:list", "[1,2,3]");
            redis.opsForValue().set("dollar:test:map", "{\"x\":4}");
            assertEquals("a", keys.get("dollar:test:obj", load, Foo.class).name);
            assertEquals(List.of(1, 2, 3), keys.get("dollar:test:list", load, List.class, Integer.class));
            // Map.of("x", 4L) is equal only if the value is bound as Long; an untyped map read
            // would hold Integer 4.
            assertEquals(Map.of("x", 4L), keys.get("dollar:test:map", load, Map.class, String.class, Long.class));
            assertNull(keys.get("dollar:test:absent", load, Foo.class));
        } finally {
            // The keys are deleted in finally, so a failed assertion leaves no test data behind.
            redis.delete(List.of("dollar:test:obj", "dollar:test:list", "dollar:test:map"));
            factory.destroy();
        }
    }

    @Test
    void blankKeyReadsNothing() {
        // No template: a Redis call would fail.
        assertEquals("", new StringRedisDataLoad(null).load(" "));
    }

}
