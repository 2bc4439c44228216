/*
 * Draws one of twelve Jetpack Compose bodies, picked by $id inside invoke: a toast with an
 * optional countdown and undo button, a placeholder behind a recipient field, an inbox folder row,
 * backup and restore items, two sign-in entries, the appearance page with theme cards, a
 * rule-editing card, storage items, and delete items for rules, signatures and templates. The five
 * constructors only place three captured values into settings, vm and Content. Each case casts
 * those fields to the types it needs, so the constructor arguments must match the id. Compose
 * calls invoke with the scope receiver, the Composer and the changed-flag integer. Each body then
 * either skips or emits its nodes. Click callbacks are kept in the composer's remember slots and
 * rebuilt only when the values they capture change.
 */
package r2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import n.F0_2;

import app.mail.ui.ActionRunner;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.Toast;

import app.mail3.Account;
import app.mail2.ClickFactory;
import app.mail3.Rule;
import app.mail3.RuleField;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.Template;

import app.settings.AccountActions;
import app.settings.AccountFilterAction;
import app.settings.MailScreensKt;
import app.settings.PassphraseDialogActions;
import app.settings.RuleActionCallback2;
import app.settings.FormatOptionsAction;
import app.settings.SettingsItemsContent;
import app.mail.ui2.BackupActionCallback;
import app.ui.CountdownTicker;

import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;


import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.theme.ErrorDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies for several settings and mail screens; {@code $id} selects which one is drawn.
 */
public final class SettingsContent implements Function3 {
    /**
     * $id selects the case in invoke. Any id outside 0 to 10 falls to the default case, which
     * reads settings as a MailRepository and Content as Template and draws the template delete
     * item.
     */
    public final int $id;
    /**
     * Holds a different type for each id: a Toast for 0, a SnapshotStateList for 1, an InboxRoute
     * for 2, a CoroutineScope for 3 and 4, a MutableState of a String for 5, MailSettings for 6, a
     * MutableState of a Rule for 7, and a MailRepository for 8, 9, 10 and the default. Every read
     * is an unchecked cast, so a value of the wrong type throws ClassCastException only when that
     * case runs, not when the object is built.
     */
    public final Object settings;
    /**
     * A ConversationViewModel for every id except two. For id 1 it is a MutableState whose String
     * is the typed text. For the default case it is a MutableState handed to the template delete
     * callback.
     */
    public final Object vm;
    /**
     * A ColorScheme for ids 0, 1, 4, 6 and 7, an Account for 2, a MailRepository for 3,
     * MutableState values for 5 and 10, a MutableLongState for 9, a Rule for 8 and a Template for
     * the default case. The field is final and read on every composition, so changing what a body
     * shows means building a new instance.
     */
    public final Object Content;

    /**
     * Puts the repository in settings, the view model in vm and the state in Content, which is the
     * layout cases 9 and 10 read. Case 9 additionally casts Content to MutableLongState, so the
     * state passed in must be of that type for id 9.
     */
    public SettingsContent(int id, MutableState state, ConversationViewModel viewModel, MailRepository repository) {
        $id = id;
        settings = repository;
        vm = viewModel;
        Content = state;
    }

    /**
     * Generic form: each argument goes to the field of the same name. Because every slot is
     * untyped, any id can be built from it, provided each value has the type its case casts to.
     */
    public SettingsContent(Object settings, Object content, Object vm, int id) {
        $id = id;
        this.settings = settings;
        Content = content;
        this.vm = vm;
    }

    /**
     * Same field mapping as the generic form, but vm is typed as ConversationViewModel. That fits
     * every case except id 1 and the default, whose bodies cast vm to MutableState instead.
     */
    public SettingsContent(ConversationViewModel viewModel, Object settings, Object content, int id) {
        $id = id;
        vm = viewModel;
        this.settings = settings;
        Content = content;
    }

    /**
     * Puts the ColorScheme in Content, the slot that ids 0, 1, 4, 6 and 7 read as colors. settings
     * stays untyped so it can carry a Toast, a CoroutineScope, MailSettings or a rule state. Note
     * that id 1 casts vm to MutableState, so this constructor does not fit it.
     */
    public SettingsContent(ConversationViewModel viewModel, ColorScheme colors, Object settings, int id) {
        $id = id;
        vm = viewModel;
        Content = colors;
        this.settings = settings;
    }

    /**
     * Always builds id 4, whatever the caller wants. Content supplies the accent color, and
     * settings supplies the scope that the restore callback later casts to a kotlinx ContextScope.
     */
    public SettingsContent(ColorScheme colors, ConversationViewModel viewModel, CoroutineScope listener) {
        $id = 4;
        Content = colors;
        vm = viewModel;
        settings = listener;
    }

    /**
     * Body for id 7: a column node holding a DropdownChip for the rule's field and a 40-high
     * rounded box node that holds the input for the rule's value. The Rule is re-read from the
     * MutableState in settings on every composition. Writes made through the setter or the field
     * callback therefore appear on the next recomposition without rebuilding this object.
     */
    private final Object renderCard(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScopeInstance cardScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The receiver is only checked for null and otherwise unused. A null receiver throws
        // before anything is emitted.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Compose packs change information into changedFlags. When the bits masked by 0x11 equal
        // exactly 16 and the composer allows skipping, the body is not re-run, and skipToGroupEnd
        // keeps the earlier output. Example: flags 16 skip, while flags 17 give 17 and flags 0
        // give 0, so both compose again.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            float padding = 12;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifier, padding);
            // 8 is handed to A.k_2.spacedBy and start alignment is passed for the column. 12 is
            // kept in padding because it is reused for the value box below.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            // The key hash, the composition locals and the materialized modifier are read before
            // startNode, so they describe this position in the tree. They are applied to the node
            // right after it is created or reused.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startNode opens a layout node. While the composer is inserting, a new node is built
            // from the ComposeUiNode constructor; on later compositions the existing node is
            // reused. Each startNode in this method is matched by one of the two endNode calls at
            // the end.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Q.d_2.set(composer, setLocalMap, localMap);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // F0_2.o is called only on insertion, or when the remembered value differs from the
            // current key hash boxed as an Integer. Otherwise that step is left out. The measure
            // policy, locals and modifier go through Q.d_2.set every time.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                F0_2.o(keyHash, composer, keyHash, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Q.d_2.set(composer, setModifier, materialized);
            // settings must be a MutableState of a Rule here. It is cast once and then read three
            // times below, for the field label, the value text and the placeholder choice.
            MutableState ruleState = (MutableState) settings;
            // The label is the rule field's label with " contains" appended. For example, a field
            // labelled "Subject" shows "Subject contains".
            String fieldLabel = ((Rule) ruleState.getValue()).field.label.concat(" contains");
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // Remember pattern used throughout: rememberedValue returns the stored object, or the
            // Empty marker on first use. A new FormatOptionsAction, built with the constant 1, is
            // created only then or when the view model changed. Recompositions therefore hand
            // DropdownChip the same lambda instance.
            composer.startReplaceableGroup(93857930);
            ConversationViewModel viewModel = (ConversationViewModel) vm;
            boolean changed = composer.changed(viewModel);
            Object pickField = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || pickField == empty) {
                pickField = new FormatOptionsAction(viewModel, ruleState, 1);
                composer.updateRememberedValue(pickField);
            }
            Function0 onPickField = (Function0) pickField;
            composer.endReplaceGroup();
            app.ui.settings.ComposeComponentsKt.DropdownChip(fieldLabel, fullWidth, onPickField, composer, 48);
            // The value box is full width and 40 high, clipped with a rounded shape of 9, and
            // filled with surface2 from the ColorScheme in Content. Then 12 and the mask 2 are
            // passed to b_2.padding. The order of these modifier calls decides what gets clipped
            // and filled.
            androidx.compose.ui.Modifier valueBox = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 40), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(9)), ((ColorScheme) Content).surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), padding, 0.0F, 2);
            // The box aligns its child center-start and passes false as the second argument. It is
            // emitted between the column's startNode and its endNode, which makes it the column's
            // second child after the chip.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, valueBox);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
            Q.d_2.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                F0_2.o(boxKeyHash, composer, boxKeyHash, setCompositeKey);
            }
            Q.d_2.set(composer, setModifier, boxModifier);
            // The value is read from the current Rule in the state. After the setter writes a new
            // Rule, the next composition shows the new text.
            String value = ((Rule) ruleState.getValue()).value;
            // The StateSetter, built with the constant 13, is created only when the slot is Empty
            // and has no change keys. It stays bound to the ruleState captured on first
            // composition for as long as this slot lives.
            composer.startReplaceableGroup(-532071998);
            Object setter = composer.rememberedValue();
            if (setter == empty) {
                setter = new StateSetter(ruleState, 13);
                composer.updateRememberedValue(setter);
            }
            Function1 onValueChange = (Function1) setter;
            composer.endReplaceGroup();
            // Placeholder choice: "invoice" when the rule field is RuleField.Subject, and
            // "@example.com" for every other field. 15 is passed as the text size.
            a.a_2.e(value, onValueChange, null, ((Rule) ruleState.getValue()).field == RuleField.Subject ? "invoice" : "@example.com", 15.0F, 0,
                    false, false, null, null, 0, null, composer, 24624, 0, 4068);
            // Closes the value box first, then the column opened above. Dropping one of the two
            // would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 9: three settings items about content stored on the device. The first shows
     * repository.messages.size(), the second shows the size held in the MutableLongState in
     * Content, and the third runs the clear action in the theme's accent color.
     */
    private final Object renderStorage(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(groupScope, "$this$G");
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MailRepository repository = (MailRepository) settings;
            // The count is read on every composition; an empty message list shows "0".
            SettingsComponents.SettingsItem("Messages on this phone", null, null, null, false, String.valueOf(repository.messages.size()), null, null, false,
                    false, null, 0, null, null, null, null, composer, 0, 0, 65502);
            MutableLongState bodySize = (MutableLongState) Content;
            // Any negative long, for example -1, shows "...". Zero or more goes through
            // util.SizeUtils.formatSize. The state is read once for the test and again for
            // formatting.
            SettingsComponents.SettingsItem("Bodies and attachments", null, null, null, false, bodySize.getLongValue() < 0L ? "..." : util.SizeUtils.formatSize(bodySize.getLongValue()), null,
                    null, false, false, null, 0, null, null, null, null, composer, 6, 0, 65502);
            // Colors here come from the AppTheme.localColors composition local, not from Content,
            // because in this case Content holds the size state.
            composer.startReplaceableGroup(-1794834665);
            ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
            composer.endReplaceGroup();
            long accent = colors.accent;
            androidx.compose.ui.graphics.Color accentColor = j0.s_2.box(accent);
            // The clear callback is a ClickFactory with the constant 13. It is rebuilt when the
            // repository instance or the view model changes. It also captures bodySize, which is
            // not one of its keys.
            composer.startReplaceableGroup(1633514038);
            boolean repositoryChanged = composer.changedInstance(repository);
            ConversationViewModel viewModel = (ConversationViewModel) vm;
            boolean changed = repositoryChanged | composer.changed(viewModel);
            Object clear = composer.rememberedValue();
            if (changed || clear == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clear = new ClickFactory(repository, viewModel, bodySize, 13);
                composer.updateRememberedValue(clear);
            }
            Function0 onClear = (Function0) clear;
            composer.endReplaceGroup();
            SettingsComponents.SettingsItem("Clear downloaded content", null, null, null, false, null, null, null, false, false, accentColor, 0, null,
                    null, null, onClear, composer, 6, 0, 31742);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // A shared RowScopeInstance supplies weight for modifiers of children placed in rows. It
        // is used as a plain object; the actual receiver is cast separately by each case.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // Each remember check below compares against it by identity.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object vmValue = vm;
        Object contentValue = Content;
        Object settingsValue = settings;
        switch ($id) {
            case 0:
                {
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Id 0 draws a toast inside an AnimatedVisibility scope. The changed flags are
                    // unboxed but never tested, so this body runs in full whenever it is invoked.
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Toast toast = (Toast) settingsValue;
                    Object current = toast;
                    // The key is the toast's key boxed as a Long, or null when settings holds no
                    // toast. composer.changed compares it with the key stored on the previous
                    // composition.
                    Long key = current != null ? Long.valueOf(toast.key) : null;
                    composer.startReplaceableGroup(43564503);
                    boolean changed = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    // Keep showing the remembered toast until its key changes
                    if (!changed && remembered != empty) {
                        current = remembered;
                    } else {
                        // On first composition, or whenever the key changes, the current toast
                        // replaces the stored one, even if it is null. Example: toast key 7, then
                        // a new toast with key 7 and different text still shows the first one; key
                        // 8 replaces it; going from 7 to null stores null, so nothing is drawn.
                        composer.updateRememberedValue(current);
                    }
                    Toast shownToast = (Toast) current;
                    composer.endReplaceGroup();
                    // The row node and every group below are emitted only for a non-null toast.
                    if (shownToast != null) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        // The row is full width, with 50 and the mask 2 passed to c_2.heightIn.
                        // The inset of 12 and the corner of 14 are used for the shape passed to
                        // b2.u_2.P and for the clip.
                        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 50, 0.0F, 2);
                        float inset = 12;
                        float cornerRadius = 14;
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(b2.u_2.P(sized, inset, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius), 0L, 0L, 28), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
                        ColorScheme colors = (ColorScheme) contentValue;
                        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        // The background is toastBackground from Content, drawn after the clip so
                        // it follows the rounded corners. 16 and 8 go to b_2.padding with mask 10.
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(clipped,
                                colors.toastBackground, rectangle), 16, 0.0F, 8, 0.0F, 10);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        float spacing = 10;
                        // Children are spaced by 10 through A.k_2.spacedBy and centered
                        // vertically. The same 10 later sizes the undo button's corner and is
                        // passed to its padding.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(spacing), centerVertically, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Q.d_2.set(composer, setLocalMap, localMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            F0_2.o(keyHash, composer, keyHash, setCompositeKey);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        Q.d_2.set(composer, setModifier, materialized);
                        // A non-null countdownTo turns the message into a live countdown. The two
                        // branches open different group keys, so their remembered slots are kept
                        // apart when a toast switches between forms.
                        Long countdownTo = shownToast.countdownTo;
                        if (countdownTo != null) {
                            composer.startReplaceableGroup(1410416258);
                            composer.startReplaceableGroup(1569522521);
                            long toastKey = shownToast.key;
                            boolean keyChanged = composer.changed(toastKey);
                            Object secondsState = composer.rememberedValue();
                            // The state is built only on first composition or when the toast key
                            // changes; afterwards it is only read here. Example: 2500 ms left
                            // gives (2500+999)/1000 = 3. A deadline 5000 ms in the past gives
                            // -4001/1000, which truncates to -4 and is raised to 0.
                            if (keyChanged || secondsState == empty) {
                                // Whole seconds left, rounded up and never negative
                                secondsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.ranges.RangesKt.coerceAtLeast((countdownTo - System.currentTimeMillis() + 999) / 1000, 0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(secondsState);
                            }
                            MutableState secondsLeft = (MutableState) secondsState;
                            composer.endReplaceGroup();
                            // The effect is keyed on the toast key alone. A different toast
                            // restarts the ticker, while a new CountdownTicker instance built for
                            // the same key does not relaunch the running effect.
                            Long effectKey = toastKey;
                            composer.startReplaceableGroup(1569529143);
                            // The ticker is rebuilt when the seconds state object or the deadline
                            // changes. It receives both of them, plus null as its third argument.
                            boolean tickerChanged = composer.changed(secondsLeft) | composer.changed(countdownTo);
                            Object ticker = composer.rememberedValue();
                            if (tickerChanged || ticker == empty) {
                                ticker = new CountdownTicker(countdownTo, secondsLeft, null);
                                composer.updateRememberedValue(ticker);
                            }
                            Function2 tickerEffect = (Function2) ticker;
                            composer.endReplaceGroup();
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, tickerEffect, composer, 0);
                            // The text uses the live seconds value. With 3 seconds left and the
                            // message "Deleting", it reads "Deleting in 3s". Once the value is 0,
                            // the message and "..." are passed to A0.Y_2.g instead.
                            long seconds = ((Number) secondsLeft.getValue()).longValue();
                            String message = shownToast.message;
                            String text = seconds > 0L ? message + " in " + ((Number) secondsLeft.getValue()).longValue() + "s"
                                    : A0.Y_2.g(message, "...");
                            androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(14.5F, 400, colors.toastForeground, 0L, null, composer, 24);
                            // weight 1 with fill true gives the text all width left over in the
                            // row, so an undo button keeps its own width at the end. inset 12 is
                            // handed to the padding call.
                            M.x_2.Text(text, androidx.compose.foundation.layout.b_2.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0.0F, inset, 1), 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65532, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Plain toast: same style and weighted modifier as the countdown
                            // branch, but with no timer state and no effect.
                            composer.startReplaceableGroup(1411171294);
                            androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(14.5F, 400, colors.toastForeground, 0L, null, composer, 24);
                            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.b_2.padding(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0.0F, inset, 1);
                            M.x_2.Text(shownToast.message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65532,
                                    composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        // This group is opened even when there is no undo action, so the slot
                        // layout after the text stays the same either way.
                        composer.startReplaceableGroup(1569547062);
                        Function0 undo = shownToast.undo;
                        if (undo != null) {
                            androidx.compose.ui.Modifier buttonShape = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.heightIn(modifier, 40, 0.0F, 2),
                                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(spacing));
                            composer.startReplaceableGroup(-389313102);
                            // The click is an ActionRunner holding the toast's undo function, the
                            // constant 1 and the view model. It is rebuilt when either the
                            // function or the view model changes, because each toast brings its
                            // own undo function.
                            boolean undoChanged = composer.changed(undo);
                            ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                            boolean clickChanged = undoChanged | composer.changed(viewModel);
                            Object click = composer.rememberedValue();
                            if (clickChanged || click == empty) {
                                click = new ActionRunner(undo, 1, viewModel);
                                composer.updateRememberedValue(click);
                            }
                            Function0 onUndo = (Function0) click;
                            composer.endReplaceGroup();
                            // The button gets 40 and the mask 2 through heightIn, a clip with
                            // corner 10, clickableModifier with true as the third argument, and
                            // then spacing 10 with mask 2. The box node centers the undo label.
                            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.layout.b_2.padding(app.ui.settings.ComposeComponentsKt.clickableModifier(buttonShape, null, true, onUndo), spacing,
                                    0.0F, 2);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int boxKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setMeasurePolicy, boxPolicy);
                            Q.d_2.set(composer, setLocalMap, boxLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                F0_2.o(boxKeyHash, composer, boxKeyHash, setCompositeKey);
                            }
                            Q.d_2.set(composer, setModifier, boxModifier);
                            // The undo label uses weight 700 and toastAction, while the message
                            // uses 400 and toastForeground. Both use size 14.5.
                            androidx.compose.ui.text.TextStyle actionStyle = AppTheme.textStyle(14.5F, 700, colors.toastAction, 0L, null, composer, 24);
                            M.x_2.Text(shownToast.undoLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    actionStyle, 65534, composer, 0, 0);
                            // Closes the undo box; the row itself is closed after the group ends.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 inner = (Function2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 1 wraps an inner text-field composable passed as the receiver. A
                    // placeholder is drawn inside the same box before the inner field, but only
                    // while both the typed text in vm and the recipient list in settings are
                    // empty.
                    Intrinsics.checkNotNullParameter(inner, "inner");
                    // When bits 1 and 2 (mask 6) are clear, the state of inner is unknown, so it
                    // is checked here: 4 if inner is a new instance, 2 if it is the same one.
                    if ((6 & changedFlags) == 0) {
                        changedFlags |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    // Example: flags start at 16 and inner is unchanged, so the flags become 18;
                    // 18 & 0x13 equals 18, and the body is skipped if the composer can skip. If
                    // inner changed, the flags become 20; 20 & 0x13 gives 16 and the body runs.
                    if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The box takes an unmodified Modifier and the center-start alignment,
                        // with false as the second argument. Its children are the optional
                        // placeholder and then the inner field.
                        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            F0_2.o(keyHash, composer, keyHash, setCompositeKey);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                        // This replaceable group keeps the optional placeholder's slots separate
                        // from the inner call that follows, whether or not the text is emitted.
                        composer.startReplaceableGroup(242271728);
                        // Placeholder while nothing is typed and no recipient is chosen
                        if (((String) ((MutableState) vmValue).getValue()).length() == 0 && ((androidx.compose.runtime.snapshots.SnapshotStateList) settingsValue).isEmpty()) {
                            // Example: typed text "" with no recipients shows "Name or email".
                            // Typing "a", or choosing one recipient, hides it. The color is
                            // textTertiary from Content, at size 15.5.
                            M.x_2.Text("Name or email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, AppTheme.textStyle(15.5F, 400, ((ColorScheme) contentValue).textTertiary, 0L, null, composer, 24), 65534, composer, 6, 0);
                        }
                        composer.endReplaceGroup();
                        // Only the bits selected by 0xe are passed on, which covers the 2 or 4 set
                        // above for inner. The field is drawn inside the same box node that closes
                        // right after.
                        inner.invoke(composer, changedFlags & 0xe);
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 2 is one lazy-list item: the Inbox folder row for the Account in Content,
                    // marked selected when the current route points at that account.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        InboxRoute route = (InboxRoute) settingsValue;
                        // A null route gives a null id, and areEqual then matches only an account
                        // whose id is also null. Example: a route whose accountId is "a1" marks
                        // only the account with id "a1".
                        String selectedAccountId = route != null ? route.accountId : null;
                        Account account = (Account) contentValue;
                        boolean selected = Intrinsics.areEqual(selectedAccountId, account.id);
                        composer.startReplaceableGroup(-1448071655);
                        ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                        // The click is an app.ui.MailContactTask holding the account and the view
                        // model. It is rebuilt when either changes, compared with equals by
                        // composer.changed, so an equal account keeps the earlier callback.
                        boolean changed = composer.changed(viewModel) | composer.changed(account);
                        Object click = composer.rememberedValue();
                        if (changed || click == empty) {
                            click = new app.ui.MailContactTask(account, viewModel);
                            composer.updateRememberedValue(click);
                        }
                        Function0 onClick = (Function0) click;
                        composer.endReplaceGroup();
                        // Fixed title "Inbox" and icon name "inbox", with 0 passed as the third
                        // argument. Only selected and the callback vary between items.
                        MailScreensKt.FolderItem("Inbox", "inbox", 0, selected, true, 0, null, onClick, composer, 24630, 100);
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 3 shows two backup items. Both callbacks capture the view model, the
                    // coroutine scope in settings and the repository in Content.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(133305841);
                        ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                        boolean viewModelChanged = composer.changed(viewModel);
                        CoroutineScope listener = (CoroutineScope) settingsValue;
                        boolean listenerChanged = viewModelChanged | composer.changedInstance(listener);
                        MailRepository repository = (MailRepository) contentValue;
                        boolean changed = listenerChanged | composer.changedInstance(repository);
                        Object withPasswordsClick = composer.rememberedValue();
                        // Rebuilt when any of the three captured values changes. The argument
                        // order view model, scope, repository selects the PassphraseDialogActions
                        // constructor that serves the first item.
                        if (changed || withPasswordsClick == empty) {
                            withPasswordsClick = new PassphraseDialogActions(viewModel, listener, repository);
                            composer.updateRememberedValue(withPasswordsClick);
                        }
                        Function0 onBackUpWithPasswords = (Function0) withPasswordsClick;
                        composer.endReplaceGroup();
                        // The first item has a subtitle, and true is passed in the ninth argument.
                        // The second item below passes the same true but has no subtitle.
                        SettingsComponents.SettingsItem("Back up with passwords", "Encrypted with a passphrase", null, null, false, null, null,
                                null, true, false, null, 0, null, null, null, onBackUpWithPasswords, composer, 100663350, 0, 32508);
                        composer.startReplaceableGroup(133320343);
                        // Same three keys, checked in another order. The order scope, repository,
                        // view model selects the other constructor, which serves the second item.
                        boolean changed2 = composer.changedInstance(listener) | composer.changedInstance(repository) | composer.changed(viewModel);
                        Object withoutPasswordsClick = composer.rememberedValue();
                        if (changed2 || withoutPasswordsClick == empty) {
                            withoutPasswordsClick = new PassphraseDialogActions(listener, repository, viewModel);
                            composer.updateRememberedValue(withoutPasswordsClick);
                        }
                        Function0 onBackUpWithoutPasswords = (Function0) withoutPasswordsClick;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Back up without passwords", null, null, null, false, null, null, null, true, false,
                                null, 0, null, null, null, onBackUpWithoutPasswords, composer, 100663302, 0, 32510);
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 4, the id that the fixed constructor builds: a single restore item drawn
                    // in the accent color from Content.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long accent = ((ColorScheme) contentValue).accent;
                        // accent is a packed long color; j0.s_2.box turns it into the Color
                        // argument that SettingsItem takes.
                        androidx.compose.ui.graphics.Color accentColor = j0.s_2.box(accent);
                        composer.startReplaceableGroup(133329285);
                        ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                        boolean viewModelChanged = composer.changed(viewModel);
                        CoroutineScope listener = (CoroutineScope) settingsValue;
                        boolean changed = viewModelChanged | composer.changedInstance(listener);
                        Object click = composer.rememberedValue();
                        // The callback casts settings to kotlinx.coroutines.internal.ContextScope.
                        // The cast runs only when the callback is built, so a scope of another
                        // class throws ClassCastException at that moment and not on later
                        // recompositions.
                        if (changed || click == empty) {
                            click = new BackupActionCallback(0, (kotlinx.coroutines.internal.ContextScope) listener, viewModel);
                            composer.updateRememberedValue(click);
                        }
                        Function0 onRestore = (Function0) click;
                        composer.endReplaceGroup();
                        // 600 and the accent color are the values that differ from the plain items
                        // here. 48 is passed as the second flag value.
                        SettingsComponents.SettingsItem("Restore from a file", null, null, null, false, null, null, null, false, false, accentColor,
                                600, null, null, null, onRestore, composer, 6, 48, 29694);
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 5 shows two sign-in entries. Each subtitle depends on whether its client
                    // id string, held in its own MutableState, has any non-whitespace text.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // isBlank treats empty and whitespace-only strings alike: "" or "   "
                        // gives "Client ID not set", while any other text gives "Ready". Because
                        // the state is read during composition, a change to it recomposes this
                        // body.
                        String googleStatus = kotlin.text.StringsKt.isBlank((String) ((MutableState) settingsValue).getValue()) ? "Client ID not set" : "Ready";
                        composer.startReplaceableGroup(844663593);
                        ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                        boolean changed = composer.changed(viewModel);
                        Object googleClick = composer.rememberedValue();
                        if (changed || googleClick == empty) {
                            // AccountActions uses the constant 5 for the first entry and 6 for the
                            // second. Each callback is keyed only on the view model, not on the
                            // client id states.
                            googleClick = new AccountActions(5, viewModel);
                            composer.updateRememberedValue(googleClick);
                        }
                        Function0 onGoogle = (Function0) googleClick;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Continue with Google", googleStatus, "mail", null, false, null, null, null, true, false, null,
                                0, null, null, null, onGoogle, composer, 100663686, 0, 32504);
                        // The second entry reads its id from the state in Content; the first read
                        // the state in settings.
                        String microsoftStatus = kotlin.text.StringsKt.isBlank((String) ((MutableState) contentValue).getValue()) ? "Client ID not set" : "Ready";
                        composer.startReplaceableGroup(844669388);
                        boolean changed2 = composer.changed(viewModel);
                        Object microsoftClick = composer.rememberedValue();
                        if (changed2 || microsoftClick == empty) {
                            microsoftClick = new AccountActions(6, viewModel);
                            composer.updateRememberedValue(microsoftClick);
                        }
                        Function0 onMicrosoft = (Function0) microsoftClick;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Continue with Microsoft", microsoftStatus, "window", null, false, null, null, null, true, false,
                                null, 0, null, null, null, onMicrosoft, composer, 100663686, 0, 32504);
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance pageScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 6 is the appearance page: a Theme header, a row of three selectable theme
                    // cards, then four labelled rows whose contents come from other composable
                    // lambdas.
                    Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SettingsComponents.SectionHeader("Theme", 0.0F, composer, 6, 2);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        // The card row gets 16 with mask 2 through b_2.padding, and 10 between
                        // cards through A.k_2.spacedBy. Each card takes an equal share of the
                        // width through weight 1.
                        androidx.compose.ui.Modifier rowPadding = androidx.compose.foundation.layout.b_2.padding(modifier, 16, 0.0F, 2);
                        float rowSpacing = 10;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(rowSpacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowPadding);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            F0_2.o(keyHash, composer, keyHash, setCompositeKey);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                        composer.startReplaceableGroup(-350444021);
                        // Fixed options in display order. Each pair holds the mode value compared
                        // against the repository and the label shown under the card.
                        Pair[] options = new Pair[3];
                        ErrorDetail light = ErrorDetail.Light;
                        options[0] = new Pair(light, "Light");
                        ErrorDetail dark = ErrorDetail.Dark;
                        options[1] = new Pair(dark, "Dark");
                        ErrorDetail system = ErrorDetail.System;
                        options[2] = new Pair(system, "System");
                        Iterator iterator = kotlin.collections.CollectionsKt.listOf(options).iterator();
                        ConversationViewModel viewModel;
                        // viewModel is assigned before the hasNext test, so it still holds the
                        // cast value once the loop breaks. The LabeledRow lambdas after the loop
                        // need it.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            viewModel = (ConversationViewModel) vmValue;
                            if (!hasNext) {
                                break;
                            }
                            Pair option = (Pair) iterator.next();
                            ErrorDetail mode = (ErrorDetail) option.getFirst();
                            String label = (String) option.getSecond();
                            // A card is selected when the repository's current theme mode is this
                            // exact option, compared with ==.
                            boolean selected = viewModel.repository.getThemeMode().getValue() == mode;
                            androidx.compose.foundation.shape.RoundedCornerShape cardShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(14);
                            androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                            // All three passes use the same group key and fill successive slots.
                            // If a different option lands in a slot, changed(mode) is true and
                            // that slot's callback is rebuilt.
                            composer.startReplaceableGroup(515543161);
                            boolean changed = composer.changed(viewModel) | composer.changed(mode);
                            Object click = composer.rememberedValue();
                            if (changed || click == empty) {
                                // ActionRunner receives the view model, this option's mode and the
                                // constant 16, so each card applies its own mode.
                                click = new ActionRunner(viewModel, mode, 16);
                                composer.updateRememberedValue(click);
                            }
                            Function0 onSelect = (Function0) click;
                            composer.endReplaceGroup();
                            // The whole card is clickable: a column, centered horizontally, that
                            // holds the preview and then the label.
                            androidx.compose.ui.Modifier clickable = app.ui.settings.ComposeComponentsKt.clickableModifier(weighted, null, true, onSelect);
                            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 columnConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(columnConstructor);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Q.d_2.set(composer, setLocalMap, columnLocalMap);
                            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                                F0_2.o(columnKeyHash, composer, columnKeyHash, setKey);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            Q.d_2.set(composer, setModifier, columnModifier);
                            // The preview brush is chosen by ordinal. Ordinal 0 and ordinal 1 each
                            // pass a two-entry list of one repeated color to D.e_2.m. Any other
                            // ordinal builds four color stops and passes them to D.e_2.linear.
                            int ordinal = mode.ordinal();
                            androidx.compose.ui.graphics.Brush preview;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // System: half light, half dark
                                    Pair[] stops = new Pair[4];
                                    Float stop0 = 0.0F;
                                    long lightColor0 = androidx.compose.ui.graphics.ColorKt.Color(4294704122L);
                                    androidx.compose.ui.graphics.Color color0 = j0.s_2.box(lightColor0);
                                    stops[0] = new Pair(stop0, color0);
                                    Float stop1 = 0.5F;
                                    long lightColor1 = androidx.compose.ui.graphics.ColorKt.Color(4294704122L);
                                    androidx.compose.ui.graphics.Color color1 = j0.s_2.box(lightColor1);
                                    stops[1] = new Pair(stop1, color1);
                                    Float stop2 = 0.5F;
                                    long darkColor0 = androidx.compose.ui.graphics.ColorKt.Color(4279637530L);
                                    androidx.compose.ui.graphics.Color color2 = j0.s_2.box(darkColor0);
                                    stops[2] = new Pair(stop2, color2);
                                    Float stop3 = 1.0F;
                                    long darkColor1 = androidx.compose.ui.graphics.ColorKt.Color(4279637530L);
                                    androidx.compose.ui.graphics.Color color3 = j0.s_2.box(darkColor1);
                                    stops[3] = new Pair(stop3, color3);
                                    // The two entries at 0.5 give both colors the same midpoint.
                                    // The copy and the two loops split the four pairs into a color
                                    // list and a stop list of equal length, 4, in matching order.
                                    Pair[] stopsCopy = Arrays.copyOf(stops, 4);
                                    // Both offsets lie on y 0; the end x is
                                    // Float.POSITIVE_INFINITY. They are packed into longs before
                                    // being passed on.
                                    long start = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F);
                                    long end = androidx.compose.ui.geometry.OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
                                    int length = stopsCopy.length;
                                    ArrayList gradientColors = new ArrayList<>(length);
                                    for (int i = 0; i < length; i++) {
                                        long colorValue = j0.s_2.unbox(stopsCopy[i].getSecond());
                                        gradientColors.add(j0.s_2.box(colorValue));
                                    }
                                    int length1 = stopsCopy.length;
                                    ArrayList gradientStops = new ArrayList<>(length1);
                                    for (int i = 0; i < length1; i++) {
                                        gradientStops.add(Float.valueOf(((Number) stopsCopy[i].getFirst()).floatValue()));
                                    }
                                    preview = D.e_2.linear(gradientColors, gradientStops, start, end);
                                } else {
                                    androidx.compose.ui.graphics.Color[] darkColors = new androidx.compose.ui.graphics.Color[2];
                                    long darkColor0 = androidx.compose.ui.graphics.ColorKt.Color(4279637530L);
                                    darkColors[0] = j0.s_2.box(darkColor0);
                                    long darkColor1 = androidx.compose.ui.graphics.ColorKt.Color(4279637530L);
                                    darkColors[1] = j0.s_2.box(darkColor1);
                                    preview = D.e_2.m(kotlin.collections.CollectionsKt.listOf(darkColors));
                                }
                            } else {
                                androidx.compose.ui.graphics.Color[] lightColors = new androidx.compose.ui.graphics.Color[2];
                                long lightColor0 = androidx.compose.ui.graphics.ColorKt.Color(4294704122L);
                                lightColors[0] = j0.s_2.box(lightColor0);
                                long lightColor1 = androidx.compose.ui.graphics.ColorKt.Color(4294704122L);
                                lightColors[1] = j0.s_2.box(lightColor1);
                                preview = D.e_2.m(kotlin.collections.CollectionsKt.listOf(lightColors));
                            }
                            androidx.compose.ui.Modifier previewBox = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                    1.0F), 96), cardShape);
                            // A selected card gets a 2.5 border in the accent color; the others
                            // get 1 in the separator color. Both use the corner-14 shape that is
                            // also used for the clip.
                            float borderWidth = selected ? 2.5F : 1;
                            ColorScheme colors = (ColorScheme) contentValue;
                            // Modifier order matters: the box is clipped, bordered, filled with
                            // the preview brush at alpha 1, and then 10 is passed to b_2.padding
                            // for the sample lines inside it.
                            androidx.compose.ui.Modifier bordered = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.a_2.border(previewBox,
                                    borderWidth, selected ? colors.accent : colors.separator, cardShape), preview, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), rowSpacing);
                            float lineSpacing = 6;
                            // The sample-line column is spaced by 6 and aligned to the start. The
                            // same 6 is passed to the label's padding below.
                            androidx.compose.ui.layout.MeasurePolicy linesPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(lineSpacing), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                            int linesKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap linesLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier linesModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bordered);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(columnConstructor);
                            } else {
                                composer.useNode();
                            }
                            Q.d_2.set(composer, setMeasurePolicy, linesPolicy);
                            Q.d_2.set(composer, setLocalMap, linesLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(linesKeyHash))) {
                                F0_2.o(linesKeyHash, composer, linesKeyHash, setKey);
                            }
                            Q.d_2.set(composer, setModifier, linesModifier);
                            composer.startReplaceableGroup(1043275948);
                            // Three sample lines of a message list inside the preview
                            for (int line = 0; line < 3; line++) {
                                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                float dotSpacing = 5;
                                // Each line is a row of a size-12 circle and a bar of height 5
                                // that fills the remaining width, with the two spaced by 5.
                                MeasurePolicy linePolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(dotSpacing), centerVertically, composer, 54);
                                int lineKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap lineLocalMap = composer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier lineModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                                kotlin.jvm.functions.Function0 lineConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(lineConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), linePolicy);
                                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lineLocalMap);
                                kotlin.jvm.functions.Function2 setLineKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(lineKeyHash))) {
                                    F0_2.o(lineKeyHash, composer, lineKeyHash, setLineKey);
                                }
                                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), lineModifier);
                                androidx.compose.ui.Modifier dot = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifier, 12), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                                long dotColor = androidx.compose.ui.graphics.ColorKt.Color(4287275224L);
                                androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(dot, dotColor, rectangle), composer, 0);
                                // The bar color depends only on whether the option is
                                // ErrorDetail.Dark; the other two options share the second
                                // constant. The circle color is the same on every card.
                                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true),
                                        dotSpacing), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(3)), androidx.compose.ui.graphics.ColorKt.Color(mode == ErrorDetail.Dark ? 4282664004L : 4291611852L), rectangle),
                                        composer, 0);
                                composer.endNode();
                            }
                            // Closes the sample-line group, then the preview column. The label
                            // follows inside the card column, which closes after it.
                            composer.endReplaceGroup();
                            composer.endNode();
                            // The label uses size 13.5 and weight 500, and passes 0L as the color
                            // argument. lineSpacing 6 goes to b_2.padding with mask 13.
                            androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(13.5F, 500, 0L, 0L, null, composer, 28);
                            M.x_2.Text(label, androidx.compose.foundation.layout.b_2.padding(modifier, 0.0F, lineSpacing, 0.0F, 0.0F, 13), 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532, composer, 48, 0);
                            composer.endNode();
                        }
                        // Ends the options group and closes the theme row opened before the loop.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // Each LabeledRow gets a remembered composable lambda under its own fixed
                        // key. The Font row's content comes from SettingsItemsContent with 5 and
                        // the view model alone.
                        SettingsComponents.LabeledRow("Font", null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(634075962, true, new SettingsItemsContent(5, viewModel), composer, 0), composer, 24966, 10);
                        // The remaining rows use app.settings.SettingsContent, a separate class
                        // from this one, with ids 1, 2 and 3. Each gets the view model and the
                        // MailSettings from settings.
                        MailSettings mailSettings = (MailSettings) settingsValue;
                        SettingsComponents.LabeledRow("Message list", null, true, 0.0F,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1250806499, true, new app.settings.SettingsContent(1, viewModel, mailSettings), composer, 0), composer, 24966, 10);
                        SettingsComponents.LabeledRow("Large screens and foldables", null, true, 0.0F,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(958420674, true, new app.settings.SettingsContent(2, viewModel, mailSettings), composer, 0), composer, 24960, 10);
                        composer.startReplaceableGroup(822152475);
                        composer.endReplaceGroup();
                        SettingsComponents.LabeledRow("Reading", null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(666034849, true, new app.settings.SettingsContent(3, viewModel, mailSettings), composer, 0), composer, 24966,
                                10);
                    }
                    return unit;
                }
            case 7:
                // Id 7 delegates to renderCard; settings must hold a MutableState of a Rule and
                // Content a ColorScheme.
                return renderCard(receiver, composerArg, changedArg);
            case 8:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 8 draws a single Delete rule item. Its callback captures the repository,
                    // the Rule in Content and the view model.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-538385406);
                        MailRepository repository = (MailRepository) settingsValue;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        Rule rule = (Rule) contentValue;
                        boolean ruleChanged = repositoryChanged | composer.changed(rule);
                        ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                        // The callback is rebuilt when the repository instance, the rule or the
                        // view model changes. changed(rule) compares with equals, so an equal rule
                        // keeps the earlier callback.
                        boolean changed = ruleChanged | composer.changed(viewModel);
                        Object click = composer.rememberedValue();
                        if (changed || click == empty) {
                            click = new RuleActionCallback2(repository, viewModel, rule);
                            composer.updateRememberedValue(click);
                        }
                        Function0 onDelete = (Function0) click;
                        composer.endReplaceGroup();
                        // Here the tenth argument is true; within this file that happens only in
                        // cases 8, 10 and the default.
                        SettingsComponents.SettingsItem("Delete rule", null, null, null, false, null, null, null, false, true, null, 0, null,
                                null, null, onDelete, composer, 805306374, 0, 32254);
                    }
                    return unit;
                }
            case 9:
                // Id 9 delegates to renderStorage; settings must be the MailRepository and Content
                // the MutableLongState of the stored size.
                return renderStorage(receiver, composerArg, changedArg);
            case 10:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Id 10 draws a single Delete signature item.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-859653447);
                        MailRepository repository = (MailRepository) settingsValue;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        ConversationViewModel viewModel = (ConversationViewModel) vmValue;
                        // Only the repository and the view model key this callback. The
                        // MutableState from Content is captured when the callback is built and is
                        // not compared afterwards.
                        boolean changed = repositoryChanged | composer.changed(viewModel);
                        Object click = composer.rememberedValue();
                        if (changed || click == empty) {
                            click = new AccountFilterAction(repository, viewModel, (MutableState) contentValue);
                            composer.updateRememberedValue(click);
                        }
                        Function0 onDelete = (Function0) click;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Delete signature", null, null, null, false, null, null, null, false, true, null, 0,
                                null, null, null, onDelete, composer, 805306374, 0, 32254);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScopeInstance groupScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Any other id, for example 11 or -1, lands here and draws Delete template.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$G");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-2093617253);
                        MailRepository repository = (MailRepository) settingsValue;
                        boolean repositoryChanged = composer.changedInstance(repository);
                        Template template = (Template) contentValue;
                        // Keyed on the repository instance and on the template, which is compared
                        // with equals. The MutableState in vm is captured but is not a key.
                        // ClickFactory receives 21 as its last argument here, against 13 in
                        // renderStorage.
                        boolean changed = repositoryChanged | composer.changed(template);
                        Object click = composer.rememberedValue();
                        if (changed || click == empty) {
                            click = new ClickFactory(repository, template, (MutableState) vmValue, 21);
                            composer.updateRememberedValue(click);
                        }
                        Function0 onDelete = (Function0) click;
                        composer.endReplaceGroup();
                        SettingsComponents.SettingsItem("Delete template", null, null, null, false, null, null, null, false, true, null, 0,
                                null, null, null, onDelete, composer, 805306374, 0, 32254);
                    }
                    return unit;
                }
        }
    }
}
