package actions;

import android.content.res.Configuration;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.MainActivity;

import components.SettingsComponents;
import app.mail2.MailActions;
import app.mail3.Account;
import app.mail3.AccountState;
import app.mail3.Available;
import model.CheckingState;
import app.mail3.Downloading;
import app.mail3.Failed;
import app.mail3.IdleState;
import app.mail3.InstallingState;
import model.MailRepository;
import app.mail3.NeedsPermissionState;
import app.mail3.ReadyState;
import app.mail3.UnavailableState;
import app.mail3.UpToDateState;
import app.mail.ui2.RuleSnoozeAction;
import settings.SettingsPalette;
import theme.AppTheme;
import theme.TextStyleFactory;
import theme.ThemeMode;
import ui.AppRoot;
import app.update.UpdateManager;
import util.RelativeTimeFormatter;

import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies; caseIndex picks which one runs.
 */
public final class SettingsScreenContent implements W2.e_2 {
    /**
     * Fields are untyped, and each case casts them. Case 0 expects state MailApp, text String and
     * target MainActivity. Case 1 expects a shape, AppTheme and Y.a_2 content. Case 2 expects
     * Account, String and MailRepository. Case 3 expects AccountState, UpdateManager and AppTheme.
     * Case 4 expects AppTheme, String and MailRepository. Case 5 expects MailListModel, String and
     * AppTheme. A wrong combination fails with ClassCastException only when k runs.
     */
    public final int caseIndex;
    public final Object state;
    public final Object text;
    public final Object target;

    /**
     * The caller must pair caseIndex with the argument types its case casts to.
     */
    public SettingsScreenContent(Object state, Object text, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.text = text;
        this.target = target;
    }

    /**
     * Same assignment with target typed as MailRepository, as cases 2 and 4 need it.
     */
    public SettingsScreenContent(Object state, MailRepository target, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.target = target;
        this.text = text;
    }

    /**
     * caseIndex 6 matches no numbered case, so k takes the default branch and reads state as a
     * Pick.
     */
    public SettingsScreenContent(String text, Pick state, AppTheme target) {
        this.caseIndex = 6;
        this.text = text;
        this.state = state;
        this.target = target;
    }

    /**
     * Every branch returns unit. Each opens with the same gate: when the low two bits of num equal
     * 2 and composer.C() is true, only composer.S() runs and the body is not evaluated.
     */
    @Override
    public final Object k(Object w2, Object num) {
        Q.V_2 composerEmpty = Q.m_2.a;
        J2.q_2 unit = J2.q_2.a;
        Object state = this.state;
        Object target = this.target;
        Object text = this.text;
        switch (this.caseIndex) {
            case 0: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    Object scopeHolder = composer.N();
                    if (scopeHolder == composerEmpty) {
                        scopeHolder = u.h_2.b(Q.d_2.A(composer), composer);
                    }
                    // The scope is stored once and reused, and it is handed to the MailListModel
                    // built below.
                    l3.e_2 coroutineScope = ((Q.z_2) scopeHolder).e;
                    MailApp app = (MailApp) state;
                    MailRepository repository = app.getRepository();
                    composer.Y(-1358124684);
                    Object remembered = composer.N();
                    MainActivity mainActivity = (MainActivity) target;
                    // The model and all callbacks wired into it are built only when nothing is
                    // stored yet. Later passes reuse it, so a different mainActivity on a later
                    // pass gets neither these callbacks nor its mailListModel field set.
                    if (remembered == composerEmpty) {
                        List defaults = z3.b_2.E(DefaultValues.value);
                        MailListModel mailListModel = new MailListModel(coroutineScope, repository, defaults);
                        remembered = mailListModel;
                        // PrintOnPageFinished reads this field and handles it being null.
                        mainActivity.mailListModel = mailListModel;
                        mailListModel.activityAction0 = new ActivityAction(mainActivity, 0);
                        mailListModel.activityAction1 = new ActivityAction(mainActivity, 1);
                        mailListModel.openFile = new A0.u_2(2, mainActivity, MainActivity.class, "openFile", "openFile(Ljava/io/File;Ljava/lang/String;)V", 0, 3);
                        mailListModel.activityAction3 = new ActivityAction(mainActivity, 3);
                        mailListModel.saveFile = new FileSaver(mainActivity, mailListModel);
                        mailListModel.shareFile = new ShareFileAction(mainActivity, mailListModel);
                        mailListModel.activityAction4 = new ActivityAction(mainActivity, 4);
                        mailListModel.stateProvider2 = new SystemStateProvider(mainActivity, 2);
                        mailListModel.promptUnlock = new A0.q_2(0, mainActivity, MainActivity.class, "promptUnlock", "promptUnlock()V", 0, 9);
                        mailListModel.activityAction5 = new ActivityAction(mainActivity, 5);
                        Object animationsOff;
                        // Settings.Global.getFloat returns the 1.0f default when the key is
                        // absent. Only an explicit 0 scale marks animations as disabled; 0.5 or
                        // 2.0 still count as enabled.
                        try {
                            animationsOff = Settings.Global.getFloat(mainActivity.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
                        } catch (Throwable th) {
                            animationsOff = z3.b_2.o(th);
                        }
                        // A failed lookup counts as animations enabled
                        mailListModel.animationsDisabled = (Boolean) (animationsOff instanceof J2.j_2 ? Boolean.FALSE : animationsOff);
                        mailListModel.activityAction6 = new ActivityAction(mainActivity, 6);
                        mailListModel.intentLauncher1 = new IntentLauncher(mainActivity, 1);
                        // remembered is this same model object, so these actions receive the model
                        // itself.
                        mailListModel.fileOrProgressAction = new FileOrProgressAction(mainActivity, 0, remembered);
                        mailListModel.activityAction7 = new ActivityAction(mainActivity, 7);
                        mailListModel.print = new A0.u_2(2, mainActivity, MainActivity.class, "print", "print(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        mailListModel.addToCalendar = new A0.t_2(1, mainActivity, MainActivity.class, "addToCalendar", "addToCalendar(Lapp/lorlaro/mail/data/Invite;)V", 0, 5);
                        mailListModel.stateProvider3 = new SystemStateProvider(mainActivity, 3);
                        mailListModel.mailActions = new MailActions(remembered, 1, mainActivity);
                        mailListModel.stateProvider4 = new SystemStateProvider(mainActivity, 4);
                        mailListModel.activityAction8 = new ActivityAction(mainActivity, 8);
                        mailListModel.stateProvider5 = new SystemStateProvider(mainActivity, 5);
                        mailListModel.stateProvider6 = new SystemStateProvider(mainActivity, 6);
                        // appState is assigned only while building the model, so a later
                        // app.getAppState() value does not reach this stored model.
                        mailListModel.appState = app.getAppState();
                        mailListModel.activityAction9 = new ActivityAction(mainActivity, 9);
                        mailListModel.actionRunner = new ActionRunner(mainActivity, 0, remembered);
                        mailListModel.stateProvider0 = new SystemStateProvider(mainActivity, 0);
                        mailListModel.intentLauncher0 = new IntentLauncher(mainActivity, 0);
                        mailListModel.activityAction2 = new ActivityAction(mainActivity, 2);
                        mailListModel.stateProvider1 = new SystemStateProvider(mainActivity, 1);
                        composer.i0(remembered);
                    }
                    MailListModel model = (MailListModel) remembered;
                    composer.q(false);
                    Boolean launchKey = repository.getLaunchKey();
                    composer.Y(-1357925604);
                    // The handler captures repository, model, text and mainActivity. model needs
                    // no check because it is created only once above, so the other three decide
                    // whether a new RouteSettingsHandler is made.
                    boolean routeChanged = composer.h(repository) | composer.f((String) text) | composer.h(mainActivity);
                    Object routeEffect = composer.N();
                    if (routeChanged || routeEffect == composerEmpty) {
                        routeEffect = new RouteSettingsHandler(repository, model, (String) text, mainActivity, null);
                        composer.i0(routeEffect);
                    }
                    W2.e_2 routeBlock = (W2.e_2) routeEffect;
                    composer.q(false);
                    Q.d_2.f(composer, routeBlock, launchKey);
                    ThemeMode themeMode = repository.getThemeMode();
                    composer.Y(-1357907769);
                    // dark starts true, so Dark needs no assignment. Light clears it, System
                    // clears it unless night mode is on, and any other ThemeMode throws.
                    boolean dark = true;
                    if (themeMode != ThemeMode.Dark) {
                        if (themeMode == ThemeMode.Light) {
                            dark = false;
                        } else {
                            if (themeMode != ThemeMode.System) {
                                throw new J2.d_2();
                            }
                            // Follow the system night mode
                            if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) != 32) {
                                dark = false;
                            }
                        }
                    }
                    composer.q(false);
                    Boolean darkKey = dark;
                    composer.Y(-1357901937);
                    // The bar style block captures dark, so it is rebuilt whenever dark flips, not
                    // only when the activity changes.
                    boolean barChanged = composer.h(mainActivity) | composer.g(dark);
                    Object barEffect = composer.N();
                    if (barChanged || barEffect == composerEmpty) {
                        barEffect = new SystemBarStyleCoroutine(mainActivity, dark, null);
                        composer.i0(barEffect);
                    }
                    W2.e_2 barBlock = (W2.e_2) barEffect;
                    composer.q(false);
                    Q.d_2.f(composer, barBlock, darkKey);
                    Boolean secureKey = repository.getSettings().secureScreen;
                    composer.Y(-1357888400);
                    // secureScreen is not among these checks. Only repository and activity decide
                    // whether a new SecureFlagCoroutine is made, and secureKey is passed alongside
                    // the block.
                    boolean secureChanged = composer.h(repository) | composer.h(mainActivity);
                    Object secureEffect = composer.N();
                    if (secureChanged || secureEffect == composerEmpty) {
                        secureEffect = new SecureFlagCoroutine(repository, mainActivity, null);
                        composer.i0(secureEffect);
                    }
                    W2.e_2 secureBlock = (W2.e_2) secureEffect;
                    composer.q(false);
                    Q.d_2.f(composer, secureBlock, secureKey);
                    AppRoot.show(model, composer, 6);
                }
                return unit;
            }
            case 1: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    c0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.g(c0.l_2.a, 16, 0.0F, 2), 1.0F);
                    F.d_2 shape = (F.d_2) state;
                    c0.o_2 cardModifier = androidx.compose.foundation.a_2.b(SettingsComponents.cardBorder(a2.A_2.x(paddedModifier, shape), shape, composer), ((AppTheme) text).background, j0.n_2.a);
                    A.z_2 measurePolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                    int keyHash = composer.P;
                    Q.m0_2 localMap = composer.m();
                    c0.o_2 materialized = c0.a_2.d(composer, cardModifier);
                    z0.k_2.d.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                    Q.d_2.V(composer, z0.j_2.e, localMap);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(keyHash))) {
                        n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.V(composer, z0.j_2.d, materialized);
                    ((Y.a_2) target).j(A.A_2.a, composer, 6);
                    composer.q(true);
                }
                return unit;
            }
            case 2: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    c0.l_2 modifier = c0.l_2.a;
                    c0.o_2 padded = androidx.compose.foundation.layout.b_2.f(modifier, 16, 12);
                    A.z_2 columnPolicy = A.x_2.a(A.k_2.c, c0.b_2.q, composer, 0);
                    int columnKeyHash = composer.P;
                    Q.m0_2 columnLocals = composer.m();
                    c0.o_2 columnModifier = c0.a_2.d(composer, padded);
                    z0.k_2.d.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 setPolicy = z0.j_2.f;
                    Q.d_2.V(composer, setPolicy, columnPolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    Q.d_2.V(composer, setLocals, columnLocals);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(columnKeyHash))) {
                        n.F0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    Q.d_2.V(composer, setModifier, columnModifier);
                    I0.J_2 titleStyle = TextStyleFactory.build(15.5f, 0, 0L, 0L, null, composer, 30);
                    float spacing = 10;
                    // The same spacing of 10 sits under the title and between swatches.
                    M.x_2.b("Color", androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532);
                    A.n0_2 rowPolicy = A.l0_2.b(A.k_2.g(spacing), c0.b_2.n, composer, 6);
                    int rowKeyHash = composer.P;
                    Q.m0_2 rowLocals = composer.m();
                    c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.V(composer, setPolicy, rowPolicy);
                    Q.d_2.V(composer, setLocals, rowLocals);
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(rowKeyHash))) {
                        n.F0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Q.d_2.V(composer, setModifier, rowModifier);
                    composer.Y(-1872298955);
                    Iterator iterator = SettingsPalette.colors.iterator();
                    while (iterator.hasNext()) {
                        long color = ((j0.s_2) iterator.next()).a_3;
                        // A swatch counts as selected when the account's color equals the value
                        // derived from that palette entry. Entries deriving the same value would
                        // mark more than one swatch.
                        boolean selected = ((Account) state).color == j0.n_2.z(color);
                        // A selected swatch differs only by the extra a2.A_2.t modifier and by 4
                        // instead of 1 in the b_2.e call.
                        c0.o_2 swatch = androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(modifier, 32).f(selected ? a2.A_2.t(modifier, 2, color, F.e_2.a) : modifier), selected ? 4 : 1), F.e_2.a), color, j0.n_2.a);
                        composer.Y(-1361751547);
                        // color is among the checked inputs, so an action made for one color is
                        // not kept once the color at that slot differs.
                        boolean changed = composer.h((MailRepository) target) | composer.f((String) text) | composer.e(color);
                        Object onClick = composer.N();
                        if (changed || onClick == composerEmpty) {
                            onClick = new RuleSnoozeAction(color, (MailRepository) target, (String) text);
                            composer.i0(onClick);
                        }
                        W2.a_2 clickAction = (W2.a_2) onClick;
                        composer.q(false);
                        A.p_2.a(SettingsComponents.clickable(swatch, null, false, clickAction, 3), composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            case 3: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    c0.l_2 modifier = c0.l_2.a;
                    c0.o_2 padded = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 16);
                    float spacing = 6;
                    A.z_2 columnPolicy = A.x_2.a(A.k_2.g(spacing), c0.b_2.q, composer, 6);
                    int columnKeyHash = composer.P;
                    Q.m0_2 columnLocals = composer.m();
                    c0.o_2 columnModifier = c0.a_2.d(composer, padded);
                    z0.k_2.d.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z0.h_2 setPolicy = z0.j_2.f;
                    Q.d_2.V(composer, setPolicy, columnPolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    Q.d_2.V(composer, setLocals, columnLocals);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(columnKeyHash))) {
                        n.F0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    Q.d_2.V(composer, setModifier, columnModifier);
                    // The heading is a fixed literal and does not follow the installed version.
                    M.x_2.b("Postquill 0.5.35", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.build(15.5f, 600, 0L, 0L, null, composer, 28), composer, 0, 0, 65534);
                    AccountState accountState = (AccountState) state;
                    String status;
                    // The chain covers every AccountState subtype handled here. Any other subtype
                    // throws, so a new state needs its own branch.
                    if (accountState instanceof IdleState) {
                        long lastChecked = ((IdleState) accountState).lastChecked;
                        List palette = SettingsPalette.colors;
                        // A lastChecked of 0 or below shows "never" instead of a relative time.
                        // The same rule applies to checkedAt below.
                        status = A0.Y_2.s("Last checked: ", lastChecked <= 0L ? "never" : RelativeTimeFormatter.format(lastChecked));
                    } else if (X2.j_2.a(accountState, CheckingState.INSTANCE)) {
                        // Only this branch reads text, as an UpdateManager.
                        status = A0.Y_2.h("Checking ", ((UpdateManager) text).source, "...");
                    } else if (accountState instanceof UpToDateState) {
                        long checkedAt = ((UpToDateState) accountState).checkedAt;
                        List palette = SettingsPalette.colors;
                        status = A0.Y_2.h("You have the latest version. Checked ", checkedAt <= 0L ? "never" : RelativeTimeFormatter.format(checkedAt), ".");
                    } else if (accountState instanceof Available) {
                        Available available = (Available) accountState;
                        String version = available.version;
                        int sizeMb = available.sizeMb;
                        // A sizeMb below 1 is shown as 1, so 0 reads "about 1 MB" while 25 reads
                        // "about 25 MB".
                        status = "Version " + version + " is available (about " + (sizeMb < 1 ? 1 : sizeMb) + " MB to download).";
                    } else if (accountState instanceof Downloading) {
                        Downloading downloading = (Downloading) accountState;
                        String version = downloading.version;
                        long totalBytes = downloading.totalBytes;
                        String progress;
                        // A total of 0 or below means the size is unknown and shows "starting".
                        // Otherwise the percentage is an integer: 2,500,000 of 10,000,000 bytes
                        // gives 250,000,000 / 10,000,000 = 25%. Multiplying before dividing keeps
                        // 1 of 3 bytes at 33 instead of 0.
                        if (totalBytes > 0L) {
                            progress = b2.u_2.F(downloading.downloadedBytes * 100 / totalBytes, 0L, 100L) + "%";
                        } else {
                            progress = "starting";
                        }
                        status = "Downloading version " + version + ": " + progress;
                    } else if (accountState instanceof ReadyState) {
                        status = A0.Y_2.h("Version ", ((ReadyState) accountState).version, " is downloaded and checked. Android asks you to confirm the install, then Postquill restarts.");
                    } else if (accountState instanceof NeedsPermissionState) {
                        status = A0.Y_2.h("To install version ", ((NeedsPermissionState) accountState).version, ", allow Postquill to install apps in Android's settings, then come back here.");
                    } else if (accountState instanceof InstallingState) {
                        status = A0.Y_2.h("Installing version ", ((InstallingState) accountState).version, ". Android asks you to confirm, then Postquill restarts. If nothing appears within a few seconds, Postquill opens Android's installer.");
                    } else if (accountState instanceof Failed) {
                        status = ((Failed) accountState).message;
                    } else {
                        if (!(accountState instanceof UnavailableState)) {
                            throw new J2.d_2();
                        }
                        status = ((UnavailableState) accountState).message;
                    }
                    // Only Failed switches the text to warningColor. UnavailableState messages use
                    // the body color.
                    boolean failed = accountState instanceof Failed;
                    AppTheme appTheme = (AppTheme) target;
                    M.x_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.build(14.0f, 400, failed ? appTheme.warningColor : appTheme.body, 0L, 1.4f, composer, 8), composer, 0, 0, 65534);
                    composer.Y(-2116950857);
                    // The bar exists only while downloading with a known total, so the "starting"
                    // state has no bar.
                    if (accountState instanceof Downloading) {
                        Downloading downloading = (Downloading) accountState;
                        long totalBytes = downloading.totalBytes;
                        if (totalBytes > 0L) {
                            // This is float division, unlike the integer percentage above.
                            // 2,500,000 / 10,000,000 gives 0.25, which is passed to the inner
                            // box's modifier.
                            float fraction = b2.u_2.D((float) downloading.downloadedBytes / totalBytes, 0.0f, 1.0f);
                            c0.o_2 track = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f), spacing);
                            float radius = 3;
                            c0.o_2 clippedTrack = a2.A_2.x(track, F.e_2.a(radius));
                            long trackColor = appTheme.accent;
                            D.e_2 rectangle = j0.n_2.a;
                            c0.o_2 trackBackground = androidx.compose.foundation.a_2.b(clippedTrack, trackColor, rectangle);
                            x0.D_2 boxPolicy = A.p_2.e(c0.b_2.e, false);
                            int boxKeyHash = composer.P;
                            Q.m0_2 boxLocals = composer.m();
                            c0.o_2 boxModifier = c0.a_2.d(composer, trackBackground);
                            composer.c0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            Q.d_2.V(composer, setPolicy, boxPolicy);
                            Q.d_2.V(composer, setLocals, boxLocals);
                            if (composer.O || !X2.j_2.a(composer.N(), Integer.valueOf(boxKeyHash))) {
                                n.F0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            Q.d_2.V(composer, setModifier, boxModifier);
                            A.p_2.a(androidx.compose.foundation.a_2.b(a2.A_2.x(androidx.compose.foundation.layout.c_2.b(modifier, fraction).f(androidx.compose.foundation.layout.c_2.b), F.e_2.a(radius)), appTheme.link, rectangle), composer, 0);
                            composer.q(true);
                        }
                    }
                    composer.q(false);
                    // Notes come only from Available, ReadyState or NeedsPermissionState, taken in
                    // that order. Any other state leaves str null, and no notes text is added.
                    String str = null;
                    String notes = accountState instanceof Available ? ((Available) accountState).notes : null;
                    if (notes == null) {
                        ReadyState readyState = accountState instanceof ReadyState ? (ReadyState) accountState : null;
                        notes = readyState != null ? readyState.notes : null;
                        if (notes == null) {
                            NeedsPermissionState needsPermissionState = accountState instanceof NeedsPermissionState ? (NeedsPermissionState) accountState : null;
                            if (needsPermissionState != null) {
                                str = needsPermissionState.notes;
                            }
                        } else {
                            str = notes;
                        }
                    } else {
                        str = notes;
                    }
                    composer.Y(-2116931232);
                    if (str != null && !f3.l_2.w0(str)) {
                        M.x_2.b(f3.l_2.R0(str).toString(), androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleFactory.build(13.5f, 400, appTheme.secondary, 0L, 1.45f, composer, 8), composer, 48, 0, 65532);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
            case 4: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    float buttonSize = 36;
                    AppTheme appTheme = (AppTheme) state;
                    long tint = appTheme.iconColor;
                    composer.Y(-1491359681);
                    MailRepository mailRepository = (MailRepository) target;
                    boolean changed = composer.h(mailRepository) | composer.f((String) text);
                    Object onClick = composer.N();
                    if (changed || onClick == composerEmpty) {
                        // The stored ActionRunner captures mailRepository and text. It is rebuilt
                        // when either check reports a change, so a stale pair is not kept.
                        onClick = new ActionRunner(mailRepository, 21, (String) text);
                        composer.i0(onClick);
                    }
                    W2.a_2 clickAction = (W2.a_2) onClick;
                    composer.q(false);
                    SettingsComponents.iconButton("remove_circle_outline", clickAction, null, tint, buttonSize, 20.0f, false, null, composer, 221190, 196);
                }
                return unit;
            }
            case 5: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else if (X2.j_2.a((String) ((MailListModel) state).selectedKey.getValue(), (String) text)) {
                    SettingsComponents.icon("check", null, 0.0f, ((AppTheme) target).link, false, false, composer, 6, 54);
                }
                return unit;
            }
            default: {
                Q.q_2 composer = (Q.q_2) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    // This is the same check icon as case 5, but compared against the fixed
                    // Pick.key instead of the model's selected key.
                    String key = ((Pick) state).key;
                    if (X2.j_2.a((String) text, key)) {
                        SettingsComponents.icon("check", null, 0.0f, ((AppTheme) target).link, false, false, composer, 6, 54);
                    }
                }
                return unit;
            }
        }
    }
}
