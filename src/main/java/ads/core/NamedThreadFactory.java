/*
 * Creates threads named in one of three ways fixed at construction: numbered "AdWorker(NG)",
 * numbered "AdWorker(SCION_TASK_EXECUTOR)", or one caller-supplied name. Each constructor stores a
 * mode code in kind and either a counter or the name in payload, and newThread switches on kind to
 * cast payload back.
 */
package ads.core;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} which creates named Threads capable of being identified via Thread dump
 */
public final class NamedThreadFactory implements ThreadFactory 
{

    public final Serializable payload;
    public final int kind;

    // Numbered "AdWorker(NG)" threads
    public NamedThreadFactory()
    {
        this.kind = 1;
        this.payload = new AtomicInteger(1);
    }

    // Numbered "AdWorker(SCION_TASK_EXECUTOR)" threads
    public NamedThreadFactory(ThreadFactoryConfig config) {
        this.kind = 0;
        this.payload = new AtomicInteger(1);
    }

    // Custom naming
    public NamedThreadFactory(String name) {
        kind = 2;
        this.payload = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                // getAndIncrement keeps numbers unique even under concurrent calls, starting at
                // #1: the first two threads are "#1" and "#2".
                AtomicInteger counter = (AtomicInteger)payload;
                return new Thread(r, "AdWorker(SCION_TASK_EXECUTOR) #" + counter.getAndIncrement());
            }
            case 1: {
                AtomicInteger counter = (AtomicInteger) payload;
                return new Thread(r, "AdWorker(NG) #" + counter.getAndIncrement());
            }
            default:
                // Every thread from this mode gets the same name, so thread dumps cannot tell them
                // apart.
                final String name = (String) payload;
                return new Thread(r, name);
        }
    }

}
