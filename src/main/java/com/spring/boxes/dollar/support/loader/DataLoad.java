/*
 * Contract for fetching a value by key from some backing store.
 */
package com.spring.boxes.dollar.support.loader;

public interface DataLoad<K, V> {

    V load(K key);

}
