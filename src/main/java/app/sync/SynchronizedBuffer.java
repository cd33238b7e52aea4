package app.sync;

// Base-class take/put operations guarded by one shared lock.
public final class SynchronizedBuffer<T> extends androidx.core.util.Pools.SimplePool<T> {

    /**
     * Both overrides lock on this one object, so acquire() and release() never run at the same time on one
     * buffer.
     */
    public final Object lock;

    public SynchronizedBuffer(int capacity) {

        super(capacity);

        lock = new Object();

    }


    @Override
    public final T acquire() {

        synchronized (this.lock) {

            return super.acquire();

        }

    }


    @Override
    public final boolean release(T element) {

        synchronized (this.lock) {

            return super.release(element);

        }

    }

}
