/*
 * Holds one process-wide cached pool behind newInstance, which returns the same object on every
 * call despite its name.
 */
package com.ixvera.luoxiaomengshop.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background jobs.
 */
public class ThreadPoolUtils {
    private static final ThreadPoolUtils INSTANCE = new ThreadPoolUtils();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadPoolUtils");
        // Daemon threads don't keep the JVM alive, and idle threads of a cached pool end after
        // sixty seconds.
        t.setDaemon(true);
        return t;
    });

    public static ThreadPoolUtils newInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
