/*
 * Converts between JSON text and Java objects through one shared Jackson mapper. Each public
 * fromJSON overload builds a Jackson JavaType for a plain class, a collection of elements or a map
 * of keys to values. It then hands that type to the private fromJSON, which gives null for blank
 * text and parses anything else. Jackson's checked processing errors come back as
 * IllegalArgumentException.
 */
package com.spring.boxes.dollar;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collection;
import java.util.Map;

/**
 * JSON parsing and writing on Jackson. Null or blank text gives null; text that is not JSON, or a
 * value that cannot be written, throws IllegalArgumentException.
 */
public class JSONUtils {

    /**
     * Shared by every call in this class and never reconfigured here. Jackson's ObjectMapper is
     * thread-safe once configured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static <T> T fromJSON(String text, Class<?> clazz) {
        return fromJSON(text, MAPPER.getTypeFactory().constructType(clazz));
    }

    @SuppressWarnings("rawtypes")
    public static <T> T fromJSON(String text, Class<? extends Collection> collectionType, Class<?> elementType) {
        // With an element type, each element is bound to that class, for example List.class with
        // Foo.class. Without it, Jackson leaves each JSON object as a LinkedHashMap.
        return fromJSON(text, MAPPER.getTypeFactory().constructCollectionType(collectionType, elementType));
    }

    @SuppressWarnings("rawtypes")
    public static <T> T fromJSON(String text, Class<? extends Map> mapType, Class<?> keyType, Class<?> valueType) {
        // Keys and values are converted to keyType and valueType. For example, {"x":4} read with
        // Long values gives 4L rather than Integer 4.
        return fromJSON(text, MAPPER.getTypeFactory().constructMapType(mapType, keyType, valueType));
    }

    public static String toJSON(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("invalid value: " + e.getOriginalMessage(), e);
        }
    }

    private static <T> T fromJSON(String text, JavaType type) {
        // The blank check comes first, so null, "" and whitespace-only text never reach Jackson;
        // they give null rather than an exception.
        if (StringUtils.isBlank(text)) {
            return null;
        }
        try {
            return MAPPER.readValue(text, type);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("invalid json: " + e.getOriginalMessage(), e);
        }
    }

}
