/*
 * Drives the app's single Compose screen from Android lifecycle callbacks and from incoming
 * intents. onCreate keeps the splash screen up, installs the content and starts a purchase check
 * in the lifecycle scope. onStart and onStop track foreground state and the stop time. onPause and
 * onResume keep the updater's weak activity reference current and move pending update states
 * along. handleIntent reads extras, mailto URIs and share payloads, then pushes navigation states
 * onto hostedViewModel. It clears each consumed extra, data or action on the intent. Shared
 * streams pass through isShareableStream before a coroutine handles them, and copyAttachment
 * copies one content URI into the cache as an Attachment.
 */
package app.lorlaro.mail;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.core.content.IntentCompat;
import androidx.core.splashscreen.SplashScreen;

import androidx.compose.ui.platform.ComposeView;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Pair;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.ui.DateFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.resume.MailUtils;

import util.SizeUtils;

import app.mail3.Attachment;
import app.mail3.AttachmentKind;
import app.mail3.Invite;
import app.mail3.ThreadJsonParser;
import app.mail3.Downloading;
import app.mail3.ReadyState;
import app.mail3.MailRepository;
import app.mail3.NeedsPermissionState;
import app.mail3.UpdateState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;


import kotlin.io.ByteStreamsKt;

import kotlin.text.StringsKt;

import actions.LaunchPurchaseCheck;
import app.auth.IntentHandler;
import app.mail.ui.ActivityCallback;
import app.mail.ui.ComposeHostView;
import app.mail.ui.ComposeState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MessageKey;
import app.mail.ui.OutboxScreen;
import app.mail.ui.ScreenContent;
import app.mail.ui.SettingsScreen;
import app.mail.ui.SharedFilesJobKt;
import actions.RefreshAccountState;
import app.mail.ui.UpdatesScreen;

import app.update.UpdateManager;

import visibility.AppVisibility;

/**
 * Hosts the Compose UI and turns incoming mailto, share and notification intents into navigation
 * events.
 */
public final class MainActivity extends FragmentActivity {
    public static final int stateCode = 0;
    /**
     * Assigned outside this class. While it is null, handleIntent and promptUnlock return at once,
     * onStart stops after its global updates, and onNewIntent skips the updates navigation.
     */
    public ConversationViewModel hostedViewModel;
    public Function1 draftRequest;
    /**
     * SystemClock.elapsedRealtime in milliseconds, recorded in onStop. It stays 0 until the first
     * stop, and onStart treats 0 as no refresh.
     */
    public long pausedMs;
    public Function1 permissionCallback;
    public File pendingSaveFile;
    public Function1 pendingSend;
    public Function2 draftLauncher;
    public Function2 soundImportCallback;
    /**
     * Each launcher is bound to a fixed contract here. Its result goes to an ActivityCallback
     * holding this activity and an integer selector, except takePictureLauncher, whose result is
     * dropped.
     */
    public final ActivityResultLauncher getContentLauncher;
    public final ActivityResultLauncher openDocumentLauncher;
    public final ActivityResultLauncher takePictureLauncher;
    public final ActivityResultLauncher requestPermissionLauncher;
    public final ActivityResultLauncher pickMultipleLauncher;
    public final ActivityResultLauncher openFileLauncher;
    public final ActivityResultLauncher createDocumentLauncher;
    public final ActivityResultLauncher soundImportLauncher;

    /**
     * Registers every result launcher during construction, so all launchers exist before any
     * lifecycle callback could use them.
     */
    public MainActivity() {
        getContentLauncher = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new ActivityCallback(this, 2));
        openDocumentLauncher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new ActivityCallback(this, 3));
        // The empty lambda discards the permission result.
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> { });
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityCallback(this, 4));
        pickMultipleLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new ActivityCallback(this, 5));
        openFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ActivityCallback(this, 6));
        // StartActivityForResult takes a ready Intent and passes the raw ActivityResult to the
        // selector-0 callback.
        createDocumentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCallback(this, 0));
        soundImportLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ActivityCallback(this, 1));
    }

    /** Copies the content behind {@code uri} into the cache and describes it as an attachment, or returns null on failure. */
    public static final Attachment copyAttachment(MainActivity activity, Uri uri) {
        try {
            String name = "attachment";
            long size;
            // The projection order fixes the columns: index 0 is the display name and index 1 is
            // the size.
            Cursor cursor = activity.getContentResolver()
                    .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            // With no cursor, the name stays "attachment" and the size stays 0. A size of 0 is
            // later replaced by the copied file's length.
            if (cursor == null) {
                size = 0L;
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(0);
                        if (string != null) {
                            name = string;
                        }
                        size = cursor.getLong(1);
                    } else {
                        size = 0L;
                    }
                } catch (Throwable e) {
                    // closeFinally closes the cursor and keeps the original exception. The rethrow
                    // then reaches the outer catch, so the method returns null.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            String type = activity.getContentResolver().getType(uri);
            // A provider that reports no type gets the generic binary MIME type.
            String mimeType = type == null ? "application/octet-stream" : type;
            File cacheDir = activity.getCacheDir();
            // A nanoTime-named subdirectory per call keeps two attachments with the same display
            // name from overwriting each other. For example, two copies of photo.jpg land in
            // separate outgoing directories.
            String dirName = "outgoing/" + System.nanoTime();
            File dir = new File(cacheDir, dirName);
            dir.mkdirs();
            // Replace characters that are not allowed in file names
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
            // Each of \ / : * ? " < > | becomes an underscore, so "a:b/c.txt" is stored as
            // "a_b_c.txt".
            String safeName = pattern.matcher(name).replaceAll("_");
            File file = new File(dir, safeName);
            InputStream input = activity.getContentResolver().openInputStream(uri);
            // A null stream throws here. The outer catch turns that into a null result.
            Intrinsics.checkNotNull(input);
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    // Streams the content in 8192-byte chunks. Both streams are closed in reverse
                    // order of opening, on success and on failure.
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(output, e);
                    throw e;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            CloseableKt.closeFinally(input, null);
            // Covers a missing cursor, an empty cursor or a reported size of 0 or less by using
            // the bytes actually written.
            if (size <= 0L) {
                size = file.length();
            }
            String sizeLabel = SizeUtils.formatSize(size);
            // The kind comes from the unsanitized display name and the MIME type. The path points
            // at the sanitized file.
            AttachmentKind kind = ThreadJsonParser.attachmentType(name, mimeType);
            String absolutePath = file.getAbsolutePath();
            return new Attachment(name, sizeLabel, kind, absolutePath, mimeType, size);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The app object is captured before super.onCreate because the splash condition lambda
        // reads its repository on every check.
        MailApp app = MailUtils.getMailApp(this);
        SplashScreen splash = SplashScreen.installSplashScreen(this);
        // The splash screen is installed before super.onCreate. It stays visible until the
        // repository has loaded.
        splash.setKeepOnScreenCondition(() -> !app.getRepo().getLoaded().getValue());
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        Intent intent = getIntent();
        // Only the initial "start" extra reaches the screen content here. Later intents carrying
        // "updates" are handled in onNewIntent.
        String start = intent != null ? intent.getStringExtra("start") : null;
        ScreenContent content = new ScreenContent(app, start, this, 0);
        Function2 block = ComposableLambdaKt.composableLambdaInstance(-761314224, true, content);
        // If the content root's first child is already a ComposeView, it gets the new content
        // instead of a second view being added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(block);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(block);
            View decorView = getWindow().getDecorView();
            // Make the lifecycle, view-model store and saved-state owners reachable from the decor view
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // The ComposeView is installed with WRAP_CONTENT in both directions.
            setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Startup work runs in the lifecycle scope, after the content has been set.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new LaunchPurchaseCheck(this).invoke(cont));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When no view model exists or the repository is not loaded, the updates request is
        // dropped, not deferred, because the extra is removed either way.
        if (Intrinsics.areEqual(intent.getStringExtra("start"), "updates")) {
            ConversationViewModel viewModel = hostedViewModel;
            if (viewModel != null && viewModel.repository.getLoaded().getValue()) {
                viewModel.pushState(SettingsScreen.INSTANCE);
                viewModel.pushState(UpdatesScreen.INSTANCE);
            }
            intent.removeExtra("start");
        }
        // Every other extra and action on the new intent goes through the shared handler.
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The reference is cleared only while it still points at this instance. That way a newer
        // activity that already registered itself in its onResume is not unregistered.
        Reference activityRef = MailUtils.getMailApp(this).getUpdater().activityRef;
        if (activityRef != null && activityRef.get() == this) {
            MailUtils.getMailApp(this).getUpdater().activityRef = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A WeakReference lets the updater reach the visible activity without keeping it alive
        // after destruction.
        MailUtils.getMailApp(this).getUpdater().activityRef = new WeakReference<>(this);
        UpdateManager updates = MailUtils.getMailApp(this).getUpdater();
        UpdateState state = updates.getStatus();
        // An interrupted download that was not dismissed and has no active job becomes ReadyState
        // when its pending record exists. The method then returns without checking install permission.
        if (state instanceof Downloading && !updates.dismissed) {
            Job downloadJob = updates.getDownloadJob();
            if (downloadJob == null || !downloadJob.isActive()) {
                // If no pending record exists, the status stays Downloading, but the method still
                // returns.
                Pair pending = updates.readPending();
                if (pending != null) {
                    String first = (String) pending.getFirst();
                    String second = (String) pending.getSecond();
                    updates.setStatus(new ReadyState(first, second));
                }
                return;
            }
        }
        // Reached only when the download branch did not return, so this reads the same status as
        // before.
        UpdateState currentState = updates.getStatus();
        NeedsPermissionState awaitingPermission = null;
        if (currentState instanceof NeedsPermissionState) {
            awaitingPermission = (NeedsPermissionState) currentState;
        }
        // An update waiting for permission goes on to install as soon as the package manager
        // reports that this app may request package installs.
        if (awaitingPermission != null && updates.context.getPackageManager().canRequestPackageInstalls()) {
            updates.install();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A process-wide flag that stays true until onStop.
        AppVisibility.inForeground = true;
        // Re-read on every start, so a change to the system 24-hour setting made while the app was
        // stopped is picked up.
        DateFormatter.is24Hour = DateFormat.is24HourFormat(this);
        PushService.start(this);
        ConversationViewModel viewModel = hostedViewModel;
        if (viewModel == null) {
            return;
        }
        // With refreshIntervalSeconds 300, a stop of 360000 ms exceeds 300000 and forces a
        // refresh, while a stop of 240000 ms does not. pausedMs of 0 skips the first start.
        if (viewModel.repository.getSettings().refreshOnReturn && pausedMs > 0L
                && SystemClock.elapsedRealtime() - pausedMs > viewModel.repository.getSettings().refreshIntervalSeconds * 1000L) {
            viewModel.refresh(true);
        }
        if (viewModel.repository.getLoaded().getValue() && !viewModel.repository.accounts.isEmpty()) {
            // Account state is refreshed in the view model's scope, and only once the repository
            // is loaded and has at least one account.
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new RefreshAccountState(viewModel).invoke(cont));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppVisibility.inForeground = false;
        // Read by onStart to measure how long the activity stayed in the background.
        pausedMs = SystemClock.elapsedRealtime();
    }

    /**
     * Turns an intent into navigation: open a message, show the outbox, compose from a mailto URI,
     * or compose from shared content. Nothing happens while hostedViewModel is null or the
     * repository is not loaded, and in that case the intent keeps its extras, data and action.
     */
    public final void handleIntent(Intent intent) {
        ConversationViewModel viewModel = hostedViewModel;
        if (viewModel == null) {
            return;
        }
        MailRepository repository = viewModel.repository;
        if (repository.getLoaded().getValue() && intent != null) {
            String messageId = intent.getStringExtra("open");
            if (messageId != null) {
                // An unknown message id pushes nothing, but the extra is still removed, so the id
                // is never retried.
                if (repository.findMessage(messageId) != null) {
                    viewModel.pushState(new MessageKey(messageId));
                }
                intent.removeExtra("open");
            }
            if (intent.getBooleanExtra("outbox", false)) {
                viewModel.pushState(OutboxScreen.INSTANCE);
                intent.removeExtra("outbox");
            }
            boolean isSendTo = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SENDTO");
            SnapshotStateList accounts = repository.accounts;
            if (isSendTo || Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                Uri data = intent.getData();
                if (data != null && Intrinsics.areEqual(data.getScheme(), "mailto")) {
                    // With no accounts, the status message is shown and the data is cleared. The
                    // early return also skips the share branch.
                    if (accounts.isEmpty()) {
                        ConversationViewModel.showStatus$default(viewModel, "Add an account first, then try again.", null, 0L, 0L, 62);
                        intent.setData(null);
                        return;
                    }
                    String uriText = data.toString();
                    // Strips either an all-lower or an all-upper scheme prefix, leaving the
                    // address part and the query.
                    String mailto = StringsKt.removePrefix(StringsKt.removePrefix(uriText, "mailto:"), "MAILTO:");
                    ArrayList toList = new ArrayList<>();
                    ArrayList ccList = new ArrayList<>();
                    ArrayList bccList = new ArrayList<>();
                    String address = StringsKt.substringBefore(mailto, '?', mailto);
                    String decodedAddress;
                    try {
                        decodedAddress = URLDecoder.decode(StringsKt.replace(address, "+", "%2B", false), "UTF-8");
                    } catch (Throwable e) {
                        decodedAddress = address;
                    }
                    Iterable addressParts = StringsKt.split(decodedAddress, new char[]{','}, false, 0);
                    ArrayList trimmedAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressParts, 10));
                    for (String part : (Iterable<String>) addressParts) {
                        trimmedAddresses.add(StringsKt.trim(part).toString());
                    }
                    ArrayList nonEmptyAddresses = new ArrayList<>();
                    for (Object item : trimmedAddresses) {
                        if (((String) item).length() > 0) {
                            nonEmptyAddresses.add(item);
                        }
                    }
                    for (String item : (ArrayList<String>) nonEmptyAddresses) {
                        toList.add(item);
                    }
                    // With no '?', the query is "", which splits into one empty parameter. Its
                    // empty key falls to the default case and is ignored.
                    Iterator iterator = StringsKt.split(StringsKt.substringAfter(mailto, '?', ""), new char[]{'&'}, false, 0).iterator();
                    String subject = "";
                    String body = "";
                    while (iterator.hasNext()) {
                        String param = (String) iterator.next();
                        // Keys are lowercased with Locale.ROOT, so "Subject" and "SUBJECT" both
                        // match. A parameter without '=' becomes a key with an empty value.
                        String key = StringsKt.substringBefore(param, '=', param).toLowerCase(Locale.ROOT);
                        String rawValue = StringsKt.substringAfter(param, '=', "");
                        String value;
                        try {
                            value = URLDecoder.decode(StringsKt.replace(rawValue, "+", "%2B", false), "UTF-8");
                        } catch (Throwable e) {
                            value = rawValue;
                        }
                        // Repeated to, cc and bcc parameters accumulate in order. Repeated subject
                        // or body parameters keep the last value.
                        switch (key) {
                            case "body":
                                // CRLF pairs become plain newlines in the compose body.
                                body = StringsKt.replace(value, "\r\n", "\n", false);
                                break;
                            case "bcc": {
                                Iterable parts = StringsKt.split(value, new char[]{','}, false, 0);
                                ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    trimmed.add(StringsKt.trim(part).toString());
                                }
                                ArrayList nonEmpty = new ArrayList<>();
                                for (Object item : trimmed) {
                                    if (((String) item).length() > 0) {
                                        nonEmpty.add(item);
                                    }
                                }
                                bccList.addAll(nonEmpty);
                                break;
                            }
                            case "to": {
                                Iterable parts = StringsKt.split(value, new char[]{','}, false, 0);
                                ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    trimmed.add(StringsKt.trim(part).toString());
                                }
                                ArrayList nonEmpty = new ArrayList<>();
                                for (Object item : trimmed) {
                                    if (((String) item).length() > 0) {
                                        nonEmpty.add(item);
                                    }
                                }
                                toList.addAll(nonEmpty);
                                break;
                            }
                            case "cc": {
                                Iterable parts = StringsKt.split(value, new char[]{','}, false, 0);
                                ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    trimmed.add(StringsKt.trim(part).toString());
                                }
                                ArrayList nonEmpty = new ArrayList<>();
                                for (Object item : trimmed) {
                                    if (((String) item).length() > 0) {
                                        nonEmpty.add(item);
                                    }
                                }
                                ccList.addAll(nonEmpty);
                                break;
                            }
                            case "subject":
                                subject = value;
                                break;
                            default:
                                break;
                        }
                    }
                    String toText = CollectionsKt.joinToString(toList, ", ", "", "", -1, "...", null);
                    String ccText = CollectionsKt.joinToString(ccList, ", ", "", "", -1, "...", null);
                    String bccText = CollectionsKt.joinToString(bccList, ", ", "", "", -1, "...", null);
                    // A list with no entries joins to "", which becomes null so the compose state
                    // gets no field instead of an empty one.
                    String to = StringsKt.isBlank(toText) ? null : toText;
                    String cc = StringsKt.isBlank(ccText) ? null : ccText;
                    String bcc = StringsKt.isBlank(bccText) ? null : bccText;
                    viewModel.pushState(new ComposeState(null, null, null, to, body, null, subject, cc, bcc, null, 551));
                    // Clearing the data keeps a later pass over this intent from opening compose
                    // again.
                    intent.setData(null);
                }
            }
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")
                    || Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                if (accounts.isEmpty()) {
                    ConversationViewModel.showStatus$default(viewModel, "Add an account first, then share again.", null, 0L, 0L, 62);
                    // The action is cleared before returning, so the share is not processed again.
                    intent.setAction(null);
                    return;
                }
                boolean isSingleSend = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND");
                List streams = EmptyList.INSTANCE;
                if (isSingleSend) {
                    // From Tiramisu on, the typed IntentCompat getter is used. Older releases use
                    // the untyped getter and cast.
                    Uri uri = (Uri) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class)
                            : intent.getParcelableExtra("android.intent.extra.STREAM"));
                    if (uri != null) {
                        streams = CollectionsKt.listOf(uri);
                    }
                } else {
                    ArrayList list;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        list = IntentCompat.getParcelableArrayListExtra(intent, "android.intent.extra.STREAM", Uri.class);
                    } else {
                        list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                    }
                    if (list != null) {
                        streams = list;
                    }
                }
                ArrayList sharedStreams = new ArrayList<>();
                // Drops any entry that is not a Uri and any Uri that isShareableStream rejects. An
                // empty result still launches the job with the text and addresses.
                for (Object item : streams) {
                    if (item instanceof Uri && isShareableStream((Uri) item)) {
                        sharedStreams.add(item);
                    }
                }
                streams = sharedStreams;
                String textExtra = intent.getStringExtra("android.intent.extra.TEXT");
                String text = textExtra == null ? "" : textExtra;
                String subjectExtra = intent.getStringExtra("android.intent.extra.SUBJECT");
                String subject = subjectExtra == null ? "" : subjectExtra;
                String[] emailExtra = intent.getStringArrayExtra("android.intent.extra.EMAIL");
                // Recipient arrays are joined with "," and no space. An empty array gives "",
                // while a missing extra stays null.
                String to = emailExtra != null ? ArraysKt.joinToString(emailExtra, ",", "", "", -1, "...", null) : null;
                String[] ccExtra = intent.getStringArrayExtra("android.intent.extra.CC");
                String cc = ccExtra != null ? ArraysKt.joinToString(ccExtra, ",", "", "", -1, "...", null) : null;
                String[] bccExtra = intent.getStringArrayExtra("android.intent.extra.BCC");
                String bcc = bccExtra != null ? ArraysKt.joinToString(bccExtra, ",", "", "", -1, "...", null) : null;
                // The action is cleared before the coroutine starts, so a repeated call on this
                // intent does not launch a second job.
                intent.setAction(null);
                // The job gets the filtered streams, the extracted text fields and this activity.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> SharedFilesJobKt.sharedFilesJob(sharedStreams, viewModel, to, text, subject, cc, bcc, this, cont));
            }
        }
    }

    /** Whether a stream shared by another app points outside this app's private storage and providers. */
    private boolean isShareableStream(Uri uri) {
        // File URIs are resolved to canonical paths, so ".." segments or symbolic links cannot
        // hide a path inside the data directory.
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return false;
            }
            try {
                String target = new File(path).getCanonicalPath();
                String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
                // The separator check keeps a sibling such as "/data/app-dir2/x" from matching the
                // data directory "/data/app-dir" by plain prefix, while "/data/app-dir/files/x" is
                // rejected.
                return !(target.equals(dataDir) || target.startsWith(dataDir + File.separator));
            } catch (IOException e) {
                // A path that cannot be canonicalized is rejected.
                return false;
            }
        }
        if ("content".equalsIgnoreCase(scheme)) {
            String authority = uri.getAuthority();
            if (authority == null) {
                return false;
            }
            // Drops everything up to the last '@', so an authority of the form 10@name is resolved
            // as name.
            int at = authority.lastIndexOf('@');
            if (at >= 0) {
                authority = authority.substring(at + 1);
            }
            ProviderInfo provider = getPackageManager().resolveContentProvider(authority, 0);
            // An authority with no resolvable provider is accepted. Only providers that belong to
            // this package are rejected.
            return provider == null || !getPackageName().equals(provider.packageName);
        }
        // Schemes other than file and content are accepted without checks.
        return true;
    }

    public final void openFile(File file, String mimeType) {
        // Delegates to an IntentHandler built with this activity, this method's name and JVM
        // signature, and a trailing integer. The file and MIME type are passed on unchanged.
        new IntentHandler(2, this, MainActivity.class, "openFile", "openFile(Ljava/io/File;Ljava/lang/String;)V", 0, 3).invoke(file, mimeType);
    }

    public final void print(String title, String html) {
        // Delegates in the same way as openFile, passing the title and the HTML text.
        new IntentHandler(2, this, MainActivity.class, "print", "print(Ljava/lang/String;Ljava/lang/String;)V", 0, 2).invoke(title, html);
    }

    public final void addToCalendar(Invite invite) {
        // Delegates to an ActionHandler built with this method's name and signature, passing the
        // invite.
        new app.auth.ActionHandler(1, this, MainActivity.class, "addToCalendar", "addToCalendar(Lapp/mail3/Invite;)V", 0, 5).invoke(invite);
    }

    /** Asks for a biometric or the device credential; success unlocks the app (ComposeHostView). */
    public final void promptUnlock() {
        ConversationViewModel viewModel = hostedViewModel;
        if (viewModel == null) {
            return;
        }
        // Allowing DEVICE_CREDENTIAL lets the user fall back to a PIN, pattern or password. With
        // that authenticator allowed, the builder is given no negative button text.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder().setTitle("Unlock")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL).build();
        // The prompt's authentication callbacks go to a ComposeHostView that holds the current
        // view model.
        new BiometricPrompt(this, new ComposeHostView(viewModel)).authenticate(info);
    }
}
