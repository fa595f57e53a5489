package com.spring.boxes.dollar;

import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;

/**
 * The Redis server of the tests: system properties redis.host and redis.port, localhost:6379 by default.
 */
public final class TestRedis {

    public static LettuceConnectionFactory connectionFactory() {
        LettuceConnectionFactory factory = new LettuceConnectionFactory(new RedisStandaloneConfiguration(
                System.getProperty("redis.host", "localhost"), Integer.getInteger("redis.port", 6379)));
        factory.afterPropertiesSet();
        return factory;
    }

}
