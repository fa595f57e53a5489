/*
 * Assigns a request to experiment items of a scene by hashing one request parameter into weighted
 * ranges. The public shuffle checks the input against the scene. It then compiles each group's
 * Aviator filter expression into the group, runs every group and concatenates the items each group
 * picks. Within a group, the value under the group's shunt key is hashed, and the items are laid
 * out over consecutive ranges in ascending weight order. Each item's range and its white and black
 * lists are passed to ShuntUtils.isOnFor as a config string. sceneGroup and sceneItem build a
 * sample scene.
 */
package com.spring.boxes.dollar.support;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.Expression;
import com.spring.boxes.dollar.$;
import com.spring.boxes.dollar.JoiningUtils;
import com.spring.boxes.dollar.ShuntUtils;
import com.spring.boxes.dollar.enums.HashTypeEnum;
import com.spring.boxes.dollar.enums.ShuffleKey;
import com.spring.boxes.dollar.term.AbView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbTool {

    private static final Logger log = LoggerFactory.getLogger(AbTool.class);


    public static AbView.Output shuffle(AbView.Input input, AbView.SceneView scene) {
        // The input must carry its own shunt key in the parameter map, but each group later reads
        // the value under the group's shunt key, which may differ.
        if (null == input || $.isBlank(input.getSceneKey())
                || MapUtils.isEmpty(input.getParam())
                || !input.getParam().containsKey(input.getShuntKey())) {
            log.info("shuffle empty out! input: {}", input);
            return AbView.EMPTY_OUT;
        }

        if (null == scene || CollectionUtils.isEmpty(scene.getGroups())) {
            log.info("shuffle empty out! scene: {}", scene);
            return AbView.EMPTY_OUT;
        }

        if (!input.getSceneKey().equals(scene.getSceneKey())) {
            log.info("shuffle empty out! input: {}, scene:{}", input, scene);
            return AbView.EMPTY_OUT;
        }


        //预编译表达式
        compileExpressions(scene);

        // The compile step above must run first, because the group filter reads
        // getCompiledExpression, which stays unset until compileExpressions stores it on the
        // group.
        List<AbView.SceneView.Item> items = shuffle(scene, input.getParam());
        return new AbView.Output(items);
    }

    private static List<AbView.SceneView.Item> shuffle(AbView.SceneView scene, Map<String, Object> matchParam) {
        List<AbView.SceneView.Item> items = Lists.newArrayList();
        for (AbView.SceneView.Group group : scene.getGroups()) {
            items.addAll(shuffle(group, matchParam));
        }
        return items;
    }

    private static List<AbView.SceneView.Item> shuffle(AbView.SceneView.Group g, Map<String, Object> matchParam) {
        // A missing shunt key, a null or blank parameter value, or no items gives an empty list
        // for this group, not an error.
        if (null == g || MapUtils.isEmpty(matchParam)
                || $.isBlank(g.getShuntKey()) || null == matchParam.get(g.getShuntKey())
                || $.isBlank(String.valueOf(matchParam.get(g.getShuntKey())))
                || CollectionUtils.isEmpty(g.getItems())) {
            return Lists.newArrayList();
        }

        //获取key对应的值
        String shuffleVal = String.valueOf(matchParam.get(g.getShuntKey()));

        // Sorting by ascending weight fixes the range order, so a given hash lands on the same
        // item whatever order the items were configured in. For weights 70 and 30, the 30 item
        // takes the lower range.
        List<AbView.SceneView.Item> items = g.getItems().stream().
                sorted(Comparator.comparing(AbView.SceneView.Item::getItemWeight))
                .collect(Collectors.toList());

        List<AbView.SceneView.Item> list = new ArrayList<>();

        //入参不满足expression直接返回空
        if ($.isNotBlank(g.getExpressions()) && !filterExpression(g.getCompiledExpression(), matchParam)) {
            return list;
        }

        // With the sample items the sum is 100, so the 30 item gets 0-29 and the 70 item gets
        // 30-99.
        long sum = items.stream().mapToLong(AbView.SceneView.Item::getItemWeight).sum();
        AtomicLong cumulativeWeight = new AtomicLong();
        for (AbView.SceneView.Item e : items) {
            HashTypeEnum hashEnum = HashTypeEnum.getHashType(g.getShuntAlgorithm());
            // The hash depends only on the algorithm and shuffleVal, so it is the same on every
            // pass of the loop.
            int hashVal = Math.abs(HashTypeEnum.getHashFunction(hashEnum).newHasher().putString(shuffleVal, Charset.defaultCharset()).hash().asInt());

            // Items with zero or negative weight get no range and are never selected. The
            // cumulative counter advances only for positive weights.
            if (e.getItemWeight() > 0) {
                cumulativeWeight.addAndGet(e.getItemWeight());
                // The config layout is total;start-end;whitelist;blacklist; with an inclusive end,
                // so each range spans exactly itemWeight values.
                String config = String.format("%s;%s-%s;%s;%s;", sum, cumulativeWeight.get() - e.getItemWeight(), cumulativeWeight.get() - 1, JoiningUtils.joinList(e.getWhiteList()), JoiningUtils.joinList(e.getBlackList()));
                if (ShuntUtils.isOnFor(config, hashVal)) {
                    list.add(e);
                }
            }
        }

        return MoreStream.distinct(list);
    }


    /**
     * 过滤aviator表达式
     *
     * @param compiledExpressions 表达式
     * @param matchParam          参数列表
     * @return 默认true
     */
    private static boolean filterExpression(Expression compiledExpressions, final Map<String, Object> matchParam) {
        // The result is cast to Boolean. A non-boolean or null result throws inside the try, and
        // the catch below treats that as a match.
        if (compiledExpressions != null) {
            try {
                return (Boolean) compiledExpressions.execute(matchParam);
            } catch (Exception e) {
                //注意表达式中的命名要和code名字一致
                log.warn("执行aviator表达式失败,请检查表达式的配置和入参是否正确,原因:{} ", e.getCause(), e);
                return true;
            }
        }
        return true;
    }

    @Deprecated
    private static boolean isItemWhiteList(String shuffleVal, AbView.SceneView.Item item) {
        if (null == item || $.isBlank(shuffleVal) || CollectionUtils.isEmpty(item.getWhiteList())) {
            return false;
        }
        return item.getWhiteList().contains(shuffleVal);
    }

    /**
     * Stores the compiled form on each group that has expression text, replacing any earlier one.
     * The true flag turns on Aviator's compiled-expression cache, so the same text reuses one
     * Expression.
     */
    private static void compileExpressions(AbView.SceneView scene) {
        if (null == scene) {
            return;
        }
        if (CollectionUtils.isEmpty(scene.getGroups())) {
            return;
        }

        for (AbView.SceneView.Group group : scene.getGroups()) {
            if (Objects.nonNull(group) && StringUtils.isNotBlank(group.getExpressions())) {
                group.setCompiledExpression(AviatorEvaluator.compile(group.getExpressions(),true));
            }
        }
    }


    /**
     * Builds a one-group sample scene split by the USER_ID shunt key, filtered to city_id 1, 2 or
     * 3, with items from sceneItem.
     */
    public static List<AbView.SceneView.Group> sceneGroup() {
        List<AbView.SceneView.Group> groups = Lists.newArrayList();

        AbView.SceneView.Group group = new AbView.SceneView.Group();
        group.setSceneId(1L);
        group.setGroupId(1001L);
        group.setGroupName("实验分组1");
        group.setShuntKey(ShuffleKey.USER_ID.getKey());
        group.setExpressions("(city_id==1||city_id==2||city_id==3)");
        group.setItems(sceneItem());
        groups.add(group);
        return groups;
    }

    public static List<AbView.SceneView.Item> sceneItem() {
        List<AbView.SceneView.Item> items = Lists.newArrayList();

        AbView.SceneView.Item item1 = new AbView.SceneView.Item();
        item1.setCarry(ImmutableMap.of("k1", String.valueOf(1), "k2", String.valueOf(2)));
        item1.setItemId(1L);
        item1.setItemName("对照组1");
        item1.setGroupId(1001L);
        item1.setItemWeight(30L);
        item1.setSceneId(1L);
        item1.setWhiteList(Lists.newArrayList("3"));
        AbView.SceneView.Item item2 = new AbView.SceneView.Item();
        item2.setCarry(ImmutableMap.of("k333", String.valueOf(3)));
        item2.setItemId(2L);
        item2.setItemName("对照组2");
        item2.setItemWeight(70L);
        item2.setGroupId(1001L);
        item2.setSceneId(1L);
        items.add(item1);
        items.add(item2);
        return items;
    }

}
