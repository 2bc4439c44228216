/*
 * Sets up the whole process. onCreate builds the token store, network client, database and the
 * MailRepository that receivers reach through getRepo. It then creates four notification channels,
 * schedules the updater and launches a widget refresh. getRepo throws until onCreate has assigned
 * the repository, so anything using it must run after application start. The UpdateManager is
 * built lazily on the first getUpdater call, and that one instance is shared by the install
 * receiver and the startup scheduling.
 */
package app.lorlaro.mail;

import actions.DeferredAction;
import actions.WidgetUpdateJobKt;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import app.mail3.TokenManager;
import app.autoconfig.AccountAutoconfig;
import app.autoconfig.MailClient;
import app.mail3.ProviderKind;

import app.mail.work.MailHelper;

import core.ForegroundMonitor;

import app.mail3.MailDatabase;
import app.mail3.MailRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.io.File;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.update.UpdateManager;

import app.ui.DateFormatter;

import kotlin.ResultKt;

/** App root: creates the [MailRepository] singleton and the notification channels. */
public final class MailApp extends Application {
    public static final int DEFAULT_FLAG;
    /**
     * Assigned once in onCreate. Read it through getRepo so that an unset value fails with a named
     * exception instead of yielding null.
     */
    public MailRepository Repo;
    // One self-updater for the whole process, created on first use.
    public final Lazy updater = LazyKt.lazy(new DeferredAction(this, 0));
    public final CompletableDeferred<Unit> scope = CompletableDeferredKt.CompletableDeferred((Job) null);

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Returns the repository, or throws Kotlin's uninitialized-property exception naming "repo".
     * That intrinsic always throws, so the trailing return null is never reached.
     */
    public final MailRepository getRepo() {
        MailRepository result = this.Repo;
        if (result != null)
            return result;
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        return null;
    }

    /**
     * The first call runs the lazy initializer; later calls return the same instance.
     */
    public final UpdateManager getUpdater() {
        return (UpdateManager) updater.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both values go to DateFormatter as static state, so it can format with the system's
        // 24-hour preference and locale-specific patterns.
        DateFormatter.is24Hour = DateFormat.is24HourFormat(this);
        DateFormatter.patternProvider = (Function2<Locale, String, String>) DateFormat::getBestDateTimePattern;
        ForegroundMonitor through = new ForegroundMonitor(this);
        // OAuth tokens live in their own private preferences file. A MailHelper wraps that file,
        // and the TokenManager built on it supplies access tokens to the client.
        SharedPreferences prefs = getSharedPreferences("oauth", Context.MODE_PRIVATE);
        MailHelper fresh = new MailHelper(prefs, 10);
        TokenManager tokens = new TokenManager(fresh, through);
        // The cache directory is shared by the client and the repository.
        // The "setup" preferences may point server discovery and OAuth sign-in at stand-ins (README).
        SharedPreferences setup = getSharedPreferences("setup", Context.MODE_PRIVATE);
        // Read before the client and repository are created below. Each value is null when its key
        // was never written.
        AccountAutoconfig.lookupBase = setup.getString("lookupBase", null);
        ProviderKind.signInBase = setup.getString("signInBase", null);
        // Opens the database file lorlaro.db at version 2.
        MailDatabase db = new MailDatabase(this, "lorlaro.db", null, 2);
        File cacheDir = getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        // The client gets tokens by calling tokens.getAccessToken through this method reference
        // each time it needs one.
        MailClient client = new MailClient(through, cacheDir, tokens::getAccessToken);
        File cacheDir1 = getCacheDir();
        MailHelper holder = new MailHelper(this, 9);
        this.Repo = new MailRepository(db, through, client, cacheDir1, tokens, holder);
        // Creating a channel that already exists only updates its name and description, so running
        // this on every start is harmless. The channel ids must match those used by the
        // notification builders, such as "send" and "update".
        NotificationManager systemService = getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("mail", "New mail", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("New messages in your inbox");
        systemService.createNotificationChannel(channel);
        NotificationChannel channel1 = new NotificationChannel("update", "App updates", NotificationManager.IMPORTANCE_DEFAULT);
        channel1.setDescription("A new version of Quillmail is ready to install");
        channel1.setShowBadge(false);
        systemService.createNotificationChannel(channel1);
        NotificationChannel channel2 = new NotificationChannel("send", "Sending problems", NotificationManager.IMPORTANCE_HIGH);
        channel2.setDescription("Messages that couldn't be sent");
        systemService.createNotificationChannel(channel2);
        // Minimum importance with sound, vibration and lights off keeps the ongoing
        // push-connection notification quiet.
        NotificationChannel channel3 = new NotificationChannel("push", "Push connection", NotificationManager.IMPORTANCE_MIN);
        channel3.setDescription("Shown while Quillmail keeps a connection open so new mail arrives right away. You can hide this channel; push keeps working.");
        channel3.setShowBadge(false);
        channel3.setSound(null, null);
        channel3.enableVibration(false);
        channel3.enableLights(false);
        systemService.createNotificationChannel(channel3);
        // A failure to schedule update checks is caught so it cannot abort application start.
        try {
            getUpdater().schedule();
        } catch (Throwable it) {
            ResultKt.createFailure(it);
        }
        // Refreshes the widgets once per process start, on the repository's coroutine scope.
        BuildersKt.launch(getRepo().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> WidgetUpdateJobKt.updateWidgets(this, c));
    }
}
