/*
 * Converts epoch milliseconds to calendar values and back, with weeks running Monday to Sunday.
 * Every conversion goes through the JVM's default zone, so results shift if that zone changes.
 * Each boundary method turns the instant into a LocalDate via toDate, moves it to the start or end
 * of a day, week or month, and converts it back with toMilli.
 */
package com.spring.boxes.dollar;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

/**
 * Epoch-millisecond helpers in the JVM's default time zone. Weeks run Monday to Sunday.
 */
public class TimeUtils {

    public static LocalDateTime toLocalDateTime(long timeMillis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), ZoneId.systemDefault());
    }

    /**
     * The day as yyyyMMdd, e.g. 20261217.
     */
    public static int getYmdInt(long timeMillis) {
        // yyyyMMdd always has eight digits, so the parsed value fits in an int.
        return Integer.parseInt(format(timeMillis, "yyyyMMdd"));
    }

    public static String format(long timeMillis, String pattern) {
        return toLocalDateTime(timeMillis).format(DateTimeFormatter.ofPattern(pattern));
    }

    public static long toDailyFirstTimeMilli(long timeMillis) {
        return toMilli(toDate(timeMillis).atStartOfDay());
    }

    public static long toWeekFirstTimeMilli(long timeMillis) {
        // previousOrSame leaves a Monday unchanged and moves a Sunday back six days.
        return toMilli(toDate(timeMillis).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay());
    }

    public static long toWeekLastTimeMilli(long timeMillis) {
        // LocalTime.MAX is 23:59:59.999999999, and toEpochMilli truncates it to the last
        // millisecond of the Sunday.
        return toMilli(toDate(timeMillis).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX));
    }

    public static long toMonthFirstTimeMilli(long timeMillis) {
        return toMilli(toDate(timeMillis).withDayOfMonth(1).atStartOfDay());
    }

    public static long toMonthLastTimeMilli(long timeMillis) {
        return toMilli(toDate(timeMillis).with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX));
    }

    private static LocalDate toDate(long timeMillis) {
        return toLocalDateTime(timeMillis).toLocalDate();
    }

    private static long toMilli(LocalDateTime dateTime) {
        // For a local time in a DST overlap, atZone picks the earlier offset; a time inside a gap
        // is shifted forward by the gap's length.
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

}
