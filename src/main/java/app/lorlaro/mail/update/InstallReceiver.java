/*
 * Turns the PackageInstaller result broadcast for a self-update into UpdateManager state.
 * onReceive checks the action, then reads the status, the message and an optional confirmation
 * intent, logs them and branches on status. Pending user action shows the confirmation screen,
 * from the live activity, from the app context in the foreground, or through a notification in the
 * background. Success changes nothing here, and abort restores the ready or idle state. Conflict
 * and incompatibility become a failure that clears the pending update, and low storage becomes a
 * failure. Any other status retries with the system installer if the downloaded file still exists.
 */
package app.lorlaro.mail.update;

import kotlin.Pair;
import kotlin.Result;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.R;

import androidx.core.app.NotificationCompat;

import androidx.core.content.IntentCompat;

import app.mail3.Failed;
import app.mail3.IdleState;
import app.mail3.ReadyState;

import java.io.File;
import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import visibility.AppVisibility;

import app.update.UpdateManager;

import app.resume.MailUtils;

import kotlin.ResultKt;

/**
 * The PackageInstaller result for the self-update arrives here; dispatch by status.
 */
public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!Intrinsics.areEqual(intent.getAction(), "app.lorlaro.mail.UPDATE_STATUS")) {
            return;
        }
        // A missing status extra counts as a generic failure, so it ends up in the retry-or-fail
        // branch below.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", PackageInstaller.STATUS_FAILURE);
        String extra = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        // The installer's confirmation screen, if Android wants the user to confirm.
        Intent confirm = (Intent) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? IntentCompat.getParcelableExtra(intent, "android.intent.extra.INTENT", Intent.class)
                : intent.getParcelableExtra("android.intent.extra.INTENT"));
        int flag = MailApp.DEFAULT_FLAG;
        UpdateManager updater = MailUtils.getMailApp(context).getUpdater();
        // Set on every accepted broadcast before any branch, including success.
        updater.committing = true;
        // For example, status 3 with message "User cancelled" logs "installer status 3: User
        // cancelled". A null or blank message adds nothing.
        updater.logLine("installer status " + status
                + (extra != null && !StringsKt.isBlank(extra) ? ": ".concat(extra) : ""));
        // Read up front because the abort branch needs the saved pending pair to rebuild
        // ReadyState.
        Pair pending = updater.readPending();
        File file = null;
        Activity activity = null;
        // -1 pending user action, 0 success, 3 aborted, 5 conflict, 6 storage, 7 incompatible.
        if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
            if (status != PackageInstaller.STATUS_SUCCESS) {
                if (status != PackageInstaller.STATUS_FAILURE_ABORTED) {
                    if (status != PackageInstaller.STATUS_FAILURE_CONFLICT) {
                        // Out-of-space failures keep the pending update. Only conflict and
                        // incompatibility call clearPending.
                        if (status == PackageInstaller.STATUS_FAILURE_STORAGE) {
                            updater.setStatus(new Failed("Not enough free space on this phone to install the update.", updater.getLastCheckTime()));
                            return;
                        }
                        if (status != PackageInstaller.STATUS_FAILURE_INCOMPATIBLE) {
                            // A retry happens only when the downloaded file is still on disk;
                            // otherwise the result is a plain failure.
                            File pendingFile = updater.pendingFile;
                            if (pendingFile != null && pendingFile.exists()) {
                                file = pendingFile;
                            }
                            // An empty or blank message gives "The update wasn't installed.";
                            // message "x" gives "The update wasn't installed: x".
                            String messageArgument = "The update wasn't installed"
                                    + (extra != null && !StringsKt.isBlank(extra) ? ": ".concat(extra) : ".");
                            if (file == null) {
                                updater.setStatus(new Failed(messageArgument, updater.getLastCheckTime()));
                                return;
                            }
                            updater.retryInstallWithSystemInstaller(file, messageArgument);
                            return;
                        }
                    }
                    // Reached directly for conflict, and for incompatible because that status
                    // skips the generic retry block.
                    final String reason = extra == null ? "conflict" : extra;
                    updater.setStatus(new Failed("Android refused the update (" + reason
                            + "). Download it from quillmail.example instead.", updater.getLastCheckTime()));
                    updater.clearPending();
                } else {
                    // After an abort, the status goes back to ready when a pending entry exists,
                    // otherwise to idle with the last check time.
                    updater.setStatus(pending != null ? new ReadyState((String) pending.getFirst(), (String) pending.getSecond()) : new IdleState(updater.getLastCheckTime()));
                }
            }
        } else if (confirm == null) {
            // Without a confirmation intent there is nothing to show, so the system installer is
            // tried directly. Without a pending file, nothing happens at all.
            File pendingFile = updater.pendingFile;
            if (pendingFile != null) {
                updater.retryInstallWithSystemInstaller(pendingFile, "Android couldn't open its installer. Check again or download the update from quillmail.example.");
            }
        } else {
            // activityRef is a Reference, so the activity may already have been collected. A null
            // or finishing activity is skipped.
            Reference ref = updater.activityRef;
            if (ref != null) {
                activity = (Activity) ref.get();
            }
            // Open the confirmation from the visible activity, else from the app context while in the foreground.
            Object outcome = Unit.INSTANCE;
            if (activity != null && !activity.isFinishing()) {
                try {
                    activity.startActivity(confirm);
                } catch (Throwable it) {
                    outcome = ResultKt.createFailure(it);
                }
            } else if (AppVisibility.inForeground) {
                try {
                    updater.context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable it) {
                    outcome = ResultKt.createFailure(it);
                }
            } else {
                outcome = ResultKt.createFailure(new IllegalStateException("in background"));
            }
            // Every failure is logged. In the foreground the system installer is tried next; in
            // the background a notification is the fallback.
            if (outcome instanceof Result.Failure) {
                updater.logLine("confirmation not shown: " + ((Result.Failure) outcome).exception);
                if (AppVisibility.inForeground) {
                    File pendingFile = updater.pendingFile;
                    if (pendingFile != null) {
                        updater.retryInstallWithSystemInstaller(pendingFile, "Android couldn't open its installer. Check again or download the update from quillmail.example.");
                    }
                } else {
                    // addFlags returns the same intent, so confirm itself now carries NEW_TASK.
                    Intent Intent = confirm.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(Intent, "addFlags(...)");
                    // In the background: post a notification that opens the confirmation, if notifications are allowed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(updater.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        Pair pending1 = updater.readPending();
                        updater.setStatus(pending1 != null ? new ReadyState((String) pending1.getFirst(), (String) pending1.getSecond()) : new IdleState(updater.getLastCheckTime()));
                    } else {
                        Context appContext = updater.context;
                        // FLAG_IMMUTABLE stops the holder of the PendingIntent from altering the
                        // confirmation intent. UPDATE_CURRENT swaps in the newest confirmation for
                        // the same request code.
                        PendingIntent contentIntent = PendingIntent.getActivity(appContext, 32, Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        try {
                            NotificationManager systemService = appContext.getSystemService(NotificationManager.class);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "update");
                            builder.setSmallIcon(R.drawable.ic_stat_push);
                            builder.setContentTitle("Install the Quillmail update");
                            builder.setContentText("Android needs you to confirm");
                            builder.setContentIntent(contentIntent);
                            builder.setAutoCancel(true);
                            // A fixed notification id means a later confirmation replaces an
                            // earlier one instead of adding a second.
                            systemService.notify(9301, builder.build());
                        } catch (Throwable it) {
                            ResultKt.createFailure(it);
                        }
                    }
                }
            }
        }
    }
}
