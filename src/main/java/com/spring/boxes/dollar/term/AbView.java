package com.spring.boxes.dollar.term;

import com.googlecode.aviator.Expression;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A/B bucketing models of AbTool.
 */
public class AbView {

    public static final Output EMPTY_OUT = new Output(Collections.emptyList());

    /**
     * 分流请求: the scene, the param that shunts it and all params.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Input implements Serializable {
        private String sceneKey;
        private String shuntKey;
        private Map<String, Object> param;
    }

    /**
     * 分流结果: the matched items.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Output implements Serializable {
        private List<SceneView.Item> items;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class SceneView implements Serializable {
        private String sceneKey;
        private List<Group> groups;

        /**
         * 实验分组: shunted by the value of shuntKey, hashed with shuntAlgorithm, and kept only
         * when the Aviator expressions accept the params.
         */
        @Data
        @NoArgsConstructor
        public static class Group implements Serializable {
            private Long sceneId;
            private Long groupId;
            private String groupName;
            private String shuntKey;
            private String shuntAlgorithm;
            private String expressions;
            private transient Expression compiledExpression;
            private List<Item> items;
        }

        /**
         * 实验项: its weight gives its share of the values.
         */
        @Data
        @NoArgsConstructor
        public static class Item implements Serializable {
            private Long sceneId;
            private Long groupId;
            private Long itemId;
            private String itemName;
            private Long itemWeight;
            private Map<String, String> carry;
            private List<String> whiteList;
            private List<String> blackList;
        }
    }

}
