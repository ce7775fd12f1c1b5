package com.taltalia.app.print;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory whose threads are named after the given name plus a running number, so print
 * threads can be told apart in logs.
 */
public class ThreadFactoryBuilder implements ThreadFactory {
    private final String name;
    /**
     * Starts at 1, so the first thread is "name-1"; atomic, so concurrent calls never get the same
     * number.
     */
    private final AtomicInteger counter = new AtomicInteger(1);

    public ThreadFactoryBuilder(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + counter.getAndIncrement());
        // Daemon threads do not keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    }
}
