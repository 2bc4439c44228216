/*
 * Coroutine body that deletes a fixed list of MailMessage objects from a MailDatabase. It maps
 * each message to its id and hands all ids to deleteMessages in one call, so the rows go in a
 * single transaction. a binds a fresh copy of the store and list to a new continuation, and invoke
 * builds that copy and runs it at once.
 */
package app.mail2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import util.MailCodec;
import app.mail3.MailMessage;

public final class DeleteMessagesCoroutine extends SuspendLambda implements Function2 {
    public final MailDatabase store;
    public final List messages;

    public DeleteMessagesCoroutine(MailDatabase mailDatabase, List list, Continuation continuation) {
        super(2, continuation);
        this.store = mailDatabase;
        this.messages = list;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new DeleteMessagesCoroutine(this.store, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteMessagesCoroutine coroutine = (DeleteMessagesCoroutine) a((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is discarded and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MailCodec.throwIfFailure(result);
        Iterable iterable = this.messages;
        // Presized to the list's size, or 10 if the Iterable is not a Collection. An empty list
        // gives an empty collection, and deleteMessages then returns without opening the database.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add(((MailMessage) iterator.next()).id);
        }
        this.store.deleteMessages(collection);
        return Unit.INSTANCE;
    }
}
