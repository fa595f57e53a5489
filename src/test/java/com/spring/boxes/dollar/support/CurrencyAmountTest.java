/*
 * Checks the three-slot rolling balance and the period numbers derived from a date. As the
 * asserted arrays show, month m writes slot m % 3. The current amount is this month's slot plus
 * last month's, and the expiring amount is last month's slot. clearExpiredAmount(m) zeroes the
 * slot that month m+1 will use, and spending takes from the expiring slot first.
 */
package com.spring.boxes.dollar.support;

import com.spring.boxes.dollar.enums.TimePeriodEnum;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CurrencyAmountTest {

    @Test
    void balancesRollOverMonths() {
        Long[] balance = {0L, 0L, 500L};
        // At month 1 the cleared slot is 2, so the stale 500 there is dropped.
        CurrencyAmount.clearExpiredAmount(balance, 1);
        assertArrayEquals(new Long[]{0L, 0L, 0L}, balance);

        CurrencyAmount.incrCurrentAmount(balance, 1, 200);
        CurrencyAmount.clearExpiredAmount(balance, 1);
        CurrencyAmount.incrCurrentAmount(balance, 2, 350);
        CurrencyAmount.clearExpiredAmount(balance, 2);
        CurrencyAmount.incrCurrentAmount(balance, 3, 70);
        // At month 3, slot 0 holds 70 and slot 2 holds 350, giving 420; month 1's 200 in slot 1 is
        // no longer counted.
        assertEquals(420, CurrencyAmount.getCurrentAmount(balance, 3));
        CurrencyAmount.clearExpiredAmount(balance, 3);
        CurrencyAmount.incrCurrentAmount(balance, 4, 100);
        assertEquals(170, CurrencyAmount.getCurrentAmount(balance, 4));
        assertEquals(70, CurrencyAmount.getExpiringAmount(balance, 4));
        CurrencyAmount.clearExpiredAmount(balance, 4);
        // Clearing at month 4 zeroes slot 2, which drops month 2's 350.
        assertArrayEquals(new Long[]{70L, 100L, 0L}, balance);

        // A spend of 50 comes out of the expiring 70 alone. A spend of 120 takes all 70 and then
        // 50 from the current 100.
        assertArrayEquals(new Long[]{20L, 100L, 0L}, CurrencyAmount.decrCurrentAmount(70, 100, 0, 4, 50));
        assertArrayEquals(new Long[]{0L, 50L, 0L}, CurrencyAmount.decrCurrentAmount(70, 100, 0, 4, 120));

        // December's slot 0 stays spendable in January, then expires.
        Long[] turn = CurrencyAmount.incrCurrentAmount(0, 0, 0, 12, 30);
        // Month 12 maps to slot 0. Clearing at months 12 and 1 hits slots 1 and 2, so the 30 lasts
        // through January and is dropped only by the clear at month 2.
        CurrencyAmount.clearExpiredAmount(turn, 12);
        CurrencyAmount.incrCurrentAmount(turn, 1, 5);
        assertEquals(35, CurrencyAmount.getCurrentAmount(turn, 1));
        CurrencyAmount.clearExpiredAmount(turn, 1);
        assertEquals(35, CurrencyAmount.getCurrentAmount(turn, 1));
        CurrencyAmount.clearExpiredAmount(turn, 2);
        assertEquals(5, CurrencyAmount.getCurrentAmount(turn, 2));
    }

    @Test
    void spendingMoreThanTheBalanceFails() {
        // 171 is one more than the 170 available, the smallest spend that must fail.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CurrencyAmount.decrCurrentAmount(70, 100, 0, 4, 171));
        assertEquals("余额不足", e.getMessage());
    }

    @Test
    void periodModPerType() {
        DateTime day = new DateTime(2026, 12, 17, 10, 0);
        // For the same moment, each period type gives a number of a different scale; MONTH gives
        // the month number and YEAR the year itself.
        assertEquals(20804, CurrencyAmount.getPeriodMod(day, TimePeriodEnum.DAY));
        assertEquals(2971, CurrencyAmount.getPeriodMod(day, TimePeriodEnum.WEEK));
        assertEquals(12, CurrencyAmount.getPeriodMod(day, TimePeriodEnum.MONTH));
        assertEquals(2026, CurrencyAmount.getPeriodMod(day, TimePeriodEnum.YEAR));

        // Sunday to Monday, and week 53 of 2026 to week 1 of 2027, move to the next slot.
        assertEquals(CurrencyAmount.getPeriodMod(new DateTime(2026, 12, 20, 23, 0), TimePeriodEnum.DAY) + 1,
                CurrencyAmount.getPeriodMod(new DateTime(2026, 12, 21, 1, 0), TimePeriodEnum.DAY));
        // Consecutive days and consecutive weeks must give consecutive numbers, including across a
        // week boundary and a year turn.
        assertEquals(CurrencyAmount.getPeriodMod(new DateTime(2027, 1, 3, 23, 0), TimePeriodEnum.WEEK) + 1,
                CurrencyAmount.getPeriodMod(new DateTime(2027, 1, 4, 1, 0), TimePeriodEnum.WEEK));
    }

}
