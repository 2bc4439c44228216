package app.mail2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AttachmentIdCollector extends P2.j_2 implements W2.e_2 {
    public final MailDatabase collector;
    public final List ids;

    public AttachmentIdCollector(
            MailDatabase collector,
            List ids,
            N2.d_2 completion
    ) {
        super(2, completion);
        this.collector = collector;
        this.ids = ids;
    }

    @Override
    public final N2.d_2 a(N2.d_2 completion, Object value) {
        return new AttachmentIdCollector(this.collector, this.ids, completion);
    }

    /**
     * Builds a fresh instance through a, runs m on it at once and returns J2.q_2.a. The receiving
     * instance's own fields are not used for the work.
     */
    @Override
    public final Object k(Object value, Object completion) {
        g3.w_2 typedScope = (g3.w_2) value;
        AttachmentIdCollector created = (AttachmentIdCollector) a(
                (N2.d_2) completion,
                typedScope
        );
        J2.q_2 unit = J2.q_2.a;
        created.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
        a2.A_2.b0(result);
        Iterable iterable = this.ids;
        Collection ids = new ArrayList(K2.o_2.d0(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Message3 it = (Message3) iterator.next();
            ids.add(it.id);
        }
        this.collector.deleteMessages(ids);
        return J2.q_2.a;
    }
}
