/*
 * Renders settings-related Compose content through one Function2 whose caseIndex chooses the body.
 * Case 0 builds and remembers the ConversationViewModel and wires MainActivity callbacks into it.
 * It then starts three keyed LaunchedEffects for routing, system bar style and the secure-screen
 * flag, and draws MailAppRoot. Case 1 wraps supplied content in a rounded card column, case 2
 * draws a tappable color swatch row for an Account, and case 3 shows update status text with an
 * optional download bar and release notes. Case 4 draws a remove icon button, while case 5 and the
 * default draw a check icon when a stored selection equals text.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import android.content.res.Configuration;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.MainActivity;

import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.ui.settings.SettingsWidgets;
import app.mail3.Account;
import app.mail3.UpdateState;
import app.mail3.Available;
import app.mail3.Checking;
import app.mail3.Downloading;
import app.mail3.Failed;
import app.mail3.IdleState;
import app.mail3.InstallingState;
import app.mail3.MailRepository;
import app.mail3.NeedsPermissionState;
import app.mail3.ReadyState;
import app.mail3.UnavailableState;
import app.mail3.UpToDateState;
import app.mail.ui2.RuleSnoozeAction;
import app.theme.ColorPalette;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.ErrorDetail;
import app.update.UpdateManager;
import app.ui.DateFormatter;

import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies; caseIndex picks which one runs.
 */
public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fields are untyped, and each case casts them. Case 0 expects state MailApp, text String and
     * target MainActivity. Case 1 expects a shape, AppTheme and androidx.compose.runtime.internal.ComposableLambdaImpl content. Case 2 expects
     * Account, String and MailRepository. Case 3 expects AccountState, UpdateManager and AppTheme.
     * Case 4 expects AppTheme, String and MailRepository. Case 5 expects ConversationViewModel, String and
     * AppTheme. A wrong combination fails with ClassCastException only when invoke runs.
     */
    public final int caseIndex;
    public final Object state;
    public final Object text;
    public final Object target;

    public SettingsScreenContent(Object state, Object text, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.text = text;
        this.target = target;
    }

    /**
     * This constructor stores the same three values, but it types target as MailRepository and
     * text as String. That fits cases 2 and 4, which cast those two fields back to exactly these
     * types.
     */
    public SettingsScreenContent(Object state, MailRepository target, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.target = target;
        this.text = text;
    }

    /**
     * caseIndex 6 matches no numbered case, so invoke takes the default branch and reads state as a
     * Pick.
     */
    public SettingsScreenContent(String text, Pick state, ColorScheme target) {
        this.caseIndex = 6;
        this.text = text;
        this.state = state;
        this.target = target;
    }

    /**
     * Every branch returns unit. Each opens with the same gate: when the low two bits of num equal
     * 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and the body is not evaluated.
     */
    @Override
    public final Object invoke(Object w2, Object num) {
        // This is Compose's marker for a slot that has never been written. Every comparison with
        // composerEmpty below means this is the first composition of that slot, so the value must
        // be built and stored.
        Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object state = this.state;
        Object target = this.target;
        Object text = this.text;
        // Each case repeats its own skip gate and casts, so editing one body does not affect
        // another; only caseIndex values 0 to 5 reach a numbered case.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Slots are positional: this scope read, the model read inside the first
                    // replace group and the later effect reads must keep their order. Otherwise a
                    // recomposition would read a value stored by a different step.
                    Object scopeHolder = composer.rememberedValue();
                    if (scopeHolder == composerEmpty) {
                        // On first composition the scope is built from this composer with an empty
                        // coroutine context, then passed through u.h_2.b before being stored.
                        scopeHolder = u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer);
                    }
                    // The scope is stored once and reused, and it is handed to the ConversationViewModel
                    // built below.
                    kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                    MailApp mailApp = (MailApp) state;
                    // The repository comes from the MailApp on every composition, not from a
                    // remembered slot, so its identity feeds the changedInstance checks further
                    // down.
                    MailRepository repository = mailApp.getRepo();
                    // The integer is only a group key. Each startReplaceGroup here must be matched
                    // by endReplaceGroup on every path, or the composer's group structure breaks.
                    composer.startReplaceGroup(-1358124684);
                    Object remembered = composer.rememberedValue();
                    MainActivity mainActivity = (MainActivity) target;
                    // The model, its handlers and activity.hostedViewModel are set only here, on
                    // the first composition of this slot. Later recompositions reuse the stored
                    // model even if MailApp or MainActivity differ, since neither is a key for
                    // this slot.
                    if (remembered == composerEmpty) {
                        // The initial list holds app.mail.ui.IdleState.INSTANCE, which is a
                        // different type from the app.mail3.IdleState that case 3 tests for.
                        List defaults = kotlin.collections.CollectionsKt.listOf(app.mail.ui.IdleState.INSTANCE);
                        ConversationViewModel mailListModel = new ConversationViewModel(coroutineScope, repository, defaults);
                        remembered = mailListModel;
                        // Publishing the model on the activity lets activity-side code such as
                        // PrintOnPageFinished show messages through it.
                        mainActivity.hostedViewModel = mailListModel;
                        // Across this block each ActionHandler index from 0 to 9 and each
                        // DeviceSettingsCheck index from 0 to 6 is used exactly once, and
                        // FileActionHandler gets 0 and 1.
                        mailListModel.onDelete = new app.mail.ui.ActionHandler(mainActivity, 0);
                        mailListModel.onArchive = new app.mail.ui.ActionHandler(mainActivity, 1);
                        // The name and descriptor strings spell out MainActivity.openFile(File,
                        // String), and the onLabel and onReply handlers below do the same for
                        // print and addToCalendar. They are plain strings, so renaming those
                        // methods or changing their parameter types leaves these values unchanged.
                        mailListModel.onSend = new app.auth.IntentHandler(2, mainActivity, MainActivity.class, "openFile", "openFile(Ljava/io/File;Ljava/lang/String;)V", 0, 3);
                        mailListModel.onMarkRead = new app.mail.ui.ActionHandler(mainActivity, 3);
                        // FileSaver and ShareFileAction receive both the activity and the model
                        // that is still being configured.
                        mailListModel.saveFile = new FileSaver(mainActivity, mailListModel);
                        mailListModel.shareFile = new ShareFileAction(mainActivity, mailListModel);
                        mailListModel.onFlag = new app.mail.ui.ActionHandler(mainActivity, 4);
                        mailListModel.onSnooze = new app.mail.ui.DeviceSettingsCheck(mainActivity, 1);
                        // The Kotlin Function0 contract needs a Unit return, so the lambda returns
                        // Unit.INSTANCE after asking the activity for an unlock prompt.
                        mailListModel.onUndo = () -> {
                            mainActivity.promptUnlock();
                            return kotlin.Unit.INSTANCE;
                        };
                        mailListModel.onNewMessage = new app.mail.ui.ActionHandler(mainActivity, 5);
                        Object animationsOff;
                        // Settings.Global.getFloat returns the 1.0 default when the setting is
                        // unset, and only an exact 0.0 scale gives true, so a scale of 0.5 reads
                        // as animations on. A throw is caught into a Result failure.
                        try {
                            animationsOff = Settings.Global.getFloat(mainActivity.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
                        } catch (Throwable th) {
                            animationsOff = kotlin.ResultKt.createFailure(th);
                        }
                        // A failed lookup counts as animations enabled
                        mailListModel.dirty = (Boolean) (animationsOff instanceof kotlin.Result.Failure ? Boolean.FALSE : animationsOff);
                        mailListModel.onSpam = new app.mail.ui.ActionHandler(mainActivity, 6);
                        mailListModel.onForward = new app.mail.ui.FileActionHandler(mainActivity, 1);
                        // FileImportHandler, MailActions and ActionRunner take remembered, which
                        // at this point is the model being configured, so they hold a reference
                        // back to it.
                        mailListModel.onMove = new app.mail.ui.FileImportHandler(mainActivity, 0, remembered);
                        mailListModel.onOpenAttachment = new app.mail.ui.ActionHandler(mainActivity, 7);
                        mailListModel.onLabel = new app.auth.IntentHandler(2, mainActivity, MainActivity.class, "print", "print(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        mailListModel.onReply = new app.auth.ActionHandler(1, mainActivity, MainActivity.class, "addToCalendar", "addToCalendar(Lapp/mail3/Invite;)V", 0, 5);
                        mailListModel.onSync = new app.mail.ui.DeviceSettingsCheck(mainActivity, 2);
                        mailListModel.onReplyAll = new app.mail2.MailActions(remembered, 1, mainActivity);
                        mailListModel.onClose = new app.mail.ui.DeviceSettingsCheck(mainActivity, 3);
                        mailListModel.onStar = new app.mail.ui.ActionHandler(mainActivity, 8);
                        mailListModel.onRefresh = new app.mail.ui.DeviceSettingsCheck(mainActivity, 4);
                        mailListModel.onCompose = new app.mail.ui.DeviceSettingsCheck(mainActivity, 5);
                        // updateChecker is assigned only while building the model, so a later
                        // mailApp.getUpdater() value does not reach this stored model.
                        mailListModel.updateChecker = mailApp.getUpdater();
                        mailListModel.onOpenFolder = new app.mail.ui.ActionHandler(mainActivity, 9);
                        mailListModel.onLoadMore = new ActionRunner(mainActivity, 0, remembered);
                        mailListModel.onBack = new app.mail.ui.DeviceSettingsCheck(mainActivity, 6);
                        mailListModel.onSaveDraft = new app.mail.ui.FileActionHandler(mainActivity, 0);
                        mailListModel.onUnsubscribe = new app.mail.ui.ActionHandler(mainActivity, 2);
                        mailListModel.onOpenSettings = new app.mail.ui.DeviceSettingsCheck(mainActivity, 0);
                        // Without this store, every recomposition would build a fresh model and
                        // rewire the activity.
                        composer.updateRememberedValue(remembered);
                    }
                    ConversationViewModel model = (ConversationViewModel) remembered;
                    composer.endReplaceGroup();
                    // LaunchedEffect restarts its block whenever this key changes. A change of the
                    // repository's loaded value, say from false to true, therefore cancels and
                    // reruns the routing effect.
                    Boolean launchKey = repository.getLoaded().getValue();
                    composer.startReplaceGroup(-1357925604);
                    // The non-short-circuit | makes every changed call run. Each call records its
                    // argument in a slot, and skipping one with || would leave that slot stale for
                    // the next comparison.
                    boolean routeChanged = composer.changedInstance(repository) | composer.changed((String) text) | composer.changedInstance(mainActivity);
                    Object routeEffect = composer.rememberedValue();
                    if (routeChanged || routeEffect == composerEmpty) {
                        // RouteSettingsHandler captures the repository, model, text and activity,
                        // and it is rebuilt whenever one of the three checked inputs changes.
                        routeEffect = new RouteSettingsHandler(repository, model, (String) text, mainActivity);
                        composer.updateRememberedValue(routeEffect);
                    }
                    kotlin.jvm.functions.Function2 routeBlock = (kotlin.jvm.functions.Function2) routeEffect;
                    composer.endReplaceGroup();
                    // The effect key is only launchKey. A rebuilt routeBlock with an unchanged key
                    // does not restart the running effect, so new text or activity values take
                    // effect at the next key change.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(launchKey, routeBlock, composer, 0);
                    ErrorDetail themeMode = repository.getThemeMode().getValue();
                    composer.startReplaceGroup(-1357907769);
                    // Dark maps to true, Light to false, and System to the configuration's night
                    // bit. A null or unmatched mode throws NoWhenBranchMatchedException.
                    boolean dark = true;
                    if (themeMode != ErrorDetail.Dark) {
                        if (themeMode == ErrorDetail.Light) {
                            dark = false;
                        } else {
                            if (themeMode != ErrorDetail.System) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // Follow the system night mode
                            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                                // For example, a uiMode whose night bits are UI_MODE_NIGHT_NO or
                                // UI_MODE_NIGHT_UNDEFINED leaves System mode light.
                                dark = false;
                            }
                        }
                    }
                    composer.endReplaceGroup();
                    // Boxing the result gives LaunchedEffect an object key, so the bar effect
                    // restarts only when dark flips.
                    Boolean darkKey = dark;
                    composer.startReplaceGroup(-1357901937);
                    boolean barChanged = composer.changedInstance(mainActivity) | composer.changed(dark);
                    Object barEffect = composer.rememberedValue();
                    if (barChanged || barEffect == composerEmpty) {
                        // dark is captured when the block is created, which is why
                        // composer.changed(dark) forces a new block when it flips.
                        barEffect = new SystemBarStyleCoroutine(mainActivity, dark, null);
                        composer.updateRememberedValue(barEffect);
                    }
                    kotlin.jvm.functions.Function2 barBlock = (kotlin.jvm.functions.Function2) barEffect;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(darkKey, barBlock, composer, 0);
                    // secureScreen is read from the settings on each composition. The secure-flag
                    // effect restarts only when this value differs from the previous one.
                    Boolean secureKey = repository.getSettings().secureScreen;
                    composer.startReplaceGroup(-1357888400);
                    // Only the repository and activity instances are checked here; changes of the
                    // secureScreen value itself go through the LaunchedEffect key.
                    boolean secureChanged = composer.changedInstance(repository) | composer.changedInstance(mainActivity);
                    Object secureEffect = composer.rememberedValue();
                    if (secureChanged || secureEffect == composerEmpty) {
                        // The block receives the repository and activity, not secureKey itself.
                        secureEffect = new SecureFlagCoroutine(repository, mainActivity, null);
                        composer.updateRememberedValue(secureEffect);
                    }
                    kotlin.jvm.functions.Function2 secureBlock = (kotlin.jvm.functions.Function2) secureEffect;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(secureKey, secureBlock, composer, 0);
                    // MailAppRoot receives the remembered model, so the screen uses the same
                    // instance that the effects and handlers above were wired to.
                    app.util2.AppUtils.INSTANCE.MailAppRoot(model, composer, 6);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 16, 0.0F, 2), 1.0F);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) state;
                    // The chain is clip to the shape, then SettingsWidgets.cardBorder, then the
                    // surface background. Because the clip comes first, the rectangular background
                    // fill is cut to the rounded shape.
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.a_2.background(SettingsWidgets.cardBorder(androidx.compose.ui.draw.ClipKt.clip(paddedModifier, shape), shape, composer), ((ColorScheme) text).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // Children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // From here to endNode, one layout node is emitted by hand. The current node
                    // is reused, or a new one is created while inserting. Then the measure policy,
                    // composition locals, key hash and modifier are set, the children are
                    // composed, and endNode closes the node. Cases 2 and 3 repeat this sequence
                    // for each node they emit.
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while inserting or when the remembered hash
                    // differs, so stable recompositions skip that write.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        n.F0_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    ((androidx.compose.runtime.internal.ComposableLambda) target).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 6);
                    // target runs just above with ColumnScopeInstance inside the open node, so its
                    // output becomes the card's children. endNode closes that node; leaving it out
                    // would attach later siblings inside the card.
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits a column holding a Color title over a row of circular swatches, one
                    // per ColorPalette.swatches entry.
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifier, 16, 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer, setPolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer, setLocals, columnLocals);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        n.F0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(composer, setModifier, columnModifier);
                    androidx.compose.ui.text.TextStyle titleStyle = AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer, 30);
                    // spacing is passed both to the title's padding and to the row's spacedBy, so
                    // changing it moves both.
                    float spacing = 10;
                    M.x_2.Text("Color", androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 65532, composer, 54, 0);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    // The row is a second node nested in the column, so two endNode calls are
                    // needed at the end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setPolicy, rowPolicy);
                    Q.d_2.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        n.F0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Q.d_2.set(composer, setModifier, rowModifier);
                    composer.startReplaceGroup(-1872298955);
                    // An empty palette leaves the row with no children, while the title still
                    // shows.
                    Iterator iterator = ColorPalette.swatches.iterator();
                    while (iterator.hasNext()) {
                        // Palette entries are boxed; unboxing yields the packed color long used by
                        // the background, the border and the click action.
                        long color = j0.s_2.unbox(iterator.next());
                        // Selection is an exact int match between the account's colorArgb and the
                        // swatch's ARGB, so a stored color absent from the palette leaves every
                        // swatch unselected.
                        boolean selected = ((Account) state).colorArgb == j0.n_2.toArgb(color);
                        // A selected swatch differs only by the extra border modifier and by 4
                        // instead of 1 in the b_2.padding call.
                        androidx.compose.ui.Modifier swatch = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.c_2.size(modifier, 32).then(selected ? androidx.compose.foundation.a_2.border(modifier, 2, color, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()) : modifier), selected ? 4 : 1), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        composer.startReplaceGroup(-1361751547);
                        // Including color in the check keeps each swatch's remembered click action
                        // bound to its own color when a slot is reused for a different swatch.
                        boolean changed = composer.changedInstance((MailRepository) target) | composer.changed((String) text) | composer.changed(color);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == composerEmpty) {
                            // The click handler is built from the swatch color, the repository and
                            // text, the same three values checked above.
                            onClick = new RuleSnoozeAction(color, (MailRepository) target, (String) text);
                            composer.updateRememberedValue(onClick);
                        }
                        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                        composer.endReplaceGroup();
                        // The click handler is attached on top of the full swatch modifier chain.
                        androidx.compose.foundation.layout.BoxKt.Box(app.ui.settings.ComposeComponentsKt.clickableModifier(swatch, null, true, clickAction), composer, 0);
                    }
                    // Closes the loop's group, then the row node, then the column node, in that
                    // order.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                    // The status panel is a full-width column whose children are spaced by 6.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16);
                    float spacing = 6;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer, setPolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer, setLocals, columnLocals);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        n.F0_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(composer, setModifier, columnModifier);
                    // The title line is fixed text at weight 600; everything after it depends on
                    // the UpdateState.
                    M.x_2.Text("Postquill 0.5.35", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(15.5f, 600, 0L, 0L, null, composer, 28), 65534, composer, 0, 0);
                    UpdateState accountState = (UpdateState) state;
                    String status;
                    // Each UpdateState subtype maps to one status string. A value matching none of
                    // them, including null, throws NoWhenBranchMatchedException.
                    if (accountState instanceof IdleState) {
                        long lastChecked = ((IdleState) accountState).lastCheck;
                        List palette = ColorPalette.swatches;
                        // A lastCheck of 0 or below shows never instead of a formatted elapsed
                        // time.
                        status = A0.Y_2.s("Last checked: ", lastChecked <= 0L ? "never" : DateFormatter.formatElapsed(lastChecked));
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(accountState, Checking.INSTANCE)) {
                        status = A0.Y_2.h("Checking ", ((UpdateManager) text).getFeedLabel(), "...");
                    } else if (accountState instanceof UpToDateState) {
                        long checkedAt = ((UpToDateState) accountState).lastCheck;
                        List palette = ColorPalette.swatches;
                        status = A0.Y_2.h("You have the latest version. Checked ", checkedAt <= 0L ? "never" : DateFormatter.formatElapsed(checkedAt), ".");
                    } else if (accountState instanceof Available) {
                        Available available = (Available) accountState;
                        String version = available.version;
                        int sizeMb = available.downloadMb;
                        // Sizes under 1 MB print as 1, so a downloadMb of 0 reads about 1 MB to
                        // download.
                        status = "Version " + version + " is available (about " + (sizeMb < 1 ? 1 : sizeMb) + " MB to download).";
                    } else if (accountState instanceof Downloading) {
                        Downloading downloading = (Downloading) accountState;
                        String version = downloading.version;
                        long totalBytes = downloading.total;
                        String progress;
                        // With no known total, the text is starting. Otherwise it is done * 100 /
                        // total in integer math, clamped to 0 to 100, so 512 of 2048 bytes gives
                        // 25% and 3000 of 2048 gives 100%.
                        if (totalBytes > 0L) {
                            progress = kotlin.ranges.RangesKt.coerceIn(downloading.done * 100 / totalBytes, 0L, 100L) + "%";
                        } else {
                            progress = "starting";
                        }
                        status = "Downloading version " + version + ": " + progress;
                    } else if (accountState instanceof ReadyState) {
                        // ReadyState and NeedsPermissionState also carry notes, which are shown
                        // separately below the status.
                        status = A0.Y_2.h("Version ", ((ReadyState) accountState).version, " is downloaded and checked. Android asks you to confirm the install, then Postquill restarts.");
                    } else if (accountState instanceof NeedsPermissionState) {
                        status = A0.Y_2.h("To install version ", ((NeedsPermissionState) accountState).version, ", allow Postquill to install apps in Android's settings, then come back here.");
                    } else if (accountState instanceof InstallingState) {
                        status = A0.Y_2.h("Installing version ", ((InstallingState) accountState).version, ". Android asks you to confirm, then Postquill restarts. If nothing appears within a few seconds, Postquill opens Android's installer.");
                    } else if (accountState instanceof Failed) {
                        // Failed and Unavailable states show their stored message or reason
                        // unchanged.
                        status = ((Failed) accountState).message;
                    } else {
                        if (!(accountState instanceof UnavailableState)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        status = ((UnavailableState) accountState).reason;
                    }
                    // Only a Failed state switches the status color to danger.
                    boolean failed = accountState instanceof Failed;
                    ColorScheme appTheme = (ColorScheme) target;
                    M.x_2.Text(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(14.0f, 400, failed ? appTheme.danger : appTheme.text, 0L, 1.4f, composer, 8), 65534, composer, 0, 0);
                    composer.startReplaceGroup(-2116950857);
                    // The bar appears only while Downloading with a positive total, matching the
                    // percent text; a download still starting shows no bar.
                    if (accountState instanceof Downloading) {
                        Downloading downloading = (Downloading) accountState;
                        long totalBytes = downloading.total;
                        if (totalBytes > 0L) {
                            // Float division keeps fractions such as 512/2048 = 0.25, which fills
                            // a quarter of the track width, and the clamp caps any overshoot at a
                            // full bar.
                            float fraction = kotlin.ranges.RangesKt.coerceIn((float) downloading.done / totalBytes, 0.0f, 1.0f);
                            androidx.compose.ui.Modifier track = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f), spacing);
                            // A corner radius of 3 is half of spacing, which sets the track
                            // height, so both track and fill get rounded ends.
                            float radius = 3;
                            androidx.compose.ui.Modifier clippedTrack = androidx.compose.ui.draw.ClipKt.clip(track, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(radius));
                            long trackColor = appTheme.surface2;
                            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                            androidx.compose.ui.Modifier trackBackground = androidx.compose.foundation.a_2.background(clippedTrack, trackColor, rectangle);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            int boxKeyHash = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, trackBackground);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setPolicy, boxPolicy);
                            Q.d_2.set(composer, setLocals, boxLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                n.F0_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            Q.d_2.set(composer, setModifier, boxModifier);
                            // The accent fill is a child Box inside the track node, with its width
                            // set by fraction and its height filling the track.
                            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f)), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(radius)), appTheme.accent, rectangle), composer, 0);
                            // Closes the track node; the column is still open for the notes text.
                            composer.endNode();
                        }
                    }
                    composer.endReplaceGroup();
                    String str = null;
                    // Notes come from whichever of Available, ReadyState or NeedsPermissionState
                    // is current, and any other state leaves str null.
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
                    composer.startReplaceGroup(-2116931232);
                    // Null or blank notes show nothing; otherwise the notes are trimmed before
                    // display.
                    if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                        M.x_2.Text(kotlin.text.StringsKt.trim(str).toString(), androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.textStyle(13.5f, 400, appTheme.textSecondary, 0L, 1.45f, composer, 8), 65532, composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the status column opened at the start of this case.
                    composer.endNode();
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws a remove_circle_outline icon button of size 36 with a 20 icon in the
                    // secondary text color.
                    float buttonSize = 36;
                    ColorScheme appTheme = (ColorScheme) state;
                    long tint = appTheme.textSecondary;
                    composer.startReplaceGroup(-1491359681);
                    MailRepository mailRepository = (MailRepository) target;
                    // The click action is rebuilt only when the repository instance or text
                    // changes, since both are captured by the ActionRunner.
                    boolean changed = composer.changedInstance(mailRepository) | composer.changed((String) text);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == composerEmpty) {
                        onClick = new ActionRunner(mailRepository, 21, (String) text);
                        composer.updateRememberedValue(onClick);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                    composer.endReplaceGroup();
                    SettingsWidgets.IconButton("remove_circle_outline", clickAction, null, tint, buttonSize, 20.0f, false, null, composer, 221190, 196);
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual((String) ((ConversationViewModel) state).selectionState.getValue(), (String) text)) {
                    // This runs only when the selection equals text under Intrinsics.areEqual,
                    // which treats two nulls as equal, so a null selection with null text also
                    // shows the check. Any mismatch emits nothing.
                    ComposeComponents.Icon("check", null, 0.0f, ((ColorScheme) target).accent, false, false, composer, 6, 54);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w2;
                if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the same check icon as case 5, but the comparison value comes from the
                    // Pick's selected field.
                    String key = ((Pick) state).selected;
                    if (kotlin.jvm.internal.Intrinsics.areEqual((String) text, key)) {
                        ComposeComponents.Icon("check", null, 0.0f, ((ColorScheme) target).accent, false, false, composer, 6, 54);
                    }
                }
                return unit;
            }
        }
    }
}
