/*
 * Checks the enum option classes of com.spring.boxes.dollar.enums by reflection and spot-checks a
 * few enum helpers. The first test finds each compiled nested Opt class and gets its singleton
 * from the static INSTANCE method. It requires valueList to equal the enum's constants in
 * declaration order. Each constant must have a name that matches the constant, a non-null label
 * and a non-null code that is unique within its enum.
 */
package com.spring.boxes.dollar.enums;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.boxes.dollar.support.EnumType;
import com.spring.boxes.dollar.support.EnumWrap;
import com.spring.boxes.dollar.support.instant.EventEnum;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnumOptionsTest {

    @Test
    void everyOptListsItsConstantsWithCodesAndLabels() throws Exception {
        int opts = 0;
        // The pattern matches class files named Outer$Opt. classpath* searches every jar and
        // directory, so any such class in this package anywhere on the classpath is counted.
        for (Resource resource : new PathMatchingResourcePatternResolver().getResources("classpath*:com/spring/boxes/dollar/enums/*$Opt.class")) {
            String name = resource.getFilename().replace(".class", "");
            // The enum is the file name before the first $; for example, YesOrNoEnum$Opt gives
            // YesOrNoEnum.
            Class<?> enumClass = Class.forName("com.spring.boxes.dollar.enums." + name.substring(0, name.indexOf('$')));
            // Invoking with a null target requires INSTANCE to be a static method that takes no
            // arguments.
            EnumWrap<?> opt = (EnumWrap<?>) Class.forName("com.spring.boxes.dollar.enums." + name).getMethod("INSTANCE").invoke(null);
            List<?> values = opt.valueList();
            assertEquals(Arrays.asList(enumClass.getEnumConstants()), values, name);
            Set<Integer> codes = new HashSet<>();
            for (Object value : values) {
                EnumType type = (EnumType) value;
                assertEquals(((Enum<?>) value).name(), type.getName());
                assertNotNull(type.getLabel(), type.getName());
                assertNotNull(type.getValue(), type.getName());
                assertTrue(codes.add(type.getValue()), type.getName());
            }
            opts++;
        }
        // Pins the number of Opt classes found, so adding or removing one means changing this
        // count.
        assertEquals(64, opts);
    }

    @Test
    void enumHelpers() throws Exception {
        // AGREE is written as the JSON number 1, not as its name.
        assertEquals("1", new ObjectMapper().writeValueAsString(ApplyStateEnum.AGREE));
        // Type 1 gives a per-day range, type 3 gives K per month with *14 only when the month
        // count differs from 12, and type 5 gives per year. Type 0 gives 面议 whatever the range.
        assertEquals("10-20/天", WageTypeEnum.getWageLabel(1, 10, 20, 12));
        assertEquals("10-20K/月*14", WageTypeEnum.getWageLabel(3, 10, 20, 14));
        assertEquals("10-20K/月", WageTypeEnum.getWageLabel(3, 10, 20, 12));
        assertEquals("10-20K/年", WageTypeEnum.getWageLabel(5, 10, 20, 12));
        assertEquals("面议", WageTypeEnum.getWageLabel(0, 10, 20, 12));
        assertEquals(HashTypeEnum.SHA_256, HashTypeEnum.getHashType("sha-256"));
        // The lowercase name sha-256 resolves to SHA_256, while an unknown name such as crc32
        // falls back to MURMUR3_128.
        assertEquals(HashTypeEnum.MURMUR3_128, HashTypeEnum.getHashType("crc32"));
        assertEquals("购房", HouseTypeEnum.BOUGHT.getLabel());
        assertEquals("租房", HouseTypeEnum.LEASE.getLabel());
        // Lookup is by event code; an unknown code gives null.
        assertEquals(EventEnum._CHAT_TING_SINGLE, EventEnum.getByEvent(20));
        assertNull(EventEnum.getByEvent(99));
    }

}
