/*
 * Keeps at most one Task per key, run at a fixed rate on a two-thread daemon pool. startTimer,
 * stopTimer and every run lock the class, and a run acts only while its task is still the one
 * mapped to its key; the callback itself is called outside the lock.
 */
package cn.com.oblenex.star.cloudtalk.general.timer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Named repeating timers. startTimer runs callback.onEnd(key, tick) with tick 1, 2, ... every
 * periodMs after delayMs, `times` times (0 = until stopped); starting a key again replaces its
 * timer. Callbacks run on the timer threads.
 */
public class TimerUtil {
    public interface TimerCallback {
        void onEnd(String key, int tick);
    }

    private static final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "TimerUtil");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, Task> timers = new ConcurrentHashMap<>();

    private static class Task implements Runnable {
        final String key;
        final int times;
        final TimerCallback callback;
        int tick;
        ScheduledFuture<?> future;

        Task(String key, int times, TimerCallback callback) {
            this.key = key;
            this.times = times;
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (TimerUtil.class) {
                if (timers.get(key) != this) {
                    return;
                }
                tick++;
                // With times 3, the third run cancels and unmaps the task before calling back, so
                // onEnd still receives tick 3; negative times, like 0, never end.
                if (times > 0 && tick >= times) {
                    future.cancel(false);
                    timers.remove(key);
                }
            }
            callback.onEnd(key, tick);
        }
    }

    public static synchronized void startTimer(String key, int times, long delayMs, long periodMs, TimerCallback callback) {
        stopTimer(key);
        Task task = new Task(key, times, callback);
        timers.put(key, task);
        // The future is set under the class lock, which run also takes, so even with delayMs 0 a
        // run cannot see a null future.
        task.future = pool.scheduleAtFixedRate(task, delayMs, periodMs, TimeUnit.MILLISECONDS);
    }

    public static synchronized void stopTimer(String key) {
        Task task = timers.remove(key);
        if (task != null) {
            task.future.cancel(false);
        }
    }

    /**
     * Returns the live Task, or null once the key has been stopped or has used up its ticks.
     */
    public static Object getTimer(String key) {
        return timers.get(key);
    }
}
