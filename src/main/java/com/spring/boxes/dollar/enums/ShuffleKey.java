/*
 * Lists keys used to split traffic; getKey returns the lowercase snake-case identifier for each.
 */
package com.spring.boxes.dollar.enums;

/**
 * 用于分流的键
 */
public enum ShuffleKey {
	UUID("uuid"),
	USER_ID("user_id"),
	DEVICE_ID("device_id");

	private final String key;

	public String getKey() {
		return key;
	}

	ShuffleKey(String key) {
		this.key = key;
	}
}
