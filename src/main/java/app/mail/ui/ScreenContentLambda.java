/*
 * Composes the mail app's main screen and several small controls, one body per variant, each
 * taking a Composer and changed flags and returning Unit. Variant 1 provides the
 * ConversationViewModel through SettingsComponents.controllerLocal and composes variant 0 inside
 * it. Variant 0 installs a back handler and draws a full-size background box holding the app root.
 * It then stacks animated overlays: a drawer scrim and drawer driven by isUndoVisible, a scrim and
 * bottom pane driven by getUndoState, an optional locked screen, and a toast driven by
 * pendingMessage. The other variants draw buttons or a density picker whose callbacks are
 * remembered per state.
 */
package app.mail.ui;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import n.F0_2;

import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;

import app.mail.ui2.ActionDispatcher;

import actions.ActionCallback;
import actions.MailboxActionRunner;

import app.theme.AccountInfo;
import app.theme.AppTheme;
import app.theme.ColorScheme;

import androidx.compose.animation.core.TweenSpec;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the body in invoke: 0 main screen, 1 provider wrapper, 2 menu button, 3 back arrow,
     * 4 close button, 5 density picker, and any other value the Manage button.
     */
    public final int variant;
    /**
     * Read by every body. The button and picker variants rebuild their remembered callbacks
     * whenever the composer reports that it changed.
     */
    public final ConversationViewModel state;

    public ScreenContentLambda(int variant, ConversationViewModel state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer agrees through getSkipping(). In every other case the whole body runs.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping keeps what was composed last time, and the break jumps straight to
                    // the return.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The theme colors are read from AppTheme.localColors in their own replace
                    // group. They feed the background and the overlay contents below.
                    composer.startReplaceGroup(-1794834665);
                    ColorScheme colors = (ColorScheme) composer.consume(AppTheme.localColors);
                    composer.endReplaceGroup();
                    ConversationViewModel state = this.state;
                    // A non-null result counts as an open message for the back check.
                    Action openMessage = state.getUndoState();
                    // backStack is used again further down, where its last entry decides whether
                    // the locked screen shows.
                    androidx.compose.runtime.snapshots.SnapshotStateList backStack = state.backStack;
                    // Back is intercepted when a message is open, isUndoVisible is true, or
                    // backStack holds more than one entry. Example: one entry, no message and
                    // isUndoVisible false disable the handler, so back presses go to other
                    // handlers.
                    boolean backEnabled = openMessage != null || state.isUndoVisible() || backStack.size() > 1;
                    composer.startReplaceGroup(1956013545);
                    // composer.changed also stores state for the next comparison, so it runs on
                    // every pass even when a cached value exists.
                    boolean changed = composer.changed(state);
                    Object cached = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The back callback is rebuilt only when state changed or nothing is cached
                    // yet. Otherwise BackHandler receives the same instance on every
                    // pass.
                    if (changed || cached == empty) {
                        cached = new MailboxActionRunner(9, state);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) cached;
                    composer.endReplaceGroup();
                    // backEnabled is recomputed on every pass, so the handler switches on and off
                    // as messages, the drawer and the back stack change.
                    androidx.activity.compose.BackHandlerKt.BackHandler(backEnabled, onBack, composer, 0, 0);
                    // fillModifier is reused below for the inner box, so both boxes fill the
                    // available space.
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // The background color is drawn with a rectangle shape behind everything else
                    // in the box.
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.a_2.background(fillModifier, colors.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                    // The outer box aligns children to the top start and draws them in composition
                    // order, so each later overlay lies above the earlier ones and above the app
                    // root.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    // These three values are read before the node starts and are written onto it
                    // once it is created or reused.
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insertion and reused afterwards. Measure
                    // policy, locals, key and modifier are then written in that order. The
                    // matching endNode is the last call of this variant.
                    composer.startReusableNode();
                    // getInserting is true when this node is being inserted rather than found from
                    // a previous pass, so createNode runs once and later passes call useNode.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer, setMeasurePolicy, measurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer, setLocalMap, localMap);
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only when the getInserting flag is set or the stored value
                    // differs from compositeKey. This keeps an unchanged key from being rewritten.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Q.d_2.set(composer, setModifier, materialized);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // All four padding values are zero, so the inner box keeps the outer box's
                    // full size.
                    androidx.compose.ui.Modifier innerModifier = androidx.compose.foundation.layout.b_2.padding(fillModifier, 0.0f, 0.0f, 0.0f, 0.0f, 13);
                    // The inner box uses the same top-start alignment as the outer one.
                    androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int innerCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, setMeasurePolicy, innerMeasurePolicy);
                    Q.d_2.set(composer, setLocalMap, innerLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerCompositeKey))) {
                        F0_2.o(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
                    }
                    Q.d_2.set(composer, setModifier, innerMaterialized);
                    // The app root is the inner box's only child. The endNode right after it
                    // closes the inner box, so the overlays that follow join the outer one.
                    app.ui.InboxScreenKt.appRoot(state, composer, 0);
                    composer.endNode();
                    // The drawer scrim uses 200 ms on both sides and is driven by the same
                    // isUndoVisible value as the drawer below.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(state.isUndoVisible(), null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1876133716, true, new app.ui.ScreenContentLambda(colors, state, 0), composer, 0), composer, 200064, 18);
                    // Read from the same isUndoVisible as the scrim above, so the scrim and the
                    // drawer appear and disappear on the same pass.
                    boolean drawerOpen = state.isUndoVisible();
                    androidx.compose.animation.core.CubicBezierEasing easing = ComposeComponentsKt.getStandardEasing();
                    // The drawer slides in over 280 ms with the standard easing and slides out
                    // over 220 ms with fast-out-slow-in.
                    TweenSpec drawerInSpec = androidx.compose.animation.core.AnimationSpecKt.tween(280, 0, easing);
                    // Each remembered offset function has its own replace group, so its slot stays
                    // separate from the others.
                    composer.startReplaceGroup(374828033);
                    Object drawerInOffset = composer.rememberedValue();
                    // These offset functions take no state. They are created only when the slot is
                    // empty and are never rebuilt when state changes.
                    if (drawerInOffset == empty) {
                        drawerInOffset = new app.ui.SwitchMapper(2);
                        composer.updateRememberedValue(drawerInOffset);
                    }
                    kotlin.jvm.functions.Function1 drawerInCallback = (kotlin.jvm.functions.Function1) drawerInOffset;
                    composer.endReplaceGroup();
                    androidx.compose.animation.EnterTransition drawerEnter = androidx.compose.animation.EnterExitTransitionKt.slideInHorizontally(drawerInSpec, drawerInCallback);
                    TweenSpec drawerOutSpec = androidx.compose.animation.core.AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                    composer.startReplaceGroup(374830241);
                    Object drawerOutOffset = composer.rememberedValue();
                    if (drawerOutOffset == empty) {
                        drawerOutOffset = new app.ui.SwitchMapper(3);
                        composer.updateRememberedValue(drawerOutOffset);
                    }
                    kotlin.jvm.functions.Function1 drawerOutCallback = (kotlin.jvm.functions.Function1) drawerOutOffset;
                    composer.endReplaceGroup();
                    // The drawer content receives colors but not state.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(drawerOpen, null, drawerEnter, androidx.compose.animation.EnterExitTransitionKt.slideOutHorizontally(drawerOutSpec, drawerOutCallback), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2092163997, true, new app.ui.DownloadPanelContent(colors, 0), composer, 0), composer, 200064, 18);
                    // The message scrim is shown whenever getUndoState() is non-null. It uses the
                    // same 200 ms timings as the drawer scrim.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(state.getUndoState() != null, null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1165409244, true, new app.ui.ScreenContentLambda(colors, state, 1), composer, 0), composer, 200064, 18);
                    composer.startReplaceGroup(374851005);
                    // The holder is remembered once with no key, so it keeps the last message for
                    // as long as this part stays composed.
                    Object lastMessageHolder = composer.rememberedValue();
                    if (lastMessageHolder == empty) {
                        // A one-element array serves as a mutable holder that outlives
                        // recomposition. MailPaneContent gets the array itself rather than a copy
                        // of its element.
                        lastMessageHolder = new Action[1];
                        composer.updateRememberedValue(lastMessageHolder);
                    }
                    Action[] lastMessage = (Action[]) lastMessageHolder;
                    composer.endReplaceGroup();
                    // Example: when message A opens, slot 0 holds A. When getUndoState becomes
                    // null, slot 0 still holds A until another message replaces it.
                    Action currentMessage = state.getUndoState();
                    // Keep the last shown message so the exit animation still has content to draw.
                    if (currentMessage != null) {
                        lastMessage[0] = currentMessage;
                    }
                    // This replace group covers the whole pane setup and is closed right after the
                    // pane's AnimatedVisibility.
                    composer.startReplaceGroup(374894117);
                    boolean messageOpen = state.getUndoState() != null;
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                    // The pane is aligned to the bottom center of the outer box, spans its full
                    // width and is padded above the navigation bar.
                    androidx.compose.ui.Modifier paneModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(androidx.compose.ui.Modifier.Companion, alignment), 1.0f));
                    // The pane slides in over 280 ms with the standard easing and slides out over
                    // 200 ms with fast-out-slow-in.
                    TweenSpec paneInSpec = androidx.compose.animation.core.AnimationSpecKt.tween(280, 0, easing);
                    composer.startReplaceGroup(374907264);
                    Object paneInOffset = composer.rememberedValue();
                    if (paneInOffset == empty) {
                        paneInOffset = new app.ui.SwitchMapper(4);
                        composer.updateRememberedValue(paneInOffset);
                    }
                    kotlin.jvm.functions.Function1 paneInCallback = (kotlin.jvm.functions.Function1) paneInOffset;
                    composer.endReplaceGroup();
                    androidx.compose.animation.EnterTransition paneEnter = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(paneInSpec, paneInCallback);
                    TweenSpec paneOutSpec = androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                    composer.startReplaceGroup(374909376);
                    Object paneOutOffset = composer.rememberedValue();
                    if (paneOutOffset == empty) {
                        // The exit offset uses SwitchMapper(4), the same as the enter offset.
                        paneOutOffset = new app.ui.SwitchMapper(4);
                        composer.updateRememberedValue(paneOutOffset);
                    }
                    kotlin.jvm.functions.Function1 paneOutCallback = (kotlin.jvm.functions.Function1) paneOutOffset;
                    composer.endReplaceGroup();
                    // The pane is fed lastMessage rather than getUndoState(). After the message
                    // closes, the content still has the previous message while the exit runs.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(messageOpen, paneModifier, paneEnter, androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(paneOutSpec, paneOutCallback), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1931054928, true, new MailPaneContent(colors, 1, lastMessage), composer, 0), composer, 200064, 16);
                    composer.endReplaceGroup();
                    // This group wraps only the optional locked screen. When searchActive is
                    // false, && stops before backStack is read. When it is true, last needs a
                    // non-empty backStack.
                    composer.startReplaceGroup(374934791);
                    // The overlay appears only when searchActive is true and the last entry
                    // of backStack is not IdleState. Both conditions are read on
                    // every pass.
                    if (((Boolean) state.searchActive.getValue()).booleanValue() && !(((StackEntry) kotlin.collections.CollectionsKt.last(backStack)).screen instanceof IdleState)) {
                        // Example: with searchActive true, an IdleState on top shows nothing and
                        // any other screen on top composes LockedScreen. Because it is composed
                        // after the pane, it draws above the scrims, drawer and pane but below the
                        // toast.
                        app.codec.MailCodec.LockedScreen(state, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // A non-null pendingMessage shows the toast. The Toast value read here is
                    // handed to the content together with colors and state.
                    Toast toast = (Toast) state.pendingMessage.getValue();
                    boolean toastVisible = toast != null;
                    androidx.compose.ui.Modifier toastBaseModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(androidx.compose.ui.Modifier.Companion, alignment)));
                    // The toast sits at the bottom center with 16 at start and end and 90 at the
                    // bottom, on top of the navigation bar and keyboard insets, and is at most
                    // 2000 wide.
                    float horizontalPadding = 16;
                    androidx.compose.ui.Modifier toastModifier = androidx.compose.foundation.layout.c_2.widthIn(androidx.compose.foundation.layout.b_2.padding(toastBaseModifier, horizontalPadding, 0.0f, horizontalPadding, 90, 2), 0.0f, 2000, 1);
                    // Its slide uses SwitchMapper(5) as the offset with the standard easing.
                    TweenSpec toastInSpec = androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, easing);
                    composer.startReplaceGroup(374953696);
                    Object toastInOffset = composer.rememberedValue();
                    if (toastInOffset == empty) {
                        toastInOffset = new app.ui.SwitchMapper(5);
                        composer.updateRememberedValue(toastInOffset);
                    }
                    kotlin.jvm.functions.Function1 toastInCallback = (kotlin.jvm.functions.Function1) toastInOffset;
                    composer.endReplaceGroup();
                    // The toast enters with a vertical slide and a fade-in together, both over 250
                    // ms, and leaves with only a 150 ms fade-out.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(toastVisible, toastModifier, androidx.compose.animation.EnterExitTransitionKt.slideInVertically(toastInSpec, toastInCallback).plus(androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f)), androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-238654491, true, new r2.SettingsContent(toast, colors, state, 0), composer, 0), composer, 200064, 16);
                    // Closes the outer box opened at the start of this variant. Everything after
                    // the inner box's endNode is its child.
                    composer.endNode();
                    break;
                }
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ConversationViewModel state = this.state;
                // Variant 1 passes state through SettingsComponents.controllerLocal and then composes a
                // variant 0 instance with the same state inside it.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(SettingsComponents.controllerLocal.provides(state), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1730675278, true, new ScreenContentLambda(0, state), composer, 0), composer, 56);
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Each button variant wraps its remembered callback in its own replace group with
                // a fixed key.
                composer.startReplaceGroup(-1347934899);
                ConversationViewModel state = this.state;
                boolean changed = composer.changed(state);
                Object cached = composer.rememberedValue();
                // The click action is rebuilt on first composition or when state changes, so it
                // never keeps an older view model.
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new MailboxActionRunner(24, state);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                // The menu icon button receives the remembered MailboxActionRunner as its action.
                ComposeComponents.RoundIconButton("menu", action, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                composer.startReplaceGroup(1237918434);
                ConversationViewModel state = this.state;
                boolean changed = composer.changed(state);
                Object cached = composer.rememberedValue();
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same remember-per-state pattern as variant 2, with ActionDispatcher(1,
                    // state) behind the arrow_back icon.
                    cached = new ActionDispatcher(1, state);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                ComposeComponents.RoundIconButton("arrow_back", action, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                composer.startReplaceGroup(1237933115);
                ConversationViewModel state = this.state;
                boolean changed = composer.changed(state);
                Object cached = composer.rememberedValue();
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same pattern again, with ActionDispatcher(2, state) given to the close icon.
                    cached = new ActionDispatcher(2, state);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                ComposeComponents.RoundIconButton("close", action, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                // The column is padded 16 horizontally and 12 vertically.
                androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.padding(modifier, 16, 12);
                // The column measure policy stacks children from the top, aligned to the start.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                    F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                }
                // The modifier is set last, after the composite key, in the same order used for
                // the boxes of variant 0.
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                // Variant 5 shows a label and then three density options. The array order
                // (Compact, Comfortable, Spacious) is the order passed to SegmentedControl.
                androidx.compose.ui.text.TextStyle labelStyle = AppTheme.textStyle(15.5f, 0, 0L, 0L, null, composer, 30);
                // The label has 10 of bottom padding to separate it from the segmented control
                // below.
                M.x_2.Text("Density", androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, 0.0f, 0.0f, 10, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 65532, composer, 54, 0);
                kotlin.Pair[] options = new kotlin.Pair[3];
                AccountInfo compact = AccountInfo.Compact;
                options[0] = new kotlin.Pair(compact, "Compact");
                AccountInfo comfortable = AccountInfo.Comfortable;
                options[1] = new kotlin.Pair(comfortable, "Comfortable");
                AccountInfo spacious = AccountInfo.Spacious;
                options[2] = new kotlin.Pair(spacious, "Spacious");
                List optionList = kotlin.collections.CollectionsKt.listOf(options);
                ConversationViewModel state = this.state;
                // The current selection is read from state.repository.density each time this body
                // runs.
                AccountInfo density = (AccountInfo) state.repository.density.getValue();
                composer.startReplaceGroup(-1150244197);
                boolean changed = composer.changed(state);
                Object cached = composer.rememberedValue();
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The selection callback follows the same remember-per-state rule as the
                    // button variants.
                    cached = new ActionCallback(21, state);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) cached;
                composer.endReplaceGroup();
                // SegmentedControl receives the options, the current density and the callback. The
                // options list is rebuilt on every pass, while the callback is remembered.
                ComposeComponentsKt.SegmentedControl(optionList, density, onSelect, null, null, composer, 6, 24);
                // Closes the column, whose only children are the label and the segmented control.
                composer.endNode();
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                composer.startReplaceGroup(738038768);
                ConversationViewModel state = this.state;
                boolean changed = composer.changed(state);
                Object cached = composer.rememberedValue();
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The Manage text pill receives ActionDispatcher(27, state), remembered per
                    // state like the icon buttons.
                    cached = new ActionDispatcher(27, state);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                ComposeComponents.TextPillButton("Manage", action, null, 0L, null, 14.0f, 0.0f, composer, 196614, 92);
                break;
            }
        }
        // Every variant reaches this return after its break, whether it skipped or composed.
        return kotlin.Unit.INSTANCE;
    }
}
