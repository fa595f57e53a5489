/*
 * Maps integer event codes to constants that carry a display name, with codes grouped by tens:
 * control messages 0–2, pushes 10–11, chats 20–21 and pulls 30–31.
 */
package com.spring.boxes.dollar.support.instant;

import java.util.Arrays;

@Deprecated
public enum EventEnum {

    _HEART_BEAT(0, "心跳检测"),
    _EVENT_ACK(1, "响应消息"),
    _AUTH_TOKEN(2, "鉴权消息"),

    _PUSH_BROADCAST(10, "信令广播"),
    _PUSH_DIRECTIVE(11, "信令单播"),

    _CHAT_TING_SINGLE(20, "单聊消息"),
    _CHAT_TING_GROUP(21, "群聊消息"),

    _CHAT_PULL_HISTORY(30, "历史消息"),
    _CHAT_PULL_OFFLINE(31, "离线消息"),
    ;

    /**
     * Scans the constants in declaration order and returns the first with a matching code, or null
     * if none matches; for example, 12 falls between groups and yields null.
     */
    public static EventEnum getByEvent(int event) {
        return Arrays.stream(EventEnum.values()).filter(e -> e.getEvent() == event).findFirst().orElse(null);
    }


    private final int event;
    private final String name;

    public int getEvent() {
        return this.event;
    }

    public String getName() {
        return this.name;
    }


    EventEnum(int event, String name) {
        this.event = event;
        this.name = name;
    }
}
