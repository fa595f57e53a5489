package com.spring.boxes.dollar.support.throttle;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.spring.boxes.dollar.support.ThrowableSupplier;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>节流</h1>
 * 基于并发的节流
 * Throttling based on the concurrency
 */
public class Throttling {
    private static final Logger log = LoggerFactory.getLogger(Throttling.class);

    private volatile long lastAccessTimestamp;
    private final ThrottlingKey throttlingKey;
    private final AtomicInteger concurrency = new AtomicInteger();

    private Throttling(ThrottlingKey throttlingKey) {
        this.throttlingKey = throttlingKey;
    }

    private static final ConcurrentMap<String, Throttling> MAP = new ConcurrentHashMap<>();

    /**
     * 以节流模式执行任务
     *
     * @param throttlingKey 节流key
     * @param result        未被节流的任务
     * @param <T>           返回值类型
     * @param <X>           异常类型
     * @return 返回值, 如果当前并发大于限制值, 将返回空
     * @throws X 异常
     */
    public static <T, X extends Throwable> T supplyWithThrottling(ThrottlingKey throttlingKey, ThrowableSupplier<? extends T, X> result) throws X {
        // A throttled call and a task that itself returns null both give null here, so callers
        // cannot tell them apart.
        return supplyWithThrottling(throttlingKey, result, () -> {
            log.error("{} invocation throttled", throttlingKey.getName());
            return null;
        });
    }

    /**
     * 以节流模式执行任务, 未被节流时的动作为 result, 节流时的动作为 onThrottledResult
     *
     * @param throttlingKey      节流的key
     * @param result             未被节流时的动作
     * @param onThrottledResult  被节流时的动作
     * @param <T>                返回值类型
     * @param <X>                异常类型
     * @return 返回值
     * @throws X 异常
     */
    public static <T, X extends Throwable> T supplyWithThrottling(ThrottlingKey throttlingKey, ThrowableSupplier<? extends T, X> result, Supplier<? extends T> onThrottledResult) throws X {
        // 获取一个或新建一个节流结构
        Throttling throttling = of(throttlingKey);
        // The finally block calls leave whether or not tryEnter succeeded, because tryEnter always
        // increments the counter.
        try {
            // 如果能进入, 则执行 result 任务
            if (throttling.tryEnter()) {
                return result.get();
            }
            // 否则执行 onThrottledResult 任务
            return supplyNullable(onThrottledResult);
        } finally {
            // 最后必须执行 leave 操作
            throttling.leave();
        }
    }

    /**
     * 以节流模式执行任务 未被节流时的动作为 result, 节流时记录日志并返回空
     *
     * @param throttlingKey 节流的key
     * @param result        未被节流时的动作
     * @param <T>           返回值类型
     * @return 返回值
     */
    public static <T> ListenableFuture<T> asyncSupplyWithThrottling(ThrottlingKey throttlingKey, Supplier<ListenableFuture<T>> result) {
        return asyncSupplyWithThrottling(throttlingKey, result, () -> {
            log.error("{} invocation throttled", throttlingKey.getName());
            return null;
        });
    }

    /**
     * 以节流模式执行任务 未被节流时的动作为 result, 节流时的动作为 onThrottledResult
     *
     * @param throttlingKey     节流的key
     * @param result            未被节流时的动作
     * @param onThrottledResult 被节流时的动作
     * @param <T>               返回值类型
     * @return 返回值
     */
    public static <T> ListenableFuture<T> asyncSupplyWithThrottling(ThrottlingKey throttlingKey, Supplier<ListenableFuture<T>> result, Supplier<T> onThrottledResult) {
        // 获取一个或新建一个节流结构
        Throttling throttling = of(throttlingKey);

        // Stays true until the completion callback is registered, so an exception from
        // result.get() or a null future still releases the slot in finally.
        boolean needLeaveOnFinally = true;
        try {
            // 如果能进入, 则执行 result 任务
            if (throttling.tryEnter()) {
                ListenableFuture<T> future = result.get();
                Objects.requireNonNull(future);
                // With the direct executor, leave runs on the thread that completes the future, or
                // at once if the future is already done.
                Futures.addCallback(future, new FutureCallback<T>() {
                    @Override
                    public void onSuccess(@Nullable T result) {
                        throttling.leave();
                    }

                    @Override
                    public void onFailure(@Nonnull Throwable t) {
                        throttling.leave();
                    }
                }, MoreExecutors.directExecutor());
                // From here the callback releases the slot when the future completes, on success
                // or failure; releasing it again in finally would drop the count twice.
                needLeaveOnFinally = false;
                return future;
            }
            // 执行 onThrottledResult 任务
            return Futures.immediateFuture(supplyNullable(onThrottledResult));
        } finally {
            // 成功时会由 Futures 来调用
            if (needLeaveOnFinally) {
                throttling.leave();
            }
        }
    }

    /**
     * A null fallback supplier makes a throttled call return null.
     */
    private static <T> T supplyNullable(@Nullable Supplier<? extends T> onThrottledResult) {
        if (onThrottledResult != null) {
            return onThrottledResult.get();
        }

        return null;
    }

    // 获取节流key
    public ThrottlingKey getThrottlingKey() {
        return throttlingKey;
    }

    // 获取当前并发数
    public int getCurrentConcurrency() {
        return concurrency.get();
    }

    private static int totalThrottlingCount() {
        return MAP.size();
    }

    /**
     * 获取或新建一个节流结构
     *
     * @param throttlingKey 节流的key
     * @return 该key对应的节流结构
     */
    public static Throttling of(ThrottlingKey throttlingKey) {
        String name = throttlingKey.getName();
        Throttling throttling = MAP.get(name);
        if (throttling != null) {
            return throttling;
        }

        // Lookup is by name only, so the threshold of the first key registered under a name
        // applies to every later key with that name. computeIfAbsent keeps one instance per name
        // when threads race past the get above.
        return MAP.computeIfAbsent(name, k -> new Throttling(throttlingKey));
    }

    /**
     * 尝试进入节流, 如果并发数大于限制值, 则进入失败
     *
     * @return 是否进入成功
     */
    public boolean tryEnter() {
        lastAccessTimestamp = System.currentTimeMillis();
        // The counter is raised before the check and stays raised on rejection, so every tryEnter
        // needs a matching leave. With threshold 2 and two calls inside, a third raises the count
        // to 3 and is refused.
        if (concurrency.incrementAndGet() > throttlingKey.getThreshold()) {
            return false;
        }

        return true;
    }

    /**
     * 离开节流, 减少并发数
     *
     * @return 离开节流后当前并发数
     */
    public int leave() {
        // 最后访问时间
        lastAccessTimestamp = System.currentTimeMillis();

        // 并发数减一
        return concurrency.decrementAndGet();
    }
}
