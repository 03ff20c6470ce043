package functional;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.measurement.TaskCounter;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import rxinternal.SchedulerPoolFactory;

public final class MultiTaskRunnable implements Runnable {
    public final int type;

    /**
     * type 0 is a no-op, 1 increments TaskCounter.count, 2 runs under a trace section, and any other value
     * cleans up executors.
     */
    public MultiTaskRunnable(int type) {
        this.type = type;
    }

    private final void noOp() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                return;
            case 1:
                TaskCounter.count.incrementAndGet();
                return;
            case 2:
                try {
                    // endSection runs in the finally block, so the section closes even on an early
                    // return or an exception.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The font is loaded only when EmojiCompat has been configured.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                // Drops executors that were shut down and purges cancelled tasks from the rest
                ArrayList arrayList = new ArrayList(SchedulerPoolFactory.POOLS.keySet());
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) arrayList.get(i);
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        SchedulerPoolFactory.POOLS.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Only type 0 gets a fixed name. Other types use Object.toString.
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
