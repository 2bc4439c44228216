/*
 * Draws the contents of the mail bottom sheets with Jetpack Compose and holds the plain helpers
 * their click handlers rely on. showScreenFor picks one composable for each kind of pending
 * Action. Each of those composables reads the ConversationViewModel from
 * SettingsComponents.controllerLocal, lays out rows with MailUtils.sheetTitle and sheetItem, and
 * keeps its click handlers in remembered slots that are rebuilt only when their captured inputs
 * change. closeWithMessage, notifyMovedTo, setNotificationSound and snoozeMessages clear the view
 * model's pending state and post a status line. snoozePresets supplies the time choices used by
 * snooze, schedule send and the reminder label, and escapeHtml and appendHtmlRow build escaped
 * HTML table rows.
 */
package app.settings;

import app.mail.ui.ActionRunner;
import app.mail.ui.AttachAction;
import app.mail.ui.ConfirmAction;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.FilterMenuAction;
import app.mail.ui.HiddenAction;
import app.mail.ui.MessageOptionsAction;
import app.mail.ui.MessageKey;
import app.mail.ui.MoveAction;
import app.mail.ui.NewFolderAction;
import app.mail.ui.NotificationSoundAction;
import app.mail.ui.PickAction;
import app.mail.ui.ScheduleAction;
import app.mail.ui.SendFromAction;
import app.mail.ui.Action;
import app.mail.ui.SignatureAction;
import app.mail.ui.SnoozeAction;
import app.mail.ui.SourceAction;
import app.mail.ui.TemplatesAction;
import app.mail.ui.TextInputAction;
import app.mail.util.MailUtils;
import app.mail3.Account;
import app.mail2.ClickFactory;
import app.mail3.FolderRole;
import app.mail3.MailFolder;
import app.mail3.Identity;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import app.mail3.Signature2;
import app.mail3.SignatureLayout;
import app.mail3.SortOrder;
import app.mail3.Template;
import app.sound.SoundSetting;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.ContentLambda;
import app.ui.ComposableInvoker;
import app.ui.ConversationAction;
import app.ui.DateFormatter;
import app.ui.FolderAction;
import app.ui.FolderSortKey;
import app.ui.MailActionTask;
import app.ui.ScreenContent;
import app.ui.settings.ButtonStyle;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeSwitchDispatch;
import app.ui.settings.DispatchWithLabel;
import app.ui.settings.SettingsComponents;
import app.ui.settings.StateSetter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Every member is static. Because the class is abstract it cannot be instantiated directly, so
 * callers reach each function through the class name.
 */
public abstract class MailScreensKt2 {
    /**
     * Draws the Attach sheet: the title, a full-width row holding a Photos tile and a Files tile,
     * then a note on message size. The function has no parameters of its own, so the whole body is
     * skipped when the caller passes a $changed of 0 and the composer reports that it may skip.
     * Otherwise everything is composed again, and the restart scope is registered at the end so
     * that a later state read can re-run this function alone.
     */
    public static final void showAttachOptions(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-1529767505);
        // $changed is 0 only when the caller gives no extra information. Together with
        // getSkipping, that is the only case where the previous output is reused unchanged.
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The view model is whatever value is provided for the composition local
            // SettingsComponents.controllerLocal at this point in the tree. Both tile callbacks
            // capture it, so a different provided value rebuilds them.
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            // The theme colour read sits in its own replace group. The same group key wraps every
            // AppTheme.localColors read in this file, so the slot layout around the read stays
            // fixed from pass to pass.
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            // The coroutine scope is remembered in the next slot. While the slot is still empty, a
            // composition-bound scope is created and stored; later passes reuse the stored holder.
            // Both tile callbacks therefore keep the same scope, and changedInstance(scope) stays
            // false between passes.
            Object scopeHolder = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer), $composer) : scopeHolder)).getCoroutineScope();
            MailUtils.sheetTitle("Attach", null, $composer, 6, 2);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float sidePadding = 20;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(fullWidth, sidePadding, 0.0F, sidePadding, 14, 2);
            // Arrangement center places the tiles in the middle of the row, aligned to its top.
            // Each tile then takes weight 1 inside the row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This layout node sequence is used for every row, column and box in this file. It
            // opens a reusable node, creates the node on first insertion or reuses the existing
            // one on recomposition, then pushes the measure policy, the resolved locals, the key
            // hash and the modifier. Each startReusableNode must be closed by exactly one endNode,
            // in the reverse order of opening, or the composer's node stack no longer matches the
            // tree.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or when the remembered
            // value differs from the current hash. On an unchanged recomposition the setter is not
            // called again.
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            $composer.startReplaceGroup(-527380778);
            $composer.startReplaceGroup(-527385298);
            // Every remembered callback in this file follows the same steps: work out whether any
            // captured input changed, read the slot, and rebuild and store the lambda only when an
            // input changed or the slot is empty on first composition. The bitwise | rather than
            // || makes every changed call run on each pass, so each call consumes its own slot in
            // a fixed order.
            boolean photosChanged = $composer.changed(vm) | $composer.changedInstance(scope);
            Object photosClick = $composer.rememberedValue();
            if (photosChanged || photosClick == empty) {
                // The Photos and Files callbacks are the same class with a different leading tag.
                // Each one captures the remembered coroutine scope and the view model.
                photosClick = new app.mail.ui2.BackupActionCallback(2, scope, vm);
                $composer.updateRememberedValue(photosClick);
            }
            kotlin.jvm.functions.Function0 onPhotos = (kotlin.jvm.functions.Function0) photosClick;
            $composer.endReplaceGroup();
            kotlin.Triple photos = new kotlin.Triple("photo_library", "Photos", onPhotos);
            $composer.startReplaceGroup(-527382707);
            boolean filesChanged = $composer.changed(vm) | $composer.changedInstance(scope);
            Object filesClick = $composer.rememberedValue();
            if (filesChanged || filesClick == empty) {
                filesClick = new app.mail.ui2.BackupActionCallback(3, scope, vm);
                $composer.updateRememberedValue(filesClick);
            }
            // The array fixes the tile order: Photos first, Files second. Each entry is a Triple
            // of icon name, label and click handler, and the loop below reads them back in that
            // order.
            kotlin.Triple[] sources = new kotlin.Triple[2];
            sources[0] = photos;
            kotlin.jvm.functions.Function0 onFiles = (kotlin.jvm.functions.Function0) filesClick;
            $composer.endReplaceGroup();
            sources[1] = new kotlin.Triple("folder_open", "Files", onFiles);
            for (kotlin.Triple source : (List<kotlin.Triple>) kotlin.collections.CollectionsKt.listOf(sources)) {
                String icon = (String) source.getFirst();
                String label = (String) source.getSecond();
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) source.getThird();
                // Weight 1 with fill set to true gives each tile an equal share of the row width,
                // so with two sources each tile takes half. clickableModifier binds that tile's
                // handler to the whole column, not just the icon.
                androidx.compose.ui.Modifier tileModifier = app.ui.settings.ComposeComponentsKt.clickableModifier(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), null, true, onClick);
                androidx.compose.ui.Alignment.Horizontal centered = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                // Each tile is a column whose children are spaced 6 apart and centred
                // horizontally: the icon box on top and the label under it.
                androidx.compose.ui.layout.MeasurePolicy tilePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(6), centered, $composer, 54);
                int tileKeyHash = $composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap tileLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier tileMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, tileModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Q.d_2.set($composer, setPolicy, tilePolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Q.d_2.set($composer, setLocals, tileLocals);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), tileKeyHash)) {
                    n.F0_2.o(tileKeyHash, $composer, tileKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                Q.d_2.set($composer, setModifier, tileMaterialized);
                // The icon box is 56 square, clipped to an 18-radius rounded shape and filled with
                // colors.surface2. The clip comes before the background in the chain, so the fill
                // follows the rounded outline even though the background itself is given a
                // rectangle shape.
                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifier, 56),
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(18)), colors.surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = $composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, iconModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Q.d_2.set($composer, setPolicy, boxPolicy);
                Q.d_2.set($composer, setLocals, boxLocals);
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                    n.F0_2.o(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                }
                Q.d_2.set($composer, setModifier, boxMaterialized);
                ComposeComponents.Icon(icon, null, 0.0F, 0L, false, false, $composer, 0, 62);
                // Closes the icon box. The label Text that follows becomes the column's second
                // child.
                $composer.endNode();
                M.x_2.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(12.5F, 400, colors.text, 0L, null, $composer, 24), 65534, $composer, 0, 0);
                // Closes the tile column opened at the top of this iteration, which leaves the row
                // node current for the next tile.
                $composer.endNode();
            }
            // Closes the replace group opened before the callbacks. The endNode that follows then
            // closes the row itself.
            $composer.endReplaceGroup();
            $composer.endNode();
            // These nested groups around the colour read follow the same note pattern used in
            // showNotificationSound, showMoveToFolder, showScheduleSend, showSnoozeMenu and
            // showTemplates: secondary text at 12.5 with a 1.4 line factor.
            $composer.startReplaceGroup(-2076193172);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme noteColors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, noteColors.textSecondary, 0L, 1.4F, $composer, 8);
            $composer.endReplaceGroup();
            // The note is plain static text. Nothing in this function measures or checks
            // attachment sizes.
            M.x_2.Text("Most providers limit a message to about 20 to 25 MB including attachments.",
                    androidx.compose.foundation.layout.b_2.padding(modifier, 24, 8), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, noteStyle, 65532, $composer, 54, 0);
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise, registering a
        // ComposableSwitch built from the original $changed and a tag lets the runtime re-run just
        // this sheet. Every composable here ends the same way, each with its own recorder class
        // and arguments.
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSwitch($changed, 1));
        }
    }

    /**
     * Draws the Message options sheet for the draft held in vm.screenState: three toggle rows, a
     * divider, then Save as template and Discard draft. The toggle rows share one remembered
     * counter that is passed to showOptionItem. Each row's getter and setter are separate
     * remembered objects keyed on the draft instance.
     */
    public static final void showMessageOptions(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(197936360);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            ScreenState draft = vm.screenState;
            // With no draft the sheet draws nothing. Even so, the restart group must be ended and
            // its scope registered before the early return; returning with the group still open
            // would unbalance the composer's groups.
            if (draft == null) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ComposableSwitch($changed, 4));
                }
                return;
            }
            $composer.startReplaceGroup(-1122004231);
            // The counter is remembered with no key. It therefore starts at 0 once and survives
            // recomposition for as long as this sheet stays in the composition, even if the draft
            // instance changes.
            Object counterHolder = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (counterHolder == empty) {
                counterHolder = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                $composer.updateRememberedValue(counterHolder);
            }
            androidx.compose.runtime.MutableIntState toggleCounter = (androidx.compose.runtime.MutableIntState) counterHolder;
            $composer.endReplaceGroup();
            MailUtils.sheetTitle("Message options", null, $composer, 6, 2);
            $composer.startReplaceGroup(-1121991739);
            // Each getter and setter pair differs from the others only by its tag argument. A pair
            // is rebuilt when changedInstance reports a new draft object; a draft that is the same
            // instance keeps the old lambdas.
            boolean receiptGetterChanged = $composer.changedInstance(draft);
            Object receiptGetter = $composer.rememberedValue();
            if (receiptGetterChanged || receiptGetter == empty) {
                receiptGetter = new StateValueProvider(draft, 0);
                $composer.updateRememberedValue(receiptGetter);
            }
            kotlin.jvm.functions.Function0 isReceiptRequested = (kotlin.jvm.functions.Function0) receiptGetter;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1121991254);
            boolean receiptSetterChanged = $composer.changedInstance(draft);
            Object receiptSetter = $composer.rememberedValue();
            if (receiptSetterChanged || receiptSetter == empty) {
                receiptSetter = new BooleanStateSetter(draft, 0);
                $composer.updateRememberedValue(receiptSetter);
            }
            kotlin.jvm.functions.Function1 setReceiptRequested = (kotlin.jvm.functions.Function1) receiptSetter;
            $composer.endReplaceGroup();
            // The read receipt row passes a subtitle in the fourth position. The importance row
            // below passes null in that position.
            showOptionItem(toggleCounter, "Request read receipt", "mark_email_read", "Recipients can choose not to send one",
                    isReceiptRequested, setReceiptRequested, $composer);
            $composer.startReplaceGroup(-1121989110);
            boolean importanceGetterChanged = $composer.changedInstance(draft);
            Object importanceGetter = $composer.rememberedValue();
            if (importanceGetterChanged || importanceGetter == empty) {
                importanceGetter = new StateValueProvider(draft, 1);
                $composer.updateRememberedValue(importanceGetter);
            }
            kotlin.jvm.functions.Function0 isHighImportance = (kotlin.jvm.functions.Function0) importanceGetter;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1121988465);
            boolean importanceSetterChanged = $composer.changedInstance(draft);
            Object importanceSetter = $composer.rememberedValue();
            if (importanceSetterChanged || importanceSetter == empty) {
                importanceSetter = new BooleanStateSetter(draft, 1);
                $composer.updateRememberedValue(importanceSetter);
            }
            kotlin.jvm.functions.Function1 setHighImportance = (kotlin.jvm.functions.Function1) importanceSetter;
            $composer.endReplaceGroup();
            showOptionItem(toggleCounter, "High importance", "priority_high", null, isHighImportance, setHighImportance, $composer);
            $composer.startReplaceGroup(-1121984861);
            boolean plainGetterChanged = $composer.changedInstance(draft);
            Object plainGetter = $composer.rememberedValue();
            if (plainGetterChanged || plainGetter == empty) {
                plainGetter = new StateValueProvider(draft, 2);
                $composer.updateRememberedValue(plainGetter);
            }
            kotlin.jvm.functions.Function0 isPlainText = (kotlin.jvm.functions.Function0) plainGetter;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1121984440);
            boolean plainSetterChanged = $composer.changedInstance(draft);
            Object plainSetter = $composer.rememberedValue();
            if (plainSetterChanged || plainSetter == empty) {
                plainSetter = new BooleanStateSetter(draft, 2);
                $composer.updateRememberedValue(plainSetter);
            }
            kotlin.jvm.functions.Function1 setPlainText = (kotlin.jvm.functions.Function1) plainSetter;
            $composer.endReplaceGroup();
            showOptionItem(toggleCounter, "Plain text only", "text_fields", "Sends without formatting or signature styling",
                    isPlainText, setPlainText, $composer);
            // The divider separates the three toggles from the two draft actions.
            MailUtils.sheetDivider($composer, 0);
            $composer.startReplaceGroup(-1121982080);
            // These two handlers capture both vm and draft, so a change to either one rebuilds
            // them. The only difference between Save as template and Discard draft is the tag, 0
            // or 1.
            boolean templateChanged = $composer.changed(vm) | $composer.changedInstance(draft);
            Object templateClick = $composer.rememberedValue();
            if (templateChanged || templateClick == empty) {
                templateClick = new DraftActions(vm, draft, 0);
                $composer.updateRememberedValue(templateClick);
            }
            kotlin.jvm.functions.Function0 onSaveTemplate = (kotlin.jvm.functions.Function0) templateClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Save as template", "save", null, null, null, null, null, onSaveTemplate, $composer, 54, 124);
            $composer.startReplaceGroup(-1121979495);
            boolean discardChanged = $composer.changed(vm) | $composer.changedInstance(draft);
            Object discardClick = $composer.rememberedValue();
            if (discardChanged || discardClick == empty) {
                discardClick = new DraftActions(vm, draft, 1);
                $composer.updateRememberedValue(discardClick);
            }
            kotlin.jvm.functions.Function0 onDiscard = (kotlin.jvm.functions.Function0) discardClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Discard draft", "delete", null, null, null, null, null, onDiscard, $composer, 54, 124);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSwitch($changed, 5));
        }
    }

    /**
     * Draws one toggle row of the Message options sheet. It opens a plain replace group, not a
     * restart group, so it never skips or restarts on its own and always recomposes together with
     * its caller. isChecked feeds the trailing content, and the click handler receives onToggle,
     * isChecked and the shared counter.
     */
    public static final void showOptionItem(androidx.compose.runtime.MutableIntState toggleCounter, String title, String icon, String subtitle, kotlin.jvm.functions.Function0 isChecked,
            kotlin.jvm.functions.Function1 onToggle, androidx.compose.runtime.Composer $composer) {
        $composer.startReplaceGroup(-158241446);
        // Reading the counter makes the row recompose after each toggle.
        toggleCounter.getIntValue();
        // The trailing content is remembered as a tracked composable lambda wrapping a
        // ContentLambda over isChecked, so reads inside it are observed by the runtime.
        androidx.compose.runtime.internal.ComposableLambda trailing = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1924079847, true, new ContentLambda(isChecked, 3), $composer, 0);
        $composer.startReplaceGroup(-909922571);
        // Only onToggle and isChecked are compared. The counter is remembered by the caller with
        // no key and keeps the same identity, so it is not one of the keys.
        boolean clickChanged = $composer.changed(onToggle) | $composer.changed(isChecked);
        Object click = $composer.rememberedValue();
        if (clickChanged || click == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            click = new ClickFactory(onToggle, isChecked, toggleCounter, 19);
            $composer.updateRememberedValue(click);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
        $composer.endReplaceGroup();
        MailUtils.sheetItem(title, icon, null, subtitle, null, trailing, null, onClick, $composer, 199734, 84);
        $composer.endReplaceGroup();
    }

    /**
     * Draws a confirmation sheet from a ConfirmAction: its title, its body text, then a row with a
     * ghost Cancel button and a confirm button labelled with action.action. The Cancel handler
     * captures only vm; the confirm handler also captures the action.
     */
    public static final void showActionButtons(ConfirmAction action, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(531935142);
        int $dirty;
        // $dirty folds in what the caller knows about action. When the 6 mask of $changed is
        // clear, the composer is asked instead, giving 4 if action changed and 2 if not. For
        // example, a $changed of 0 with an equal action gives $dirty 2, and 2 & 3 is 2, so the
        // body is skipped when the composer allows it. A changed action gives 4, and 4 & 3 is 0,
        // so the body runs.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(action) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            // The title and body both come straight from the action, so the same sheet serves any
            // confirmation.
            MailUtils.sheetTitle(action.title, null, $composer, 0, 2);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle bodyStyle = AppTheme.textStyle(14.5F, 400, colors.text, 0L, 1.45F, $composer, 8);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier messageModifier = androidx.compose.foundation.layout.b_2.padding(modifier, 24, 0.0F, 2);
            M.x_2.Text(action.body, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 65532,
                    $composer, 48, 0);
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float sidePadding = 16;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(fullWidth, sidePadding, 18, sidePadding, 0.0F, 8);
            // The buttons sit 10 apart. Each one takes weight 1 below, so Cancel and confirm are
            // the same width.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            $composer.startReplaceGroup(1390738253);
            boolean cancelChanged = $composer.changed(vm);
            Object cancelClick = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new AccountActions(17, vm);
                $composer.updateRememberedValue(cancelClick);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelClick;
            $composer.endReplaceGroup();
            app.ui.settings.ComposeComponentsKt.IconLabelButton("Cancel", onCancel, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), ButtonStyle.Ghost, null, 0.0F, $composer, 3078, 48);
            $composer.startReplaceGroup(1390741052);
            // ($dirty & 0xe) == 4 is true only when the action was found changed on this pass. For
            // example, $dirty 4 gives 4 and the handler is rebuilt. $dirty 2 gives 2, and the
            // stored handler is kept unless vm changed or the slot is empty.
            boolean confirmChanged = $composer.changed(vm) | ($dirty & 0xe) == 4;
            Object confirmClick = $composer.rememberedValue();
            if (confirmChanged || confirmClick == empty) {
                confirmClick = new ActionRunner(vm, action, 21);
                $composer.updateRememberedValue(confirmClick);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmClick;
            $composer.endReplaceGroup();
            androidx.compose.ui.Modifier confirmModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            app.ui.settings.ComposeComponentsKt.IconLabelButton(action.action, onConfirm, confirmModifier, null, null, 0.0F, $composer, 0, 56);
            // Closes the button row opened above.
            $composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the action, so a state-driven rerun draws the same
            // confirmation without the caller having to run again.
            restartScope.updateScope(new ComposableInvoker($changed, 8, action));
        }
    }

    /**
     * Filter choices followed by sort chips. The check marks are drawn by SyncCheckIcon against
     * vm and each key.
     */
    public static final void showFilterMenu(androidx.compose.runtime.Composer $composer, int $changed) {
        // This is the negated form of the usual skip test: compose when $changed is non-zero or
        // when the composer cannot skip.
        $composer.startRestartGroup(-795139940);
        if ($changed != 0 || !$composer.getSkipping()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            MailUtils.sheetTitle("Filter", null, $composer, 6, 2);
            $composer.startReplaceGroup(1924409011);
            // Four fixed filters, each a Triple of key, label and icon. All mail has a null key.
            Iterator iterator = kotlin.collections.CollectionsKt.listOf(new kotlin.Triple[]{new kotlin.Triple(null, "All mail", "mail"),
                    new kotlin.Triple("unread", "Unread", "mark_email_unread"), new kotlin.Triple("flagged", "Flagged", "flag"),
                    new kotlin.Triple("att", "Has attachments", "attach_file")}).iterator();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                kotlin.Triple filter = (kotlin.Triple) iterator.next();
                String key = (String) filter.getFirst();
                String label = (String) filter.getSecond();
                String icon = (String) filter.getThird();
                // Intrinsics.areEqual treats two nulls as equal, so All mail is checked while
                // vm.selectionState holds null. Any other filter is checked when its key string
                // equals the state. At most one row is checked, because the four keys are
                // distinct.
                androidx.compose.runtime.internal.ComposableLambda checkMark = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(24572876, true, new SyncCheckIcon(kotlin.jvm.internal.Intrinsics.areEqual(vm.selectionState.getValue(), key), colors, 1), $composer, 0);
                $composer.startReplaceGroup(1901045044);
                // The handler captures the key, so each row's handler is rebuilt when vm or that
                // key changes. The group key repeats on every iteration, so rows are matched by
                // position.
                boolean clickChanged = $composer.changed(vm) | $composer.changed(key);
                Object click = $composer.rememberedValue();
                if (clickChanged || click == empty) {
                    click = new FolderAction(vm, key, 6);
                    $composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(label, icon, null, null, null, checkMark, null, onClick, $composer, 196608, 92);
            }
            $composer.endReplaceGroup();
            MailUtils.sheetDivider($composer, 0);
            androidx.compose.ui.text.TextStyle headerStyle = AppTheme.textStyle(13.0F, 400, colors.text, 0L, null, $composer, 24);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            float sidePadding = 24;
            float topPadding = 6;
            M.x_2.Text("Sort", androidx.compose.foundation.layout.b_2.padding(modifier, sidePadding, topPadding, 0.0F, 4, 4), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, 65532, $composer, 54, 0);
            // The sort chips scroll sideways. The scroll state is remembered starting at offset 0,
            // so the position survives recomposition but is reset once the sheet leaves the
            // composition.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), sidePadding,
                    topPadding);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            $composer.startReplaceGroup(1901056712);
            // Chip order follows the declaration order of the SortOrder constants as listed in
            // ENTRIES.
            Iterator sortIterator = SortOrder.ENTRIES.iterator();
            while (sortIterator.hasNext()) {
                SortOrder sortOrder = (SortOrder) sortIterator.next();
                String sortLabel = sortOrder.label;
                // The current settings are read for each chip. Enum constants are singletons, so
                // == compares the stored sort with this entry by value.
                boolean selected = vm.repository.getSettings().sort == sortOrder;
                $composer.startReplaceGroup(-1010810037);
                boolean sortChanged = $composer.changed(vm) | $composer.changed(sortOrder);
                Object sortClick = $composer.rememberedValue();
                if (sortChanged || sortClick == empty) {
                    sortClick = new ActionRunner(vm, sortOrder, 24);
                    $composer.updateRememberedValue(sortClick);
                }
                kotlin.jvm.functions.Function0 onSort = (kotlin.jvm.functions.Function0) sortClick;
                $composer.endReplaceGroup();
                app.ui.settings.ComposeComponentsKt.TwoLineItem(sortLabel, selected, null, null, null, 0.0F, 0.0F, onSort, $composer, 0, 124);
            }
            $composer.endReplaceGroup();
            // Closes the horizontally scrolling chip row.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSwitch($changed, 6));
        }
    }

    /**
     * Draws the Send from sheet: one row for each address of every account, in account order and
     * then in address order. The row matching the account id and address held in the pending
     * ScreenState gets the check mark. When there is no pending state, both selections are null
     * and no row is checked.
     */
    public static final void showSendFromMenu(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-216362436);
        if ($changed != 0 || !$composer.getSkipping()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            ScreenState pending = vm.screenState;
            // Below, inputState is compared with account ids and dialogState with addresses. Both
            // values come from the same pending state, which is read twice from vm.screenState.
            String selectedAccount = pending != null ? (String) pending.inputState.getValue() : null;
            ScreenState pendingAgain = vm.screenState;
            String selectedAddress = pendingAgain != null ? (String) pendingAgain.dialogState.getValue() : null;
            MailUtils.sheetTitle("Send from", null, $composer, 6, 2);
            // repo.accounts is a SnapshotStateList, and iterating it here reads it inside
            // composition, so adding or removing an account recomposes this sheet.
            ListIterator iterator = vm.repository.accounts.listIterator();
            while (true) {
                java.util.ListIterator accountIterator = (java.util.ListIterator) iterator;
                if (!accountIterator.hasNext()) {
                    break;
                }
                Account account = (Account) accountIterator.next();
                // One replace group per account wraps that account's address rows, so accounts
                // with different numbers of addresses stay separate in the slot table.
                $composer.startReplaceGroup(-369231113);
                // The index is tracked by hand. The negative check fires only if the index has
                // wrapped past Int.MAX_VALUE, and in that case throwIndexOverflow throws before
                // anything is drawn for the item.
                int index = 0;
                for (Object item : account.getAddresses()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Identity identity = (Identity) item;
                    // The address comparison ignores letter case, so a stored selection that
                    // differs only in case still checks the row. The account id comparison is
                    // exact. Both must hold for the row to be active.
                    boolean active = kotlin.jvm.internal.Intrinsics.areEqual(selectedAccount, account.id) && kotlin.text.StringsKt.equals(identity.email, selectedAddress, true);
                    String address = identity.email;
                    String subtitle;
                    // The first address gets the account summary as its subtitle: the display
                    // name, a middle dot, then the provider, with IMAP used when provider is null.
                    // For example, a display name of Work with a null provider gives Work · IMAP.
                    if (index == 0) {
                        String providerName = account.provider;
                        if (providerName == null) {
                            providerName = "IMAP";
                        }
                        subtitle = account.displayName + " \u00b7 " + providerName;
                    } else {
                        String name = identity.name;
                        // Later identities are shown as aliases of the account email. The identity
                        // name is appended only when it fails the isBlank test, otherwise nothing is
                        // added.
                        String nameSuffix = !kotlin.text.StringsKt.isBlank(name) ? " \u00b7 ".concat(name) : "";
                        subtitle = A0.Y_2.k(new StringBuilder("Alias of "), account.email, nameSuffix);
                    }
                    // The leading content shows an AccountColorDot for the account. The trailing
                    // content shows the check for this row's active flag, which is computed above
                    // before the lambda is remembered.
                    androidx.compose.runtime.internal.ComposableLambda leading = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-440478601, true, new screens.AccountColorDot(account, 1), $composer, 0);
                    androidx.compose.runtime.internal.ComposableLambda trailing = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(844583928, true, new SyncCheckIcon(active, colors, 1), $composer, 0);
                    $composer.startReplaceGroup(-1773952835);
                    // The handler is rebuilt when the view model, the account or the identity
                    // object changes, and it receives all three.
                    boolean clickChanged = $composer.changed(vm) | $composer.changed(account) | $composer.changed(identity);
                    Object click = $composer.rememberedValue();
                    if (clickChanged || click == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        click = new ClickFactory(vm, account, identity, 15);
                        $composer.updateRememberedValue(click);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                    $composer.endReplaceGroup();
                    MailUtils.sheetItem(address, null, null, subtitle, leading, trailing, null, onClick, $composer, 221184, 70);
                    index = nextIndex;
                }
                // Closes the per-account group opened at the top of this iteration.
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSwitch($changed, 0));
        }
    }

    /**
     * Draws the Notification sound sheet from a single read of the repository settings. System
     * default and Silent carry check marks built from those settings, Choose a sound also captures
     * the settings, and Choose a file needs only the view model. A note on notification channels
     * closes the sheet.
     */
    public static final void showNotificationSound(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-492184808);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            // The settings are read once per pass and shared by both check icons and the Choose a
            // sound handler, so all three see the same object.
            MailSettings settings = vm.repository.getSettings();
            MailUtils.sheetTitle("Notification sound", null, $composer, 6, 2);
            // The default row's check icon receives the settings with tag 0. The Silent row's icon
            // receives the same settings with tag 1.
            androidx.compose.runtime.internal.ComposableLambda defaultCheck = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(869963499, true, new AccountCheckIcon(settings, 0), $composer, 0);
            $composer.startReplaceGroup(779350961);
            boolean defaultChanged = $composer.changed(vm);
            Object defaultClick = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (defaultChanged || defaultClick == empty) {
                defaultClick = new AccountActions(20, vm);
                $composer.updateRememberedValue(defaultClick);
            }
            kotlin.jvm.functions.Function0 onDefault = (kotlin.jvm.functions.Function0) defaultClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("System default", null, null, "Your phone's default notification sound", null, defaultCheck, null,
                    onDefault, $composer, 196614, 86);
            androidx.compose.runtime.internal.ComposableLambda silentCheck = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2112216212, true, new AccountCheckIcon(settings, 1), $composer, 0);
            $composer.startReplaceGroup(779356123);
            boolean silentChanged = $composer.changed(vm);
            Object silentClick = $composer.rememberedValue();
            if (silentChanged || silentClick == empty) {
                silentClick = new AccountActions(21, vm);
                $composer.updateRememberedValue(silentClick);
            }
            kotlin.jvm.functions.Function0 onSilent = (kotlin.jvm.functions.Function0) silentClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Silent", null, null, "New mail arrives without a sound", null, silentCheck, null, onSilent,
                    $composer, 199686, 86);
            $composer.startReplaceGroup(779361531);
            // Unlike the other rows, this handler is also keyed on the settings, so a different
            // settings object gives it a fresh capture.
            boolean chooseSoundChanged = $composer.changed(vm) | $composer.changed(settings);
            Object chooseSoundClick = $composer.rememberedValue();
            if (chooseSoundChanged || chooseSoundClick == empty) {
                chooseSoundClick = new PreferenceOptionLists(4, vm, settings);
                $composer.updateRememberedValue(chooseSoundClick);
            }
            kotlin.jvm.functions.Function0 onChooseSound = (kotlin.jvm.functions.Function0) chooseSoundClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Choose a sound", null, null, "From the sounds on this phone", null, null, null, onChooseSound,
                    $composer, 6, 118);
            $composer.startReplaceGroup(779368678);
            boolean chooseFileChanged = $composer.changed(vm);
            Object chooseFileClick = $composer.rememberedValue();
            if (chooseFileChanged || chooseFileClick == empty) {
                chooseFileClick = new AccountActions(22, vm);
                $composer.updateRememberedValue(chooseFileClick);
            }
            kotlin.jvm.functions.Function0 onChooseFile = (kotlin.jvm.functions.Function0) chooseFileClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Choose a file", null, null, "An audio file from your storage", null, null, null, onChooseFile,
                    $composer, 3078, 118);
            $composer.startReplaceGroup(-2076193172);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colors.textSecondary, 0L, 1.4F, $composer, 8);
            $composer.endReplaceGroup();
            M.x_2.Text("Android keeps a sound per notification channel, so picking one here creates a new channel and removes the old. Your phone's settings for Quillbox still win.",
                    androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 24, 8), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, 65532, $composer, 48, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeSwitchDispatch($changed, 29));
        }
    }

    /**
     * The settings are updated first, then the notification channel is updated and the pending sheet cleared, and the
     * snackbar comes last, so it reports the value that was just stored.
     */
    public static final void setNotificationSound(ConversationViewModel vm, String kind, String uri) {
        // The stored setting is built from kind and uri exactly as they were passed. Neither value
        // is checked here.
        SoundSetting setting = new SoundSetting(kind, uri);
        vm.repository.updateSettings(setting);
        vm.onLoadMore.invoke();
        // The pending state is cleared before the status call, so the status line is posted with
        // no pending sheet left.
        vm.setPendingState(null);
        // Kind "none" reads as silent. Otherwise the uri is named, or the word "custom" is used
        // when the isBlank test accepts the uri.
        ConversationViewModel.showStatus$default(vm,
                kotlin.jvm.internal.Intrinsics.areEqual(kind, "none") ? "Notifications are silent"
                : "Sound set to " + String.valueOf(kotlin.text.StringsKt.isBlank(uri) ? "custom" : uri), null, 0L, 0L, 62);
    }

    /**
     * Draws the actions sheet for one message. It looks the message up, then draws a tile row
     * (Flag or Unflag, Move, Spam or Not spam when a Junk folder exists, and Share), a divider, a
     * follow-up reminder section, and a list of items: the VIP toggle, block or unblock, rule,
     * copy address, print, save and share as .eml, and view source. Each handler is remembered and
     * keyed on the values it captures, and the id counts as changed through the $dirty bits.
     */
    public static final void showMessageActions(String messageId, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1557452429);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(messageId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // This is the same $dirty skip test as in showActionButtons, applied here to messageId
        // compared with changed.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            MailRepository repo = vm.repository;
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            // The clipboard manager is read from its composition local up front. Only the Copy
            // sender address handler uses it.
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager());
            // When the lookup misses, the pending state is cleared and the function returns.
            // Before returning it ends the restart group and registers a restart lambda, so the
            // group stays balanced.
            MailMessage message = repo.findMessage(messageId);
            if (message == null) {
                vm.setPendingState(null);
                androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new DispatchWithLabel(messageId, $changed, 12));
                }
                return;
            }
            String sender = message.email;
            // isVip is computed once from repo.vips. It decides both the VIP label and which
            // handler is remembered below.
            boolean isVip = repo.vips.contains(sender);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // tileInset is reused below as the corner radius of each icon box, and tileGap as the
            // spacing inside each tile. Changing either value therefore changes both the row
            // padding and the tile shape.
            float tileInset = 16;
            float tileGap = 6;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(fullWidth, tileInset, tileGap, tileInset, 12);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            FolderRole junkRole = FolderRole.Junk;
            // The Junk folder is looked up for the message's account by role. inJunk needs both a
            // folder and an exact path match with message.folder. Three outcomes follow: a Junk
            // folder the message is not in gives Spam, being in it gives Not spam, and no Junk
            // folder gives no tile.
            MailFolder junkFolder = repo.findFolder(message.accountId, junkRole);
            boolean inJunk = junkFolder != null && junkFolder.path.equals(message.folder);
            $composer.startReplaceGroup(2105571111);
            // The flag label follows message.flagged as read on this pass. The handler is rebuilt
            // when the message object changes, so the tile text and the action stay in step.
            String flagLabel = message.flagged ? "Unflag" : "Flag";
            $composer.startReplaceGroup(2105539426);
            boolean repoChanged = $composer.changedInstance(repo);
            // idBits == 4 means messageId was found changed on this pass. The value is folded into
            // every handler that captures the id.
            int idBits = $dirty & 0xe;
            boolean flagChanged = repoChanged | idBits == 4 | $composer.changed(message) | $composer.changed(vm);
            Object flagClick = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (flagChanged || flagClick == empty) {
                flagClick = new MessageAction(repo, messageId, message, vm);
                $composer.updateRememberedValue(flagClick);
            }
            kotlin.jvm.functions.Function0 onFlag = (kotlin.jvm.functions.Function0) flagClick;
            $composer.endReplaceGroup();
            kotlin.Triple flagAction = new kotlin.Triple("flag", flagLabel, onFlag);
            $composer.startReplaceGroup(2105543638);
            boolean moveChanged = $composer.changed(vm) | idBits == 4;
            Object moveClick = $composer.rememberedValue();
            if (moveChanged || moveClick == empty) {
                moveClick = new FolderAction(vm, messageId, 5);
                $composer.updateRememberedValue(moveClick);
            }
            kotlin.jvm.functions.Function0 onMove = (kotlin.jvm.functions.Function0) moveClick;
            $composer.endReplaceGroup();
            kotlin.Triple moveAction = new kotlin.Triple("drive_file_move", "Move", onMove);
            kotlin.Triple junkAction;
            // Each branch opens its own replace group with a distinct key, and the branch with no
            // folder opens and closes an empty group. Switching between Spam, Not spam and no tile
            // therefore replaces the remembered handler instead of reusing a slot that belonged to
            // another branch.
            if (junkFolder != null && !inJunk) {
                $composer.startReplaceGroup(2105546508);
                $composer.startReplaceGroup(2105547283);
                boolean spamChanged = $composer.changedInstance(repo) | idBits == 4 | $composer.changed(vm);
                Object spamClick = $composer.rememberedValue();
                if (spamChanged || spamClick == empty) {
                    spamClick = new ConversationAction(repo, messageId, vm, 4);
                    $composer.updateRememberedValue(spamClick);
                }
                kotlin.jvm.functions.Function0 onSpam = (kotlin.jvm.functions.Function0) spamClick;
                $composer.endReplaceGroup();
                junkAction = new kotlin.Triple("report", "Spam", onSpam);
                $composer.endReplaceGroup();
            } else if (inJunk) {
                $composer.startReplaceGroup(2105554218);
                $composer.startReplaceGroup(2105555086);
                boolean notSpamChanged = $composer.changedInstance(repo) | idBits == 4 | $composer.changed(vm);
                Object notSpamClick = $composer.rememberedValue();
                if (notSpamChanged || notSpamClick == empty) {
                    notSpamClick = new ConversationAction(repo, messageId, vm, 5);
                    $composer.updateRememberedValue(notSpamClick);
                }
                kotlin.jvm.functions.Function0 onNotSpam = (kotlin.jvm.functions.Function0) notSpamClick;
                $composer.endReplaceGroup();
                junkAction = new kotlin.Triple("inbox", "Not spam", onNotSpam);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(847889776);
                $composer.endReplaceGroup();
                junkAction = null;
            }
            $composer.startReplaceGroup(2105562877);
            boolean shareChanged = $composer.changed(vm) | $composer.changed(message) | $composer.changedInstance(repo) | idBits == 4;
            Object shareClick = $composer.rememberedValue();
            if (shareChanged || shareClick == empty) {
                shareClick = new MessageAction(vm, message, repo, messageId);
                $composer.updateRememberedValue(shareClick);
            }
            // The array has four entries, and the third may be null. filterNotNull drops a null
            // and keeps the order, so with no Junk folder there are three tiles: Flag, Move and
            // Share.
            kotlin.Triple[] actions = new kotlin.Triple[4];
            actions[0] = flagAction;
            actions[1] = moveAction;
            actions[2] = junkAction;
            kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareClick;
            $composer.endReplaceGroup();
            actions[3] = new kotlin.Triple("share", "Share", onShare);
            for (kotlin.Triple action : (ArrayList<kotlin.Triple>) kotlin.collections.ArraysKt.filterNotNull(actions)) {
                String icon = (String) action.getFirst();
                String label = (String) action.getSecond();
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action.getThird();
                // Tiles here have a fixed width of 70 rather than a weight, so three or four tiles
                // keep the same size and the row centres them.
                androidx.compose.ui.Modifier tileModifier = app.ui.settings.ComposeComponentsKt.clickableModifier(androidx.compose.foundation.layout.c_2.width(modifier, 70), null, true,
                        onClick);
                androidx.compose.ui.Alignment.Horizontal centered = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.layout.MeasurePolicy tilePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(A.k_2.spacedBy(tileGap), centered, $composer, 54);
                int tileKeyHash = $composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap tileLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier tileMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, tileModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                Q.d_2.set($composer, setPolicy, tilePolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Q.d_2.set($composer, setLocals, tileLocals);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), tileKeyHash)) {
                    n.F0_2.o(tileKeyHash, $composer, tileKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                Q.d_2.set($composer, setModifier, tileMaterialized);
                // Each icon box is 52 square with a corner radius of tileInset, which is 16, and
                // is filled with colors.surface2 inside the clip.
                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifier, 52),
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(tileInset)), colors.surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = $composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, iconModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Q.d_2.set($composer, setPolicy, boxPolicy);
                Q.d_2.set($composer, setLocals, boxLocals);
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                    n.F0_2.o(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                }
                Q.d_2.set($composer, setModifier, boxMaterialized);
                ComposeComponents.Icon(icon, null, 0.0F, 0L, false, false, $composer, 0, 62);
                $composer.endNode();
                M.x_2.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.textStyle(12.5F, 400, colors.text, 0L, null, $composer, 24), 65534, $composer, 0, 0);
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            MailUtils.sheetDivider($composer, 0);
            // With no follow-up set, two ways to add one are offered. With one set, only clearing
            // it is offered. The two branches use different group keys, so their remembered
            // handlers never cross over.
            if (message.followUp == null) {
                $composer.startReplaceGroup(-1779524168);
                // The tomorrow label reads entry 1 of snoozePresets. That entry is always the
                // Tomorrow preset, because the first entry is always either Later today or In 3
                // hours. Reordering snoozePresets would change this label. formatSchedule turns
                // the preset's millis into the text placed in the item's third argument.
                String tomorrowLabel = DateFormatter.formatSchedule(((Number) ((kotlin.Triple) snoozePresets().get(1)).getSecond()).longValue());
                $composer.startReplaceGroup(-611590173);
                boolean remindChanged = $composer.changedInstance(repo) | idBits == 4 | $composer.changed(vm);
                Object remindClick = $composer.rememberedValue();
                if (remindChanged || remindClick == empty) {
                    remindClick = new ConversationAction(repo, messageId, vm, 6);
                    $composer.updateRememberedValue(remindClick);
                }
                kotlin.jvm.functions.Function0 onRemindTomorrow = (kotlin.jvm.functions.Function0) remindClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem("Remind me tomorrow", "notifications_active", tomorrowLabel, null, null, null, null,
                        onRemindTomorrow, $composer, 54, 120);
                $composer.startReplaceGroup(-611585683);
                boolean remindOnChanged = $composer.changed(vm) | $composer.changedInstance(repo) | idBits == 4;
                Object remindOnClick = $composer.rememberedValue();
                if (remindOnChanged || remindOnClick == empty) {
                    remindOnClick = new ConversationAction(vm, repo, messageId, 7);
                    $composer.updateRememberedValue(remindOnClick);
                }
                kotlin.jvm.functions.Function0 onRemindOn = (kotlin.jvm.functions.Function0) remindOnClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem("Remind me on...", "edit_calendar", null, null, null, null, null, onRemindOn, $composer, 54, 124);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-611581238);
                $composer.startReplaceGroup(-611579440);
                boolean clearChanged = $composer.changedInstance(repo) | idBits == 4 | $composer.changed(vm);
                Object clearClick = $composer.rememberedValue();
                if (clearChanged || clearClick == empty) {
                    clearClick = new ConversationAction(repo, messageId, vm, 8);
                    $composer.updateRememberedValue(clearClick);
                }
                kotlin.jvm.functions.Function0 onClearReminder = (kotlin.jvm.functions.Function0) clearClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem("Clear follow-up reminder", "notifications_off", null, null, null, null, null, onClearReminder,
                        $composer, 54, 124);
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(-611576961);
            // The VIP item is offered only when the sender fails the isBlank test. Its label and
            // handler follow the current isVip value, which is part of the key.
            if (!kotlin.text.StringsKt.isBlank(sender)) {
                String vipLabel = isVip ? "Remove sender from VIPs" : "Add sender to VIPs";
                $composer.startReplaceGroup(-611573706);
                boolean vipChanged = $composer.changed(isVip) | $composer.changedInstance(repo) | $composer.changed(message) | $composer.changed(vm);
                Object vipClick = $composer.rememberedValue();
                if (vipChanged || vipClick == empty) {
                    vipClick = new MailActionTask(isVip, repo, message, vm);
                    $composer.updateRememberedValue(vipClick);
                }
                kotlin.jvm.functions.Function0 onVip = (kotlin.jvm.functions.Function0) vipClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(vipLabel, "star", null, null, null, null, null, onVip, $composer, 48, 124);
            }
            $composer.endReplaceGroup();
            // The coroutine scope slot is read here, between the VIP group and the block group.
            // Remembered values are found by position, so the slot must stay at this point in the
            // order. The block, print and .eml handlers all capture this scope.
            Object scopeHolder = $composer.rememberedValue();
            kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer), $composer) : scopeHolder)).getCoroutineScope();
            $composer.startReplaceGroup(-611566173);
            // A block or unblock item is offered only when the sender fails the isBlank test and does
            // not belong to any of the user's own accounts.
            blockSection: {
                if (!kotlin.text.StringsKt.isBlank(sender)) {
                    androidx.compose.runtime.snapshots.SnapshotStateList accounts = repo.accounts;
                    ownAddressCheck: {
                        // The search runs over the accounts and stops at the first one whose
                        // hasAddress accepts the sender. An empty account list skips the search
                        // entirely and falls through to the blocked-sender check.
                        if (accounts == null || !accounts.isEmpty()) {
                            ListIterator iterator = accounts.listIterator();
                            Account account;
                            do {
                                java.util.ListIterator accountIterator = (java.util.ListIterator) iterator;
                                if (!accountIterator.hasNext()) {
                                    break ownAddressCheck;
                                }
                                account = (Account) accountIterator.next();
                            } while (!account.hasAddress(sender));
                            // Mail from one of the user's own addresses is never offered for blocking.
                            break blockSection;
                        }
                    }
                    // Whether the sender is already blocked picks the item: Unblock with the
                    // check_circle icon, or Block with the block icon and a subtitle. The sender
                    // string is appended to the label as it is. Each branch keeps its own group
                    // key.
                    if (repo.blockedSenders.contains(sender)) {
                        $composer.startReplaceGroup(-611563478);
                        String unblockLabel = "Unblock ".concat(sender);
                        $composer.startReplaceGroup(-611562021);
                        boolean unblockChanged = $composer.changedInstance(repo) | $composer.changed(message) | $composer.changed(vm);
                        Object unblockClick = $composer.rememberedValue();
                        if (unblockChanged || unblockClick == empty) {
                            unblockClick = new app.mail.ui2.MailActions(repo, message, vm, 1);
                            $composer.updateRememberedValue(unblockClick);
                        }
                        kotlin.jvm.functions.Function0 onUnblock = (kotlin.jvm.functions.Function0) unblockClick;
                        $composer.endReplaceGroup();
                        MailUtils.sheetItem(unblockLabel, "check_circle", null, null, null, null, null, onUnblock, $composer, 48, 124);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-611559545);
                        String blockLabel = "Block ".concat(sender);
                        $composer.startReplaceGroup(-611556941);
                        // The block handler also captures the coroutine scope, so it is rebuilt
                        // when a new scope instance is remembered.
                        boolean blockChanged = $composer.changed(message) | $composer.changed(vm) | $composer.changedInstance(scope) | $composer.changedInstance(repo);
                        Object blockClick = $composer.rememberedValue();
                        if (blockChanged || blockClick == empty) {
                            blockClick = new BlockSenderAction(message, vm, scope, repo);
                            $composer.updateRememberedValue(blockClick);
                        }
                        kotlin.jvm.functions.Function0 onBlock = (kotlin.jvm.functions.Function0) blockClick;
                        $composer.endReplaceGroup();
                        MailUtils.sheetItem(blockLabel, "block", null, "Their mail goes to Trash from now on", null, null, null, onBlock,
                                $composer, 3120, 116);
                        $composer.endReplaceGroup();
                    }
                }
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-611538065);
            // The rule handler is keyed only on vm and the message id; the message object is not
            // one of its keys.
            boolean ruleChanged = $composer.changed(vm) | idBits == 4;
            Object ruleClick = $composer.rememberedValue();
            if (ruleChanged || ruleClick == empty) {
                ruleClick = new FolderAction(vm, messageId, 3);
                $composer.updateRememberedValue(ruleClick);
            }
            kotlin.jvm.functions.Function0 onCreateRule = (kotlin.jvm.functions.Function0) ruleClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Create rule from message", "rule", null, null, null, null, null, onCreateRule, $composer, 54, 124);
            $composer.startReplaceGroup(-611534254);
            // The copy handler is also keyed on the clipboard instance, so a different clipboard
            // manager from the composition local gives a new handler.
            boolean copyChanged = $composer.changedInstance(clipboard) | $composer.changed(message) | $composer.changed(vm);
            Object copyClick = $composer.rememberedValue();
            if (copyChanged || copyClick == empty) {
                copyClick = new ClickFactory(clipboard, message, vm, 14);
                $composer.updateRememberedValue(copyClick);
            }
            kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Copy sender address", "content_copy", null, null, null, null, null, onCopy, $composer, 54, 124);
            $composer.startReplaceGroup(-611529463);
            // The print handler captures the view model, the scope, the repository, the id and the
            // message. A change to any of them rebuilds it.
            boolean printChanged = $composer.changed(vm) | $composer.changedInstance(scope) | $composer.changedInstance(repo) | idBits == 4 | $composer.changed(message);
            Object printClick = $composer.rememberedValue();
            if (printChanged || printClick == empty) {
                printClick = new MailAction(vm, scope, repo, messageId, message);
                $composer.updateRememberedValue(printClick);
            }
            kotlin.jvm.functions.Function0 onPrint = (kotlin.jvm.functions.Function0) printClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Print or save as PDF", "print", null, null, null, null, null, onPrint, $composer, 54, 124);
            $composer.startReplaceGroup(-611521977);
            boolean saveEmlChanged = $composer.changed(vm) | $composer.changedInstance(scope) | $composer.changedInstance(repo) | $composer.changed(message);
            Object saveEmlClick = $composer.rememberedValue();
            if (saveEmlChanged || saveEmlClick == empty) {
                // Save as .eml and Share as .eml use the same class as the block item, told apart
                // by argument order and the final tag. Both of them capture the scope.
                saveEmlClick = new BlockSenderAction(vm, scope, repo, message, 1);
                $composer.updateRememberedValue(saveEmlClick);
            }
            kotlin.jvm.functions.Function0 onSaveEml = (kotlin.jvm.functions.Function0) saveEmlClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Save as .eml file", "download", null, null, null, null, null, onSaveEml, $composer, 54, 124);
            $composer.startReplaceGroup(-611514266);
            boolean shareEmlChanged = $composer.changed(vm) | $composer.changedInstance(scope) | $composer.changedInstance(repo) | $composer.changed(message);
            Object shareEmlClick = $composer.rememberedValue();
            if (shareEmlChanged || shareEmlClick == empty) {
                shareEmlClick = new BlockSenderAction(vm, scope, repo, message, 2);
                $composer.updateRememberedValue(shareEmlClick);
            }
            kotlin.jvm.functions.Function0 onShareEml = (kotlin.jvm.functions.Function0) shareEmlClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Share as .eml file", "forward_to_inbox", null, null, null, null, null, onShareEml, $composer, 54, 124);
            $composer.startReplaceGroup(-611506959);
            boolean sourceChanged = $composer.changed(vm) | idBits == 4;
            Object sourceClick = $composer.rememberedValue();
            if (sourceChanged || sourceClick == empty) {
                sourceClick = new FolderAction(vm, messageId, 4);
                $composer.updateRememberedValue(sourceClick);
            }
            kotlin.jvm.functions.Function0 onViewSource = (kotlin.jvm.functions.Function0) sourceClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("View source and headers", "code", null, null, null, null, null, onViewSource, $composer, 54, 124);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchWithLabel(messageId, $changed, 13));
        }
    }

    /**
     * Clears the pending state. Only when message is non-null is it posted as a status line, so a
     * null message closes without any notice.
     */
    public static final void closeWithMessage(ConversationViewModel vm, String message) {
        vm.setPendingState(null);
        if (message != null) {
            ConversationViewModel.showStatus$default(vm, message, null, 0L, 0L, 62);
        }
    }

    /**
     * Draws the Move sheet for messageIds. Ids are resolved to messages, and ids with no message
     * are dropped. When every found message belongs to one account, that account's folders are
     * listed, followed by New folder and, for a single message, a sender rule. Otherwise four
     * standard roles are offered. The current folder is left out only when all found messages
     * share it.
     */
    public static final void showMoveToFolder(List messageIds, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1461820197);
        // This is the usual skip test, but the list is compared with changedInstance, so a new
        // list object with equal contents still counts as changed.
        if (((($changed & 6) == 0 ? ($composer.changedInstance(messageIds) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            MailRepository repo = vm.repository;
            // Ids with no message are skipped without notice. The counts below work on the found
            // messages, while the title and every handler still use the full id list.
            ArrayList messages = new ArrayList<>();
            Iterator iterator = messageIds.iterator();
            while (iterator.hasNext()) {
                MailMessage message = repo.findMessage((String) iterator.next());
                if (message != null) {
                    messages.add(message);
                }
            }
            // collectionSizeOrDefault only presizes the list. distinct keeps values in first-seen
            // order.
            ArrayList accountIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (MailMessage message : (ArrayList<MailMessage>) messages) {
                accountIds.add(message.accountId);
            }
            List distinctAccounts = kotlin.collections.CollectionsKt.distinct(accountIds);
            ArrayList folderIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (MailMessage message : (ArrayList<MailMessage>) messages) {
                folderIds.add(message.folder);
            }
            List distinctFolders = kotlin.collections.CollectionsKt.distinct(folderIds);
            // currentFolder is set only when all found messages share one folder. For example, two
            // messages in the same folder give that folder's path. Adding a third message from
            // another folder gives two distinct values, so currentFolder is null and no folder is
            // excluded.
            String currentFolder = (String) (distinctFolders.size() == 1 ? distinctFolders.get(0) : null);
            MailUtils.sheetTitle(messageIds.size() > 1 ? A0.Y_2.f(messageIds.size(), "Move ", " messages") : "Move to", null,
                    $composer, 0, 2);
            int accountCount = distinctAccounts.size();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            // Exactly one account gives the folder list. Zero accounts, which happens when no id
            // resolved to a message, and two or more accounts both take the standard-role branch
            // with its note about different accounts.
            if (accountCount == 1) {
                $composer.startReplaceGroup(1372298796);
                String accountId = (String) distinctAccounts.get(0);
                List folders = repo.foldersOf(accountId);
                ArrayList targets = new ArrayList<>();
                for (Object item : folders) {
                    MailFolder folder = (MailFolder) item;
                    // A folder becomes a target unless it is the shared current folder or has the
                    // role All or Drafts.
                    if (!folder.path.equals(currentFolder)) {
                        FolderRole allRole = FolderRole.All;
                        FolderRole role = folder.role;
                        if (role != allRole && role != FolderRole.Drafts) {
                            targets.add(item);
                        }
                    }
                }
                // Both sort key functions are remembered with no inputs, so they are created once
                // and reused for as long as this sheet stays composed.
                $composer.startReplaceGroup(-1064105628);
                Object primaryHolder = $composer.rememberedValue();
                if (primaryHolder == empty) {
                    primaryHolder = new FolderSortKey(27);
                    $composer.updateRememberedValue(primaryHolder);
                }
                kotlin.jvm.functions.Function1 primaryKey = (kotlin.jvm.functions.Function1) primaryHolder;
                Object secondaryHolder = n.F0_2.g(-1064105014, $composer, false);
                if (secondaryHolder == empty) {
                    secondaryHolder = new FolderSortKey(28);
                    $composer.updateRememberedValue(secondaryHolder);
                }
                kotlin.jvm.functions.Function1 secondaryKey = (kotlin.jvm.functions.Function1) secondaryHolder;
                $composer.endReplaceGroup();
                // compareBy applies the primary key first and uses the secondary key only to break
                // ties. sortedWith returns a new list, keeps the original order for full ties, and
                // leaves targets untouched.
                List sortedTargets = kotlin.collections.CollectionsKt.sortedWith(targets, kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{primaryKey, secondaryKey}));
                $composer.startReplaceGroup(-1064103772);
                // When every folder was filtered out or the account has none, a note is shown
                // above New folder instead of any folder rows.
                if (sortedTargets.isEmpty()) {
                    $composer.startReplaceGroup(-2076193172);
                    $composer.startReplaceGroup(-1794834665);
                    ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
                    $composer.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colors.textSecondary, 0L, 1.4F, $composer, 8);
                    $composer.endReplaceGroup();
                    M.x_2.Text("No folders yet. Pull to refresh the inbox to load them.",
                            androidx.compose.foundation.layout.b_2.padding(modifier, 24, 8), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, noteStyle, 65532, $composer, 54, 0);
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1064097495);
                // Folders are drawn in sorted order. The group key repeats on each iteration, so
                // rows are matched by position.
                for (MailFolder folder : (List<MailFolder>) sortedTargets) {
                    String name = folder.name;
                    String icon = folder.role.icon;
                    $composer.startReplaceGroup(-1064095683);
                    // The badge lambda is created only when the folder has unread mail. The
                    // surrounding group keeps the slot layout stable whether or not it is created.
                    androidx.compose.runtime.internal.ComposableLambda unreadBadge = folder.unreadCount > 0 ? androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1565822938, true, new ContentLambda(folder, 4), $composer, 0) : null;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(1530378068);
                    // Each folder's handler is keyed on the folder object, the repository, the id
                    // list instance and the view model. It receives all the ids, not only the ones
                    // that resolved.
                    boolean folderChanged = $composer.changed(vm) | $composer.changed(folder) | $composer.changedInstance(repo) | $composer.changedInstance(messageIds);
                    Object folderClick = $composer.rememberedValue();
                    if (folderChanged || folderClick == empty) {
                        folderClick = new MessageActions(folder, repo, messageIds, vm, 7);
                        $composer.updateRememberedValue(folderClick);
                    }
                    kotlin.jvm.functions.Function0 onFolder = (kotlin.jvm.functions.Function0) folderClick;
                    $composer.endReplaceGroup();
                    MailUtils.sheetItem(name, icon, null, null, unreadBadge, null, null, onFolder, $composer, 0, 108);
                }
                $composer.endReplaceGroup();
                MailUtils.sheetDivider($composer, 0);
                $composer.startReplaceGroup(-1064087521);
                // The New folder handler is keyed on the account id, so a change to a different
                // single account rebuilds it.
                boolean newFolderChanged = $composer.changed(vm) | $composer.changed(accountId) | $composer.changedInstance(messageIds);
                Object newFolderClick = $composer.rememberedValue();
                if (newFolderChanged || newFolderClick == empty) {
                    newFolderClick = new ClickFactory(vm, accountId, messageIds, 17);
                    $composer.updateRememberedValue(newFolderClick);
                }
                kotlin.jvm.functions.Function0 onNewFolder = (kotlin.jvm.functions.Function0) newFolderClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem("New folder", "create_new_folder", null, null, null, null, null, onNewFolder, $composer, 54, 124);
                // The sender rule is offered only when exactly one message was found, whatever the
                // number of ids passed in.
                if (messages.size() == 1) {
                    $composer.startReplaceGroup(-1064083432);
                    boolean ruleChanged = $composer.changed(vm) | $composer.changedInstance(messageIds);
                    Object ruleClick = $composer.rememberedValue();
                    if (ruleChanged || ruleClick == empty) {
                        ruleClick = new SenderListUpdater(vm, messageIds, 1);
                        $composer.updateRememberedValue(ruleClick);
                    }
                    kotlin.jvm.functions.Function0 onAlwaysMove = (kotlin.jvm.functions.Function0) ruleClick;
                    $composer.endReplaceGroup();
                    MailUtils.sheetItem("Always move mail from this sender", "rule", null, null, null, null, null, onAlwaysMove,
                            $composer, 54, 124);
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1373244110);
                $composer.startReplaceGroup(-2076193172);
                $composer.startReplaceGroup(-1794834665);
                ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
                $composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colors.textSecondary, 0L, 1.4F, $composer, 8);
                $composer.endReplaceGroup();
                M.x_2.Text("These messages are in different accounts, so you can move them to a standard folder.",
                        androidx.compose.foundation.layout.b_2.padding(modifier, 24, 4), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, noteStyle, 65532, $composer, 54, 0);
                // Four roles in a fixed order, each with its label. Each row's icon comes from the
                // role, and its handler receives the label, the repository, the ids, the role and
                // the view model.
                kotlin.Pair[] standardFolders = new kotlin.Pair[4];
                FolderRole inbox = FolderRole.Inbox;
                standardFolders[0] = new kotlin.Pair(inbox, "Inbox");
                FolderRole archive = FolderRole.Archive;
                standardFolders[1] = new kotlin.Pair(archive, "Archive");
                FolderRole junk = FolderRole.Junk;
                standardFolders[2] = new kotlin.Pair(junk, "Junk");
                FolderRole trash = FolderRole.Trash;
                standardFolders[3] = new kotlin.Pair(trash, "Trash");
                for (kotlin.Pair standardFolder : (List<kotlin.Pair>) kotlin.collections.CollectionsKt.listOf(standardFolders)) {
                    FolderRole role = (FolderRole) standardFolder.getFirst();
                    String label = (String) standardFolder.getSecond();
                    String icon = role.icon;
                    $composer.startReplaceGroup(1530402568);
                    boolean roleChanged = $composer.changed(vm) | $composer.changed(label) | $composer.changedInstance(repo) | $composer.changedInstance(messageIds)
                            | $composer.changed(role);
                    Object roleClick = $composer.rememberedValue();
                    if (roleChanged || roleClick == empty) {
                        roleClick = new MailAction(label, repo, messageIds, role, vm);
                        $composer.updateRememberedValue(roleClick);
                    }
                    kotlin.jvm.functions.Function0 onRole = (kotlin.jvm.functions.Function0) roleClick;
                    $composer.endReplaceGroup();
                    MailUtils.sheetItem(label, icon, null, null, null, null, null, onRole, $composer, 0, 124);
                }
                $composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(messageIds, $changed, 1));
        }
    }

    /**
     * Clears the pending state, posts Moved to followed by the name with the undo attached, and
     * leaves the screen only when the current state is a MessageKey. For example, the name Archive
     * shows Moved to Archive. Any other current state stays where it is.
     */
    public static final void notifyMovedTo(ConversationViewModel vm, String name, kotlin.jvm.functions.Function0 undo) {
        vm.setPendingState(null);
        ConversationViewModel.showStatus$default(vm, "Moved to " + name, undo, 0L, 0L, 60);
        if (vm.getCurrentState() instanceof MessageKey) {
            vm.popBack();
        }
    }

    /**
     * Draws the New folder sheet: a note naming where the folder is created, a name field, and an
     * end-aligned row holding either the create button or, while busy, a call to M.n_2.a in the
     * accent colour. The name and busy states are remembered here and handed to the create handler
     * together with the coroutine scope, the view model and the action.
     */
    public static final void showNewFolderDialog(NewFolderAction action, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(929194534);
        if (((($changed & 6) == 0 ? ($composer.changedInstance(action) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            Object scopeHolder = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? u.h_2.b(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer), $composer) : scopeHolder)).getCoroutineScope();
            // Both states are remembered with no key, so they persist for as long as this sheet
            // stays composed, even across a new action at the same call site. The name starts
            // empty and busy starts false. Under structural equality, setting a value equal to the
            // current one does not trigger recomposition.
            $composer.startReplaceGroup(-1042137749);
            Object nameHolder = $composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy equalityPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (nameHolder == empty) {
                nameHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", equalityPolicy);
                $composer.updateRememberedValue(nameHolder);
            }
            androidx.compose.runtime.MutableState nameState = (androidx.compose.runtime.MutableState) nameHolder;
            Object busyHolder = n.F0_2.g(-1042136210, $composer, false);
            if (busyHolder == empty) {
                busyHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, equalityPolicy);
                $composer.updateRememberedValue(busyHolder);
            }
            androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) busyHolder;
            $composer.endReplaceGroup();
            MailUtils.sheetTitle("New folder", null, $composer, 6, 2);
            Account account = vm.repository.findAccount(action.accountId);
            String server;
            // The note falls back to the words the server when the account is not found or its
            // email is null. For example, a missing account gives Created on the server.
            if (account == null || (server = account.email) == null) {
                server = "the server";
            }
            MailUtils.sheetNote("Created on " + server + ". Use / for a subfolder, like Clients/Acme.", $composer, 0);
            String name = (String) nameState.getValue();
            $composer.startReplaceGroup(-1042129063);
            Object nameSetter = $composer.rememberedValue();
            // The name setter is remembered once, because nameState never changes identity.
            if (nameSetter == empty) {
                nameSetter = new StateSetter(nameState, 18);
                $composer.updateRememberedValue(nameSetter);
            }
            kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameSetter;
            $composer.endReplaceGroup();
            SettingsComponents.InputField("Folder name", name, onNameChange, null, "Receipts", false, 0, false, false, $composer, 24966,
                    488);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16,
                    0.0F, 2);
            // Arrangement.End pushes the row's single child to the end edge, and that edge follows
            // the layout direction.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // Reading busyState here subscribes this sheet to it, so a change to busy swaps the
            // button for the M.n_2.a call on the next pass. Each branch has its own group key.
            if ((Boolean) busyState.getValue()) {
                $composer.startReplaceGroup(-1111059450);
                androidx.compose.ui.Modifier progressModifier = androidx.compose.foundation.layout.c_2.size(modifier, 24);
                $composer.startReplaceGroup(-1794834665);
                ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
                $composer.endReplaceGroup();
                M.n_2.a(progressModifier, colors.accent, (float) 2.5, 0L, 0, $composer, 390, 24);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1111055429);
                // The label is Create and move when the action carries ids to move, and plain
                // Create when moveIds is empty.
                String createLabel = !action.moveIds.isEmpty() ? "Create and move" : "Create";
                $composer.startReplaceGroup(-1111053415);
                boolean createChanged = $composer.changedInstance(scope) | $composer.changed(vm) | $composer.changedInstance(action);
                Object createClick = $composer.rememberedValue();
                if (createChanged || createClick == empty) {
                    createClick = new MailAction(scope, nameState, busyState, vm, action);
                    $composer.updateRememberedValue(createClick);
                }
                kotlin.jvm.functions.Function0 onCreate = (kotlin.jvm.functions.Function0) createClick;
                $composer.endReplaceGroup();
                app.ui.settings.ComposeComponentsKt.IconLabelButton(createLabel, onCreate, null, null, null, 0.0F, $composer, 0, 60);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableInvoker($changed, 9, action));
        }
    }

    /**
     * Draws a single-choice list from a PickAction: its title, then one row per option, each a
     * pair of value and label. The check goes on the row whose value equals action.selected. Each
     * row's handler receives the view model, the action and that row's value.
     */
    public static final void showMenuSection(PickAction action, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-1267963598);
        if (((($changed & 6) == 0 ? ($composer.changedInstance(action) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            MailUtils.sheetTitle(action.title, null, $composer, 0, 2);
            for (kotlin.Pair option : (List<kotlin.Pair>) action.options) {
                String value = (String) option.getFirst();
                String label = (String) option.getSecond();
                // areEqual handles null, so a null selected value checks no row unless some
                // option's value is also null.
                androidx.compose.runtime.internal.ComposableLambda checkMark = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(118956638, true, new SyncCheckIcon(kotlin.jvm.internal.Intrinsics.areEqual(action.selected, value), colors, 1), $composer, 0);
                $composer.startReplaceGroup(-1860096445);
                boolean clickChanged = $composer.changed(vm) | $composer.changedInstance(action) | $composer.changed(value);
                Object click = $composer.rememberedValue();
                if (clickChanged || click == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    click = new ClickFactory(vm, action, value, 18);
                    $composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(label, null, null, null, null, checkMark, null, onClick, $composer, 196608, 94);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableInvoker($changed, 11, action));
        }
    }

    /**
     * Draws the Schedule send sheet: the quick presets without This weekend, a Pick date and time
     * item, Send right away instead when a time is already set on the pending state, and a note.
     */
    public static final void showScheduleSend(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(210325836);
        if ($changed != 0 || !$composer.getSkipping()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            MailUtils.sheetTitle("Schedule send", null, $composer, 6, 2);
            $composer.startReplaceGroup(-37096533);
            // The presets are recomputed from the clock on every pass. This weekend is dropped by
            // matching its label text, so the label in snoozePresets and the one here must stay
            // identical.
            ArrayList presets = snoozePresets();
            ArrayList options = new ArrayList<>();
            for (Object item : presets) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Triple) item).getFirst(), "This weekend")) {
                    options.add(item);
                }
            }
            Iterator iterator = options.iterator();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                kotlin.Triple option = (kotlin.Triple) iterator.next();
                String label = (String) option.getFirst();
                long sendAt = ((Number) option.getSecond()).longValue();
                String icon = (String) option.getThird();
                // Only the displayed title changes: Tomorrow reads Tomorrow morning, while the
                // time still comes from the preset.
                String title = kotlin.jvm.internal.Intrinsics.areEqual(label, "Tomorrow") ? "Tomorrow morning" : label;
                String subtitle = DateFormatter.formatSchedule(sendAt);
                $composer.startReplaceGroup(-1561714337);
                // The handler is keyed on the send time. For In 3 hours that time moves with the
                // clock, so that row's handler is rebuilt on nearly every pass.
                boolean clickChanged = $composer.changed(vm) | $composer.changed(sendAt);
                Object click = $composer.rememberedValue();
                if (clickChanged || click == empty) {
                    click = new UpdateValueAction(0, sendAt, vm);
                    $composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(title, icon, subtitle, null, null, null, null, onClick, $composer, 0, 120);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-37091055);
            boolean pickChanged = $composer.changed(vm);
            Object pickClick = $composer.rememberedValue();
            if (pickChanged || pickClick == empty) {
                pickClick = new AccountActions(18, vm);
                $composer.updateRememberedValue(pickClick);
            }
            kotlin.jvm.functions.Function0 onPick = (kotlin.jvm.functions.Function0) pickClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Pick date and time", "edit_calendar", null, null, null, null, null, onPick, $composer, 54, 124);
            $composer.startReplaceGroup(-37085995);
            ScreenState pending = vm.screenState;
            // menuState holds a Long read through the pending state. A non-null value adds the
            // Send right away item; no pending state or a null value leaves it out.
            if ((pending != null ? (Long) pending.menuState.getValue() : null) != null) {
                $composer.startReplaceGroup(-37083453);
                boolean sendNowChanged = $composer.changed(vm);
                Object sendNowClick = $composer.rememberedValue();
                if (sendNowChanged || sendNowClick == empty) {
                    sendNowClick = new AccountActions(19, vm);
                    $composer.updateRememberedValue(sendNowClick);
                }
                kotlin.jvm.functions.Function0 onSendNow = (kotlin.jvm.functions.Function0) sendNowClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem("Send right away instead", "send", null, null, null, null, null, onSendNow, $composer, 54, 124);
            }
            $composer.endReplaceGroup();
            MailUtils.sheetDivider($composer, 0);
            $composer.startReplaceGroup(-2076193172);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colors.textSecondary, 0L, 1.4F, $composer, 8);
            $composer.endReplaceGroup();
            M.x_2.Text("Scheduled mail is sent by this phone, so it needs to be switched on and online at that time. You can change or cancel it from the Outbox until then.",
                    androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 24, 6), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, 65532, $composer, 48, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeSwitchDispatch($changed, 28));
        }
    }

    /**
     * Routes the pending Action to the composable that draws it. Each branch wraps its call in a
     * replace group with its own key, so a change in the kind of action replaces the previous
     * sheet's slots. HiddenAction opens and closes an empty group and draws nothing.
     */
    public static final void showScreenFor(Action action, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(371604652);
        // The skip test chooses the comparison by bit 8 of $changed: when the bit is clear it uses
        // changed, when set it uses changedInstance. The result then goes through the same 4-or-2
        // encoding as in the other sheets.
        if (((($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.changed(action) : $composer.changedInstance(action)) ? 4 : 2) | $changed
                : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (action instanceof SnoozeAction) {
            $composer.startReplaceGroup(1228217099);
            showSnoozeMenu(((SnoozeAction) action).ids, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action instanceof MoveAction) {
            $composer.startReplaceGroup(1228218633);
            showMoveToFolder(((MoveAction) action).ids, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(FilterMenuAction.INSTANCE)) {
            $composer.startReplaceGroup(1228220066);
            showFilterMenu($composer, 0);
            $composer.endReplaceGroup();
        } else if (action instanceof app.mail.ui.MessageActions) {
            $composer.startReplaceGroup(1228221650);
            showMessageActions(((app.mail.ui.MessageActions) action).id, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(HiddenAction.INSTANCE)) {
            $composer.startReplaceGroup(1228223513);
            $composer.endReplaceGroup();
        } else if (action instanceof TextInputAction) {
            $composer.startReplaceGroup(1228224650);
            showTextField((TextInputAction) action, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action instanceof ConfirmAction) {
            $composer.startReplaceGroup(1228226248);
            showActionButtons((ConfirmAction) action, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action instanceof NewFolderAction) {
            $composer.startReplaceGroup(1228227850);
            showNewFolderDialog((NewFolderAction) action, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action instanceof SourceAction) {
            $composer.startReplaceGroup(1228229418);
            showMessageSource(((SourceAction) action).id, $composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(ScheduleAction.INSTANCE)) {
            $composer.startReplaceGroup(1228230981);
            showScheduleSend($composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(AttachAction.INSTANCE)) {
            $composer.startReplaceGroup(1228232290);
            showAttachOptions($composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(TemplatesAction.INSTANCE)) {
            $composer.startReplaceGroup(1228233797);
            showTemplates($composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(NotificationSoundAction.INSTANCE)) {
            $composer.startReplaceGroup(1228235205);
            showNotificationSound($composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(MessageOptionsAction.INSTANCE)) {
            $composer.startReplaceGroup(1228236778);
            showMessageOptions($composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(SendFromAction.INSTANCE)) {
            $composer.startReplaceGroup(1228238374);
            showSendFromMenu($composer, 0);
            $composer.endReplaceGroup();
        } else if (action.equals(SignatureAction.INSTANCE)) {
            $composer.startReplaceGroup(1228240011);
            showSignatureSettings($composer, 0);
            $composer.endReplaceGroup();
        } else {
            // PickAction is checked last. Any SheetAction not matched above, and not a PickAction,
            // ends in the kotlin.NoWhenBranchMatchedException throw instead of drawing an empty sheet.
            if (!(action instanceof PickAction)) {
                $composer.startReplaceGroup(1228216561);
                $composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
            $composer.startReplaceGroup(1228241541);
            showMenuSection((PickAction) action, $composer, 0);
            $composer.endReplaceGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableInvoker($changed, 7, action));
        }
    }

    /**
     * Draws the Signature picker: one row for each saved signature with a text preview, then No
     * signature, a divider, and an edit item whose label depends on whether any signatures exist.
     */
    public static final void showSignatureSettings(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-1936715254);
        if ($changed != 0 || !$composer.getSkipping()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            MailUtils.sheetTitle("Signature", null, $composer, 6, 2);
            $composer.startReplaceGroup(-64258165);
            ListIterator iterator = vm.repository.signatures.listIterator();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            while (true) {
                java.util.ListIterator signatureIterator = (java.util.ListIterator) iterator;
                if (!signatureIterator.hasNext()) {
                    break;
                }
                Signature2 signature = (Signature2) signatureIterator.next();
                String name = signature.label;
                SignatureLayout freeLayout = SignatureLayout.Free;
                String preview;
                // The preview depends on the layout: the Free layout uses the signature text, and
                // every other layout uses the name and title fields.
                if (signature.layout == freeLayout) {
                    // Free-form signatures are previewed by their first non-blank line.
                    kotlin.sequences.Sequence lines = kotlin.text.StringsKt.lineSequence(signature.text);
                    Iterator lineIterator = lines.iterator();
                    Object line;
                    do {
                        if (!lineIterator.hasNext()) {
                            line = null;
                            break;
                        }
                        Object next = lineIterator.next();
                        line = next;
                    } while (kotlin.text.StringsKt.isBlank((String) line));
                    String firstLine = (String) line;
                    // A free-form signature with no line failing the isBlank test gets an empty
                    // preview.
                    preview = firstLine == null ? "" : firstLine;
                } else {
                    // Structured signatures are previewed as fullName and jobTitle joined by ", ".
                    // A part that passes the isBlank test is left out, along with its separator.
                    Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{signature.name, signature.title});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!kotlin.text.StringsKt.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // joinToString with a limit of -1 never truncates, so the ... argument is
                    // never appended. With non-blank parts N and T the preview is N, T. With one
                    // non-blank part it is that part alone, and with none it is an empty string.
                    preview = kotlin.collections.CollectionsKt.joinToString(nonBlankParts, ", ", "", "", -1, "...", null);
                }
                $composer.startReplaceGroup(-1535594840);
                boolean clickChanged = $composer.changed(vm) | $composer.changed(signature);
                Object click = $composer.rememberedValue();
                if (clickChanged || click == empty) {
                    // Each signature's handler is keyed on vm and on the signature object.
                    click = new AccountAction(vm, signature, 0);
                    $composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(name, "signature", null, preview, null, null, null, onClick, $composer, 48, 116);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-64248215);
            boolean noneChanged = $composer.changed(vm);
            Object noneClick = $composer.rememberedValue();
            if (noneChanged || noneClick == empty) {
                noneClick = new AccountActions(24, vm);
                $composer.updateRememberedValue(noneClick);
            }
            kotlin.jvm.functions.Function0 onNone = (kotlin.jvm.functions.Function0) noneClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("No signature", "block", null, null, null, null, null, onNone, $composer, 54, 124);
            MailUtils.sheetDivider($composer, 0);
            // The edit item reads Create a signature when no signatures exist and Edit signatures
            // otherwise. Both labels share the same handler.
            String editLabel = vm.repository.signatures.isEmpty() ? "Create a signature" : "Edit signatures";
            $composer.startReplaceGroup(-64242717);
            boolean editChanged = $composer.changed(vm);
            Object editClick = $composer.rememberedValue();
            if (editChanged || editClick == empty) {
                editClick = new AccountActions(25, vm);
                $composer.updateRememberedValue(editClick);
            }
            kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) editClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem(editLabel, "edit", null, null, null, null, null, onEdit, $composer, 48, 124);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSwitch($changed, 3));
        }
    }

    /**
     * Draws the Snooze sheet for messageIds: every quick preset with its formatted time, Pick date
     * and time, Unsnooze when any found message is snoozed, and a note that snooze is local to
     * this phone. Each preset's handler captures its time, the ids, the view model and the
     * repository.
     */
    public static final void showSnoozeMenu(List messageIds, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-146145808);
        // This is the positive form of the skip test: compose when the dirty bits are not 2 or
        // when the composer cannot skip. The id list is compared by instance.
        if (((($changed & 6) == 0 ? ($composer.changedInstance(messageIds) ? 4 : 2) | $changed : $changed) & 3) != 2 || !$composer.getSkipping()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            MailRepository repo = vm.repository;
            ArrayList messages = new ArrayList<>();
            Iterator iterator = messageIds.iterator();
            while (iterator.hasNext()) {
                MailMessage message = repo.findMessage((String) iterator.next());
                if (message != null) {
                    messages.add(message);
                }
            }
            // The loop stops at the first found message that MailRepository.isSnoozed accepts. Ids
            // that did not resolve to a message can never make this true.
            boolean anySnoozed = false;
            for (Object item : messages) {
                if (MailRepository.isSnoozed((MailMessage) item)) {
                    anySnoozed = true;
                    break;
                }
            }
            MailUtils.sheetTitle("Snooze until", null, $composer, 6, 2);
            $composer.startReplaceGroup(-1841410903);
            // Unlike schedule send, every preset is shown here, This weekend included.
            Iterator presetIterator = snoozePresets().iterator();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            while (presetIterator.hasNext()) {
                kotlin.Triple preset = (kotlin.Triple) presetIterator.next();
                String label = (String) preset.getFirst();
                long snoozeUntil = ((Number) preset.getSecond()).longValue();
                String icon = (String) preset.getThird();
                String subtitle = DateFormatter.formatSchedule(snoozeUntil);
                $composer.startReplaceGroup(-1760192278);
                // The snooze time is one of the keys, so a preset whose time moves with the clock,
                // such as In 3 hours, gets a new handler on each pass that computes a new time.
                boolean clickChanged = $composer.changedInstance(repo) | $composer.changedInstance(messageIds) | $composer.changed(vm) | $composer.changed(snoozeUntil);
                Object click = $composer.rememberedValue();
                if (clickChanged || click == empty) {
                    RestoreMessagesAction snoozeClick = new RestoreMessagesAction(snoozeUntil, messageIds, vm, repo);
                    $composer.updateRememberedValue(snoozeClick);
                    click = snoozeClick;
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(label, icon, subtitle, null, null, null, null, onClick, $composer, 0, 120);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1841406746);
            boolean pickChanged = $composer.changed(vm) | $composer.changedInstance(repo) | $composer.changedInstance(messageIds);
            Object pickClick = $composer.rememberedValue();
            if (pickChanged || pickClick == empty) {
                // Pick date and time and Unsnooze use the same class, told apart by argument
                // order. Both receive the full id list.
                pickClick = new BackToInboxAction(vm, repo, messageIds);
                $composer.updateRememberedValue(pickClick);
            }
            kotlin.jvm.functions.Function0 onPick = (kotlin.jvm.functions.Function0) pickClick;
            $composer.endReplaceGroup();
            MailUtils.sheetItem("Pick date and time", "edit_calendar", null, null, null, null, null, onPick, $composer, 54, 124);
            $composer.startReplaceGroup(-1841402243);
            if (anySnoozed) {
                $composer.startReplaceGroup(-1841400786);
                boolean unsnoozeChanged = $composer.changedInstance(repo) | $composer.changedInstance(messageIds) | $composer.changed(vm);
                Object unsnoozeClick = $composer.rememberedValue();
                if (unsnoozeChanged || unsnoozeClick == empty) {
                    unsnoozeClick = new BackToInboxAction(repo, messageIds, vm);
                    $composer.updateRememberedValue(unsnoozeClick);
                }
                kotlin.jvm.functions.Function0 onUnsnooze = (kotlin.jvm.functions.Function0) unsnoozeClick;
                $composer.endReplaceGroup();
                MailUtils.sheetItem("Unsnooze", "alarm_off", null, null, null, null, null, onUnsnooze, $composer, 54, 124);
            }
            $composer.endReplaceGroup();
            MailUtils.sheetDivider($composer, 0);
            $composer.startReplaceGroup(-2076193172);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            $composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colors.textSecondary, 0L, 1.4F, $composer, 8);
            $composer.endReplaceGroup();
            M.x_2.Text("Snooze hides the message on this phone and brings it back as unread. It isn't synced to other devices.",
                    androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 24, 6), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, noteStyle, 65532, $composer, 48, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(messageIds, $changed, 0));
        }
    }

    /**
     * Sets the snooze time on every id, clears the pending state, then posts a status line with an
     * undo attached. For example, a time that formatSchedule renders as some text S shows Snoozed
     * until S.
     */
    public static final void snoozeMessages(long time, List messageIds, ConversationViewModel vm, MailRepository repo) {
        repo.setSnoozeUntil(messageIds, time);
        vm.setPendingState(null);
        // toList takes a copy of the ids, so the undo keeps the ids as they were at snooze time
        // even if the caller's list changes later.
        List undoIds = kotlin.collections.CollectionsKt.toList(messageIds);
        ConversationViewModel.showStatus$default(vm, A0.Y_2.s("Snoozed until ", DateFormatter.formatSchedule(time)),
                new ActionRunner(repo, 23, undoIds), 0L, 0L, 60);
        // As in notifyMovedTo, the screen is left only when the current state is a MessageKey.
        if (vm.getCurrentState() instanceof MessageKey) {
            vm.popBack();
        }
    }

    /**
     * Shows the raw source of one message. Two remembered states, source and error, start as null.
     * A task keyed on messageId and the view model fills them from a LaunchedEffect. The body
     * shows the error if one is set, otherwise M.n_2.a centred while the source is still null,
     * otherwise the source inside a SelectionContainer.
     */
    public static final void showMessageSource(String messageId, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-1665366008);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(messageId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            $composer.startReplaceGroup(-1794834665);
            ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
            Object sourceHolder = n.F0_2.g(-1576522893, $composer, false);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy equalityPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (sourceHolder == empty) {
                sourceHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, equalityPolicy);
                $composer.updateRememberedValue(sourceHolder);
            }
            androidx.compose.runtime.MutableState sourceState = (androidx.compose.runtime.MutableState) sourceHolder;
            Object errorHolder = n.F0_2.g(-1576521037, $composer, false);
            if (errorHolder == empty) {
                errorHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, equalityPolicy);
                $composer.updateRememberedValue(errorHolder);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorHolder;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1576518814);
            // The load task is rebuilt when messageId or vm changes. LaunchedEffect is keyed on
            // messageId and on the task, so a new id cancels the running load and starts a fresh
            // one. The two states are remembered with no key, so a new id keeps the previous
            // values unless the task clears them.
            boolean loadChanged = ($dirty & 0xe) == 4 | $composer.changed(vm);
            Object loadHolder = $composer.rememberedValue();
            if (loadChanged || loadHolder == empty) {
                LoadFolderNameTask loadTask = new LoadFolderNameTask(vm, messageId, sourceState, errorState, null);
                $composer.updateRememberedValue(loadTask);
                loadHolder = loadTask;
            }
            kotlin.jvm.functions.Function2 loadSource = (kotlin.jvm.functions.Function2) loadHolder;
            $composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(messageId, loadSource, $composer, 0);
            MailUtils.sheetTitle("Message source", androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1442256975, true, new ConfigurableContent(sourceState, 1, vm), $composer, 0),
                    $composer, 54, 0);
            String error = (String) errorState.getValue();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
            // The error takes precedence: when errorState is set, the source is not shown even if
            // it is also non-null.
            if (error != null) {
                $composer.startReplaceGroup(-1627153219);
                String errorText = (String) errorState.getValue();
                androidx.compose.ui.text.TextStyle errorStyle = AppTheme.textStyle(14.0F, 400, colors.danger, 0L, null, $composer, 24);
                M.x_2.Text(errorText, androidx.compose.foundation.layout.b_2.padding(modifier, 24, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, errorStyle, 65532, $composer, 48, 0);
                $composer.endReplaceGroup();
            } else if ((String) sourceState.getValue() == null) {
                $composer.startReplaceGroup(-1576505697);
                androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                        24);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = $composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 boxFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(boxFactory);
                } else {
                    $composer.useNode();
                }
                Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                kotlin.jvm.functions.Function2 boxSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                    n.F0_2.o(boxKeyHash, $composer, boxKeyHash, boxSetKeyHash);
                }
                Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                M.n_2.a(androidx.compose.ui.Modifier.Companion, colors.accent, (float) 2.5, 0L, 0, $composer, 384, 25);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1576500021);
                // The source is drawn by ComposeFieldsContent from sourceState and the theme
                // colours, inside a SelectionContainer so that its text can be selected.
                androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1298180204, true, new ComposeFieldsContent(colors, sourceState, 2), $composer, 0), $composer, 48, 1);
                $composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchWithLabel(messageId, $changed, 14));
        }
    }

    /**
     * Draws the Templates sheet: a title with trailing content, a note when no templates exist,
     * and one row for each template showing its name and a one-line preview of its body.
     */
    public static final void showTemplates(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-1243239209);
        if ($changed != 0 || !$composer.getSkipping()) {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            // The title row carries a ScreenContent built over the view model as its trailing
            // content. It is present whether or not any templates exist.
            MailUtils.sheetTitle("Templates", androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1329289712, true, new ScreenContent(6, vm), $composer, 0), $composer, 54, 0);
            $composer.startReplaceGroup(-1984287866);
            // An empty template list shows the note and the loop below draws nothing. The header
            // action from ScreenContent stays available.
            if (vm.repository.templates.isEmpty()) {
                $composer.startReplaceGroup(-2076193172);
                $composer.startReplaceGroup(-1794834665);
                ColorScheme colors = (ColorScheme) $composer.consume(AppTheme.localColors);
                $composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle noteStyle = AppTheme.textStyle(12.5F, 400, colors.textSecondary, 0L, 1.4F, $composer, 8);
                $composer.endReplaceGroup();
                M.x_2.Text("No templates yet.", androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 24, 0.0F, 2), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, 65532, $composer, 54, 0);
            }
            $composer.endReplaceGroup();
            ListIterator iterator = vm.repository.templates.listIterator();
            while (true) {
                java.util.ListIterator templateIterator = (java.util.ListIterator) iterator;
                if (!templateIterator.hasNext()) {
                    break;
                }
                Template template = (Template) templateIterator.next();
                String name = template.name;
                // The preview replaces each \n with a space, so a multi-line body reads as a
                // single line.
                String preview = kotlin.text.StringsKt.replace(template.body, "\n", " ", false);
                $composer.startReplaceGroup(737882628);
                boolean clickChanged = $composer.changed(vm) | $composer.changed(template);
                Object click = $composer.rememberedValue();
                if (clickChanged || click == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Each template row's handler is keyed on vm and on the template object.
                    click = new ActionRunner(vm, template, 22);
                    $composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                $composer.endReplaceGroup();
                MailUtils.sheetItem(name, "article", null, preview, null, null, null, onClick, $composer, 48, 116);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableSwitch($changed, 2));
        }
    }

    /**
     * Draws a text entry sheet from a TextInputAction: the title, one InputField, then Cancel and
     * a confirm button. The field's current text lives in a remembered state. The confirm handler
     * receives the view model, the field and that state.
     */
    public static final void showTextField(TextInputAction field, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(2011103750);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(field) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConversationViewModel vm = (ConversationViewModel) $composer.consume(SettingsComponents.controllerLocal);
            $composer.startReplaceGroup(1436619654);
            int fieldBits = $dirty & 0xe;
            boolean fieldChanged = fieldBits == 4;
            Object valueHolder = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The value state is recreated from field.initial when the field changes, so a new
            // TextInputAction discards any text typed for the previous one. Otherwise the typed
            // text survives recomposition.
            if (fieldChanged || valueHolder == empty) {
                androidx.compose.runtime.SnapshotMutationPolicy equalityPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                valueHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(field.initial, equalityPolicy);
                $composer.updateRememberedValue(valueHolder);
            }
            androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) valueHolder;
            $composer.endReplaceGroup();
            MailUtils.sheetTitle(field.title, null, $composer, 0, 2);
            String value = (String) valueState.getValue();
            String keyboard = field.keyboard;
            // The keyboard string maps to an int passed to InputField as keyboardType, with 1 for
            // any unlisted string, including the default text. The value password also sets
            // isPassword and changes the confirm label.
            boolean isPassword = keyboard.equals("password");
            int keyboardType;
            switch (keyboard) {
                case "number":
                    keyboardType = 3;
                    break;
                case "uri":
                    keyboardType = 5;
                    break;
                case "email":
                    keyboardType = 6;
                    break;
                case "phone":
                    keyboardType = 4;
                    break;
                case "password":
                    keyboardType = 7;
                    break;
                default:
                    keyboardType = 1;
                    break;
            }
            $composer.startReplaceGroup(1436622759);
            boolean setterChanged = $composer.changed(valueState);
            Object setter = $composer.rememberedValue();
            if (setterChanged || setter == empty) {
                setter = new StateSetter(valueState, 19);
                $composer.updateRememberedValue(setter);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) setter;
            $composer.endReplaceGroup();
            SettingsComponents.InputField(field.label, value, onValueChange, null, field.placeholder, isPassword, keyboardType,
                    field.multiline, false, $composer, 0, 264);
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion.Companion,
                    1.0F), 16, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
            }
            Q.d_2.set($composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            $composer.startReplaceGroup(947452272);
            boolean cancelChanged = $composer.changed(vm);
            Object cancelClick = $composer.rememberedValue();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new AccountActions(23, vm);
                $composer.updateRememberedValue(cancelClick);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelClick;
            $composer.endReplaceGroup();
            app.ui.settings.ComposeComponentsKt.IconLabelButton("Cancel", onCancel, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), ButtonStyle.Ghost, null, 0.0F, $composer, 3078, 48);
            // The confirm button reads Continue for password entry and Save for anything else.
            String confirmLabel = keyboard.equals("password") ? "Continue" : "Save";
            $composer.startReplaceGroup(947456521);
            // Confirm is keyed on vm, the field and the value state instance. Typing changes the
            // state's value, not its identity, so it does not rebuild the handler.
            boolean confirmChanged = $composer.changed(vm) | fieldBits == 4 | $composer.changed(valueState);
            Object confirmClick = $composer.rememberedValue();
            if (confirmChanged || confirmClick == empty) {
                confirmClick = new ClickFactory(vm, field, valueState, 16);
                $composer.updateRememberedValue(confirmClick);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmClick;
            $composer.endReplaceGroup();
            app.ui.settings.ComposeComponentsKt.IconLabelButton(confirmLabel, onConfirm, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), null, null, 0.0F, $composer, 0, 56);
            $composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableInvoker($changed, 10, field));
        }
    }

    /**
     * Opens a text entry sheet by setting a new TextInputAction as the pending state;
     * showScreenFor routes that action to showTextField. Bit 8 of mask replaces placeholder with
     * an empty string, and bit 0x10 replaces keyboard with text. multiline is always false. For
     * example, a mask of 0x18 ignores both passed values and gives an empty placeholder with
     * keyboard text, which showTextField maps to type 1.
     */
    public static void requestTextInput$default(ConversationViewModel vm, String title, String label, String initial,
            String placeholder, String keyboard, kotlin.jvm.functions.Function1 onSubmit, int mask) {
        String placeholderValue = (mask & 8) != 0 ? "" : placeholder;
        String keyboardValue = (mask & 0x10) != 0 ? "text" : keyboard;
        vm.setPendingState(new TextInputAction(title, label, initial, false, placeholderValue, keyboardValue, onSubmit));
    }

    /**
     * Replaces &, <, > and the double quote with entities. & is replaced first so the entities
     * added afterwards are not escaped again. For example, a<b&c becomes a&lt;b&amp;c, whereas
     * replacing & last would turn &lt; into &amp;lt;. All other characters, single quotes
     * included, pass through unchanged.
     */
    public static final String escapeHtml(String text) {
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(text, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false);
    }

    /** Builds the quick time choices (label, epoch millis, icon) shared by snooze, schedule and reminders. */
    public static final ArrayList snoozePresets() {
        // now is read once, so every preset derives from the same instant. The hour and the day of
        // week come from two separate Calendar instances in the default time zone.
        long now = System.currentTimeMillis();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        ArrayList presets = new ArrayList<>();
        // Before 17:00 the first entry is Later today at DateFormatter.nextAtHour(18, 0, now).
        // From 17:00 onward it is now plus 10,800,000 ms, which is three hours. For example, at
        // 16:59 the hour is 16 and the entry is Later today; at 17:00 the hour is 17 and it is In
        // 3 hours. Either way exactly one entry comes first, which keeps Tomorrow at index 1.
        if (hour < 17) {
            Long laterToday = DateFormatter.nextAtHour(18, 0, now);
            presets.add(new kotlin.Triple("Later today", laterToday, "schedule"));
        } else {
            Long inThreeHours = 10800000L + now;
            presets.add(new kotlin.Triple("In 3 hours", inThreeHours, "schedule"));
        }
        Long tomorrow = DateFormatter.nextAtHour(8, 1, now);
        presets.add(new kotlin.Triple("Tomorrow", tomorrow, "wb_sunny"));
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // This weekend is added only from Monday to Friday, so the list has four entries on
        // weekdays and three on Saturday and Sunday.
        if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
            Long thisWeekend = DateFormatter.nextWeekdayAt(7, 9, now);
            presets.add(new kotlin.Triple("This weekend", thisWeekend, "weekend"));
        }
        Long nextWeek = DateFormatter.nextWeekdayAt(2, 8, now);
        presets.add(new kotlin.Triple("Next week", nextWeek, "date_range"));
        // Each call returns a new list, so callers can filter it or read it by index without
        // affecting each other.
        return presets;
    }

    /**
     * A row is written only when value fails the isBlank test. Only the value passes through
     * escapeHtml.
     */
    public static final void appendHtmlRow(StringBuilder builder, String label, String value) {
        if (!kotlin.text.StringsKt.isBlank(value)) {
            // For example, the label Subject with the value a<b gives
            // <tr><th>Subject</th><td>a&lt;b</td></tr>. A value made only of spaces writes
            // nothing.
            builder.append("<tr><th>");
            builder.append(label);
            builder.append("</th><td>");
            builder.append(escapeHtml(value));
            builder.append("</td></tr>");
        }
    }
}
