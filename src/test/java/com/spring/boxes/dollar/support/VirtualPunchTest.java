/*
 * Checks VirtualPunch against a Redis connection from TestRedis by recording sign-ins on three
 * December 2026 days, then reading them back as single days, as streak lengths and as week and
 * month listings, and checking that the DAY period is rejected. One template and one VirtualPunch
 * are shared by both tests. The cleanup deletes the week and month keys once all tests have run.
 */
package com.spring.boxes.dollar.support;

import com.spring.boxes.dollar.TestRedis;
import com.spring.boxes.dollar.enums.TimePeriodEnum;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VirtualPunchTest {

    /**
     * Fixed ids shared by both tests; the cleanup rebuilds its keys from the same pair.
     */
    private static final long APP = 77, USER = 9001;
    private static LettuceConnectionFactory factory;
    private static StringRedisTemplate template;
    private static VirtualPunch punch;

    @BeforeAll
    static void connect() {
        factory = TestRedis.connectionFactory();
        template = new StringRedisTemplate(factory);
        punch = VirtualPunch.newVirtualPunch(template);
    }

    @AfterAll
    static void close() {
        // Only the keys for day 14 are deleted, on the expectation that days 14, 15 and 18 all
        // fall in one week key and one month key.
        template.delete(punch.getPeriodPunchKey(APP, USER, day(14), TimePeriodEnum.WEEK));
        template.delete(punch.getPeriodPunchKey(APP, USER, day(14), TimePeriodEnum.MONTH));
        factory.destroy();
    }

    private static long day(int dayOfMonth) {
        // Fixing the time at 15:30 local keeps each instant well inside its calendar day in the
        // system zone, so day(14) is always Monday 14 December.
        return LocalDate.of(2026, 12, dayOfMonth).atTime(15, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void signInStreakAndPeriodList() {
        // Monday 14 and Tuesday 15 December 2026, then Friday 18 after a gap.
        for (int d : new int[]{14, 15, 18}) {
            // The WEEK call is expected to return true for each newly punched day; the MONTH
            // result is not checked.
            assertTrue(punch.setDatePunch(APP, USER, day(d), TimePeriodEnum.WEEK));
            punch.setDatePunch(APP, USER, day(d), TimePeriodEnum.MONTH);
        }
        assertTrue(punch.getDatePunch(APP, USER, day(15), TimePeriodEnum.WEEK));
        assertFalse(punch.getDatePunch(APP, USER, day(16), TimePeriodEnum.WEEK));

        // As traced here, the streak counts back through consecutive punched days and skips the
        // queried day when it is unpunched: day 16 gives 15 and 14, so 2; day 17 finds 16 missing,
        // so 0; day 18 is punched but 17 is not, so 1.
        assertEquals(2, punch.getContinueDaysPeriod(APP, USER, day(16), TimePeriodEnum.WEEK));
        assertEquals(0, punch.getContinueDaysPeriod(APP, USER, day(17), TimePeriodEnum.WEEK));
        assertEquals(1, punch.getContinueDaysPeriod(APP, USER, day(18), TimePeriodEnum.WEEK));

        List<DailyPunch> week = punch.getPeriodPunch(APP, USER, day(16), TimePeriodEnum.WEEK);
        assertEquals("2026-12-14 00:00:00", week.get(0).getShowTime());
        // The seven flags run Monday to Sunday, 14 to 20 December, with days 14, 15 and 18 set.
        assertEquals(List.of(true, true, false, false, true, false, false),
                week.stream().map(DailyPunch::isPunch).collect(Collectors.toList()));

        List<DailyPunch> month = punch.getPeriodPunch(APP, USER, day(16), TimePeriodEnum.MONTH);
        assertEquals(31, month.size());
        assertEquals("2026-12-01 00:00:00", month.get(0).getShowTime());
        // December has 31 entries, starting on the 1st, and only the three punched days are
        // flagged.
        assertEquals(3, month.stream().filter(DailyPunch::isPunch).count());
    }

    @Test
    void otherPeriodsAreRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> punch.getPeriodPunch(APP, USER, day(16), TimePeriodEnum.DAY));
        // The message is compared exactly, so changing its wording breaks this test.
        assertEquals("不支持的活动周期", e.getMessage());
    }

}
