package com.alnorix.home.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池：runs short background jobs (payment SDK calls, reading the search history) off the main
 * thread. Results must be handed back to the main thread by the caller (the callers use a Handler).
 */
public class ThreadPool {

    private static final AtomicInteger COUNT = new AtomicInteger();

    /**
     * Up to three jobs run at once; more wait in order. Idle threads end after 30 seconds, so an
     * idle app holds none.
     */
    private static final ExecutorService POOL;

    static {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "ThreadPool-" + COUNT.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        executor.allowCoreThreadTimeOut(true);
        POOL = executor;
    }

    private ThreadPool() {
    }

    /**
     * Queues runnable on the pool and returns at once. A null runnable is ignored.
     */
    public static void runMethod(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        POOL.execute(runnable);
    }
}
