/*
 * Walks through the library's main helpers as a caller would. It buckets five users into the home
 * scene's A/B items, builds a three-slot rolling balance and prints its current and expiring
 * parts, and lists the yes/no options. It then records a sign-in in Redis and reads it back.
 */
package com.spring.boxes.dollar.example;

import com.spring.boxes.dollar.TestRedis;
import com.spring.boxes.dollar.enums.TimePeriodEnum;
import com.spring.boxes.dollar.enums.YesOrNoEnum;
import com.spring.boxes.dollar.support.AbTool;
import com.spring.boxes.dollar.support.CurrencyAmount;
import com.spring.boxes.dollar.support.VirtualPunch;
import com.spring.boxes.dollar.term.AbView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * A library caller's tour: A/B bucketing, rolling balances, enum options and a sign-in in Redis
 * (redis.host and redis.port, localhost:6379 by default).
 */
public class DollarExample {

    public static void main(String[] args) {
        AbView.SceneView scene = new AbView.SceneView("home", AbTool.sceneGroup());
        for (long userId = 1; userId <= 5; userId++) {
            Map<String, Object> param = new HashMap<>();
            param.put("user_id", userId);
            param.put("city_id", 1);
            // The Input's sceneKey must match the scene's key, and shuntKey names the param whose
            // value is shunted. With city_id 1 the group's expression accepts the params, while
            // AbToolTest shows that city 9 yields no items.
            AbView.Output out = AbTool.shuffle(new AbView.Input("home", "user_id", param), scene);
            // get(0) relies on exactly one matched item, as AbToolTest expects for city 1.
            System.out.println("user " + userId + " -> " + out.getItems().get(0).getItemName());
        }

        // Adding 100 in month 4 to slots 70, 0, 0 gives [70, 100, 0]. That makes current 170, with
        // the 70 from month 3's slot expiring.
        Long[] balance = CurrencyAmount.incrCurrentAmount(70, 0, 0, 4, 100);
        System.out.println("balance " + Arrays.toString(balance) + ", current " + CurrencyAmount.getCurrentAmount(balance, 4)
                + ", expiring " + CurrencyAmount.getExpiringAmount(balance, 4));
        YesOrNoEnum.Opt.INSTANCE().valueList().forEach(e -> System.out.println(e.getValue() + " " + e.getLabel()));

        LettuceConnectionFactory factory = TestRedis.connectionFactory();
        try {
            VirtualPunch punch = VirtualPunch.newVirtualPunch(new StringRedisTemplate(factory));
            long now = System.currentTimeMillis();
            // The write and the reads use the same app id 1, user 42, time and WEEK period, so
            // they address the same record.
            punch.setDatePunch(1, 42, now, TimePeriodEnum.WEEK);
            System.out.println("user 42 signed in today: " + punch.getDatePunch(1, 42, now, TimePeriodEnum.WEEK)
                    + ", streak " + punch.getContinueDaysPeriod(1, 42, now, TimePeriodEnum.WEEK) + " day(s)");
        } finally {
            // destroy runs in finally, so the Lettuce connections are closed even when a Redis
            // call throws.
            factory.destroy();
        }
    }

}
