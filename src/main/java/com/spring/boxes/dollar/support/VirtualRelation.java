package com.spring.boxes.dollar.support;

import com.google.common.collect.Lists;
import com.spring.boxes.dollar.TimeUtils;
import com.spring.boxes.dollar.ValueUtils;
import com.spring.boxes.dollar.enums.RelationItemEnum;
import com.spring.boxes.dollar.enums.RelationTypeEnum;
import com.spring.boxes.dollar.enums.YesOrNoEnum;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.data.redis.core.DefaultTypedTuple;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ZSetOperations;

/**
 * Relations are stored as Redis sorted sets, one per app, relation type, item type and item.
 * Members are user ids, scored by the millisecond they were added. Online state is a per-app
 * bitmap indexed by user id.
 */
public class VirtualRelation {
    private RedisTemplate redisTemplate;

    private VirtualRelation() {

    }

    private VirtualRelation(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public static VirtualRelation newVirtualRelation(RedisTemplate redisTemplate) {
        return new VirtualRelation(redisTemplate);
    }

    /**
     * 用户关系是否存在
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param userId       {@link Long} 用户id
     * @return {@link Boolean}
     */
    public Boolean isRelationExist(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, long userId) {
        String key = getRelationKey(appId, relationType, itemType, itemId);
        // Sorted set calls go through the template's configured serializers, so userId must
        // serialize the same way it was written.
        Long result = redisTemplate.opsForZSet().rank(key, userId);
        // 排名从0开始，不存在时为null
        return result != null && result >= 0;
    }

    /**
     * 新增单个用户关系记录
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param userId       {@link Long} 用户id
     * @return {@link Boolean}
     */
    public Boolean addRelation(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, long userId) {
        String key = getRelationKey(appId, relationType, itemType, itemId);
        // The score is the current epoch millisecond as a double, which is exact up to 2^53.
        // Adding an existing user only moves its score to now, and the reply is then false because
        // no new member was created.
        Boolean result = redisTemplate.opsForZSet().add(key, userId, System.currentTimeMillis() + 0d);
        return ValueUtils.val(result);
    }

    /**
     * 新增批量用户关系记录
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param userIds      {@link Long} 用户id列表
     * @return {@link Boolean}
     */
    public Boolean addRelation(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, List<Long> userIds) {
        // Every user in the batch shares one score, so among them Redis orders by the serialized
        // member rather than by time.
        long time = System.currentTimeMillis();
        Set<ZSetOperations.TypedTuple<Long>> set = new HashSet<>();
        for (Long userId : userIds) {
            set.add(new DefaultTypedTuple(userId, time + 0d));
        }
        String key = getRelationKey(appId, relationType, itemType, itemId);
        Long result = redisTemplate.opsForZSet().add(key, set);
        // True when at least one user was new; a batch of users that are all already present only
        // refreshes their times and returns false.
        return ValueUtils.val(result) > 0;
    }

    /**
     * 删除用户关系列表
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param userIds      {@link Long} 用户id
     * @return {@link Boolean}
     */
    public Boolean remRelation(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, Long... userIds) {
        String key = getRelationKey(appId, relationType, itemType, itemId);
        // Returns true only when at least one listed user was a member and got removed.
        Long result = redisTemplate.opsForZSet().remove(key, (Object[]) userIds);
        return ValueUtils.val(result) > 0;
    }

    /**
     * 获取用户关系列表总数
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @return {@link Long}
     */
    public Long getRelationTotal(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId) {
        String key = getRelationKey(appId, relationType, itemType, itemId);
        Long result = redisTemplate.opsForZSet().size(key);
        return ValueUtils.val(result);
    }

    /**
     * 获取最近的用户列表
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param size         {@link Integer} 结果限制
     * @return {@link List<Long>}
     */
    public List<Long> getRelationLately(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, int size) {
        // Redis ranges include both ends, so the last rank is size - 1 and at most size users come
        // back. They come newest first because the score is the add time.
        return getRelationRange(appId, relationType, itemType, itemId, 0, size - 1, true);
    }
    /**
     * 获取排序后的用户列表
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param size         {@link Integer} 结果限制
     * @param reverse      {@link Boolean} 是否逆序
     * @return {@link List<Long>}
     */
    public List<Long> getRelationLimit(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, int size, boolean reverse) {
        return getRelationRange(appId, relationType, itemType, itemId, 0, size - 1, reverse);
    }

    /**
     * 通过排名范围查询用户列表
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param start        {@link Integer} 开始位置
     * @param end          {@link Integer} 结束位置
     * @param reverse      {@link Boolean} 是否逆序
     * @return {@link List<Long>}
     */
    public List<Long> getRelationRange(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, int start, int end, boolean reverse) {
        // start and end are zero-based ranks, inclusive at both ends. Negative values count from
        // the end, so 0 and -1 return the whole set.
        String key = getRelationKey(appId, relationType, itemType, itemId);
        if (reverse) {
            // requireNonNull turns a null reply, as in pipelined or transactional use, into a
            // NullPointerException. An absent key gives an empty list.
            return Lists.newArrayList(Objects.requireNonNull(redisTemplate.opsForZSet().reverseRange(key, start, end)));
        } else {
            return Lists.newArrayList(Objects.requireNonNull(redisTemplate.opsForZSet().range(key, start, end)));
        }
    }

    /**
     * 获取最近的用户关联列表与时间
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param size         {@link Integer} 结果限制
     * @return {@link LinkedHashMap}
     */
    public LinkedHashMap<Long, LocalDateTime> getRelationLatelyWithTime(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, int size) {
        return getRelationRangeWithTime(appId, relationType, itemType, itemId, 0, size - 1, true);
    }

    /**
     * 获取排序后的用户关联列表与时间
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param size         {@link Integer} 结果限制
     * @param reverse      {@link Boolean} 是否逆序
     * @return {@link LinkedHashMap}
     */
    public LinkedHashMap<Long, LocalDateTime> getRelationLimitWithTime(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, int size, boolean reverse) {
        return getRelationRangeWithTime(appId, relationType, itemType, itemId, 0, size - 1, reverse);
    }
    /**
     * 通过排名范围查询用户列表与时间
     *
     * @param appId        {@link Long} App ID
     * @param relationType {@link RelationTypeEnum} 关系类型
     * @param itemType     {@link RelationItemEnum} 关联对象类型
     * @param itemId       {@link Long} 关联对象id
     * @param start        {@link Integer} 开始位置
     * @param end          {@link Integer} 结束位置
     * @param reverse      {@link Boolean} 是否逆序
     * @return {@link LinkedHashMap}
     */
    public LinkedHashMap<Long, LocalDateTime> getRelationRangeWithTime(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId, int start, int end, boolean reverse) {
        String key = getRelationKey(appId, relationType, itemType, itemId);
        Set<ZSetOperations.TypedTuple<Long>> tupleSet = null;
        if (reverse) {
            tupleSet = redisTemplate.opsForZSet().reverseRangeWithScores(key, start, end);
        } else {
            tupleSet = redisTemplate.opsForZSet().rangeWithScores(key, start, end);
        }
        // An absent key or an empty range gives a new empty map.
        if (CollectionUtils.isEmpty(tupleSet)) {
           return new LinkedHashMap<>();
        }
        LinkedHashMap<Long, LocalDateTime> linkedHashMap = new LinkedHashMap<>();
        // The LinkedHashMap keeps the order the tuples come back in, so reverse=true lists the
        // most recent users first. Scores are cut to whole milliseconds before conversion.
        for (ZSetOperations.TypedTuple<Long> typedTuple : tupleSet) {
            linkedHashMap.put(typedTuple.getValue(), TimeUtils.toLocalDateTime(Objects.requireNonNull(typedTuple.getScore()).longValue()));
        }
        return linkedHashMap;
    }

    /**
     * 应用内用户在线总数
     * @param appId  {@link Long} App ID
     * @return {@link Long}
     */
    public Long getOnlineTotal(long appId) {
        // Counts every set bit in the app's bitmap, which is the number of users marked online; an
        // absent key counts 0.
        String key = getOnlineKey(appId);
        // 查询bitMap有效数
        return bitCount(key);
    }

    /**
     * 设置/取消用户在线状态
     * @param appId  {@link Long} App ID
     * @param userId  {@link Long} 用户id
     * @return {@link Boolean}
     */
    public Boolean setOnlineState(long appId, long userId, YesOrNoEnum online) {
        // The user id is the bit offset, so the bitmap grows to about the highest id divided by 8
        // bytes. Redis rejects negative offsets and offsets of 2^32 or more. Any value other than
        // YES, including null, clears the bit.
        String key = getOnlineKey(appId);
        // 如果YES则设置，否则取消
        return setBit(key, userId, YesOrNoEnum.YES == online);
    }

    public boolean setBit(String key, long offset, boolean value) {
        // The key goes out as raw UTF-8 bytes, unlike the sorted set calls, which use the
        // template's serializer. SETBIT replies with the previous bit, so true means the bit was
        // already set, not that the write succeeded. A null reply reads as false.
        Boolean previous = (Boolean) redisTemplate.execute((RedisCallback<Boolean>) redisConnection ->
                redisConnection.setBit(key.getBytes(StandardCharsets.UTF_8), offset, value), true);
        return Optional.ofNullable(previous).orElse(false);
    }

    public boolean getBit(String key, long offset) {
        Boolean bit = (Boolean) redisTemplate.execute((RedisCallback<Boolean>) redisConnection ->
                redisConnection.getBit(key.getBytes(StandardCharsets.UTF_8), offset), true);
        return Optional.ofNullable(bit).orElse(false);
    }

    public long bitCount(String key) {
        Long count = (Long) redisTemplate.execute((RedisCallback<Long>) redisConnection ->
                redisConnection.bitCount(key.getBytes(StandardCharsets.UTF_8)), true);
        return ValueUtils.val(count);
    }

    public String getRelationKey(long appId, RelationTypeEnum relationType, RelationItemEnum itemType, long itemId) {
        // Enum constant names are part of the key, so renaming a RelationTypeEnum or
        // RelationItemEnum constant detaches existing data. A null type or item type throws
        // NullPointerException.
        return String.format("_u:relation:%s:%s:%s:%s", appId, relationType.name(), itemType.name(), itemId);
    }

    public String getOnlineKey(long appId) {
        return String.format("_u:online:state:%s", appId);
    }

}
