/*
 * Reads string values from Redis with a plain GET, through a StringRedisTemplate supplied via the
 * constructor or setter.
 */
package com.spring.boxes.dollar.support.loader;

import com.spring.boxes.dollar.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.redis.core.StringRedisTemplate;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StringRedisDataLoad implements DataLoad<String, String> {

    private StringRedisTemplate stringRedisTemplate;

    @Override
    public String load(String key) {
        // A blank key returns an empty string without a Redis call, while an absent Redis key
        // returns null, so callers can see two different empty results.
        if (StringUtils.isBlank(key)) {
            return "";
        }
        return stringRedisTemplate.opsForValue().get(key);
    }

}
