/*
 * Supplies the composable bodies of the mail screen through one Function2, choosing a branch by
 * the variant; all branches share the ConversationViewModel given at construction. Variant 1
 * provides the view model through SettingsComponents.controllerLocal and composes variant 0 inside
 * it. Variant 0 builds a full-size root box holding appRoot, then animated overlays, the locked
 * screen and the toast. Variants 2, 3, 4 and the default each draw one button whose click callback
 * is remembered per view model, and variant 5 draws the Density segmented choice. Every branch
 * uses the same skip test on the int argument.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import n.F0_2;

import app.mail.ui.Action;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.MailActions;
import app.mail.ui.MailCallbacks;
import app.mail.ui.IdleState;
import app.mail.ui.StackEntry;
import app.mail.ui.Toast;
import app.settings.AccountActions;
import app.theme.AccountInfo;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;

import androidx.compose.animation.core.TweenSpec;

/**
 * Each invoke expects a Composer first and a boxed int second; other types fail the casts.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch: 0 to 5 have cases, and every other value goes to the Manage button in
     * the default case.
     */
    public final int variant;
    /**
     * Shared by every branch and read during composition. The remembered callbacks are rebuilt
     * whenever composer.changed() reports a different instance.
     */
    public final ConversationViewModel viewModel;

    public ScreenContent(int variant, ConversationViewModel conversationViewModel) {
        this.variant = variant;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body is skipped through skipToGroupEnd() only when the low two flag bits equal 2 and getSkipping()
                // returns true. The values 0, 1 and 3 always run it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the scheme inside its own replace group keeps the consume call in a
                    // fixed group; the result is then shared by every overlay below.
                    composer.startReplaceGroup(-1794834665);
                    ColorScheme colorScheme = (ColorScheme) composer.consume(AppTheme.localColors);
                    composer.endReplaceGroup();
                    ConversationViewModel conversationViewModel = this.viewModel;
                    Action undoState = conversationViewModel.getUndoState();
                    androidx.compose.runtime.snapshots.SnapshotStateList backStack = conversationViewModel.backStack;
                    // Back handling is enabled when any of three things holds: an undo state
                    // exists, isUndoVisible() is true, or backStack has more than one entry. With
                    // a single entry and neither undo flag set, z3 is false and BackHandler does
                    // not call onBack.
                    boolean z3 = undoState != null || conversationViewModel.isUndoVisible() || backStack.size() > 1;
                    composer.startReplaceGroup(1956013545);
                    boolean f4 = composer.changed(conversationViewModel);
                    Object N = composer.rememberedValue();
                    // The empty marker is fetched once and reused by every remember check in this
                    // branch.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The callback is rebuilt when changed(viewModel) reports a different view model or
                    // the slot still holds the empty marker. A replaced view model therefore
                    // always gets its own callback.
                    if (f4 || N == empty) {
                        N = new MailActions(9, conversationViewModel);
                        composer.updateRememberedValue(N);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) N;
                    composer.endReplaceGroup();
                    // BackHandler is called on every pass that is not skipped, so z3 is recomputed
                    // each time this branch composes.
                    androidx.activity.compose.BackHandlerKt.BackHandler(z3, onBack, composer, 0, 0);
                    // The root box fills the screen and paints colorScheme.background behind all
                    // of its children.
                    androidx.compose.ui.Modifier screenModifier = androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), colorScheme.background,
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // Node creation follows the same order as in DownloadPanelContent variant 0:
                    // the hash, locals and modifier are gathered first, then the node is opened
                    // and written, then its children are composed.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, screenModifier);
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
                    kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        F0_2.o(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // appRoot is the first child of the box, so each child composed after it is
                    // drawn above it.
                    InboxScreenKt.appRoot(conversationViewModel, composer, 0);
                    // Fades ScreenContentLambda variant 0 in and out over 200 ms while
                    // isUndoVisible() is true. The same flag drives the sliding panel below, so
                    // both appear together.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(conversationViewModel.isUndoVisible(), null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f),
                            androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1876133716, true, new ScreenContentLambda(colorScheme, conversationViewModel, 0), composer, 0),
                            composer, 200064, 18);
                    boolean isUndoVisible = conversationViewModel.isUndoVisible();
                    androidx.compose.animation.core.CubicBezierEasing easing = ComposeComponentsKt.getStandardEasing();
                    // The panel enters with a 280 ms slide on the standard easing and leaves with
                    // a 220 ms fast-out-slow-in slide, so it leaves faster than it arrives.
                    TweenSpec k3 = androidx.compose.animation.core.AnimationSpecKt.tween(280, 0, easing);
                    composer.startReplaceGroup(374822977);
                    Object N4 = composer.rememberedValue();
                    // The SwitchMapper offset functions are remembered without a changed() check,
                    // so each is created only while its slot holds the empty marker and is kept
                    // after that.
                    if (N4 == empty) {
                        N4 = new SwitchMapper(2);
                        composer.updateRememberedValue(N4);
                    }
                    kotlin.jvm.functions.Function1 panelEnterOffset = (kotlin.jvm.functions.Function1) N4;
                    composer.endReplaceGroup();
                    androidx.compose.animation.EnterTransition panelEnter = androidx.compose.animation.EnterExitTransitionKt.slideInHorizontally(k3, panelEnterOffset);
                    TweenSpec panelExitSpec = androidx.compose.animation.core.AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                    composer.startReplaceGroup(374825185);
                    Object N5 = composer.rememberedValue();
                    if (N5 == empty) {
                        N5 = new SwitchMapper(3);
                        composer.updateRememberedValue(N5);
                    }
                    kotlin.jvm.functions.Function1 panelExitOffset = (kotlin.jvm.functions.Function1) N5;
                    composer.endReplaceGroup();
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isUndoVisible, null, panelEnter,
                            androidx.compose.animation.EnterExitTransitionKt.slideOutHorizontally(panelExitSpec, panelExitOffset), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2092163997, true, new DownloadPanelContent(colorScheme, 0), composer, 0), composer, 200064, 18);
                    // A second fade layer, keyed on getUndoState() being non-null rather than on
                    // isUndoVisible(), shows ScreenContentLambda variant 1.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(conversationViewModel.getUndoState() != null, null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f),
                            androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1165409244, true, new ScreenContentLambda(colorScheme, conversationViewModel, 1), composer, 0),
                            composer, 200064, 18);
                    composer.startReplaceGroup(374845949);
                    Object N6 = composer.rememberedValue();
                    if (N6 == empty) {
                        // A one-element array is remembered so that slot 0 can be overwritten in
                        // place on each pass; writing into it creates no new remembered value.
                        N6 = new Action[1];
                        composer.updateRememberedValue(N6);
                    }
                    // keeps the last undo action so the pane can still show it while animating out
                    Action[] actionArr = (Action[]) N6;
                    composer.endReplaceGroup();
                    Action undoState2 = conversationViewModel.getUndoState();
                    // Only a non-null undo state is written, so before the first action slot 0
                    // holds null.
                    if (undoState2 != null) {
                        actionArr[0] = undoState2;
                    }
                    // The group opened here is closed by endReplaceGroup() after the undo pane, and the one
                    // opened at the search check closes right after it. Keep each startReplaceGroup and endReplaceGroup()
                    // pair together when moving code.
                    composer.startReplaceGroup(374889061);
                    // hasUndo and undoState2 both come from getUndoState() in the same pass, so
                    // they agree.
                    boolean hasUndo = conversationViewModel.getUndoState() != null;
                    androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                    // The undo pane is aligned to the bottom centre of the root box, spans its
                    // width and is padded clear of the navigation bar.
                    androidx.compose.ui.Modifier undoModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter), 1.0f));
                    TweenSpec undoEnterSpec = androidx.compose.animation.core.AnimationSpecKt.tween(280, 0, easing);
                    composer.startReplaceGroup(374902208);
                    Object N7 = composer.rememberedValue();
                    if (N7 == empty) {
                        // Enter and exit each get their own SwitchMapper(4) in separate slots,
                        // even though the argument is the same.
                        N7 = new SwitchMapper(4);
                        composer.updateRememberedValue(N7);
                    }
                    kotlin.jvm.functions.Function1 undoEnterOffset = (kotlin.jvm.functions.Function1) N7;
                    composer.endReplaceGroup();
                    androidx.compose.animation.EnterTransition undoEnter = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(undoEnterSpec, undoEnterOffset);
                    TweenSpec undoExitSpec = androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                    composer.startReplaceGroup(374904320);
                    Object N8 = composer.rememberedValue();
                    if (N8 == empty) {
                        N8 = new SwitchMapper(4);
                        composer.updateRememberedValue(N8);
                    }
                    kotlin.jvm.functions.Function1 undoExitOffset = (kotlin.jvm.functions.Function1) N8;
                    composer.endReplaceGroup();
                    // The pane enters with a 280 ms vertical slide and leaves with a 200 ms one;
                    // it is shown exactly while hasUndo is true in the current pass.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(hasUndo, undoModifier, undoEnter,
                            androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(undoExitSpec, undoExitOffset), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1931054928, true, new app.mail.ui.MailPaneContent(colorScheme, 1, actionArr), composer, 0), composer, 200064, 16);
                    composer.endReplaceGroup();
                    // LockedScreen is composed only under a condition, so wrapping it in this
                    // group keeps the toast code below in the same slots whether or not it is
                    // shown.
                    composer.startReplaceGroup(374929735);
                    // The lock screen appears only while locked (searchActive) and the entry last returns
                    // from backStack is not IdleState.
                    if ((Boolean) conversationViewModel.searchActive.getValue()
                            && !(((StackEntry) kotlin.collections.CollectionsKt.last(backStack)).screen instanceof IdleState)) {
                        app.codec.MailCodec.LockedScreen(conversationViewModel, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // pendingMessage is read on each pass, and any non-null Toast makes the toast
                    // area visible.
                    Toast toast = (Toast) conversationViewModel.pendingMessage.getValue();
                    boolean hasToast = toast != null;
                    // Alignment comes first in the chain, so the toast is placed at the bottom
                    // centre and then inset by the navigation bar and ime padding.
                    androidx.compose.ui.Modifier toastBase = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(androidx.compose.ui.Modifier.Companion, bottomCenter)));
                    float f16 = 16;
                    // The 16 and 90 padding is added inside the ime and navigation bar padding, so
                    // the toast keeps that gap above the keyboard when it is open.
                    androidx.compose.ui.Modifier toastModifier = androidx.compose.foundation.layout.c_2.widthIn(androidx.compose.foundation.layout.b_2.padding(toastBase,
                            f16, 0.0f, f16, 90, 2), 0.0f, 2000, 1);
                    TweenSpec toastEnterSpec = androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, easing);
                    composer.startReplaceGroup(374948640);
                    Object N9 = composer.rememberedValue();
                    if (N9 == empty) {
                        N9 = new SwitchMapper(5);
                        composer.updateRememberedValue(N9);
                    }
                    kotlin.jvm.functions.Function1 toastEnterOffset = (kotlin.jvm.functions.Function1) N9;
                    composer.endReplaceGroup();
                    // Enter combines a 250 ms vertical slide with a 250 ms fade, while exit is a
                    // 150 ms fade only. A new SettingsContent is built on each pass with the
                    // current toast, which is null once hasToast is false.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(hasToast, toastModifier,
                            androidx.compose.animation.EnterExitTransitionKt.slideInVertically(toastEnterSpec, toastEnterOffset)
                                    .plus(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f)), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-238654491, true, new r2.SettingsContent(toast, colorScheme, conversationViewModel, 0), composer, 0),
                            composer, 200064, 16);
                    // endNode() closes the root box opened above, so every overlay and the toast
                    // must be composed before it.
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // provides() pairs controllerLocal with this view model for everything
                    // composed inside the provider.
                    androidx.compose.runtime.ProvidableCompositionLocal controllerLocal = SettingsComponents.controllerLocal;
                    // A new ScreenContent(0) is built on each pass that is not skipped, while
                    // rememberComposableLambda keeps the lambda under key 1730675278.
                    ConversationViewModel conversationViewModel2 = this.viewModel;
                    // Variant 0 is composed here inside the value controllerLocal.provides gives for the
                    // same view model. Both variants therefore see one view model.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(controllerLocal.provides(conversationViewModel2), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1730675278, true, new ScreenContent(0, conversationViewModel2), composer2, 0), composer2, 56);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-1347934899);
                    ConversationViewModel conversationViewModel3 = this.viewModel;
                    boolean zF = composer3.changed(conversationViewModel3);
                    Object objN = composer3.rememberedValue();
                    // Rebuilt when changed(viewModel) reports a change or the slot holds the empty
                    // marker. Cases 3, 4 and the default follow the same rule with their own group
                    // keys.
                    if (zF || objN == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN = new MailActions(24, conversationViewModel3);
                        composer3.updateRememberedValue(objN);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) objN;
                    composer3.endReplaceGroup();
                    // Menu button whose click is MailActions(24), reused until the view model
                    // changes.
                    ComposeComponents.RoundIconButton("menu", clickAction, null, 0L, 0.0f, 0.0f, false, null, composer3, 6, 252);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(1237899970);
                    ConversationViewModel conversationViewModel4 = this.viewModel;
                    boolean zF2 = composer4.changed(conversationViewModel4);
                    Object objN2 = composer4.rememberedValue();
                    if (zF2 || objN2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN2 = new AccountActions(1, conversationViewModel4);
                        composer4.updateRememberedValue(objN2);
                    }
                    kotlin.jvm.functions.Function0 clickAction2 = (kotlin.jvm.functions.Function0) objN2;
                    composer4.endReplaceGroup();
                    // Back arrow button calling the AccountActions(1) instance remembered for this
                    // view model.
                    ComposeComponents.RoundIconButton("arrow_back", clickAction2, null, 0L, 0.0f, 0.0f, false, null, composer4, 6, 252);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceGroup(1237914651);
                    ConversationViewModel conversationViewModel5 = this.viewModel;
                    boolean zF3 = composer5.changed(conversationViewModel5);
                    Object objN3 = composer5.rememberedValue();
                    if (zF3 || objN3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN3 = new AccountActions(2, conversationViewModel5);
                        composer5.updateRememberedValue(objN3);
                    }
                    kotlin.jvm.functions.Function0 clickAction3 = (kotlin.jvm.functions.Function0) objN3;
                    composer5.endReplaceGroup();
                    // Close button calling AccountActions(2). It differs from variant 3 only in
                    // its icon, group key and action code.
                    ComposeComponents.RoundIconButton("close", clickAction3, null, 0L, 0.0f, 0.0f, false, null, composer5, 6, 252);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
                    // The column has padding of 16 and 12; its children stack from the top and are
                    // start-aligned.
                    androidx.compose.ui.Modifier modifierF = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 16, 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer6, 0);
                    // The node steps below keep the same order as variant 0's root box, with the
                    // column policy in place of the box policy.
                    int intValue2 = composer6.getCompoundKeyHash();
                    CompositionLocalMap m6 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierD = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer6, modifierF);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory2);
                    } else {
                        composer6.useNode();
                    }
                    Q.d_2.set(composer6, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Q.d_2.set(composer6, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), m6);
                    kotlin.jvm.functions.Function2 keyHashSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), intValue2)) {
                        F0_2.o(intValue2, composer6, intValue2, keyHashSetter2);
                    }
                    Q.d_2.set(composer6, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierD);
                    androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer6, 30);
                    // The Density label carries 10 of padding in its own modifier; the segmented
                    // control follows it in the column.
                    M.x_2.Text("Density", androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 10, 7), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532, composer6, 54, 0);
                    // The list order here is the order SelectionList receives. The current choice
                    // comes from displaySettings.density, and onSelect is rebuilt whenever
                    // changed(viewModel) reports a change.
                    kotlin.Pair[] options = new kotlin.Pair[3];
                    options[0] = new kotlin.Pair(AccountInfo.Compact, "Compact");
                    options[1] = new kotlin.Pair(AccountInfo.Comfortable, "Comfortable");
                    options[2] = new kotlin.Pair(AccountInfo.Spacious, "Spacious");
                    // listOf over the array keeps the Compact, Comfortable, Spacious order.
                    List listOf = kotlin.collections.CollectionsKt.listOf(options);
                    ConversationViewModel conversationViewModel6 = this.viewModel;
                    // The selected value is read from repository.density on each pass.
                    AccountInfo accountInfo = (AccountInfo) conversationViewModel6.repository.density.getValue();
                    composer6.startReplaceGroup(-1150312101);
                    boolean zF4 = composer6.changed(conversationViewModel6);
                    Object objN4 = composer6.rememberedValue();
                    if (zF4 || objN4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN4 = new MailCallbacks(20, conversationViewModel6);
                        composer6.updateRememberedValue(objN4);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) objN4;
                    composer6.endReplaceGroup();
                    // SegmentedControl receives the three pairs, the current AccountInfo and
                    // onSelect, and endNode() then closes the column.
                    ComposeComponentsKt.SegmentedControl(listOf, accountInfo, onSelect, null, null, composer6, 6, 24);
                    composer6.endNode();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    composer7.startReplaceGroup(737872688);
                    ConversationViewModel conversationViewModel7 = this.viewModel;
                    boolean zF5 = composer7.changed(conversationViewModel7);
                    Object objN5 = composer7.rememberedValue();
                    if (zF5 || objN5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objN5 = new AccountActions(26, conversationViewModel7);
                        composer7.updateRememberedValue(objN5);
                    }
                    kotlin.jvm.functions.Function0 clickAction4 = (kotlin.jvm.functions.Function0) objN5;
                    composer7.endReplaceGroup();
                    // Manage pill button at size 14, calling the AccountActions(26) instance
                    // remembered for this view model.
                    ComposeComponents.TextPillButton("Manage", clickAction4, null, 0L, null, 14.0f, 0.0f, composer7, 196614, 92);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
