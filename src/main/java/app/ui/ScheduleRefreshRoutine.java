package app.ui;

import N2.Continuation;
import app.codec.MailCodec;
import app.mail.ui.ConversationViewModel;
import J2.Unit;

public final class ScheduleRefreshRoutine extends P2.j_2 implements W2.e_2 {
    public final ConversationViewModel model;

    public ScheduleRefreshRoutine(ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = conversationViewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ScheduleRefreshRoutine(this.model, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit, so
        // nothing suspends.
        ScheduleRefreshRoutine routine = (ScheduleRefreshRoutine) a((Continuation) obj2, obj);
        Unit unit = Unit.a;
        routine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        // A failed result is rethrown before onUndo is touched.
        MailCodec.throwOnFailure(result);
        this.model.onUndo.c();
        return Unit.a;
    }
}
