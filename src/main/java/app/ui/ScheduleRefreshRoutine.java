/*
 * Coroutine body that calls the view model's onUndo callback once and completes. invoke builds a
 * fresh copy through a(), bound to the supplied continuation. It then runs that copy's body
 * directly and returns Unit regardless of the body's result.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import app.codec.MailCodec;
import app.mail.ui.ConversationViewModel;
import kotlin.Unit;

public final class ScheduleRefreshRoutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ConversationViewModel model;

    public ScheduleRefreshRoutine(ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = conversationViewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Only the view model is carried over; obj is ignored.
        return new ScheduleRefreshRoutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScheduleRefreshRoutine routine = (ScheduleRefreshRoutine) a((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MailCodec.throwOnFailure(result);
        this.model.onUndo.invoke();
        return Unit.INSTANCE;
    }
}
