/*
 * Tests StringValue's type descriptors and parse methods, which turn JSON strings into objects,
 * lists, sets and maps. Descriptors that do not fit the parse method, or types that newObj
 * rejects, must throw. It also checks that StringLocalDataLoad with LocalKeyTemplate reads typed
 * values through a Caffeine cache, so each key is loaded only once.
 */
package com.spring.boxes.dollar.term;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.spring.boxes.dollar.support.loader.StringLocalDataLoad;
import com.spring.boxes.dollar.support.loader.options.LocalKeyTemplate;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class StringValueTest {

    /**
     * Public, static and with a public field, so the JSON mapper can create and fill it.
     */
    public static class Foo {
        public String name;
    }

    @Test
    void storedValuesParseByTheirDescription() {
        Object obj = StringValue.ofValue("{\"name\":\"a\"}", StringValue.newObj(Foo.class));
        assertEquals("a", assertInstanceOf(Foo.class, obj).name);
        Foo foo = StringValue.ofObj("{\"name\":\"b\"}", StringValue.newObj(Foo.class));
        assertEquals("b", foo.name);
        List<Long> list = StringValue.ofList("[3,1,3]", StringValue.newList(Long.class));
        assertEquals(List.of(3L, 1L, 3L), list);
        Set<Long> set = StringValue.ofSet("[3,1,3]", StringValue.newSet(Long.class));
        // Parsing into a set drops the duplicate 3.
        assertEquals(Set.of(1L, 3L), set);
        Map<String, Long> map = StringValue.ofMap("{\"k\":2}", StringValue.newMap(String.class, Long.class));
        assertEquals(Map.of("k", 2L), map);
    }

    @Test
    void wrongDescriptionsAreRefused() {
        // newObj rejects String and List, so it is only meant for object classes like Foo.
        assertThrows(UnsupportedOperationException.class, () -> StringValue.newObj(String.class));
        assertThrows(UnsupportedOperationException.class, () -> StringValue.newObj(List.class));
        // Passing a map descriptor to ofList is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> StringValue.ofList("[1]", StringValue.newMap(String.class, Long.class)));
    }

    @Test
    void localLoaderReadsTypedValuesThroughTheCache() {
        AtomicInteger loads = new AtomicInteger();
        // The loader counts its calls and wraps the key as a name, so "k1" becomes {"name":"k1"}.
        LoadingCache<String, String> cache = Caffeine.newBuilder().build(key -> {
            loads.incrementAndGet();
            return "{\"name\":\"" + key + "\"}";
        });
        StringLocalDataLoad load = new StringLocalDataLoad(cache);
        LocalKeyTemplate keys = new LocalKeyTemplate();
        assertEquals("k1", keys.get("k1", load, Foo.class).name);
        assertEquals("k1", keys.get("k1", load, Foo.class).name);
        // The second read of k1 is served from the cache, so the loader has run once.
        assertEquals(1, loads.get());
        // A blank key yields an empty string without reaching the cache loader, so the count stays
        // at 1.
        assertEquals("", load.load(" "));
        assertEquals(1, loads.get());
    }

}
