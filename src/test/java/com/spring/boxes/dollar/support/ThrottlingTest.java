/*
 * Checks that Throttling lets at most threshold calls of one key run at once. With threshold 1,
 * calls nested inside a running call are refused and get the fallback's value, or null when there
 * is no fallback. An asynchronous call holds its slot until its future completes, whether with a
 * value or with an exception.
 */
package com.spring.boxes.dollar.support;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.spring.boxes.dollar.support.throttle.Throttling;
import com.spring.boxes.dollar.support.throttle.ThrottlingKey;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ThrottlingTest {

    @Test
    void secondCallInsideIsThrottled() {
        ThrottlingKey key = new ThrottlingKey("sync", 1);
        String inner = Throttling.supplyWithThrottling(key,
                () -> Throttling.supplyWithThrottling(key, () -> "passed", () -> "fallback")
                        + "/" + Throttling.supplyWithThrottling(key, () -> "passed"));
        // Both nested calls ran while the outer call held the only slot. The first took its
        // fallback, and the second had none and gave null.
        assertEquals("fallback/null", inner);
        assertEquals("passed", Throttling.supplyWithThrottling(key, () -> "passed"));
    }

    @Test
    void asyncCallHoldsItsSlotUntilTheFutureCompletes() throws Exception {
        ThrottlingKey key = new ThrottlingKey("async", 1);
        SettableFuture<String> first = SettableFuture.create();
        Throttling.asyncSupplyWithThrottling(key, () -> first);
        // The first future is still pending, so this call is refused and returns a future of the
        // fallback value.
        ListenableFuture<String> throttled = Throttling.asyncSupplyWithThrottling(key, SettableFuture::create, () -> "fallback");
        assertEquals("fallback", throttled.get());
        assertNull(Throttling.asyncSupplyWithThrottling(key, SettableFuture::create).get());

        first.set("done");
        // Completing the first future releases its slot, leaving concurrency at 0.
        assertEquals(0, Throttling.of(key).getCurrentConcurrency());
        SettableFuture<String> second = SettableFuture.create();
        Throttling.asyncSupplyWithThrottling(key, () -> second);
        assertEquals(1, Throttling.of(key).getCurrentConcurrency());
        second.setException(new IllegalStateException("failed"));
        // A future that fails also releases its slot, so this synchronous call passes.
        assertEquals("passed", Throttling.supplyWithThrottling(key, () -> "passed"));
    }

}
