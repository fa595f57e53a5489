/*
 * Exercises VirtualRelation on Redis. It adds and removes members of one relation, reads counts
 * and listings, and tracks online state for an app. Both keys are deleted before the run and again
 * in the finally block, so leftovers from an earlier failed run cannot skew the counts.
 */
package com.spring.boxes.dollar.support;

import com.spring.boxes.dollar.TestRedis;
import com.spring.boxes.dollar.enums.RelationItemEnum;
import com.spring.boxes.dollar.enums.RelationTypeEnum;
import com.spring.boxes.dollar.enums.YesOrNoEnum;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VirtualRelationTest {

    @Test
    void relationsAndOnlineState() {
        LettuceConnectionFactory factory = TestRedis.connectionFactory();
        // The template is built outside a Spring context, so afterPropertiesSet must run by hand
        // before use, and string keys are set so the keys can be deleted by name.
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(factory);
        template.setKeySerializer(RedisSerializer.string());
        template.afterPropertiesSet();
        VirtualRelation relation = VirtualRelation.newVirtualRelation(template);
        // The first constant of each enum is used, so the test works with whatever values the
        // enums hold.
        RelationTypeEnum type = RelationTypeEnum.values()[0];
        RelationItemEnum item = RelationItemEnum.values()[0];
        long app = 88, itemId = 5;
        template.delete(relation.getRelationKey(app, type, item, itemId));
        template.delete(relation.getOnlineKey(app));
        try {
            assertTrue(relation.addRelation(app, type, item, itemId, 1L));
            // Adding member 1 a second time returns false because it is already present.
            assertFalse(relation.addRelation(app, type, item, itemId, 1L));
            assertTrue(relation.addRelation(app, type, item, itemId, Arrays.asList(2L, 3L, 4L, 5L)));
            assertTrue(relation.isRelationExist(app, type, item, itemId, 3L));
            assertFalse(relation.isRelationExist(app, type, item, itemId, 9L));
            // Members 1 to 5 give a total of 5; member 5 is separate from itemId 5.
            assertEquals(5L, relation.getRelationTotal(app, type, item, itemId));

            // Each read returns at most the requested count: 3 of the 5 members, or 1 for the
            // timed limit call.
            assertEquals(3, relation.getRelationLately(app, type, item, itemId, 3).size());
            assertEquals(3, relation.getRelationLimit(app, type, item, itemId, 3, false).size());
            assertEquals(3, relation.getRelationLatelyWithTime(app, type, item, itemId, 3).size());
            assertEquals(1, relation.getRelationLimitWithTime(app, type, item, itemId, 1, false).size());
            // Range 0 to -1 covers every member, so all 5 come back.
            assertEquals(5, relation.getRelationRange(app, type, item, itemId, 0, -1, true).size());

            // The call returns true because member 1 was removed, even though 9 was never added;
            // removing 1 again returns false and leaves 4.
            assertTrue(relation.remRelation(app, type, item, itemId, 1L, 9L));
            assertFalse(relation.remRelation(app, type, item, itemId, 1L));
            assertEquals(4L, relation.getRelationTotal(app, type, item, itemId));

            // After 7 and 9 go online and 7 goes offline, only 9 is counted.
            relation.setOnlineState(app, 7, YesOrNoEnum.YES);
            relation.setOnlineState(app, 9, YesOrNoEnum.YES);
            relation.setOnlineState(app, 7, YesOrNoEnum.NO);
            assertEquals(1L, relation.getOnlineTotal(app));
        } finally {
            template.delete(relation.getRelationKey(app, type, item, itemId));
            template.delete(relation.getOnlineKey(app));
            factory.destroy();
        }
    }

}
