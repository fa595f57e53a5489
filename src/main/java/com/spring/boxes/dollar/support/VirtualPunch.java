/*
 * Stores and reads per-day check-ins as Redis bitmaps, with one key per app, user and week or
 * month period, using the day integer from TimeUtils.getYmdInt as the bit offset. setDatePunch
 * writes a bit and getDatePunch reads one. The period readers walk every day of the span from
 * getPeriodTimeZone and build a map from day start to punched flag. getPeriodPunch turns that map
 * into a sorted list, and getContinueDaysPeriod turns it into a streak count. Every Redis call
 * goes through the RedisTemplate given to newVirtualPunch.
 */
package com.spring.boxes.dollar.support;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.TimeUtils;
import com.spring.boxes.dollar.ValueUtils;
import com.spring.boxes.dollar.enums.TimePeriodEnum;
import com.spring.boxes.dollar.term.TimeZone;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;

public final class VirtualPunch {
    private static final Logger log = LoggerFactory.getLogger(VirtualPunch.class);
    /**
     * Set only by the factory; the no-argument constructor leaves it null, so any bit operation on
     * such an instance would fail.
     */
    private RedisTemplate redisTemplate;

    private VirtualPunch() {

    }

    private VirtualPunch(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    /**
     * This is the only public way to create an instance; each call builds a new object around the
     * given template.
     */
    public static VirtualPunch newVirtualPunch(RedisTemplate redisTemplate) {
        return new VirtualPunch(redisTemplate);
    }

    /**
     * 设置用户指定时间点i打卡
     * <p>
     * 更新用户指定的打卡日期位置签到情况
     *
     * @param appId     {@link Long}
     * @param userId    {@link Long}
     * @param timestamp 时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return {@link Boolean}
     */
    public boolean setDatePunch(long appId, long userId, long timestamp, TimePeriodEnum period) {
        String key = getPeriodPunchKey(appId, userId, timestamp, period);
        // The key picks the period bitmap and the day integer picks the bit, so every day of a
        // week or month shares one key. The previous bit returned by setBit is discarded.
        setBit(key, TimeUtils.getYmdInt(timestamp), true);
        // Always true, whether or not the day was already punched.
        return true;
    }

    /**
     * 判断用户指定时间点是否已经打卡
     *
     * @param appId     {@link Long}
     * @param userId    {@link Long}
     * @param timestamp 时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return {@link Boolean}
     */
    public boolean getDatePunch(long appId, long userId, long timestamp, TimePeriodEnum period) {
        String key = getPeriodPunchKey(appId, userId, timestamp, period);
        return getBit(key, TimeUtils.getYmdInt(timestamp));
    }

    /**
     * 获取截止指定日期用户已经连续签到的天数
     *
     * @param appId     {@link Long}
     * @param userId    {@link Long}
     * @param timestamp 时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return 连续签到天数
     */
    public int getContinueDaysPeriod(long appId, long userId, long timestamp, TimePeriodEnum period) {
        // The streak is measured against the given timestamp itself, not against today.
        LinkedHashMap<Long, Boolean> linkedHashMap = getDailyFirstTimeMilliPunch(appId, userId, timestamp, period);
        return getContinueDaysPeriod(linkedHashMap, timestamp);
    }

    /**
     * 获取用户指定日期周期内的打卡记录
     *
     * @param appId     {@link Long}
     * @param userId    {@link Long}
     * @param timestamp 当前时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return {@link List<DailyPunch>}
     */
    public List<DailyPunch> getPeriodPunch(long appId, long userId, long timestamp, TimePeriodEnum period) {
        LinkedHashMap<Long, Boolean> linkedHashMap = getDailyFirstTimeMilliPunch(appId, userId, timestamp, period);
        List<DailyPunch> dailyList = Lists.newArrayList();
        linkedHashMap.forEach((k, v) -> {
            DailyPunch dailyPunch = new DailyPunch();
            // Compares each day to the current system date, so the same data can give different
            // flags on different days.
            dailyPunch.setToday(DateUtils.isSameDay(new Date(), new Date(k)));
            dailyPunch.setDateTime(k);
            dailyPunch.setShowTime(TimeUtils.format(k, "yyyy-MM-dd HH:mm:ss"));
            dailyPunch.setPunch(v);
            dailyList.add(dailyPunch);
        });
        // The map holds days newest first, and this sort returns them oldest first.
        return ListUtils.emptyIfNull(dailyList).stream()
                .sorted(Comparator.comparing(DailyPunch::getDateTime)).collect(Collectors.toList());
    }

    /**
     * 获取指定时间点所在周期的时间区间
     *
     * @param timestamp 时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return {@link TimeZone}
     */
    public TimeZone getPeriodTimeZone(long timestamp, TimePeriodEnum period) {
        // Any period other than WEEK or MONTH, including null, falls through to the exception.
        if (TimePeriodEnum.WEEK == period) {
            long startTimestamp = TimeUtils.toWeekFirstTimeMilli(timestamp);
            long stopTimestamp = TimeUtils.toWeekLastTimeMilli(timestamp);
            return new TimeZone(startTimestamp, stopTimestamp);
        } else if (TimePeriodEnum.MONTH == period) {
            long startTimestamp = TimeUtils.toMonthFirstTimeMilli(timestamp);
            long stopTimestamp = TimeUtils.toMonthLastTimeMilli(timestamp);
            return new TimeZone(startTimestamp, stopTimestamp);
        } else {
            throw new IllegalArgumentException("不支持的活动周期");
        }
    }

    /**
     * 生成用户指定周期的打卡记录key
     *
     * @param appId     {@link Long}
     * @param userId    {@link Long}
     * @param timestamp 时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return {@link String}
     */
    public String getPeriodPunchKey(long appId, long userId, long timestamp, TimePeriodEnum period) {
        if (TimePeriodEnum.WEEK == period) {
            long timeMill = TimeUtils.toWeekFirstTimeMilli(timestamp);
            // The period start in milliseconds is part of the key, so every timestamp in the same
            // week resolves to the same key.
            return String.format("_p:punch:m:%s:%s:%s", timeMill, appId, userId);
        } else if (TimePeriodEnum.MONTH == period) {
            long firstTimeMill = TimeUtils.toMonthFirstTimeMilli(timestamp);
            // The same key is produced for every day of one month, because the month's first
            // millisecond is part of it.
            return String.format("_p:punch:w:%s:%s:%s", firstTimeMill, appId, userId);
        } else {
            throw new IllegalArgumentException("不支持的活动周期");
        }
    }


    /**
     * 获取用户指定时间点所在周期的每天打卡情况
     *
     * @param appId     {@link Long}
     * @param userId    {@link Long}
     * @param timestamp 时间点
     * @param period    打卡周期 {@link TimePeriodEnum}
     * @return 用户周期打卡记录
     */
    public LinkedHashMap<Long, Boolean> getDailyFirstTimeMilliPunch(long appId, long userId, long timestamp, TimePeriodEnum period) {
        TimeZone timeZone = getPeriodTimeZone(timestamp, period);
        return getDailyFirstTimeMilliPunch(appId, userId, timeZone, period);
    }

    /**
     * 获取当前用户指定周期的每日打卡记录
     *
     * @param appId    {@link Long}
     * @param userId   {@link Long}
     * @param timeZone 时间区间
     * @return 打卡记录
     */
    public LinkedHashMap<Long, Boolean> getDailyFirstTimeMilliPunch(long appId, long userId, TimeZone timeZone, TimePeriodEnum period) {
        LinkedHashMap<Long, Boolean> linkedHashMap = new LinkedHashMap<>();
        // An inverted span yields an empty map, which getContinueDaysPeriod then scores as 0.
        if (timeZone.getStartTime() > timeZone.getStopTime()) {
            return linkedHashMap;
        }
        // Walks back from the stop time in 24-hour steps. Two steps can normalize to the same day
        // start; put then overwrites, so that day is kept only once.
        for (long i = timeZone.getStopTime(); i >= timeZone.getStartTime(); i -= TimeUnit.DAYS.toMillis(1)) {
            long timestamp = TimeUtils.toDailyFirstTimeMilli(i);
            String punchKey = getPeriodPunchKey(appId, userId, timestamp, period);
            // Insertion order is newest day first, and callers that need ascending order sort the
            // keys themselves.
            linkedHashMap.put(timestamp, getBit(punchKey, TimeUtils.getYmdInt(timestamp)));
        }
        return linkedHashMap;
    }

    /**
     * 通过用户签到列表获取连续签到的天数
     *
     * @param map            签到列表
     * @param referTimestamp 参考时间: 统计参考日期,通常为一天的开始时间
     * @return 连续签到的天数
     */
    public int getContinueDaysPeriod(LinkedHashMap<Long, Boolean> map, long referTimestamp) {
        if (MapUtils.isEmpty(map)) {
            return 0;
        }
        // Sorting ascending and then reversing gives the days newest first, whatever the map's
        // insertion order was.
        List<Long> dailyList = map.keySet().stream().sorted(Comparator.naturalOrder()).collect(Collectors.toList());
        Collections.reverse(dailyList);
        AtomicInteger count = new AtomicInteger(0);
        long referFirstTimeMills = TimeUtils.toDailyFirstTimeMilli(referTimestamp);
        for (long daily : dailyList) {
            // Days after the reference day are ignored, so future days of the period never end or
            // add to the streak.
            if (daily > referFirstTimeMills) {
                continue;
            }
            boolean punch = MapUtils.getBoolean(map, daily, false);
            // A missed reference day does not break the streak, so a streak that ends yesterday
            // still counts before today's check-in. For example, no punch today with punches on
            // the two days before gives 2.
            if (daily == referFirstTimeMills) {
                if (punch) {
                    count.addAndGet(1);
                }
            } else {
                if (punch) {
                    count.addAndGet(1);
                } else {
                    // The first missed day before the reference day ends the count.
                    break;
                }
            }
        }
        // The map size serves as the period length, e.g. 7 for a week or 30 for a 30-day month.
        return getContinuityNumPeriod(count.get(), MapUtils.size(map));
    }

    /**
     * 获取连续记录结果
     *
     * @param count  连续记录数
     * @param period 周期
     * @return 连续记录结果
     */
    public static int getContinuityNumPeriod(int count, int period) {
        // Period 0 would throw ArithmeticException; the caller above passes a non-empty map's
        // size, so it never does.
        int mod = count % Math.abs(period);
        // Worked example for period 7: a count of 3 gives 3, a count of 7 gives 7, a count of 10
        // gives 3, and a count of 0 gives 0.
        return 0 == mod ? (count > 0 ? period : 0) : mod;
    }

    public boolean setBit(String key, long offset, boolean value) {
        // exposeConnection is true, so the callback works on the raw connection and the key is
        // sent as UTF-8 bytes.
        Boolean previous = (Boolean) redisTemplate.execute((RedisCallback<Boolean>) redisConnection
                -> redisConnection.setBit(key.getBytes(StandardCharsets.UTF_8), offset, value), true);
        // Returns the bit's previous value, not the new one; a null reply is read as false.
        return Optional.ofNullable(previous).orElse(false);
    }

    public boolean getBit(String key, long offset) {
        Boolean bit = (Boolean) redisTemplate.execute((RedisCallback<Boolean>) redisConnection
                -> redisConnection.getBit(key.getBytes(StandardCharsets.UTF_8), offset), true);
        // A null reply from the callback is reported as false, i.e. not punched.
        return Optional.ofNullable(bit).orElse(false);
    }

    public long bitCount(String key) {
        Long count = (Long) redisTemplate.execute((RedisCallback<Long>) redisConnection
                -> redisConnection.bitCount(key.getBytes(StandardCharsets.UTF_8)), true);
        // ValueUtils.val turns the possibly null Long reply into a primitive long.
        return ValueUtils.val(count);
    }

    /**
     * In Redis BITCOUNT, start and end are byte indexes and include both ends, so each step covers
     * eight bit offsets.
     */
    public long bitCount(String key, long start, long end) {
        Long count = (Long) redisTemplate.execute((RedisCallback<Long>) redisConnection
                -> redisConnection.bitCount(key.getBytes(StandardCharsets.UTF_8), start, end), true);
        return ValueUtils.val(count);
    }

}
