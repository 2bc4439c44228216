package app.ui;

import layout.ColumnLayout;
import layout.MeasurePolicy;

import runtime.ComposeSlotTable;
import runtime.Composer;

import java.util.List;

import composeutil.ComposerUtilsKt;

import app.mail.ui.StackEntry;
import model.HomeScreen;

import app.settings.Slide;

/**
 * One lambda serves four AnimatedContent bodies, picked by caseId. The meaning of owner and data
 * depends on the case: 0 has a ColorScheme in data, 1 a StackEntry, 2 a ConversationViewModel, and
 * 3 a slide list in owner with a ColorScheme in data.
 */
public final class ContentTransitionLambda implements functions.AnimatedContentFunction {

    public final int caseId;
    public final Object data;

    public final Object owner;

    public ContentTransitionLambda(int i, functions.ValueCallback valueCallback, Object obj) {
        this.caseId = i;
        this.data = obj;
        this.owner = valueCallback;
    }

    /**
     * Always selects case 3. Any caseId outside 0 to 2 also falls into the default branch, so the
     * other constructor must only be given 0, 1 or 2.
     */
    public ContentTransitionLambda(List list, app.theme.ColorScheme colorScheme) {
        this.caseId = 3;
        this.owner = list;
        this.data = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 0:
                animation.AnimatedContentScope animatedContentScope = (animation.AnimatedContentScope) obj;
                final StackEntry stackEntry = (StackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                checks.Intrinsics.checkParameter(animatedContentScope, "$this$AnimatedContent");
                checks.Intrinsics.checkParameter(stackEntry, "entry");
                final functions.ValueCallback valueCallback = (functions.ValueCallback) this.owner;
                // Only non-home screens get the navigation-bar, status-bar and safe-drawing
                // insets. HomeScreen gets only the background, so it draws under the system bars.
                modifiers.Modifier modifierF = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, ((app.theme.ColorScheme) this.data).background, defaults.ColorDefaults.defaultShape).then(!(stackEntry.screen instanceof HomeScreen) ? layout.InsetsPadding.safeDrawingPadding(layout.InsetsPadding.statusBarsPadding(layout.InsetsPadding.navigationBarsPadding(modifiers.ModifierCompanion.INSTANCE))) : modifiers.ModifierCompanion.INSTANCE);
                measure.MeasureBlockFactory measureBlockFactoryE = layout.ColumnKt.boxPolicy(modifiers.AlignmentValues.topStart, false);
                // The compound key must be read before the node starts, because it is the value
                // later written as the node's key hash.
                int iA = composer.compoundKey;
                ComposeSlotTable composeSlotTableM = composer.currentLocals();
                modifiers.Modifier modifierD = modifiers.ComposedModifier.materialize(composer, modifierF);
                node.ComposeNodeKt.INSTANCE.getClass();
                node.ComposeNodeFactory composeNodeFactory = node.ComposeNodeParams.nodeFactory;
                composer.startReusableNode();
                // A new node is created only while inserting; otherwise the existing node in this
                // slot is reused. Each startReusableNode must be matched by end(true), or the slot
                // table nesting breaks.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposerUpdate.set(composer, node.ComposeNodeParams.setMeasurePolicy, measureBlockFactoryE);
                runtime.ComposerUpdate.set(composer, node.ComposeNodeParams.setLocals, composeSlotTableM);
                node.ComposeNodeSetter composeNodeSetter = node.ComposeNodeParams.setKeyHash;
                // The key hash is written only on first insert or when the remembered value
                // differs, which skips a node update on ordinary recompositions.
                if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), iA)) {
                    ComposerUtilsKt.updateKeyHash(iA, composer, iA, composeNodeSetter);
                }
                runtime.ComposerUpdate.set(composer, node.ComposeNodeParams.setModifier, modifierD);
                // The rememberLambda key must stay stable across recompositions, or the slot
                // content is rebuilt instead of recomposed.
                runtime.ComposerUpdate.provide(InboxScreenKt.roundedShape.provides(new PaneInfo(PaneKind.Single)), lambda.ComposableLambdaKt.rememberLambda(1865109697, new ComposableSlotWrapper(valueCallback, stackEntry, 0), composer), composer, 56);
                composer.end(true);
                return core.Unit.INSTANCE;
            case 1:
                animation.AnimatedContentScope animatedContentScope2 = (animation.AnimatedContentScope) obj;
                StackEntry stackEntry2 = (StackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                checks.Intrinsics.checkParameter(animatedContentScope2, "$this$AnimatedContent");
                checks.Intrinsics.checkParameter(stackEntry2, "e");
                final functions.ValueCallback valueCallback2 = (functions.ValueCallback) this.owner;
                runtime.TextStyleHolder textStyleHolder = InboxScreenKt.roundedShape;
                long j = ((StackEntry) this.data).key;
                long j2 = stackEntry2.key;
                // The entry whose key equals the captured entry's key becomes the List pane, and
                // every other entry becomes Left. For example, with captured key 7, entry 7 gets
                // List and entry 9 gets Left.
                PaneKind paneKind = j2 == j ? PaneKind.List : PaneKind.Left;
                runtime.ComposerUpdate.provide(textStyleHolder.provides(new PaneInfo(paneKind)), lambda.ComposableLambdaKt.rememberLambda(-196479100, new ComposableSlotWrapper(valueCallback2, stackEntry2, 1), composer2), composer2, 56);
                return core.Unit.INSTANCE;
            case 2:
                animation.AnimatedContentScope animatedContentScope3 = (animation.AnimatedContentScope) obj;
                StackEntry stackEntry4 = (StackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                checks.Intrinsics.checkParameter(animatedContentScope3, "$this$AnimatedContent");
                // The null and non-null branches use different replace-group keys. Switching
                // between the empty reader and a conversation therefore replaces the group instead
                // of reusing its slots.
                if (stackEntry4 == null) {
                    composer3.startReplaceGroup(-914397192);
                    InboxScreenKt.emptyReader((app.mail.ui.ConversationViewModel) this.data, composer3, 0);
                    composer3.end(false);
                } else {
                    composer3.startReplaceGroup(-914395594);
                    final functions.ValueCallback valueCallback3 = (functions.ValueCallback) this.owner;
                    runtime.ComposerUpdate.provide(InboxScreenKt.roundedShape.provides(new PaneInfo(PaneKind.Reader)), lambda.ComposableLambdaKt.rememberLambda(-1951920215, new ComposableSlotWrapper(valueCallback3, stackEntry4, 2), composer3), composer3, 56);
                    composer3.end(false);
                }
                return core.Unit.INSTANCE;
            default:
                animation.AnimatedContentScope animatedContentScope4 = (animation.AnimatedContentScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                checks.Intrinsics.checkParameter(animatedContentScope4, "$this$AnimatedContent");
                // obj2 is the page index into the slide list, and an index outside the list
                // throws.
                final Slide slide = (Slide) ((List) this.owner).get(intValue);
                modifiers.ModifierCompanion modifier = modifiers.ModifierCompanion.INSTANCE;
                layout.MeasureResult measureResultA = layout.RowColumnKt.columnPolicy(layout.Arrangement.top, modifiers.AlignmentValues.start, composer4, 0);
                int iA2 = composer4.compoundKey;
                ComposeSlotTable composeSlotTableM2 = composer4.currentLocals();
                modifiers.Modifier modifierD2 = modifiers.ComposedModifier.materialize(composer4, modifier);
                node.ComposeNodeKt.INSTANCE.getClass();
                node.ComposeNodeFactory composeNodeFactory2 = node.ComposeNodeParams.nodeFactory;
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeNodeFactory2);
                } else {
                    composer4.useNode();
                }
                runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setMeasurePolicy, measureResultA);
                runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setLocals, composeSlotTableM2);
                node.ComposeNodeSetter composeNodeSetter2 = node.ComposeNodeParams.setKeyHash;
                if (composer4.inserting || !checks.Intrinsics.areEqual(composer4.rememberedValue(), iA2)) {
                    ComposerUtilsKt.updateKeyHash(iA2, composer4, iA2, composeNodeSetter2);
                }
                runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setModifier, modifierD2);
                modifiers.Modifier modifierI = androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 0.0f, 0.0f, 36, 7);
                // Icons sit in a row spaced 12 apart and centred vertically.
                MeasurePolicy measurePolicyB = ColumnLayout.rowPolicy(layout.Arrangement.spacedBy(12), modifiers.AlignmentValues.centerVertically, composer4, 6);
                int iA3 = composer4.compoundKey;
                ComposeSlotTable composeSlotTableM3 = composer4.currentLocals();
                modifiers.Modifier modifierD3 = modifiers.ComposedModifier.materialize(composer4, modifierI);
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeNodeFactory2);
                } else {
                    composer4.useNode();
                }
                runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setMeasurePolicy, measurePolicyB);
                runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setLocals, composeSlotTableM3);
                if (composer4.inserting || !checks.Intrinsics.areEqual(composer4.rememberedValue(), iA3)) {
                    ComposerUtilsKt.updateKeyHash(iA3, composer4, iA3, composeNodeSetter2);
                }
                runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setModifier, modifierD3);
                // This group wraps the whole icon loop so a change in the icon count is handled as
                // one replaceable block.
                composer4.startReplaceGroup(1786456086);
                int i = 0;
                for (Object t : slide.icons) {
                    int i2 = i + 1;
                    // This throws before the counter could wrap negative, which needs more than
                    // Integer.MAX_VALUE icons.
                    if (i < 0) {
                        collections.ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) t;
                    shape.Dp dpA = shape.DpSpec.rounded(22);
                    // Only the first icon is highlighted. It gets an accent fill, no border, a
                    // glyph in the background colour and a badge dot. The other icons get a
                    // surface fill, a border and an accent glyph.
                    boolean z = i == 0;
                    modifiers.Modifier modifierH = androidx.compose.foundation.layout.c_2.h(modifier, 72);
                    measure.MeasureBlockFactory measureBlockFactoryE2 = layout.ColumnKt.boxPolicy(modifiers.AlignmentValues.topStart, false);
                    int iA4 = composer4.compoundKey;
                    ComposeSlotTable composeSlotTableM4 = composer4.currentLocals();
                    modifiers.Modifier modifierD4 = modifiers.ComposedModifier.materialize(composer4, modifierH);
                    node.ComposeNodeKt.INSTANCE.getClass();
                    node.ComposeNodeFactory composeNodeFactory3 = node.ComposeNodeParams.nodeFactory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    node.ComposeNodeSetter composeNodeSetter3 = node.ComposeNodeParams.setMeasurePolicy;
                    runtime.ComposerUpdate.set(composer4, composeNodeSetter3, measureBlockFactoryE2);
                    node.ComposeNodeSetter composeNodeSetter4 = node.ComposeNodeParams.setLocals;
                    runtime.ComposerUpdate.set(composer4, composeNodeSetter4, composeSlotTableM4);
                    if (composer4.inserting || !checks.Intrinsics.areEqual(composer4.rememberedValue(), iA4)) {
                        ComposerUtilsKt.updateKeyHash(iA4, composer4, iA4, composeNodeSetter2);
                    }
                    runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setModifier, modifierD4);
                    modifiers.Modifier modifierQ = codec.MailCodec.clip(androidx.compose.foundation.layout.c_2.c, dpA);
                    // The border call is composable and runs only for the non-first icons.
                    // Wrapping it in its own group keeps the slot layout consistent for both
                    // branches.
                    composer4.startReplaceGroup(-1411491650);
                    modifiers.Modifier modifier2 = z ? modifier : app.ui.settings.ComposeComponents.border(modifier, dpA, composer4);
                    composer4.end(false);
                    modifiers.Modifier modifierF2 = modifierQ.then(modifier2);
                    long j3 = z ? ((app.theme.ColorScheme) this.data).accent : ((app.theme.ColorScheme) this.data).surface;
                    app.relocation.BorderStroke borderStroke = defaults.ColorDefaults.defaultShape;
                    modifiers.Modifier modifierB = androidx.compose.foundation.a_2.b(modifierF2, j3, borderStroke);
                    measure.MeasureBlockFactory measureBlockFactoryE3 = layout.ColumnKt.boxPolicy(modifiers.AlignmentValues.center, false);
                    int iA5 = composer4.compoundKey;
                    ComposeSlotTable composeSlotTableM5 = composer4.currentLocals();
                    modifiers.Modifier modifierD5 = modifiers.ComposedModifier.materialize(composer4, modifierB);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    runtime.ComposerUpdate.set(composer4, composeNodeSetter3, measureBlockFactoryE3);
                    runtime.ComposerUpdate.set(composer4, composeNodeSetter4, composeSlotTableM5);
                    if (composer4.inserting || !checks.Intrinsics.areEqual(composer4.rememberedValue(), iA5)) {
                        ComposerUtilsKt.updateKeyHash(iA5, composer4, iA5, composeNodeSetter2);
                    }
                    runtime.ComposerUpdate.set(composer4, node.ComposeNodeParams.setModifier, modifierD5);
                    app.ui.settings.ComposeComponents.iconText(str, null, 30.0f, z ? ((app.theme.ColorScheme) this.data).background : ((app.theme.ColorScheme) this.data).accent, false, false, composer4, 384, 50);
                    // This closes the centred glyph box. Line 212 then closes the 72-size icon
                    // box, 215 closes the loop group, 216 closes the row and 222 closes the
                    // column. The order must mirror the opens.
                    composer4.end(true);
                    composer4.startReplaceGroup(-1411481936);
                    if (z) {
                        // Badge dot on the top-end corner of the first icon
                        modifiers.Modifier modifierI2 = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.a_2.a.a(modifiers.AlignmentValues.topEnd), 5, -5), 20, 19);
                        layout.ColumnKt.emptyBox(androidx.compose.foundation.a_2.b(codec.MailCodec.clip(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(codec.MailCodec.clip(modifierI2, shape.DpSpec.CIRCLE), ((app.theme.ColorScheme) this.data).accent, borderStroke), 4), shape.DpSpec.CIRCLE), app.theme.PaletteColors.badge, borderStroke), composer4, 0);
                    }
                    composer4.end(false);
                    composer4.end(true);
                    i = i2;
                }
                composer4.end(false);
                composer4.end(true);
                // Title style is size 34, weight 700, letter spacing -0.03 em and line-height
                // factor 1.08.
                typography.TextStyle textStyle = app.theme.AppTheme.textStyle(34.0f, 700, 0L, device.Device.em(-0.03), 1.08f, composer4, 4);
                material.TextComposable.text(slide.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 65534);
                // Body text is size 16, weight 400, in the muted colour with line-height factor
                // 1.5.
                typography.TextStyle textStyle2 = app.theme.AppTheme.textStyle(16.0f, 400, ((app.theme.ColorScheme) this.data).mutedText, 0L, Float.valueOf(1.5f), composer4, 8);
                modifiers.Modifier modifierI3 = androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 14, 0.0f, 0.0f, 13);
                material.TextComposable.text(slide.body, modifierI3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 48, 0, 65532);
                composer4.end(true);
                return core.Unit.INSTANCE;
        }
    }
}
