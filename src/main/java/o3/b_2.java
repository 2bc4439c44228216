/*
 * One-argument callback, chosen by f, that receives a Throwable and calls d on g with the owner
 * stored in h. Kind 0 only calls d; the other kind first sets g's owner through the shared field
 * updater and then calls d. Both return q_2.a.
 */
package o3;

import J2.q_2;
import X2.k_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class b_2 extends k_2 implements W2.c_2 {
    public final int f;
    public final d_2 g;
    public final c_2 h;

    @Override
    public final Object l(Object obj) {
        switch (this.f) {
            case 0:
                Throwable cause = (Throwable) obj;
                // The Throwable is not read; only the owner stored in h is used.
                Object owner = this.h.f;
                this.g.d(owner);
                return q_2.a;
            default:
                Throwable error = (Throwable) obj;
                AtomicReferenceFieldUpdater ownerUpdater = d_2.g;
                c_2 waiter = this.h;
                Object waiterOwner = waiter.f;
                d_2 mutex = this.g;
                ownerUpdater.set(mutex, waiterOwner);
                mutex.d(waiter.f);
                return q_2.a;
        }
    }

    public b_2(d_2 mutex, c_2 waiter, int kind) {
        super(1);
        this.f = kind;
        this.g = mutex;
        this.h = waiter;
    }
}
