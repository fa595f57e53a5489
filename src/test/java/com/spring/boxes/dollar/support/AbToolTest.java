/*
 * Checks AbTool's bucketing against the sample scene from sceneGroup, and how ShuntUtils reads its
 * config. Users 1 to 100 must each land in exactly one item, the same one on a repeated call, with
 * roughly 30% in item 1. City 9 must be rejected by the group expression. An unknown scene, a
 * missing shunt value, an empty group list or a null scene must each return the shared EMPTY_OUT.
 */
package com.spring.boxes.dollar.support;

import com.google.common.collect.ImmutableMap;
import com.spring.boxes.dollar.ShuntUtils;
import com.spring.boxes.dollar.term.AbView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbToolTest {

    private static AbView.SceneView scene() {
        return new AbView.SceneView("home", AbTool.sceneGroup());
    }

    private static AbView.Input input(String sceneKey, Object userId, int cityId) {
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("city_id", cityId);
        return new AbView.Input(sceneKey, "user_id", param);
    }

    @Test
    void shufflePlacesEachUserInOneWeightedItem() {
        int first = 0;
        for (long userId = 1; userId <= 100; userId++) {
            AbView.Output out = AbTool.shuffle(input("home", userId, 1), scene());
            assertEquals(1, out.getItems().size());
            // The same user must map to the same item; Output equality comes from Lombok's equals
            // over the items list.
            assertEquals(out, AbTool.shuffle(input("home", userId, 1), scene()));
            if (out.getItems().get(0).getItemId() == 1L) {
                first++;
            }
        }
        // The 15 to 45 band leaves room for hash spread around the expected 30 of 100 users.
        assertTrue(first > 15 && first < 45, "users in the 30% item: " + first);
    }

    @Test
    void expressionFiltersGroup() {
        assertTrue(AbTool.shuffle(input("home", 7L, 9), scene()).getItems().isEmpty());
    }

    @Test
    void emptyOutCases() {
        // assertSame rather than assertEquals: these cases must return the EMPTY_OUT constant
        // itself.
        assertSame(AbView.EMPTY_OUT, AbTool.shuffle(input("other", 7L, 1), scene()));
        assertSame(AbView.EMPTY_OUT, AbTool.shuffle(new AbView.Input("home", "user_id", ImmutableMap.of("city_id", 1)), scene()));
        assertSame(AbView.EMPTY_OUT, AbTool.shuffle(input("home", 7L, 1), new AbView.SceneView("home", Collections.emptyList())));
        assertSame(AbView.EMPTY_OUT, AbTool.shuffle(input("home", 7L, 1), null));
    }

    @Test
    void shuntRangesAndLists() {
        // 129 % 100 = 29 lies inside 0-29, and 130 % 100 = 30 lies outside. 77 is on the white
        // list, so it is on although it is out of range. 12 is in range but black-listed, so it is
        // off.
        assertTrue(ShuntUtils.isOnFor("100;0-29;;;", 129));
        assertFalse(ShuntUtils.isOnFor("100;0-29;;;", 130));
        assertTrue(ShuntUtils.isOnFor("100;0-29;5,77;;", 77));
        assertFalse(ShuntUtils.isOnFor("100;0-29;;8,12;", 12));
    }

}
