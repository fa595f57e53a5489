package com.spring.boxes.dollar.support;

import com.spring.boxes.dollar.enums.TimePeriodEnum;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按周期滚动的金额计算
 * 三个金额变量循环使用: 当前周期与上个周期的金额有效, 更早周期的金额过期清零
 */
public final class CurrencyAmount {

    private final static Logger log = LoggerFactory.getLogger(CurrencyAmount.class);

    public static int getPeriodMod() {
        return getPeriodMod(TimePeriodEnum.YEAR);
    }

    public static int getPeriodMod(final TimePeriodEnum timeType) {
        return getPeriodMod(DateTime.now(), timeType);
    }

    /**
     * Period value per type: DAY counts days since 1970-01-01 and WEEK weeks since Monday
     * 1970-01-05, so consecutive periods take consecutive slots; MONTH gives 1-12. Any other
     * type, null included, gives the year.
     */
    public static int getPeriodMod(DateTime now, final TimePeriodEnum timeType) {
        if (TimePeriodEnum.DAY == timeType) {
            return Days.daysBetween(new LocalDate(1970, 1, 1), now.toLocalDate()).getDays();
        } else if (TimePeriodEnum.WEEK == timeType) {
            return Weeks.weeksBetween(new LocalDate(1970, 1, 5), now.toLocalDate()).getWeeks();
        } else if (TimePeriodEnum.MONTH == timeType) {
            return now.getMonthOfYear();
        }
        return now.getYear();
    }

    /**
     * @param balance0 金额变量
     * @param balance1 金额变量
     * @param balance2 金额变量
     * @param modVal   周期值(months/weeks/daysOfWeek)
     * @return 总账
     */
    @SuppressWarnings("all")
    public static long getCurrentAmount(long balance0, long balance1, long balance2, final int modVal) {
        Long[] balance = new Long[]{balance0, balance1, balance2};
        return getCurrentAmount(balance, modVal);
    }

    /**
     * @param balance  金额数组
     * @param cycleVal 周期值(months/weeks/daysOfWeek)
     * @return 总账
     */
    @SuppressWarnings("all")
    public static long getCurrentAmount(Long[] balance, final int cycleVal) {
        // Three slots indexed by period % 3: the current period is cycleVal % 3 and the previous
        // one (cycleVal-1) % 3. Month 4 sums slot 1 and slot 0. cycleVal must be at least 1: Java
        // keeps % of a negative number negative, and index -1 throws.
        return balance[(cycleVal - 1) % 3] + balance[cycleVal % 3];
    }

    /**
     * @param balance0 金额变量 balance0
     * @param balance1 金额变量 balance1
     * @param balance2 金额变量 balance2
     * @param modVal   周期值(months/weeks/daysOfWeek)
     * @return 即将过期余额
     */
    @SuppressWarnings("all")
    public static long getExpiringAmount(long balance0, long balance1, long balance2, final int modVal) {
        Long[] balance = new Long[]{balance0, balance1, balance2};
        return getExpiringAmount(balance, modVal);
    }

    /**
     * @param balance 金额数组
     * @param modVal  周期值(months/weeks/daysOfWeek)
     * @return 即将过期余额
     */
    @SuppressWarnings("all")
    public static long getExpiringAmount(Long[] balance, final int modVal) {
        // The previous period's slot, which expires when the next period begins.
        return balance[(modVal - 1) % 3];
    }

    /**
     * @param balance0 金额变量 balance0
     * @param balance1 金额变量 balance1
     * @param balance2 金额变量 balance2
     * @param modVal   周期值(months/weeks/daysOfWeek)
     * @return 更新金额数组
     */
    @SuppressWarnings("all")
    public static Long[] clearExpiredAmount(long balance0, long balance1, long balance2, final int modVal) {
        Long[] balance = new Long[]{balance0, balance1, balance2};
        return clearExpiredAmount(balance, modVal);
    }

    /**
     * @param balance 金额数组
     * @param modVal  周期值(months/weeks/daysOfWeek)
     * @return balance
     */
    @SuppressWarnings("all")
    public static Long[] clearExpiredAmount(Long[] balance, final int modVal) {
        // Clears the slot from two periods back, which is also the next period's current slot
        // ((modVal+1) % 3). Call it once per period, before the next period adds to it.
        int index = (modVal + 1) % 3;
        if (index >= 0 && index < balance.length) {
            balance[index] = 0L;
            return balance;
        }
        return balance;
    }

    /**
     * @param balance0    金额变量 balance0
     * @param balance1    金额变量 balance1
     * @param balance2    金额变量 balance2
     * @param modVal      周期值(months/weeks/daysOfWeek)
     * @param deltaAmount 增量变化值
     * @return 更新金额数组
     */
    @SuppressWarnings("all")
    public static Long[] incrCurrentAmount(long balance0, long balance1, long balance2, final int modVal, final long deltaAmount) {
        // The long overloads work on a fresh array, so only the returned array holds the result.
        Long[] balance = new Long[]{balance0, balance1, balance2};
        return incrCurrentAmount(balance, modVal, deltaAmount);
    }

    /**
     * @param balance      金额数组
     * @param cycleVal     周期值(months/weeks/daysOfWeek)
     * @param deltaAmount  增量变化值
     * @return 更新金额数组
     */
    @SuppressWarnings("all")
    public static Long[] incrCurrentAmount(Long[] balance, final int cycleVal, final long deltaAmount) {
        //累加当前周期的金额
        balance[cycleVal % 3] = balance[cycleVal % 3] + deltaAmount;
        // Updates the array in place and returns the same instance. A null slot throws
        // NullPointerException on unboxing.
        return balance;
    }

    /**
     *
     * @param balance0 金额变量 balance0
     * @param balance1 金额变量 balance1
     * @param balance2 金额变量 balance2
     * @param modVal 周期值(months/weeks/daysOfWeek)
     * @param deltaAmount 增量变化值
     * @return balance
     */
    @SuppressWarnings("all")
    public static Long[] decrCurrentAmount(long balance0, long balance1, long balance2, final int modVal, final long deltaAmount) {
        Long[] balance = new Long[]{balance0, balance1, balance2};
        return decrCurrentAmount(balance, modVal, deltaAmount);
    }

    /**
     *
     * @param balance 金额数组
     * @param modVal 周期值(months/weeks/daysOfWeek)
     * @param deltaAmount 增量变化值
     * @return balance
     */
    @SuppressWarnings("all")
    public static Long[] decrCurrentAmount(Long[] balance, final int modVal, final long deltaAmount) {
        // Throws IllegalArgumentException "余额不足" when the delta exceeds current plus previous.
        long currentTotal = getCurrentAmount(balance, modVal);
        if (deltaAmount > currentTotal) {
            throw new IllegalArgumentException("余额不足");
        }

        // 先扣减上个周期(即将过期)的金额, 不足部分再扣减当前周期
        int expiringIndex = (modVal - 1) % 3;
        int currentIndex = modVal % 3;
        // At month 4 with [70,100,0], taking 50 gives [20,100,0]. Taking 120 drains slot 0 and
        // then takes 50 from slot 1, giving [0,50,0].
        long decrExpiring = Math.min(deltaAmount, balance[expiringIndex]);
        long decrCurrent = Math.max(deltaAmount - balance[expiringIndex], 0);
        balance[expiringIndex] -= decrExpiring;
        balance[currentIndex] -= decrCurrent;
        return balance;

    }


    protected static void incrAmount() {

        // Months 1-4 add 200, 350, 70 and 100. In month 4 the current total is 170 and 70 is
        // expiring; after the last clear the array is [70,100,0].
        Long[] balance = new Long[]{0L, 0L, 0L};
        //月变动明细 format (1月=200)
        incrCurrentAmount(balance, 1, 200);
        System.out.println("当前总账: " + getCurrentAmount(balance, 1) + ", 即将过期:" + getExpiringAmount(balance, 1));
        clearExpiredAmount(balance, 1);
        System.out.println("金额记录: " + Arrays.toString(balance));


        //月变动明细 format (1月=200, 2月=350)
        incrCurrentAmount(balance, 2, 350);
        System.out.println("当前总账: " + getCurrentAmount(balance, 2) + ", 即将过期:" + getExpiringAmount(balance, 2));
        clearExpiredAmount(balance, 2);
        System.out.println("金额记录: " + Arrays.toString(balance));

        //月变动明细 format (1月=200, 2月=350, 3月=70)
        incrCurrentAmount(balance, 3, 70);
        System.out.println("当前总账: " + getCurrentAmount(balance, 3) + ", 即将过期:" + getExpiringAmount(balance, 3));
        clearExpiredAmount(balance, 3);
        System.out.println("金额记录: " + Arrays.toString(balance));

        //月变动明细 format (1月=200, 2月=350, 3月=70，4月=100)
        incrCurrentAmount(balance, 4, 100);
        System.out.println("当前总账: " + getCurrentAmount(balance, 4) + ", 即将过期:" + getExpiringAmount(balance, 4));
        clearExpiredAmount(balance, 4);
        System.out.println("金额记录: " + Arrays.toString(balance));

    }

    protected static void decrAmount1() {
        //月变动明细 format (1月=200, 2月=350, 3月=70，4月=100)
        Long[] balance = new Long[]{70L, 100L, 0L};
        System.out.println("当前总账: " + getCurrentAmount(balance, 4) + ", 即将过期:" + getExpiringAmount(balance, 4));
        decrCurrentAmount(balance, 4, 50L);
        System.out.println("当前总账: " + getCurrentAmount(balance, 4) + ", 即将过期:" + getExpiringAmount(balance, 4));
        System.out.println("金额记录: " + Arrays.toString(balance));
    }

    protected static void decrAmount2() {
        //月变动明细 format (1月=200, 2月=350, 3月=70，4月=100)
        Long[] balance = new Long[]{70L, 100L, 0L};
        System.out.println("当前总账: " + getCurrentAmount(balance, 4) + ", 即将过期:" + getExpiringAmount(balance, 4));
        decrCurrentAmount(balance, 4, 10L);
        System.out.println("当前总账: " + getCurrentAmount(balance, 4) + ", 即将过期:" + getExpiringAmount(balance, 4));
        System.out.println("金额记录: " + Arrays.toString(balance));
    }

}
