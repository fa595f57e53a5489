/*
 * Binds KeyTemplate to String keys and the cache-backed loader, adding nothing of its own.
 */
package com.spring.boxes.dollar.support.loader.options;

import com.spring.boxes.dollar.support.loader.StringLocalDataLoad;

public class LocalKeyTemplate implements KeyTemplate<String, StringLocalDataLoad> {
}
