/*
 * Wraps the continuation e, passing most calls straight through to it. h and i also record the
 * owner f on g through the field updater d_2.g. h sets the owner before resuming e with q_2.a,
 * giving it a b_2 of kind 0 as the cancellation callback. i first asks e for a token with a kind 1
 * callback and sets the owner only when a token comes back.
 */
package o3;

import J2.q_2;

import g3.x0_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import l3.s_2;

public final class c_2 implements g3.f_2, x0_2 {
    public final g3.g_2 e;
    public final Object f;
    public final d_2 g;

    @Override
    public final void A(Object obj) {
        this.e.A(obj);
    }

    @Override
    public final boolean B(Throwable th) {
        return this.e.B(th);
    }

    @Override
    public final void a(s_2 segment, int index) {
        this.e.a(segment, index);
    }

    @Override
    public final void h(Object obj, W2.c_2 onCancellation) {
        q_2 unit = q_2.a;
        AtomicReferenceFieldUpdater ownerUpdater = d_2.g;
        Object owner = this.f;
        d_2 mutex = this.g;
        ownerUpdater.set(mutex, owner);
        this.e.h(unit, new b_2(mutex, this, 0));
    }

    @Override
    public final J1.a_2 i(Object obj, W2.c_2 onCancellation) {
        q_2 unit = (q_2) obj;
        d_2 mutex = this.g;
        J1.a_2 token = this.e.i(unit, new b_2(mutex, this, 1));
        // A null token means e gave none, so the owner on g is left unchanged.
        if (token != null) {
            d_2.g.set(mutex, this.f);
        }
        return token;
    }

    @Override
    public final N2.i_2 o() {
        return this.e.i;
    }

    @Override
    public final void r(Object obj) {
        this.e.r(obj);
    }

    public c_2(d_2 mutex, g3.g_2 continuation, Object owner) {
        this.g = mutex;
        this.e = continuation;
        this.f = owner;
    }
}
