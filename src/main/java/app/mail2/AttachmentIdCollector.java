/*
 * A coroutine body that takes the id of each MailMessage in ids into a new list and passes that
 * list to collector.deleteMessages in one call. invoke builds a fresh instance through a with the
 * same collector and ids, then runs invokeSuspend on it directly, so the deletion finishes before
 * invoke returns.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.mail3.MailMessage;

public final class AttachmentIdCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MailDatabase collector;
    public final List ids;

    public AttachmentIdCollector(
            MailDatabase collector,
            List ids,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.collector = collector;
        this.ids = ids;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        // The new instance shares this instance's collector and ids references and is bound to
        // completion; value is not used.
        return new AttachmentIdCollector(this.collector, this.ids, completion);
    }

    /**
     * Builds a fresh instance through a, runs invokeSuspend on it at once and returns kotlin.Unit.INSTANCE. The receiving
     * instance's own fields are not used for the work.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) value;
        AttachmentIdCollector created = (AttachmentIdCollector) a(
                (kotlin.coroutines.Continuation) completion,
                typedScope
        );
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If result carries a failure it is rethrown here, so no ids are collected and nothing is
        // deleted.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable iterable = this.ids;
        // The list is sized to the number of ids when ids is a Collection, otherwise to 10.
        Collection ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Every element must be a MailMessage or the cast throws before deleteMessages runs;
            // an empty ids still calls deleteMessages with an empty list.
            MailMessage it = (MailMessage) iterator.next();
            ids.add(it.id);
        }
        this.collector.deleteMessages(ids);
        return kotlin.Unit.INSTANCE;
    }
}
