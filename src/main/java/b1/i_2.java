/*
 * Runs one of two jobs against the j_2 client it holds, picked by c_3 when run() is called. With 0
 * it reads the client's f, and when f is non-null it stores f.B(g, a) into the client's d and then
 * passes the client's e to the client's b through a(). With any other value it removes e from b's
 * j under a lock and lowers the count of each table id held by the removed entry. When one of
 * those counts reaches zero and the database's j() is true, it calls b.d with the database's
 * f().Z().
 */
package b1;

import android.os.RemoteException;
import android.util.Log;

import androidx.room.RoomDatabase;

import java.util.Arrays;

public final class i_2 implements Runnable {

    // Selects which of the client's tasks this instance runs.
    public final int c_3;

    /**
     * The client that both jobs read and write; its e must be set before either job runs.
     */
    public final j_2 d;

    public i_2(j_2 client, int i) {
        this.c_3 = i;
        this.d = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int size;
        switch (this.c_3) {
            case 0:
                j_2 this$0 = this.d;
                f7.f_2.f(this$0, "this$0");
                try {
                    // Lets the compiler accept the RemoteException catch below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    f_2 service = this$0.f;
                    // A null f makes this job do nothing, with no log.
                    if (service != null) {
                        this$0.d = service.B(this$0.g, this$0.a);
                        g_2 tracker = this$0.b;
                        g_2.c observer = this$0.e;
                        if (observer == null) {
                            f7.f_2.l("observer");
                            throw null;
                        }
                        tracker.a(observer);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            default:
                j_2 this$02 = this.d;
                f7.f_2.f(this$02, "this$0");
                g_2 tracker2 = this$02.b;
                g_2.c observer2 = this$02.e;
                if (observer2 == null) {
                    f7.f_2.l("observer");
                    throw null;
                }
                tracker2.getClass();
                g_2.d_2 removed;
                synchronized (tracker2.j) {
                    removed = tracker2.j.c(observer2);
                }
                if (removed != null) {
                    g_2.b_2 observedTables = tracker2.i;
                    int[] ids = removed.b;
                    int[] tableIds = Arrays.copyOf(ids, ids.length);
                    observedTables.getClass();
                    f7.f_2.f(tableIds, "tableIds");
                    synchronized (observedTables) {
                        size = 0;
                        for (int i : tableIds) {
                            long[] counts = observedTables.a;
                            long previous = counts[i];
                            counts[i] = previous - 1;
                            // Only a count dropping from 1 to 0 sets the flag. For example, counts
                            // {2, 1} with ids {0, 1} become {1, 0}, and id 1 sets size to 1 and d
                            // to true.
                            if (previous == 1) {
                                size = 1;
                                observedTables.d = true;
                            }
                        }
                        v6.c unit = v6.c.a;
                    }
                    // size works as a flag here: when no count reached zero, the database is not
                    // touched.
                    if (size != 0) {
                        RoomDatabase roomDatabase = tracker2.a;
                        if (roomDatabase.j()) {
                            tracker2.d(roomDatabase.f().Z());
                            return;
                        }
                    }
                }
                return;
        }
    }
}
