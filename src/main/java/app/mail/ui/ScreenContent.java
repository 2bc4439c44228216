/*
 * Runs one of seven Compose bodies chosen by index, and each body casts the three generic fields
 * to the types it expects. Branch 0 remembers a coroutine scope and a ConversationViewModel,
 * connects the model's callbacks to the activity, publishes the model through
 * activity.hostedViewModel, starts three LaunchedEffect jobs and then renders MailAppRoot.
 * Branches 1 to 3 build their layout nodes by hand: a bordered card column that hosts a composable
 * lambda, a row of color swatches for an account, and an update status panel with an optional
 * progress bar and release notes. The remaining branches draw a remove button or a check mark.
 * Click and effect lambdas are cached in the composer's remembered slots and rebuilt only when the
 * inputs they capture change.
 */
package app.mail.ui;

import android.content.res.Configuration;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.MainActivity;

import java.util.Iterator;
import java.util.List;

import app.mail3.Available;
import app.mail3.Checking;
import app.mail3.Downloading;
import app.mail3.Failed;
import app.mail3.InstallingState;
import app.mail3.NeedsPermissionState;
import app.mail3.ReadyState;
import app.mail3.UnavailableState;
import app.mail3.UpToDateState;
import app.mail3.UpdateState;

import app.settings.SettingsScreensKt;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;

/**
 * Composable bodies of the main screen and of several settings rows; {@link #index} selects
 * which body {@link #invoke} runs, the other fields hold the values each body captured.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * index picks the branch of invoke. Values 0 to 5 have their own branch; 6 and any other value fall
     * to the default branch.
     */
    public final int index;
    /**
     * Holds the MailApp in branch 0, a RoundedCornerShape in 1, an Account in 2, an UpdateState in
     * 3, a ColorScheme in 4, a ConversationViewModel in 5 and an actions.Pick in the default
     * branch. invoke casts it without checking, so a value of the wrong type for the chosen index
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Holds the String key in branches 0, 2, 4, 5 and the default branch. In branch 1 it holds a
     * ColorScheme, and in branch 3 the UpdateManager that supplies the feed label.
     */
    public final Object second;
    /**
     * Holds the MainActivity in branch 0, a ComposableLambdaImpl in 1, a MailRepository in 2 and
     * 4, and a ColorScheme in 3, 5 and the default branch.
     */
    public final Object third;

    /**
     * Stores the arguments in the same order they are passed, so the caller must already match the
     * per-index layout described on the fields.
     */
    public ScreenContent(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameters arrive as settings then key, but they are stored swapped: key goes to second
     * and settings to third, which is where branches 2 and 4 read them. For example, new
     * ScreenContent(account, repo, "k", 2) leaves second equal to "k" and third equal to repo.
     */
    public ScreenContent(Object first, app.mail3.MailRepository settings, String key, int index) {
        this.index = index;
        this.first = first;
        this.third = settings;
        this.second = key;
    }

    /**
     * Fixes index at 6, which no case label matches, so invoke always takes the default branch.
     * The parameters are also reordered: item goes to first, key to second and colors to third.
     */
    public ScreenContent(String key, actions.Pick item, ColorScheme colors) {
        this.index = 6;
        this.second = key;
        this.first = item;
        this.third = colors;
    }

    /**
     * arg is the Composer and changed is the change bitmask Compose passes. Each branch returns
     * kotlin.Unit, apart from the throw paths in branches 0 and 3.
     */
    @Override
    public final Object invoke(Object arg, Object changed) {
        // Every rememberedValue() result below is compared with this marker by identity, to tell a
        // slot that was never filled from one that holds a cached value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The fields are copied into locals once, so every branch works from the same three values
        // for the whole pass.
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                // Every branch starts with the same guard. When the low two bits of changed equal
                // 2 and getSkipping() is true, only skipToGroupEnd() runs and nothing below is emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This slot holds the scope holder, not the scope itself. The coroutine scope
                    // is read from the holder on every pass, so the model below keeps the scope it
                    // was created with.
                    Object scopeHolder = composer.rememberedValue();
                    // scope is built only when rememberedValue() returns the shared empty marker from androidx.compose.runtime.Composer.Companion.getEmpty().
                    // Otherwise the stored holder is reused.
                    kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer) : scopeHolder)).getCoroutineScope();
                    // The repository is taken from the application object, and the same instance
                    // is later used as the changedInstance key for two of the effects.
                    MailApp mailApp = (MailApp) firstValue;
                    app.mail3.MailRepository settings = mailApp.getRepo();
                    // Opens the group that wraps the model's remember slot. The matching
                    // endReplaceGroup() comes right after remembered is cast to
                    // ConversationViewModel, on both the first pass and later passes.
                    composer.startReplaceGroup(-1358130112);
                    Object remembered = composer.rememberedValue();
                    MainActivity activity = (MainActivity) thirdValue;
                    // darkTheme is set to true on both paths of the remember check below, so the
                    // theme starts as dark and the mode check afterwards can only switch it to
                    // false.
                    boolean darkTheme;
                    // The model and all its callbacks are built only on this first pass. Later
                    // passes reuse the instance rememberedValue() returns, so these callbacks are never rebuilt
                    // here.
                    if (remembered == empty) {
                        // The model starts with a one-element list holding IdleState.INSTANCE,
                        // which is the IdleState of this package and not app.mail3.IdleState used
                        // in branch 3.
                        List permissions = kotlin.collections.CollectionsKt.listOf(IdleState.INSTANCE);
                        // The model is built with the composition-scoped coroutine scope obtained
                        // above. Compose cancels that scope when the remembered holder leaves the
                        // composition.
                        ConversationViewModel created = new ConversationViewModel(scope, settings, permissions);
                        remembered = created;
                        // activity.hostedViewModel is set before the callbacks are attached. Other code, such as
                        // the print client, reads the model through activity.hostedViewModel.
                        activity.hostedViewModel = created;
                        // Each ActionHandler gets the activity and a number. Across this setup the
                        // numbers 0 to 9 are each used once, DeviceSettingsCheck takes 0 to 6 once
                        // each, and FileActionHandler takes 0 and 1.
                        created.onDelete = new ActionHandler(activity, 0);
                        created.onArchive = new ActionHandler(activity, 1);
                        // The name and descriptor point the handler at MainActivity.openFile,
                        // which takes a File and a String and returns void. If that method is
                        // renamed or its parameters change, these strings must change with it.
                        created.onSend = new app.auth.IntentHandler(2, activity, MainActivity.class, "openFile",
                                "openFile(Ljava/io/File;Ljava/lang/String;)V", 0, 3);
                        created.onMarkRead = new ActionHandler(activity, 3);
                        created.onFlag = new ActionHandler(activity, 4);
                        created.onSnooze = new DeviceSettingsCheck(activity, 1);
                        // Unlike the other callbacks, onUndo is a plain lambda: it calls
                        // activity.promptUnlock() and returns Unit.
                        created.onUndo = () -> {
                            activity.promptUnlock();
                            return kotlin.Unit.INSTANCE;
                        };
                        created.onNewMessage = new ActionHandler(activity, 5);
                        // Animations count as off when the system animator scale is zero
                        Object animationsOff;
                        // The settings read is guarded, so a failure cannot stop model setup. If
                        // animationsOff ends up as a kotlin.Result.Failure, the model gets false instead.
                        try {
                            // If the setting is absent, the default of 1.0F is used and the result
                            // is false. A scale of 0.5 also gives false, and only an exact 0.0
                            // gives true.
                            animationsOff = Settings.Global.getFloat(activity.getContentResolver(), "animator_duration_scale",
                                    1.0F) == 0.0F;
                        } catch (Throwable e) {
                            animationsOff = kotlin.ResultKt.createFailure(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // The result of the guarded read is stored in dirty. A thrown exception
                        // leaves a Result.Failure there, which is replaced by Boolean.FALSE.
                        created.dirty = (Boolean) (animationsOff instanceof kotlin.Result.Failure ? fallback : animationsOff);
                        created.onSpam = new ActionHandler(activity, 6);
                        created.onForward = new FileActionHandler(activity, 1);
                        // This handler, MailActions on onReplyAll and ActionRunner on onLoadMore
                        // all receive remembered, which at this point is the model that is still
                        // being set up.
                        created.onMove = new FileImportHandler(activity, 0, remembered);
                        created.onOpenAttachment = new ActionHandler(activity, 7);
                        // Saving an attachment goes through saveFile, as the other generation's setup attaches it.
                        created.saveFile = new actions.FileSaver(activity, created);
                        // The descriptor binds onLabel to MainActivity.print, which takes two
                        // Strings.
                        created.onLabel = new app.auth.IntentHandler(2, activity, MainActivity.class, "print",
                                "print(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        // onReply is bound to MainActivity.addToCalendar, which takes an
                        // app.mail3.Invite, through app.auth.ActionHandler rather than the
                        // package-local ActionHandler.
                        created.onReply = new app.auth.ActionHandler(1, activity, MainActivity.class, "addToCalendar",
                                "addToCalendar(Lapp/mail3/Invite;)V", 0, 5);
                        created.onSync = new DeviceSettingsCheck(activity, 2);
                        darkTheme = true;
                        created.onReplyAll = new app.mail2.MailActions(remembered, 1, activity);
                        created.onClose = new DeviceSettingsCheck(activity, 3);
                        created.onStar = new ActionHandler(activity, 8);
                        created.onRefresh = new DeviceSettingsCheck(activity, 4);
                        created.onCompose = new DeviceSettingsCheck(activity, 5);
                        // The update checker comes from the application object, so all
                        // compositions that use the same MailApp share it.
                        created.updateChecker = mailApp.getUpdater();
                        created.onOpenFolder = new ActionHandler(activity, 9);
                        created.onLoadMore = new ActionRunner(activity, 0, remembered);
                        created.onBack = new DeviceSettingsCheck(activity, 6);
                        created.onSaveDraft = new FileActionHandler(activity, 0);
                        created.onUnsubscribe = new ActionHandler(activity, 2);
                        created.onOpenSettings = new DeviceSettingsCheck(activity, 0);
                        // updateRememberedValue stores the finished model. Without it, rememberedValue() would return the empty
                        // marker again and the model would be rebuilt.
                        composer.updateRememberedValue(remembered);
                    } else {
                        darkTheme = true;
                    }
                    // On a first pass this is the model just created. On later passes it is the
                    // instance stored by updateRememberedValue.
                    ConversationViewModel model = (ConversationViewModel) remembered;
                    composer.endReplaceGroup();
                    // The loaded flag's current value is the LaunchedEffect key, so the navigation
                    // job is cancelled and relaunched each time that value changes.
                    Boolean settingsKey = settings.getLoaded().getValue();
                    composer.startReplaceGroup(-1357967364);
                    // The first effect block is rebuilt whenever settings, the key in secondValue
                    // or the activity changes. It is keyed on the repository's loaded flag.
                    boolean settingsChanged = composer.changedInstance(settings) | composer.changed((String) secondValue) | composer.changedInstance(activity);
                    Object settingsEffect = composer.rememberedValue();
                    if (settingsChanged || settingsEffect == empty) {
                        // The routeScope argument is ignored. The block captures settings, model,
                        // the key and the activity, then hands the continuation to
                        // navigationRouteJob.
                        settingsEffect = (kotlin.jvm.functions.Function2) (routeScope, continuation) -> NavigationRouteJobKt.navigationRouteJob(settings, model, (String) secondValue, activity, (kotlin.coroutines.Continuation) continuation);
                        composer.updateRememberedValue(settingsEffect);
                    }
                    kotlin.jvm.functions.Function2 settingsBlock = (kotlin.jvm.functions.Function2) settingsEffect;
                    composer.endReplaceGroup();
                    // LaunchedEffect restarts only when its key changes. If settingsBlock is
                    // rebuilt because the key string or the activity changed while the loaded flag
                    // stayed the same, the running job keeps the lambda it started with.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(settingsKey, settingsBlock, composer, 0);
                    // The theme mode is read on every pass, so a change of mode recomposes and
                    // recomputes darkTheme below.
                    app.theme.ErrorDetail mode = settings.getThemeMode().getValue();
                    composer.startReplaceGroup(-1357949529);
                    // Dark keeps true and Light gives false. System follows the night bits of
                    // uiMode: 0x30 masks them and 32 means night is on, so for example a uiMode of
                    // 0x21 gives dark. Any other mode throws kotlin.NoWhenBranchMatchedException.
                    if (mode != app.theme.ErrorDetail.Dark) {
                        if (mode == app.theme.ErrorDetail.Light) {
                            darkTheme = false;
                        } else {
                            if (mode != app.theme.ErrorDetail.System) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                                darkTheme = false;
                            }
                        }
                    }
                    composer.endReplaceGroup();
                    // The boxed darkTheme is the effect key. For example, switching from Light to
                    // Dark turns false into true and relaunches the system-bar job.
                    Boolean darkKey = darkTheme;
                    composer.startReplaceGroup(-1357943697);
                    boolean darkChanged = composer.changedInstance(activity) | composer.changed(darkTheme);
                    Object darkEffect = composer.rememberedValue();
                    if (darkChanged || darkEffect == empty) {
                        // A new SystemBarStyleCoroutine is created only when the activity instance
                        // or darkTheme changes. Otherwise the cached one is reused.
                        darkEffect = new SystemBarStyleCoroutine(activity, darkTheme, null);
                        composer.updateRememberedValue(darkEffect);
                    }
                    kotlin.jvm.functions.Function2 darkBlock = (kotlin.jvm.functions.Function2) darkEffect;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(darkKey, darkBlock, composer, 0);
                    // The secure-screen value is read each pass, and a change of it alone
                    // relaunches the SecureFlagCoroutine job.
                    Boolean thirdKey = settings.getSettings().secureScreen;
                    composer.startReplaceGroup(-1357930160);
                    // The third effect depends only on settings and activity. It is keyed on
                    // settings.getSettings().secureScreen.
                    boolean thirdChanged = composer.changedInstance(settings) | composer.changedInstance(activity);
                    Object thirdEffect = composer.rememberedValue();
                    if (thirdChanged || thirdEffect == empty) {
                        // The coroutine receives the repository and the activity rather than the
                        // key value, so it reads the current setting itself when it runs.
                        thirdEffect = new actions.SecureFlagCoroutine(settings, activity, null);
                        composer.updateRememberedValue(thirdEffect);
                    }
                    kotlin.jvm.functions.Function2 thirdBlock = (kotlin.jvm.functions.Function2) thirdEffect;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(thirdKey, thirdBlock, composer, 0);
                    // Each startReplaceGroup call above is closed by an endReplaceGroup() before the next startReplaceGroup. The pairs must
                    // stay balanced when steps are added or removed.
                    app.util2.AppUtils.INSTANCE.MailAppRoot(model, composer, 6);
                }
                // Both the skip path and the full body return Unit.
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The base modifier gets the padding call with 16 and then fills the whole
                    // width (fraction 1.0) before the shape is applied.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion,
                            16, 0.0F, 2), 1.0F);
                    // The shape comes from first and is used for both the clip and the border, so
                    // the border follows the clipped outline.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) firstValue;
                    // The shape from first is applied twice: once through ClipKt.clip and once passed
                    // to ComposeComponentsKt.lightThemeBorder. The background color comes from the surface field of the colors in
                    // second.
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.background(ComposeComponentsKt.lightThemeBorder(androidx.compose.ui.draw.ClipKt.clip(padded, shape), shape, composer, 0),
                            ((ColorScheme) secondValue).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // The column stacks its children from the top and aligns them to the start.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node is
                    // created. The node receives the materialized result, not the raw chain.
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node pattern used in every branch: startReusableNode, then createNode(factory) when getInserting is true or useNode
                    // otherwise, then the set calls. The node is closed by a later endNode().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs only when getInserting is true or the value from rememberedValue() differs from
                    // hash.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        n.F0_2.o(hash, composer, hash, setHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // Passes 6 as the changed flags when invoking the content lambda held in
                    // third, with the column scope as its receiver.
                    Integer changedFlags = 6;
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) thirdValue).invoke(columnScope, composer, changedFlags);
                    // Closes the column node opened by startReusableNode, after the content lambda
                    // has emitted its children into it.
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
                    // The outer column is padded with 16 and 12 and, unlike branch 1, does not
                    // fill the width.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(base, 16, 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This opens the outer column. The row opened below is nested in it, and both
                    // are closed by the two endNode() calls at the end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer, setPolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer, setLocals, locals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        n.F0_2.o(hash, composer, hash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(composer, setModifier, materialized);
                    // The "Color" label uses a 15.5 size with the remaining style values at their
                    // defaults.
                    androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(15.5F, 0, 0L, 0L, null, composer, 30);
                    // The value 10 is used twice: as the bottom padding under the "Color" label
                    // and as the gap between swatches in the row.
                    float spacing = 10;
                    M.x_2.Text("Color", androidx.compose.foundation.layout.b_2.padding(base, 0.0F, 0.0F, 0.0F, spacing, 7), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532, composer, 54, 0);
                    // The row is spaced by the same 10 and aligns its swatches to the top.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // The row uses the plain base modifier, so it has no padding or size of its
                    // own.
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
                    // The row node opens inside the column that is still open. The two endNode()
                    // calls at the end close the row first and then the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setPolicy, rowPolicy);
                    Q.d_2.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        n.F0_2.o(rowHash, composer, rowHash, setHash);
                    }
                    Q.d_2.set(composer, setModifier, rowModifier);
                    // The startReplaceGroup before the loop is closed by the first endReplaceGroup() after it. The loop
                    // opens its own startReplaceGroup/endReplaceGroup() pair on every swatch.
                    composer.startReplaceGroup(-1872301451);
                    // The palette is iterated in order, and each element is turned into a long
                    // color by the unbox call.
                    Iterator iterator = SettingsScreensKt.palette.iterator();
                    while (iterator.hasNext()) {
                        long color = j0.s_2.unbox(iterator.next());
                        // The account is cast again on each iteration. Its colorArgb is compared
                        // with each swatch, so at most the swatches whose color matches are
                        // marked.
                        app.mail3.Account account = (app.mail3.Account) firstValue;
                        // Converts the swatch's long color to an int ARGB value so it can be
                        // compared with the account's stored colorArgb.
                        int argb = j0.n_2.toArgb(color);
                        // A swatch is selected when account.colorArgb equals the int form of its color.
                        // Only a selected swatch gets the extra androidx.compose.foundation.BorderKt.border layer and 4 instead of 1.
                        boolean selected = account.colorArgb == argb;
                        // The chain runs size 32, optional 2-wide border, padding, circle clip,
                        // then fill. The border is drawn at the full 32 bounds before the padding,
                        // so a selected swatch shows a 24-wide filled circle inside its border
                        // with a gap between them, while an unselected one fills 30 with no
                        // border.
                        androidx.compose.ui.Modifier swatch = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.c_2.size(base,
                                32).then(selected ? androidx.compose.foundation.a_2.border(base, 2, color, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()) : base), selected ? 4 : 1), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), color,
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        // This group is opened and closed inside each iteration, so each swatch
                        // has its own remember slot for its click action.
                        composer.startReplaceGroup(-1361754043);
                        app.mail3.MailRepository settings = (app.mail3.MailRepository) thirdValue;
                        boolean settingsChanged = composer.changedInstance(settings);
                        String key = (String) secondValue;
                        // The color is part of the change check, so each swatch's cached click
                        // action is tied to its own color.
                        boolean anyChanged = settingsChanged | composer.changed(key) | composer.changed(color);
                        Object onClick = composer.rememberedValue();
                        if (anyChanged || onClick == empty) {
                            // On click the action is given the swatch color, the repository and
                            // the key.
                            onClick = new app.mail.ui2.RuleSnoozeAction(color, settings, key);
                            composer.updateRememberedValue(onClick);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                        composer.endReplaceGroup();
                        // The swatch Box is made clickable, with the cached action as its click
                        // handler.
                        androidx.compose.foundation.layout.BoxKt.Box(ComposeComponentsKt.clickableModifier(swatch, null, true, clickAction), composer, 0);
                    }
                    // This endReplaceGroup() must come before the two endNode() calls, because the
                    // group was opened inside the row.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion.Companion;
                    // The column fills the width first and is then padded by 16 on every side.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                            1.0F), 16);
                    // The value 6 serves as the column gap, the top padding and height of the
                    // progress track, and the top padding of the notes.
                    float gap = 6;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(gap), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int hash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer, setPolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer, setLocals, locals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        n.F0_2.o(hash, composer, hash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(composer, setModifier, materialized);
                    // The version label is shown at weight 600 above the status line.
                    M.x_2.Text("Lorlaro 0.5.5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTheme.textStyle(15.5F, 600, 0L, 0L, null, composer, 28), 65534, composer, 0, 0);
                    String str;
                    UpdateState state = (UpdateState) firstValue;
                    // The IdleState checked here is app.mail3.IdleState, which has a lastCheck
                    // field. A lastCheck of zero or less is shown as "never".
                    if (state instanceof app.mail3.IdleState) {
                        long checkedAt = ((app.mail3.IdleState) state).lastCheck;
                        List list = SettingsScreensKt.palette;
                        str = A0.Y_2.s("Last checked: ", checkedAt <= 0L ? "never" : app.ui.DateFormatter.formatElapsed(checkedAt));
                    } else {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(state, Checking.INSTANCE)) {
                            // While a check is running, the text names the feed label taken from
                            // the UpdateManager in second.
                            str = A0.Y_2.h("Checking ", ((app.update.UpdateManager) secondValue).getFeedLabel(), "...");
                        } else {
                            if (state instanceof UpToDateState) {
                                long checkedAt = ((UpToDateState) state).lastCheck;
                                List list2 = SettingsScreensKt.palette;
                                str = A0.Y_2.h("You have the latest version. Checked ", checkedAt <= 0L ? "never" : app.ui.DateFormatter.formatElapsed(checkedAt),
                                        ".");
                            } else {
                                if (state instanceof Available) {
                                    Available available = (Available) state;
                                    String version = available.version;
                                    int sizeMb = available.downloadMb;
                                    // A download size below 1 is shown as 1. For example,
                                    // downloadMb 0 reads "about 1 MB to download".
                                    str = "Version " + version + " is available (about " + (sizeMb < 1 ? 1 : sizeMb) + " MB to download).";
                                } else {
                                    if (state instanceof Downloading) {
                                        Downloading downloading = (Downloading) state;
                                        String version = downloading.version;
                                        long total = downloading.total;
                                        // The percentage uses integer division and is clamped to
                                        // 0..100. For example, done 512 of total 2048 gives 51200
                                        // / 2048 = 25, shown as "25%". A total of 0 or less shows
                                        // "starting" instead.
                                        String progress = total > 0L ? kotlin.ranges.RangesKt.coerceIn(downloading.done * 100 / total, 0L, 100L) + "%" : "starting";
                                        str = "Downloading version " + version + ": " + progress;
                                    } else {
                                        if (state instanceof ReadyState) {
                                            str = A0.Y_2.h("Version ", ((ReadyState) state).version,
                                                    " is downloaded and checked. Android asks you to confirm the install, then Lorlaro restarts.");
                                        } else {
                                            if (state instanceof NeedsPermissionState) {
                                                str = A0.Y_2.h("To install version ", ((NeedsPermissionState) state).version,
                                                        ", allow Lorlaro to install apps in Android's settings, then come back here.");
                                            } else {
                                                if (state instanceof InstallingState) {
                                                    str = A0.Y_2.h("Installing version ", ((InstallingState) state).version,
                                                            ". Android asks you to confirm, then Lorlaro restarts. If nothing appears within a few seconds, Lorlaro opens Android's installer.");
                                                } else {
                                                    if (state instanceof Failed) {
                                                        // Failed shows its message as is, and it is the only
                                                        // state drawn in the danger color below.
                                                        str = ((Failed) state).message;
                                                    } else {
                                                        // Any state outside the listed types throws kotlin.NoWhenBranchMatchedException.
                                                        // A new state type needs its own branch here.
                                                        if (!(state instanceof UnavailableState)) {
                                                            throw new kotlin.NoWhenBranchMatchedException();
                                                        }
                                                        str = ((UnavailableState) state).reason;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only Failed states use colors.danger for the text; all others use colors.textSecondary.
                    boolean isError = state instanceof Failed;
                    // The ColorScheme in third supplies the status, track, bar and notes colors.
                    ColorScheme colors = (ColorScheme) thirdValue;
                    M.x_2.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTheme.textStyle(14.0F, 400, isError ? colors.danger : colors.textSecondary, 0L, 1.4F, composer, 8), 65534, composer, 0, 0);
                    // The startReplaceGroup is closed by the endReplaceGroup() after the block whether or not the bar is
                    // drawn.
                    composer.startReplaceGroup(-2117129865);
                    // The progress bar is drawn only for Downloading, and only when the total is
                    // positive. Otherwise nothing is emitted inside this group.
                    if (state instanceof Downloading) {
                        Downloading downloading = (Downloading) state;
                        long total = downloading.total;
                        if (total > 0L) {
                            // For example, 512 of 2048 gives 0.25, so the bar fills a quarter of
                            // the track. Values above the total are clamped to 1.0.
                            float fraction = kotlin.ranges.RangesKt.coerceIn((float) downloading.done / total, 0.0F, 1.0F);
                            // The track is the full width with a top padding of 6 and a height of
                            // 6.
                            androidx.compose.ui.Modifier track = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(base,
                                    0.0F, gap, 0.0F, 0.0F, 13), 1.0F), gap);
                            // A radius of 3 is half the height of 6, so both the track and the bar
                            // have fully rounded ends.
                            float radius = 3;
                            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(track, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(radius));
                            // The track is filled with surface2, and the bar inside it is filled
                            // with the accent color.
                            long trackColor = colors.surface2;
                            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                            androidx.compose.ui.Modifier trackBackground = androidx.compose.foundation.a_2.background(clipped, trackColor, rectangle);
                            // The box lays out the bar from its top-start corner, so a partly
                            // filled bar grows from the left.
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            int boxHash = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, trackBackground);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setPolicy, boxPolicy);
                            Q.d_2.set(composer, setLocals, boxLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                n.F0_2.o(boxHash, composer, boxHash, setHash);
                            }
                            Q.d_2.set(composer, setModifier, boxModifier);
                            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                                    fraction).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f)), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(radius)), colors.accent, rectangle), composer, 0);
                            // This closes the track box opened by startReusableNode above. The outer column is
                            // closed by the last endNode().
                            composer.endNode();
                        }
                    }
                    // Closes the progress group opened before the Downloading check, whether or
                    // not the bar was drawn.
                    composer.endReplaceGroup();
                    // Notes come from the first of Available, ReadyState or NeedsPermissionState that matches the state.
                    // Every other state has no notes.
                    Available available = state instanceof Available ? (Available) state : null;
                    String notes = available != null ? available.notes : null;
                    // A null notes value from Available falls through to the ReadyState and
                    // NeedsPermissionState checks. Only one of the three can match a given state.
                    if (notes == null) {
                        ReadyState downloaded = state instanceof ReadyState ? (ReadyState) state : null;
                        if (downloaded != null) {
                            notes = downloaded.notes;
                        } else {
                            NeedsPermissionState needsPermission = state instanceof NeedsPermissionState ? (NeedsPermissionState) state : null;
                            notes = needsPermission != null ? needsPermission.notes : null;
                        }
                    }
                    // The notes text is drawn inside its own group, so states with and without
                    // notes change only this part of the panel.
                    composer.startReplaceGroup(-2117110240);
                    // Notes are shown only when not null and isBlank is false for them. trim is applied
                    // before display.
                    if (notes != null && !kotlin.text.StringsKt.isBlank(notes)) {
                        // For example, notes of "  Fixes\n" are shown as "Fixes".
                        String trimmed = kotlin.text.StringsKt.trim(notes).toString();
                        androidx.compose.ui.text.TextStyle notesStyle = AppTheme.textStyle(13.5F, 400, colors.text, 0L, 1.45F, composer, 8);
                        // The notes get the same top padding of 6 as the progress track.
                        M.x_2.Text(trimmed, androidx.compose.foundation.layout.b_2.padding(base, 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notesStyle, 65532, composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer column, after every child node and group above has been
                    // closed.
                    composer.endNode();
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                // The same skip guard as the other branches, with the operands of the mask written
                // in reverse order.
                if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is 36 in size, and the icon inside it is 20.
                    float size = 36;
                    // The icon is tinted with textTertiary from the ColorScheme in first.
                    long tint = ((ColorScheme) firstValue).textTertiary;
                    composer.startReplaceGroup(-1491427585);
                    app.mail3.MailRepository settings = (app.mail3.MailRepository) thirdValue;
                    boolean settingsChanged = composer.changedInstance(settings);
                    String key = (String) secondValue;
                    boolean anyChanged = settingsChanged | composer.changed(key);
                    Object onClick = composer.rememberedValue();
                    // The remove action is rebuilt only when the repository instance or the key
                    // changes, so the action for one row keeps its key.
                    if (anyChanged || onClick == empty) {
                        // 19 is passed to ActionRunner as is, together with settings and the row key.
                        onClick = new ActionRunner(settings, 19, key);
                        composer.updateRememberedValue(onClick);
                    }
                    kotlin.jvm.functions.Function0 removeAction = (kotlin.jvm.functions.Function0) onClick;
                    composer.endReplaceGroup();
                    // Renders the round remove button with the cached action as its click handler.
                    ComposeComponents.RoundIconButton("remove_circle_outline", removeAction, null, tint, size, 20.0F, false, null, composer, 221190, 196);
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual((String) ((ConversationViewModel) firstValue).selectionState.getValue(), (String) secondValue)) {
                    ComposeComponents.Icon("check", null, 0.0F, ((ColorScheme) thirdValue).accent, false, false, composer, 6, 54);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The item's selected field is read on every pass, so a change to it updates
                    // the check mark on the next recomposition.
                    String itemKey = ((actions.Pick) firstValue).selected;
                    // The check mark shows only when the key in second equals the item's selected field.
                    if (kotlin.jvm.internal.Intrinsics.areEqual((String) secondValue, itemKey)) {
                        ComposeComponents.Icon("check", null, 0.0F, ((ColorScheme) thirdValue).accent, false, false, composer, 6, 54);
                    }
                }
                return unit;
            }
        }
    }
}
