/*
 * Restarts background mail work after the device boots or after the app is updated. onReceive
 * filters on the broadcast action and calls goAsync so the broadcast stays open. It then launches
 * a coroutine on the repository's scope that passes the app, the context and the PendingResult to
 * receivePush.
 */
package app.lorlaro.mail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import actions.PushReceiveJobKt;

import app.mail3.MailRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import app.resume.MailUtils;

public final class BootReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only boot and app-update broadcasts are handled.
        boolean result = Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED");
        if (!result) return;
        // goAsync lets onReceive return before the coroutine finishes. The PendingResult is handed
        // to receivePush so the broadcast can be completed from there.
        final PendingResult async = goAsync();
        int flag = MailApp.DEFAULT_FLAG;
        // getRepo throws if MailApp.onCreate has not yet assigned the repository.
        MailApp app = MailUtils.getMailApp(context);
        MailRepository repo = app.getRepo();
        // Finish the broadcast in a coroutine on the repository's scope.
        BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PushReceiveJobKt.receivePush(app, context, async, c));
    }
}
