package app.sync;

// Base-class take/put operations guarded by one shared lock.
public final class SynchronizedBuffer<T> extends kotlinx.coroutines.internal.a_2 {

    /**
     * Both overrides lock on this one object, so a() and b() never run at the same time on one
     * buffer.
     */
    public final Object lock;

    public SynchronizedBuffer(int capacity) {

        super(capacity, 1);

        lock = new Object();

    }


    @Override
    public final T a() {

        synchronized (this.lock) {

            return (T) super.a();

        }

    }


    @Override
    public final boolean b(T element) {

        synchronized (this.lock) {

            return super.b(element);

        }

    }

}
