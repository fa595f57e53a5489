/*
 * Reads string values from a Caffeine LoadingCache that is supplied through the constructor or
 * setter, so the cache's own loader handles misses.
 */
package com.spring.boxes.dollar.support.loader;

import com.github.benmanes.caffeine.cache.LoadingCache;
import com.spring.boxes.dollar.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StringLocalDataLoad implements DataLoad<String, String> {

    private LoadingCache<String, String> loadingCache;

    @Override
    public String load(String key) {
        // A blank key returns an empty string without touching the cache; the cache must be set
        // before any non-blank load.
        if (StringUtils.isBlank(key)) {
            return "";
        }
        return loadingCache.get(key);
    }

}
