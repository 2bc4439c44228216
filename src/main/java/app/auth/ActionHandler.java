/*
 * Turns an Invite into a calendar insert request and launches it from the MainActivity bound as
 * receiver. invoke builds an ACTION_INSERT intent on CalendarContract events, filled with title,
 * times, all-day flag, location and description, then starts it. When no app can handle the
 * intent, a message goes through the activity's hosted view model instead.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;

import app.lorlaro.mail.MainActivity;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import app.mail3.Invite;
import app.mail.ui.ConversationViewModel;

public final class ActionHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ActionHandler(int fixup, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(fixup, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // The switch has only a default branch, so every kind value takes this calendar path.
        switch (this.kind) {
            default:
                Invite invite = (Invite) arg;
                Intrinsics.checkNotNullParameter(invite, "p0");
                MainActivity activity = (MainActivity) target;
                int i3 = MainActivity.stateCode;
                activity.getClass();
                Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", invite.summary);
                long begin = invite.start;
                Intent intent2 = intent.putExtra("beginTime", begin);
                long end = invite.end;
                // An end not after the begin is replaced by begin plus 3,600,000 ms, which is one
                // hour. For example, begin 1000 with end 1000 gives an endTime of 3,601,000.
                Intent intent3 = intent2.putExtra("endTime", (end > begin ? 1 : (end == begin ? 0 : -1)) <= 0 ? begin + 3600000 : end).putExtra("allDay", invite.allDay).putExtra("eventLocation", invite.location).putExtra("description", invite.description);
                Intrinsics.checkNotNullExpressionValue(intent3, "putExtra(...)");
                try {
                    activity.startActivity(intent3);
                    return unit;
                } catch (ActivityNotFoundException e) {
                    // The view model may be null, and then the failure is dropped without any
                    // message.
                    ConversationViewModel conversationViewModel = activity.hostedViewModel;
                    if (conversationViewModel != null) {
                        conversationViewModel.showMessage("No calendar app found");
                    }
                    return unit;
                }
        }
    }
}
