/*
 * Each enqueue pairs the event with its subscriber method in a pooled entry, queues it, and
 * schedules this runnable once through execute on the object eventBus.c() returns. Each run asks
 * pendingQueue.b() for an entry and passes it to eventBus.e, so there is one scheduled run per
 * queued event.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events in background.
 */
public class EventBusPoster implements Runnable, EventQueue {

    public final EventBus eventBus;

    public final PendingPostQueue pendingQueue;

    public EventBusPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        pendingQueue = new PendingPostQueue();
    }

    @Override
    public void enqueue(SubscriberMethod subscription, Object event) {
        ObjectPoolEntry entry = ObjectPoolEntry.obtain(subscription, event);
        pendingQueue.a(entry);
        eventBus.c().execute(this);
    }

    @Override
    public void run() {
        ObjectPoolEntry pendingPost = pendingQueue.b();
        // A run that finds no entry throws IllegalStateException, which is why there must be
        // exactly one execute call per enqueue.
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }

        eventBus.e(pendingPost);
    }

}
