package com.taltalia.app.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide print queue. Serial tasks run one after another on a single thread, in the order they
 * were added, so opening a port and sending print jobs never overlap.
 */
public class ThreadPool {
    /**
     * Created lazily and guarded by the synchronized getter, so only one instance and one executor
     * ever exist.
     */
    private static ThreadPool threadPool;

    /**
     * A single thread with an unbounded queue: tasks are not rejected, and if one throws, the
     * executor starts a new thread for the next task.
     */
    private final ExecutorService serialExecutor =
            Executors.newSingleThreadExecutor(new ThreadFactoryBuilder("ThreadPool_serial"));

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    /**
     * Queues the task behind every serial task added before it.
     */
    public void addSerialTask(Runnable runnable) {
        serialExecutor.execute(runnable);
    }
}
