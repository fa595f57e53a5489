/*
 * Turns a string fetched by a DataLoad into typed objects by parsing it as JSON. Each typed get
 * passes load::load as a Function to get(key, function) to obtain the raw string, then hands that
 * string to JSONUtils for the target class, collection or map type.
 */
package com.spring.boxes.dollar.support.loader.options;

import com.spring.boxes.dollar.JSONUtils;
import com.spring.boxes.dollar.support.loader.DataLoad;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public interface KeyTemplate<KEY, L extends DataLoad<KEY, String>> {


    default <T> T get(KEY key, L load, Class<T> clazz) {
        String value = get(key, load::load);
        return JSONUtils.fromJSON(value, clazz);
    }


    default <T> Collection<T> get(KEY key, L load, Class<? extends Collection> collectionType, Class<T> clazz) {
        String value = get(key, load::load);
        return JSONUtils.fromJSON(value, collectionType, clazz);
    }


    default <K, V, T extends Map<K, V>> Map<K, V> get(KEY key, L load, Class<? extends Map> mapType, Class<K> keyType, Class<V> valueType) {
        String value = get(key, load::load);
        return JSONUtils.fromJSON(value, mapType, keyType, valueType);
    }


    /**
     * Wraps a Supplier that ignores the key so it can go through the Function overload.
     */
    default <T> T get(KEY key, Supplier<T> supplier) {
        return get(key, e -> supplier.get());
    }

    /**
     * Every other get ends up here; the function is applied to the key directly, with no caching
     * or null handling at this level.
     */
    default <T> T get(KEY key, Function<KEY, T> function) {
        return function.apply(key);
    }


}
