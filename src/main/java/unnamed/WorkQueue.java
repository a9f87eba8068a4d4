/*
 * Ring of 128 slots holding coroutine scheduler tasks, with producer and consumer counters
 * advanced through atomic field updaters. offer writes to the slot the producer counter points at,
 * and hands the task back when the ring is full. poll claims a slot by compare-and-set on the
 * consumer counter. tryStealAt takes the task at one index only if its blocking flag matches the
 * request. Counters grow without bound and are masked with 127 to pick a slot, and a count of
 * blocking tasks (mode 1) is kept in step on every insert and removal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.scheduling.Task;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater LAST_SCHEDULED_TASK_UPDATER = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater PRODUCER_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater CONSUMER_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater BLOCKING_TASKS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;

    public final Task offer(Task task) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = PRODUCER_INDEX_UPDATER;
        // Buffer full: hand the task back to the caller
        if (atomicIntegerFieldUpdater.get(this) - CONSUMER_INDEX_UPDATER.get(this) == 127) {
            // For example, with producer 200 and consumer 73 the difference is 127, so the task is
            // returned instead of stored; at most 127 tasks are held.
            return task;
        }
        // Counted on insert to match the decrements made in poll and tryStealAt.
        if (task.getMode() == 1) {
            BLOCKING_TASKS_UPDATER.incrementAndGet(this);
        }
        // Counter 130 maps to slot 130 & 127 = 2.
        int i = atomicIntegerFieldUpdater.get(this) & 127;
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.buffer;
            // A consumer may have advanced its counter but not yet cleared this slot, so the
            // producer yields and retries until the slot is empty.
            if (atomicReferenceArray.get(i) == null) {
                // The task is stored before the producer counter moves, so a consumer that sees
                // the new count reads a filled slot.
                atomicReferenceArray.lazySet(i, task);
                atomicIntegerFieldUpdater.incrementAndGet(this);
                return null;
            }
            Thread.yield();
        }
    }

    public final Task poll() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CONSUMER_INDEX_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            // Equal counters mean the ring holds nothing left to take.
            if (i - PRODUCER_INDEX_UPDATER.get(this) == 0) {
                return null;
            }
            int i2 = i & 127;
            // Only the thread whose compare-and-set wins owns slot i2; a losing thread rereads the
            // counter.
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                Task task = (Task) this.buffer.getAndSet(i2, null);
                // A null slot means tryStealAt already took the task without moving the consumer
                // counter, so the claimed index is spent and the loop moves on.
                if (task == null) {
                    continue;
                } else {
                    if (task.getMode() == 1) {
                        BLOCKING_TASKS_UPDATER.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    public final Task tryStealAt(int i, boolean z) {
        int i2 = i & 127;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        Task task = (Task) atomicReferenceArray.get(i2);
        // Nothing is taken from an empty slot or when the task's blocking flag differs from z; for
        // example, z true skips a mode-0 task.
        if (task == null || (task.getMode() == 1) != z) {
            return null;
        }
        do {
            // The compare-and-set against the task read above fails if a concurrent poll or steal
            // has already cleared or replaced the slot.
            if (atomicReferenceArray.compareAndSet(i2, task, null)) {
                if (!z) {
                    return task;
                }
                BLOCKING_TASKS_UPDATER.decrementAndGet(this);
                return task;
            }
        } while (atomicReferenceArray.get(i2) == task);
        return null;
    }
}
