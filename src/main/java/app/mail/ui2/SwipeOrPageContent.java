/*
 * Provides two composable blocks for the swipe gesture settings screen, chosen by mode. The
 * constructor that takes actions before colors sets mode 0, which renders three swipe action
 * selectors whose callbacks are cached per composition. The constructor that takes colors before
 * actions sets mode 1, which draws a preview row with the right and left swipe colours and labels
 * around a mock message. Mode 1 then nests a Gestures section holding a mode 0 instance and a
 * second section built from MailSettingsScreen. settings supplies the current SwipeAction values,
 * and colors supplies the theme colours.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailSettings;
import app.mail3.SwipeAction;
import app.theme.AppTheme;
import app.ui.settings.SettingsRow;
import app.ui.settings.Widgets;

public final class SwipeOrPageContent implements kotlin.jvm.functions.Function3 {
    /**
     * Only the two constructors write it, with 0 or 1; invoke runs the selector block for 0 and
     * the preview block for any other value.
     */
    public final int mode;
    public final MailSettings settings;
    /**
     * Every cached callback in mode 0 captures this object; in mode 1 it is passed on to both
     * nested sections.
     */
    public final ConversationViewModel actions;
    public final AppTheme colors;
    /**
     * Handed unchanged to each selector in mode 0 and to the nested mode 0 instance in mode 1;
     * this class never reads or writes its value.
     */
    public final androidx.compose.runtime.MutableState dialogState;

    /**
     * The two constructors differ only in the order of actions and colors, so swapping those
     * arguments at a call site switches which block is rendered.
     */
    public SwipeOrPageContent(MailSettings settings, ConversationViewModel actions, AppTheme colors, androidx.compose.runtime.MutableState dialogState) {
        this.mode = 0;
        this.settings = settings;
        this.actions = actions;
        this.colors = colors;
        this.dialogState = dialogState;
    }

    public SwipeOrPageContent(MailSettings settings, AppTheme colors, ConversationViewModel actions, androidx.compose.runtime.MutableState dialogState) {
        this.mode = 1;
        this.settings = settings;
        this.colors = colors;
        this.actions = actions;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        switch (this.mode) {
            case 0:
                {
                    // Gesture options: one selector per swipe direction
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Number) flags).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$G");
                    // When the composer skips here, all three selectors stay as last composed and
                    // no callback slot is read or written.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MailSettings settings = this.settings;
                        SwipeAction swipeRight = settings.swipeRight;
                        // Each of the three callbacks has its own cached slot. A callback is
                        // recreated only when actions is flagged or the slot still holds the
                        // androidx.compose.runtime.Composer.Companion.getEmpty() sentinel, so each selector otherwise keeps the same callback
                        // instance.
                        composer.startReplaceGroup(1968012625);
                        ConversationViewModel actions = this.actions;
                        boolean actionsChanged = composer.changed(actions);
                        Object onSwipeRight = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (actionsChanged || onSwipeRight == empty) {
                            // The three callbacks differ only in their first argument, 11, 12 or
                            // 13, each paired with actions. A row receives only the callback built
                            // in the group just before it, so that pairing must stay matched to
                            // its row.
                            onSwipeRight = new ListModelCallback(11, actions);
                            composer.updateRememberedValue(onSwipeRight);
                        }
                        kotlin.jvm.functions.Function1 setSwipeRight = (kotlin.jvm.functions.Function1) onSwipeRight;
                        composer.endReplaceGroup();
                        androidx.compose.runtime.MutableState dialogState = this.dialogState;
                        // All three rows get the same colors and dialogState and differ by key
                        // string, title, subtitle, current SwipeAction and callback.
                        SettingsScreens.swipeActionOption(this.colors, dialogState, "r", "Swipe right", "Short swipe",
                                swipeRight, setSwipeRight, composer);
                        composer.startReplaceGroup(1968015889);
                        boolean actionsChanged2 = composer.changed(actions);
                        Object onSwipeLeft = composer.rememberedValue();
                        // Reuses the empty sentinel fetched for the first slot, which is the same
                        // object for every slot.
                        if (actionsChanged2 || onSwipeLeft == empty) {
                            onSwipeLeft = new ListModelCallback(12, actions);
                            composer.updateRememberedValue(onSwipeLeft);
                        }
                        kotlin.jvm.functions.Function1 setSwipeLeft = (kotlin.jvm.functions.Function1) onSwipeLeft;
                        composer.endReplaceGroup();
                        SwipeAction swipeLeft = settings.swipeLeft;
                        SettingsScreens.swipeActionOption(this.colors, this.dialogState, "l", "Swipe left",
                                "Short swipe", swipeLeft, setSwipeLeft, composer);
                        composer.startReplaceGroup(1968019509);
                        boolean actionsChanged3 = composer.changed(actions);
                        Object onSwipeLeftLong = composer.rememberedValue();
                        if (actionsChanged3 || onSwipeLeftLong == empty) {
                            onSwipeLeftLong = new ListModelCallback(13, actions);
                            composer.updateRememberedValue(onSwipeLeftLong);
                        }
                        kotlin.jvm.functions.Function1 setSwipeLeftLong = (kotlin.jvm.functions.Function1) onSwipeLeftLong;
                        composer.endReplaceGroup();
                        SwipeAction swipeLeftLong = settings.swipeLeftLong;
                        SettingsScreens.swipeActionOption(this.colors, this.dialogState, "ll", "Long swipe left",
                                "Past halfway", swipeLeftLong, setSwipeLeftLong, composer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Preview row: right action box, mock message, left action box
                    androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = ((Number) flags).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Page");
                    // When the composer skips here, the preview and both sections stay as last
                    // composed, including the nested mode 0 block.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // 16 is used for the rounded shape and again in building the row modifier;
                        // the same shape object goes both to clip and to Widgets.bordered.
                        float padding = 16;
                        androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(padding);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.Companion;
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                androidx.compose.foundation.layout.b_2.padding(modifier, padding, padding, padding, 0.0F, 8),
                                1.0F);
                        // height is reused for the outer row, both side boxes and the middle part,
                        // so all of them get the same value.
                        float height = 64;
                        androidx.compose.ui.Modifier previewModifier = Widgets.bordered(
                                androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(rowModifier, height), shape), shape,
                                composer);
                        // The outer row places its children from the start and aligns them to the
                        // top, in this order: right action box, mock message, left action box.
                        androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        // Each of the five nodes below follows the same sequence. It reads the
                        // hash, locals and materialized modifier, then branches on composer.getInserting(),
                        // then sets the policy, locals, hash and modifier in that order.
                        int rowHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The node receives the materialized form of previewModifier, resolved
                        // against the current composition, not previewModifier itself.
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // nodeFactory is fetched once and reused for all five createNode calls.
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Nesting of the five nodes: the outer row opens here, and the right box
                        // opens and closes before the middle row. The middle row holds the text
                        // column, and both close together. The left box then opens, and the last
                        // two endNode calls close it and the outer row.
                        composer.startReusableNode();
                        // On first composition a node is created; on recomposition the node
                        // already at this position is reused, so the sequence of nodes must stay
                        // the same between passes.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setter functions are fetched once here and reused by the other
                        // four nodes.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        Q.d_2.set(composer, setMeasurePolicy, rowPolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Q.d_2.set(composer, setLocals, rowLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written when composer.getInserting() is true or when the stored value
                        // differs from rowHash.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            n.F0_2.o(rowHash, composer, rowHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        Q.d_2.set(composer, setModifier, rowMaterialized);
                        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        float boxWidth = 90;
                        androidx.compose.ui.Modifier rightBoxModifier = androidx.compose.foundation.layout.c_2.height(
                                androidx.compose.foundation.layout.SizeKt.width(modifier, boxWidth), height);
                        MailSettings settings = this.settings;
                        // The right box takes its colour, and further down its label, from
                        // settings.swipeRight, the same value the first mode 0 selector shows.
                        long rightColor = settings.swipeRight.color;
                        D.e_2 rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier rightBackground = androidx.compose.foundation.a_2.background(rightBoxModifier, rightColor,
                                rectangle);
                        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                        // A centred box policy places the label in the middle of the 90-wide box;
                        // the same policy is fetched again for the left box.
                        androidx.compose.ui.layout.MeasurePolicy rightPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int rightHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rightMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rightBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, rightPolicy);
                        Q.d_2.set(composer, setLocals, rightLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rightHash)) {
                            n.F0_2.o(rightHash, composer, rightHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, rightMaterialized);
                        String rightLabel = settings.swipeRight.label;
                        // This white textColor is reused for the left label further down.
                        long textColor = j0.s_2.getWhite();
                        Widgets.label(rightLabel, null, 0.0F, textColor, true, false, composer, 27648, 38);
                        // Every composer.startReusableNode() here is matched later by a composer.endNode(), in
                        // nested order. Adding or removing a node needs both calls.
                        composer.endNode();
                        // With weight 1 and fill true, the middle part takes the width left by the
                        // two 90-wide boxes. For example, an inner row width of 360 leaves 360 −
                        // 90 − 90 = 180 for the mock message.
                        androidx.compose.ui.Modifier middleModifier = androidx.compose.foundation.layout.c_2.height(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), height);
                        // colors supplies the card background of the mock message, the accent
                        // colour of the avatar and first bar, and the muted colour of the second
                        // bar.
                        AppTheme colors = this.colors;
                        androidx.compose.ui.Modifier middlePadded = androidx.compose.foundation.layout.b_2.padding(
                                androidx.compose.foundation.a_2.background(middleModifier, colors.cardColor, rectangle), 12,
                                0.0F, 2);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // The mock message row centres its children vertically and holds a round
                        // avatar and a column of two bars.
                        androidx.compose.foundation.layout.RowMeasurePolicy middlePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), centerVertically, composer, 54);
                        int middleHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap middleLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier middleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, middlePadded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, middlePolicy);
                        Q.d_2.set(composer, setLocals, middleLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), middleHash)) {
                            n.F0_2.o(middleHash, composer, middleHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, middleMaterialized);
                        // The avatar is clipped to a circle and filled with the theme accent
                        // colour, the same colour used for the first bar.
                        androidx.compose.ui.Modifier avatarModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(modifier, 30),
                                androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                        long accentColor = colors.accentColor;
                        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(avatarModifier, accentColor, rectangle), composer, 0);
                        androidx.compose.ui.Modifier linesModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                        // The column has weight 1 inside the mock row, so it takes the width left
                        // after the avatar. Its two bars are 60 and 85 percent of that width, with
                        // a spacer between them.
                        androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, linesModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, columnPolicy);
                        Q.d_2.set(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            n.F0_2.o(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, columnMaterialized);
                        androidx.compose.ui.Modifier titleWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.6F);
                        float lineHeight = 6;
                        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.c_2.height(titleWidth, lineHeight);
                        float cornerRadius = 3;
                        // Both bars use a rounded shape with radius 3; the first uses lineHeight 6
                        // and the accent colour, and the second uses 5 and mutedColor.
                        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(titleModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)),
                                accentColor, rectangle), composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer( androidx.compose.foundation.layout.c_2.height(modifier, lineHeight),composer, 0);
                        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.85F), 5), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)),
                                colors.mutedColor, rectangle), composer, 0);
                        // The first endNode closes the column and the second closes the mock
                        // message row.
                        composer.endNode();
                        composer.endNode();
                        androidx.compose.ui.Modifier leftBoxModifier = androidx.compose.foundation.layout.c_2.height(
                                androidx.compose.foundation.layout.SizeKt.width(modifier, boxWidth), height);
                        // The left box mirrors the right one, reading its colour and label from
                        // settings.swipeLeft; settings.swipeLeftLong has no box in this preview.
                        SwipeAction swipeLeft = settings.swipeLeft;
                        androidx.compose.ui.Modifier leftBackground = androidx.compose.foundation.a_2.background(leftBoxModifier, swipeLeft.color,
                                rectangle);
                        androidx.compose.ui.layout.MeasurePolicy leftPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int leftHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier leftMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, leftBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Q.d_2.set(composer, setMeasurePolicy, leftPolicy);
                        Q.d_2.set(composer, setLocals, leftLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), leftHash)) {
                            n.F0_2.o(leftHash, composer, leftHash, setHash);
                        }
                        Q.d_2.set(composer, setModifier, leftMaterialized);
                        Widgets.label(swipeLeft.label, null, 0.0F, textColor, true, false, composer, 27648, 38);
                        composer.endNode();
                        // This endNode closes the outer row opened first, so everything after it
                        // is composed as a sibling of the preview, not inside it.
                        composer.endNode();
                        ConversationViewModel actions = this.actions;
                        // The Gestures section's content is a fresh mode 0 instance built with
                        // actions before colors. rememberComposableLambda keeps one wrapper under
                        // this key across passes and takes the latest instance, so the section
                        // sees the current settings.
                        SettingsRow.section("Gestures", null, false, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1278374948, true,
                                new SwipeOrPageContent(settings, actions, colors, this.dialogState), composer, 0),
                                composer, 24582, 14);
                        // The second section has no title and passes true where the Gestures
                        // section passes false; its content is MailSettingsScreen built with the
                        // same settings and actions and the value 15.
                        SettingsRow.section(null, null, true, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1656553179, true,
                                new MailSettingsScreen(settings, actions, 15), composer, 0), composer, 24960, 11);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
