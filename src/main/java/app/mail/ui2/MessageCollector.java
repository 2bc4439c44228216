/*
 * Coroutine body that turns a list of raw items into MessageItem objects through the view model's
 * mapper and returns the resulting list. invoke builds a fresh instance through create for each
 * call and runs invokeSuspend once. The body has no suspension point, so it returns the list
 * directly or throws.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.mail3.MessageItem;
import kotlin.coroutines.Continuation;
import exceptions.AppHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MessageCollector extends SuspendLambda implements Function2 {
    public final List items;
    public final ConversationViewModel viewModel;

    public MessageCollector(List list, ConversationViewModel mailListModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = mailListModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MessageCollector(this.items, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((MessageCollector) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Maps every item through the view model's mapper and keeps the non-null results.
    @Override
    public final Object invokeSuspend(Object obj) {
        MessageItem invoke;
        CoroutineSingletons coroutineIntrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before any mapping.
        AppHelpers.throwOnFailure(obj);
        // The order follows items. For example, three items whose second maps to null yield a
        // two-element list, and an empty item list yields an empty result.
        Collection arrayList = new ArrayList();
        for (Object item : this.items) {
            invoke = (MessageItem) this.viewModel.mapper.invoke(item);
            if (invoke != null) {
                arrayList.add(invoke);
            }
        }
        return arrayList;
    }
}
