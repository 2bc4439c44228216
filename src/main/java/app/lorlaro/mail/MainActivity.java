package app.lorlaro.mail;

import androidx.activity.SystemBarStyle;
import androidx.activity.contextaware.OnContextAvailableListener;
import activity.DarkModeDetector;
import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

import collection.IndexedMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import common.CommonHelpers;

import androidx.core.content.IntentCompat;
import androidx.core.splashscreen.SplashScreen;

import androidx.compose.ui.platform.ComposeView;
import androidx.activity.result.ActivityResultCallback;

import androidx.activity.contextaware.ContextAwareHelper;

import contracts.ContractFactory;

import kotlin.Pair;

import coroutines.ScopeContext;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.viewmodel.CreationExtras;

import format.TimeFormat;

import androidx.fragment.app.FragmentController;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import fragments.HostListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import helpers.KotlinHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import jobs.TaskHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.compose.ComponentActivityKt;

import loader.LoaderModelFactory;
import androidx.loader.app.LoaderManagerImpl;

import lookup.AppLookup;

import misc.MiscUtils;
import androidx.lifecycle.ViewModelProvider;

import app.mail3.Attachment;
import app.mail3.AttachmentKind;
import model.AttachmentKinds;
import model.DownloadInterrupted;
import model.Downloading;
import app.mail2.MailRepository;
import app.mail3.NeedsPermissionState;
import app.mail3.UpdateState;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


import kotlin.sequences.SequencesKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;


import kotlin.io.ByteStreamsKt;

import kotlin.text.StringsKt;

import ui.ActivityResultHandler;
import ui.ComposeScreen;
import app.mail.ui.ConversationViewModel;
import ui.MessageScreen;
import ui.OutboxScreen;
import app.mail.ui.ScreenContent;
import app.mail.ui.SettingsScreen;
import app.mail.ui.SharedFilesJob;
import ui.StartupTask;
import ui.SyncRunner;
import app.mail.ui.UpdatesScreen;

import app.update.UpdateManager;

import visibility.AppVisibility;

/**
 * Hosts the Compose UI, drives the embedded fragment host through the activity lifecycle and
 * turns incoming mailto, share and notification intents into navigation events.
 */
public final class MainActivity extends FragmentActivity {
    public static final int RESULT_CANCELED = 0;
    public boolean createCalled;
    public boolean resumeCalled;
    public ConversationViewModel hostedViewModel;
    public Function1 nextAction;
    /**
     * Elapsed-realtime milliseconds at the last onStop. It stays 0 until the first stop, and
     * onStart uses that to skip the refresh-on-return check.
     */
    public long pausedMs;
    public Function1 listFetched;
    public File accountStore;
    public Function1 detailFetched;
    public Function2 auth2;
    public Function2 fetchEmails2;
    public final FragmentController fragmentController;
    public final LifecycleRegistry fragmentLifecycle;
    public boolean fragmentStopped;
    public final ActivityResultLauncher getContent;
    public final ActivityResultLauncher pickMultipleMedia;
    public final ActivityResultLauncher openMultipleDocuments;
    public final ActivityResultLauncher openDocument;
    public final ActivityResultLauncher takePicture;
    public final ActivityResultLauncher createDocument;
    public final ActivityResultLauncher requestMultiplePermissions;
    public final ActivityResultLauncher requestPermission;

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The fragment manager's inflater gets the first chance to create the view. A null result
        // falls back to normal platform inflation.
        FragmentContainerView view = (FragmentContainerView) ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager.inflaterFactory
                .onCreateView(parent, name, context, attrs);
        if (view == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        FragmentContainerView view = (FragmentContainerView) ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager.inflaterFactory
                .onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    /**
     * Wires the fragment host to this activity and registers every result launcher during
     * construction, so all launchers exist before any lifecycle callback could use them.
     */
    public MainActivity() {
        FragmentActivity.HostCallbacks callbacks = new FragmentActivity.HostCallbacks(this);
        fragmentController = new FragmentController(callbacks, 19);
        fragmentLifecycle = new LifecycleRegistry(this);
        // Fragments count as stopped until the first dispatchStart clears this.
        fragmentStopped = true;
        ((SavedStateRegistry) savedStateController.registry)
                .registerProvider("android:support:lifecycle", new SavedStateRegistry.SavedStateProvider(this, 1));
        addConfigurationListener(new HostListener(this, 0));
        HostListener newIntentListener = new HostListener(this, 1);
        newIntentListeners.add(newIntentListener);
        // If a context is already available, the listener runs immediately. It is still added
        // afterwards, so later availability events reach it too.
        OnContextAvailableListener contextListener = new OnContextAvailableListener(this, 1);
        ContextAwareHelper helper = contextHelper;
        FragmentActivity readyContext = helper.context;
        if (readyContext != null) {
            contextListener.onContextAvailable(readyContext);
        }
        helper.listeners.add(contextListener);
        getContent = registerForResult(new ContractFactory(2), new ActivityResultHandler(this, 2));
        pickMultipleMedia = registerForResult(new ContractFactory(3), new ActivityResultHandler(this, 3));
        openMultipleDocuments = registerForResult(new ContractFactory(5), new ActivityResultCallback(9));
        openDocument = registerForResult(new ContractFactory(5), new ActivityResultHandler(this, 4));
        takePicture = registerForResult(new ContractFactory(0), new ActivityResultHandler(this, 5));
        createDocument = registerForResult(new ContractFactory(1), new ActivityResultHandler(this, 6));
        requestMultiplePermissions = registerForResult(new ContractFactory(6), new ActivityResultHandler(this, 0));
        requestPermission = registerForResult(new ContractFactory(1), new ActivityResultHandler(this, 1));
    }

    /** Copies the content behind {@code uri} into the cache and describes it as an attachment, or returns null on failure. */
    public static final Attachment copyAttachment(MainActivity activity, Uri uri) {
        try {
            // This default name is used when the provider returns no row or a null display name.
            String name = "attachment";
            long size;
            Cursor cursor = activity.getContentResolver()
                    .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            // With no cursor, the size stays 0 and is taken from the copied file further down.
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
                    KotlinHelpers.closeFinally(cursor, e);
                    throw e;
                }
                KotlinHelpers.closeFinally(cursor, null);
            }
            String type = activity.getContentResolver().getType(uri);
            String mimeType = type == null ? "application/octet-stream" : type;
            File cacheDir = activity.getCacheDir();
            // Each copy gets a fresh nanoTime subdirectory, so two shares with the same display
            // name do not overwrite each other.
            String dirName = "outgoing/" + System.nanoTime();
            File dir = new File(cacheDir, dirName);
            dir.mkdirs();
            // Replace characters that are not allowed in file names
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
            // For example, "a/b:c?.pdf" becomes "a_b_c_.pdf".
            String safeName = pattern.matcher(name).replaceAll("_");
            File file = new File(dir, safeName);
            InputStream input = activity.getContentResolver().openInputStream(uri);
            // A null stream throws here; the outer catch turns that into a null result.
            Intrinsics.checkNotNull(input);
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable e) {
                    KotlinHelpers.closeFinally(output, e);
                    throw e;
                }
                KotlinHelpers.closeFinally(output, null);
            } catch (Throwable e) {
                KotlinHelpers.closeFinally(input, e);
                throw e;
            }
            KotlinHelpers.closeFinally(input, null);
            // Providers may report a size of 0 or leave it out, so the length of the copied file
            // is used instead.
            if (size <= 0L) {
                size = file.length();
            }
            String sizeLabel = MiscUtils.formatSize(size);
            AttachmentKind kind = AttachmentKinds.fromName(name, mimeType);
            String absolutePath = file.getAbsolutePath();
            return new Attachment(name, sizeLabel, kind, absolutePath, mimeType, size);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Moves every started fragment, including nested ones, back to CREATED; returns whether any changed. */
    public static boolean markStateCreated(FragmentManager manager) {
        Iterator iterator = manager.fragmentStore.activeFragments().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            FragmentActivity.HostCallbacks host = fragment.getHost();
            // Child managers are visited only while the fragment still has a host owner, and they
            // are handled before the fragment itself.
            if ((host == null ? null : host.owner) != null) {
                changed |= markStateCreated(fragment.getChildFragmentRegistry());
            }
            androidx.lifecycle.Lifecycle.State started = androidx.lifecycle.Lifecycle.State.STARTED;
            // Only fragments at STARTED or above are touched. Fragments already below that do not
            // count as a change.
            if (fragment.lifecycleRegistry.d.compareTo(started) >= 0) {
                fragment.lifecycleRegistry.g();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, descriptor, writer, args);
        // For these dump arguments, only the base dump is printed on the listed API levels, and
        // "--autofill" always stops there. Fragment and loader state is skipped in those cases.
        if (args != null && args.length != 0) {
            switch (args[0]) {
                case "--translation":
                    if (Build.VERSION.SDK_INT >= 31) {
                        return;
                    }
                    break;
                case "--dump-dumpable":
                case "--list-dumpables":
                    if (Build.VERSION.SDK_INT >= 33) {
                        return;
                    }
                    break;
                case "--contentcapture":
                    if (Build.VERSION.SDK_INT >= 29) {
                        return;
                    }
                    break;
                case "--autofill":
                    return;
                default:
                    break;
            }
        }
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(createCalled);
        writer.print(" mResumed=");
        writer.print(resumeCalled);
        writer.print(" mStopped=");
        writer.print(fragmentStopped);
        // Loader state is looked up only once the activity is attached to an application.
        if (getApplication() != null) {
            g0_2 store = viewModelStore();
            LoaderModelFactory factory = LoaderManagerImpl.LoaderViewModel.FACTORY;
            CreationExtras.Empty extras = CreationExtras.Empty.INSTANCE;
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelType = Reflection.getOrCreateKotlinClass(LoaderManagerImpl.LoaderViewModel.class);
            String simpleName = modelType.getSimpleName();
            if (simpleName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            IndexedMap loaders = ((LoaderManagerImpl.LoaderViewModel) provider.get(modelType,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(simpleName))).loaders;
            if (loaders.size > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size > 0) {
                    if (loaders.values[0] != null) {
                        throw new ClassCastException();
                    }
                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.keys[0]);
                    writer.print(": ");
                    throw null;
                }
            }
        }
        ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager.dump(prefix, descriptor, writer, args);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Fragment state is marked as not saved before results are delivered, so result handlers
        // can run fragment transactions.
        fragmentController.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        MailApp app = AppLookup.from(this);
        SplashScreen splash;
        if (Build.VERSION.SDK_INT >= 31) {
            splash = new SplashScreen.Impl31(this);
        } else {
            splash = new SplashScreen(this);
        }
        // The splash controller is installed before dispatchCreate calls super.onCreate. The
        // splash stays visible while the app-level condition holds.
        splash.install();
        splash.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition(app));
        dispatchCreate(bundle);
        DarkModeDetector detector = DarkModeDetector.DEFAULT;
        // The status bar gets zero scrims. The navigation bar uses the light and dark scrims, and
        // the detector picks between them.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, detector);
        int lightScrim = EdgeToEdge.LIGHT_SCRIM;
        int darkScrim = EdgeToEdge.DARK_SCRIM;
        EdgeToEdge.enable(this, statusBarStyle, new SystemBarStyle(lightScrim, darkScrim, 0, detector));
        Intent intent = getIntent();
        // A null intent or a missing "start" extra passes null to the screen content.
        String start = intent != null ? intent.getStringExtra("start") : null;
        ScreenContent content = new ScreenContent(app, start, this, 0);
        ComposableLambdaImpl block = new ComposableLambdaImpl(-761314224, content, true);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        // An existing compose host is reused and only its content is replaced. The owner tags and
        // setContentView are needed only when a new view is created.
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
            // Each owner is attached only when none is found on the decor view already, so an
            // existing owner is not replaced.
            if ((h0_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(
                    SequencesKt.generate(decorView, ViewTreeViewModelStoreOwner.i), ViewTreeViewModelStoreOwner.j)) == null) {
                decorView.setTag(2131361995, this);
            }
            if (KotlinHelpers.findSavedStateOwner(decorView) == null) {
                decorView.setTag(2131361994, this);
            }
            setContentView(composeView, ComponentActivityKt.LAYOUT_PARAMS);
        }
        // Obtain the lifecycle-bound coroutine scope, creating and registering it on first use
        LifecycleRegistry lifecycle = activityLifecycle;
        LifecycleCoroutineScopeImpl scope;
        outer:
        while (true) {
            // This is a lock-free lazy initialisation. A thread that loses the compareAndSet race
            // loops back and uses the scope the winner stored. The inner loop retries only while
            // the slot is still empty.
            AtomicReference scopeRef = lifecycle.a;
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            Job job = BuildersKt.SupervisorJob$default();
            ScopeContext scopeContext = MiscUtils.plus(job, Dispatchers.getMain().immediate);
            scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    // Only the thread that stored the scope launches this registration job, so it
                    // runs once per lifecycle.
                    BuildersKt.launch$default(scope, Dispatchers.getMain().immediate, null,
                            new androidx.lifecycle.p_2(scope, null), 2);
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        // Startup work runs in the lifecycle scope obtained above, after the content has been set.
        BuildersKt.launch$default(scope, null, null, new StartupTask(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager.dispatchDestroy();
        fragmentLifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // Context-menu selections that the activity itself did not handle are passed on to the
        // fragments.
        if (featureId == 6) {
            return ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager.dispatchContextItem();
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "updates" extra is removed whether or not navigation happened, so it is acted on at
        // most once. Settings is navigated to first, then Updates.
        if (Intrinsics.areEqual(intent.getStringExtra("start"), "updates")) {
            ConversationViewModel viewModel = hostedViewModel;
            if (viewModel != null && viewModel.repository.isLoaded()) {
                viewModel.navigate(SettingsScreen.INSTANCE);
                viewModel.navigate(UpdatesScreen.INSTANCE);
            }
            intent.removeExtra("start");
        }
        // The remaining extras and actions of the new intent go through the same handling as at
        // startup.
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        dispatchPause();
        // The reference is cleared only if it still points to this instance, so a newer activity
        // that registered itself in its own onResume is not dropped.
        Reference activityRef = AppLookup.from(this).getUpdater().activityRef;
        if (activityRef != null && activityRef.get() == this) {
            AppLookup.from(this).getUpdater().activityRef = null;
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        fragmentLifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
        FragmentManager manager = ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.saved = false;
        manager.dispatchStateChange(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragmentController.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        dispatchResume();
        // A weak reference lets the update manager reach the foreground activity without keeping
        // it alive.
        AppLookup.from(this).getUpdater().activityRef = new WeakReference<>(this);
        UpdateManager updates = AppLookup.from(this).getUpdater();
        UpdateState state = updates.getStatus();
        // An interrupted download that was not dismissed and has no active job is restarted as
        // Downloading. The method then returns without checking install permission.
        if (state instanceof DownloadInterrupted && !updates.dismissed) {
            TaskHandle downloadJob = updates.downloadJob;
            if (downloadJob == null || !downloadJob.isActive()) {
                Pair pending = updates.pendingDownload();
                if (pending != null) {
                    String first = (String) pending.first;
                    String second = (String) pending.second;
                    updates.setState(new Downloading(first, second));
                }
                return;
            }
        }
        UpdateState currentState = updates.getStatus();
        NeedsPermissionState awaitingPermission = null;
        if (currentState instanceof NeedsPermissionState) {
            awaitingPermission = (NeedsPermissionState) currentState;
        }
        // Install permission was missing earlier. Once the user has granted it and returned here,
        // the download state is set again and installation starts.
        if (awaitingPermission != null && updates.context.getPackageManager().canRequestPackageInstalls()) {
            updates.install();
        }
    }

    @Override
    public final void onStart() {
        dispatchStart();
        AppVisibility.inForeground = true;
        // The 24-hour setting is read again on every start, because it can change while the app is
        // in the background.
        TimeFormat.use24Hour = DateFormat.is24HourFormat(this);
        CommonHelpers.startPushService(this);
        ConversationViewModel viewModel = hostedViewModel;
        if (viewModel == null) {
            return;
        }
        // pausedMs > 0 skips the first start. For example, with refreshIntervalSeconds = 300, a
        // refresh runs only if the app was stopped for more than 300000 ms.
        if (viewModel.repository.settings().refreshOnReturn && pausedMs > 0L
                && SystemClock.elapsedRealtime() - pausedMs > viewModel.repository.settings().refreshIntervalSeconds * 1000L) {
            viewModel.refresh(true);
        }
        // Sync starts only once the repository has loaded and at least one account exists.
        if (viewModel.repository.isLoaded() && !viewModel.repository.accounts.isEmpty()) {
            SyncRunner syncRunner = new SyncRunner(viewModel, null);
            BuildersKt.launch$default(viewModel.scope, null, null, syncRunner, 3);
        }
    }

    @Override
    public final void onStateNotSaved() {
        fragmentController.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        dispatchStop();
        AppVisibility.inForeground = false;
        // This records when the app left the foreground, for the refresh check in onStart.
        pausedMs = SystemClock.elapsedRealtime();
    }

    public final void handleIntent(Intent intent) {
        // Nothing happens until a view model is hosted. Every extra or field that triggers
        // navigation is removed once consumed, so reprocessing the same intent does not navigate
        // twice.
        ConversationViewModel viewModel = hostedViewModel;
        if (viewModel == null) {
            return;
        }
        MailRepository repository = viewModel.repository;
        if (repository.isLoaded() && intent != null) {
            String messageId = intent.getStringExtra("open");
            if (messageId != null) {
                // The "open" extra is removed even when the message is not found.
                if (repository.findMessage(messageId) != null) {
                    viewModel.navigate(new MessageScreen(messageId));
                }
                intent.removeExtra("open");
            }
            if (intent.getBooleanExtra("outbox", false)) {
                viewModel.navigate(OutboxScreen.INSTANCE);
                intent.removeExtra("outbox");
            }
            boolean isSendTo = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SENDTO");
            SnapshotStateList accounts = repository.accounts;
            if (isSendTo || Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                Uri data = intent.getData();
                if (data != null && Intrinsics.areEqual(data.getScheme(), "mailto")) {
                    // The data is cleared here as well, so the prompt is not shown again when the
                    // intent is reprocessed.
                    if (accounts.isEmpty()) {
                        ConversationViewModel.showMessage(viewModel, "Add an account first, then try again.", null, 0L, 0L, 62);
                        intent.setData(null);
                        return;
                    }
                    String uriText = data.toString();
                    String mailto = StringsKt.removePrefix(StringsKt.removePrefix(uriText, "mailto:"), "MAILTO:");
                    ArrayList toList = new ArrayList<>();
                    ArrayList ccList = new ArrayList<>();
                    ArrayList bccList = new ArrayList<>();
                    // Only the text before '?' holds addresses. "mailto:?subject=hi" therefore
                    // yields no path addresses.
                    String address = StringsKt.substringBefore(mailto, '?');
                    String decodedAddress;
                    try {
                        decodedAddress = URLDecoder.decode(StringsKt.replace$default(address, "+", "%2B"), "UTF-8");
                    } catch (Throwable e) {
                        decodedAddress = address;
                    }
                    Iterable addressParts = StringsKt.split(decodedAddress, new char[]{','});
                    ArrayList trimmedAddresses = new ArrayList<>(CollectionsKt.sizeOrDefault(addressParts, 10));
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
                    // Query parameters are split on '&'. Keys are lower-cased with Locale.ROOT, so
                    // "Subject=" also matches. A parameter without '=' gets an empty value.
                    Iterator iterator = StringsKt.split(StringsKt.substringAfter(mailto, '?', ""), new char[]{'&'}).iterator();
                    String subject = "";
                    String body = "";
                    while (iterator.hasNext()) {
                        String param = (String) iterator.next();
                        String key = StringsKt.substringBefore(param, '=').toLowerCase(Locale.ROOT);
                        String rawValue = StringsKt.substringAfter(param, '=', "");
                        String value;
                        try {
                            // Parameter values are decoded with the same '+'-preserving rule as
                            // the address.
                            value = URLDecoder.decode(StringsKt.replace$default(rawValue, "+", "%2B"), "UTF-8");
                        } catch (Throwable e) {
                            value = rawValue;
                        }
                        switch (key) {
                            case "body":
                                // CRLF line breaks are normalised to "\n".
                                body = StringsKt.replace$default(value, "\r\n", "\n");
                                break;
                            case "bcc": {
                                Iterable parts = StringsKt.split(value, new char[]{','});
                                ArrayList trimmed = new ArrayList<>(CollectionsKt.sizeOrDefault(parts, 10));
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
                                Iterable parts = StringsKt.split(value, new char[]{','});
                                ArrayList trimmed = new ArrayList<>(CollectionsKt.sizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    trimmed.add(StringsKt.trim(part).toString());
                                }
                                ArrayList nonEmpty = new ArrayList<>();
                                for (Object item : trimmed) {
                                    if (((String) item).length() > 0) {
                                        nonEmpty.add(item);
                                    }
                                }
                                // "to" parameters are appended after the addresses from the path.
                                // Repeated "subject" or "body" parameters overwrite each other, so
                                // the last one wins.
                                toList.addAll(nonEmpty);
                                break;
                            }
                            case "cc": {
                                Iterable parts = StringsKt.split(value, new char[]{','});
                                ArrayList trimmed = new ArrayList<>(CollectionsKt.sizeOrDefault(parts, 10));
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
                    String toText = CollectionsKt.joinToString$default(toList, ", ", null, null, null, 62);
                    String ccText = CollectionsKt.joinToString$default(ccList, ", ", null, null, null, 62);
                    String bccText = CollectionsKt.joinToString$default(bccList, ", ", null, null, null, 62);
                    // An empty or blank list becomes null rather than an empty string.
                    String to = StringsKt.isBlank(toText) ? null : toText;
                    String cc = StringsKt.isBlank(ccText) ? null : ccText;
                    String bcc = StringsKt.isBlank(bccText) ? null : bccText;
                    viewModel.navigate(new ComposeScreen(null, null, null, to, body, null, subject, cc, bcc, null, 551));
                    // The data is cleared so that handling the same intent again does not open a
                    // second compose screen.
                    intent.setData(null);
                }
            }
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")
                    || Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                // The action is cleared so the prompt appears only once per share.
                if (accounts.isEmpty()) {
                    ConversationViewModel.showMessage(viewModel, "Add an account first, then share again.", null, 0L, 0L, 62);
                    intent.setAction(null);
                    return;
                }
                boolean isSingleSend = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND");
                List streams = EmptyList.INSTANCE;
                if (isSingleSend) {
                    // API 33 and later use the typed extra getter; older levels use the untyped
                    // one.
                    Uri uri = (Uri) (Build.VERSION.SDK_INT >= 33 ? IntentCompat.getParcelableExtra(intent)
                            : intent.getParcelableExtra("android.intent.extra.STREAM"));
                    if (uri != null) {
                        streams = CommonHelpers.listOf(uri);
                    }
                } else {
                    ArrayList list;
                    if (Build.VERSION.SDK_INT >= 33) {
                        list = IntentCompat.getParcelableArrayListExtra(intent);
                    } else {
                        list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                    }
                    if (list != null) {
                        streams = list;
                    }
                }
                ArrayList sharedStreams = new ArrayList<>();
                // Entries that are not Uris, or that point into this app's own storage or
                // providers, are dropped before anything is copied.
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
                // Address arrays are joined with ","; a missing extra stays null.
                String to = emailExtra != null ? ArraysKt.joinToString$default(emailExtra, ",", 62) : null;
                String[] ccExtra = intent.getStringArrayExtra("android.intent.extra.CC");
                String cc = ccExtra != null ? ArraysKt.joinToString$default(ccExtra, ",", 62) : null;
                String[] bccExtra = intent.getStringArrayExtra("android.intent.extra.BCC");
                String bcc = bccExtra != null ? ArraysKt.joinToString$default(bccExtra, ",", 62) : null;
                // The action is cleared before the asynchronous job starts, so reprocessing the
                // intent cannot attach the same files twice.
                intent.setAction(null);
                SharedFilesJob sharedFilesJob = new SharedFilesJob(streams, viewModel, to, text, subject, cc, bcc, this, null);
                BuildersKt.launch$default(viewModel.scope, null, null, sharedFilesJob, 3);
            }
        }
    }

    /** Whether a stream shared by another app points outside this app's private storage and providers. */
    private boolean isShareableStream(Uri uri) {
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return false;
            }
            try {
                // Canonical paths resolve ".." segments and symbolic links before the comparison.
                // For example, "<dataDir>/../<dataDir name>/files/a" resolves into the data
                // directory and is rejected.
                String target = new File(path).getCanonicalPath();
                String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
                // The separator is appended so that a sibling directory whose name merely starts
                // with the data directory's name is not treated as inside it.
                return !(target.equals(dataDir) || target.startsWith(dataDir + File.separator));
            } catch (IOException e) {
                // A path that cannot be resolved is rejected.
                return false;
            }
        }
        if ("content".equalsIgnoreCase(scheme)) {
            String authority = uri.getAuthority();
            if (authority == null) {
                return false;
            }
            // An authority may carry a user prefix such as "10@authority". Only the part after the
            // last '@' is resolved.
            int at = authority.lastIndexOf('@');
            if (at >= 0) {
                authority = authority.substring(at + 1);
            }
            ProviderInfo provider = getPackageManager().resolveContentProvider(authority, 0);
            // Authorities that resolve to no provider are accepted; only providers owned by this
            // package are rejected.
            return provider == null || !getPackageName().equals(provider.packageName);
        }
        // Any other scheme is accepted unchanged.
        return true;
    }

    public final void dispatchCreate(Bundle bundle) {
        // super.onCreate runs first; after it, fragments move to their created state.
        super.onCreate(bundle);
        fragmentLifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        FragmentManager manager = ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.saved = false;
        manager.dispatchStateChange(1);
    }

    public final void dispatchPause() {
        // The platform pause runs before fragments are paused and before the fragment lifecycle
        // gets ON_PAUSE.
        super.onPause();
        resumeCalled = false;
        ((FragmentActivity.HostCallbacks) fragmentController.host).fragmentManager.dispatchStateChange(5);
        fragmentLifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
    }

    public final void dispatchResume() {
        FragmentController controller = fragmentController;
        // Fragment state is marked as not saved before super.onResume. Fragments themselves are
        // resumed later, in onPostResume.
        controller.noteStateNotSaved();
        super.onResume();
        resumeCalled = true;
        ((FragmentActivity.HostCallbacks) controller.host).fragmentManager.execPendingActions(true);
    }

    public final void dispatchStart() {
        FragmentController controller = fragmentController;
        controller.noteStateNotSaved();
        super.onStart();
        fragmentStopped = false;
        boolean wasCreated = createCalled;
        FragmentActivity.HostCallbacks host = (FragmentActivity.HostCallbacks) controller.host;
        // The first start also runs the one-time transition guarded by createCalled before
        // fragments move to the started state.
        if (!wasCreated) {
            createCalled = true;
            FragmentManager manager = host.fragmentManager;
            manager.stateSaved = false;
            manager.stopped = false;
            manager.nonConfig.saved = false;
            manager.dispatchStateChange(4);
        }
        host.fragmentManager.execPendingActions(true);
        fragmentLifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
        FragmentManager manager = host.fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.saved = false;
        manager.dispatchStateChange(5);
    }

    public final void dispatchStop() {
        super.onStop();
        fragmentStopped = true;
        FragmentController controller;
        // markStateCreated is repeated until a full pass reports no change, so no started fragment
        // is left behind.
        do {
            controller = fragmentController;
        } while (markStateCreated(((FragmentActivity.HostCallbacks) controller.host).fragmentManager));
        FragmentManager manager = ((FragmentActivity.HostCallbacks) controller.host).fragmentManager;
        // The manager is marked stopped and saved before the stop state is dispatched. The
        // fragment lifecycle gets ON_STOP last.
        manager.stopped = true;
        manager.nonConfig.saved = true;
        manager.dispatchStateChange(4);
        fragmentLifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
    }
}
