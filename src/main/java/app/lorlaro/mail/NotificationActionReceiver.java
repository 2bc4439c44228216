package app.lorlaro.mail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import actions.NotificationActionJob;

import b1.g_2;
import b1.o_2;

import data.MailRepository;

import g3.y_2;

import kotlin.jvm.internal.Intrinsics;

import util.MailUtils;

import exceptions.b_2;

public final class NotificationActionReceiver extends BroadcastReceiver {

    /**
     * The id is title.hashCode(), so a second error with the same title replaces the first. A null
     * detail falls back to a generic hint.
     */
    public static final void postErrorNotification(final NotificationActionReceiver $this, Context context, final String title, final String detail) {
        // Posting may fail (notifications blocked, channel gone); the action itself already ran.
        try {
            o_2 nm = new o_2(context);
            int id = title.hashCode();
            g_2 builder = new g_2(context, "send");
            builder.u.icon = R.drawable.ic_stat_push;
            builder.e = g_2.c(title);
            builder.f = g_2.c(detail == null ? "Try again from the app." : detail);
            builder.d(16);
            nm.b(id, builder.b());
        } catch (Throwable it) {
            b_2.o(it);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Without an "id" extra the broadcast is dropped before goAsync, so nothing is left
        // pending.
        String id = intent.getStringExtra("id");
        if (id == null) return;
        // When "notif" is missing, id.hashCode() is used, so the poster must have used that same
        // id for the notification to be found.
        int notif = intent.getIntExtra("notif", id.hashCode());
        // The pending result goes to the job, which has to finish it once the action is done.
        final PendingResult async = goAsync();
        int flag = MailApp.DEFAULT_FLAG;
        MailApp app = MailUtils.getMailApp(context);
        o_2 nm = new o_2(context);
        MailRepository repo = app.getRepo();
        String action = id;
        Context context2 = context;
        // Run the notification action in a coroutine on the repository's scope.
        y_2.s(repo.scope, null, null, new NotificationActionJob(app, intent, nm, notif, action, this, context2, async, null), 3);
    }
}
