/*
 * Handles taps on notification action buttons. onReceive reads the action id and the notification
 * id, keeps the broadcast open with goAsync, and runs a NotificationActionJob on the repository's
 * scope. The receiver itself goes into the job together with the PendingResult.
 * postErrorNotification is its public helper for reporting a failure on the "send" channel created
 * in MailApp.
 */
package app.lorlaro.mail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import actions.NotificationActionJob;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.mail3.MailRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import app.resume.MailUtils;

import kotlin.ResultKt;

public final class NotificationActionReceiver extends BroadcastReceiver {

    public final void postErrorNotification(Context context, final String title, final String detail) {
        // Posting may fail (notifications blocked, channel gone); the action itself already ran.
        try {
            NotificationManagerCompat nm = NotificationManagerCompat.from(context);
            // The id is the title's hash, so a second error with the same title replaces the first
            // instead of adding another.
            int id = title.hashCode();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "send");
            builder.setSmallIcon(R.drawable.ic_stat_push);
            builder.setContentTitle(title);
            // A null detail falls back to a generic retry hint.
            builder.setContentText(detail == null ? "Try again from the app." : detail);
            builder.setAutoCancel(true);
            nm.notify(id, builder.build());
        } catch (Throwable it) {
            ResultKt.createFailure(it);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String id = intent.getStringExtra("id");
        // Intents without an id extra are dropped before goAsync, so no PendingResult is left
        // open.
        if (id == null) return;
        // When the notif extra is missing, the id's hash is used instead. For example, id "abc"
        // gives 97*961 + 98*31 + 99 = 96354.
        int notif = intent.getIntExtra("notif", id.hashCode());
        final PendingResult async = goAsync();
        int flag = MailApp.DEFAULT_FLAG;
        MailApp app = MailUtils.getMailApp(context);
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        MailRepository repo = app.getRepo();
        String action = id;
        Context context2 = context;
        // Run the notification action in a coroutine on the repository's scope.
        BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new NotificationActionJob(app, intent, nm, notif, action, this, context2, async).invoke(c));
    }
}
