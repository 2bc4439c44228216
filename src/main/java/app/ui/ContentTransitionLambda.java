/*
 * Supplies the content bodies for AnimatedContent transitions, picking a composable layout by
 * caseId each time the transition invokes it with its scope, target value, Composer and change
 * flags. Cases 0 to 2 take a navigation StackEntry, set the pane role read through
 * InboxScreenKt.roundedShape with a CompositionLocalProvider, and hand the entry and the stored
 * Function1 callback to ComposableSlotWrapper, which draws the screen. Any other caseId draws one
 * Slide, picked by index from a list, as a row of icon tiles followed by a title and a body text.
 * The data and owner fields change type with the case, so each constructor's arguments must match
 * the case it selects.
 */
package app.ui;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import java.util.List;


import app.mail.ui.StackEntry;
import app.mail.ui.InboxRoute;

import app.settings.Slide;

public final class ContentTransitionLambda implements kotlin.jvm.functions.Function4 {

    /**
     * Selects the branch in invoke. 0, 1 and 2 have their own cases, and every other value,
     * including the 3 set by the list constructor, falls to the slide layout.
     */
    public final int caseId;
    /**
     * Argument cast inside invoke. It is a ColorScheme for case 0 and the slide layout, the
     * list-pane StackEntry for case 1, and a ConversationViewModel for case 2.
     */
    public final Object data;

    /**
     * The Function1 callback passed to ComposableSlotWrapper in cases 0 to 2, or the List of Slide
     * objects indexed by the slide layout.
     */
    public final Object owner;

    /**
     * Used for cases 0 to 2. The callback goes to owner and obj goes to data, and nothing checks
     * that their types fit the chosen case.
     */
    public ContentTransitionLambda(int i, kotlin.jvm.functions.Function1 valueCallback, Object obj) {
        this.caseId = i;
        this.data = obj;
        this.owner = valueCallback;
    }

    /**
     * Builds the slide variant: caseId 3 reaches the default branch, owner holds the slides and
     * data holds the colors.
     */
    public ContentTransitionLambda(List list, app.theme.ColorScheme colorScheme) {
        this.caseId = 3;
        this.owner = list;
        this.data = colorScheme;
    }

    /**
     * Each branch null-checks the scope, emits its UI through the given Composer and returns Unit.
     * An argument of the wrong type for the chosen case fails at its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 0:
                androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                final StackEntry stackEntry = (StackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // Kotlin's non-null parameter checks throw, naming these parameters, if a null
                // scope or entry arrives.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stackEntry, "entry");
                final kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) this.owner;
                // Only non-home screens get the navigation-bar, status-bar and safe-drawing
                // insets. InboxRoute gets only the background, so it draws under the system bars.
                androidx.compose.ui.Modifier modifierF = androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), ((app.theme.ColorScheme) this.data).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()).then(!(stackEntry.screen instanceof InboxRoute) ? androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion))) : androidx.compose.ui.Modifier.Companion);
                // Top-start Box policy that does not pass minimum constraints on to the child.
                MeasurePolicy measureBlockFactoryE = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                // The compound key hash and current locals are captured before the node starts, so
                // they describe this Box's place in the composition.
                int iA = composer.getCompoundKeyHash();
                CompositionLocalMap composeSlotTableM = composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed modifiers in the chain against this
                // composer before the modifier is stored on the node.
                androidx.compose.ui.Modifier modifierD = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierF);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // On first composition a new layout node is created, and on recomposition the
                // existing one is reused. The node must be closed by the matching endNode further
                // down.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measureBlockFactoryE);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeSlotTableM);
                kotlin.jvm.functions.Function2 composeNodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when the node is new or when the remembered slot value
                // differs from the current hash. An unchanged node skips the write.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iA)) {
                    n.F0_2.o(iA, composer, iA, composeNodeSetter);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierD);
                // The content lambda is remembered under a fixed key, so it is kept across
                // recompositions while its body is refreshed with the current callback and entry.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(InboxScreenKt.roundedShape.provides(new PaneInfo(PaneRole.Single)), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1865109697, true, new ComposableSlotWrapper(valueCallback, stackEntry, 0), composer, 0), composer, 56);
                // Closes the Box, making the provided content its only child.
                composer.endNode();
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.animation.AnimatedContentScope animatedContentScope2 = (androidx.compose.animation.AnimatedContentScope) obj;
                StackEntry stackEntry2 = (StackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stackEntry2, "e");
                final kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) this.owner;
                androidx.compose.runtime.ProvidableCompositionLocal textStyleHolder = InboxScreenKt.roundedShape;
                long j = ((StackEntry) this.data).key;
                long j2 = stackEntry2.key;
                // The entry whose key matches the stored list-pane entry is shown as the List pane
                // and any other entry as the Left pane. For example, a stored key of 7 with an
                // entry key of 7 gives List, and an entry key of 9 gives Left.
                PaneRole paneKind = j2 == j ? PaneRole.List : PaneRole.Left;
                // Unlike case 0, no container node is emitted here: the provider and the wrapper
                // are the whole content.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(textStyleHolder.provides(new PaneInfo(paneKind)), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-196479100, true, new ComposableSlotWrapper(valueCallback2, stackEntry2, 1), composer2, 0), composer2, 56);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.animation.AnimatedContentScope animatedContentScope3 = (androidx.compose.animation.AnimatedContentScope) obj;
                StackEntry stackEntry4 = (StackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$AnimatedContent");
                // A null target means no conversation is selected, so the view model's empty
                // reader placeholder is drawn instead.
                if (stackEntry4 == null) {
                    // The two branches use different replace-group keys. Compose therefore treats
                    // the placeholder and the reader as separate groups and drops the old slots
                    // when the target switches between null and an entry.
                    composer3.startReplaceGroup(-914397192);
                    InboxScreenKt.emptyReader((app.mail.ui.ConversationViewModel) this.data, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(-914395594);
                    final kotlin.jvm.functions.Function1 valueCallback3 = (kotlin.jvm.functions.Function1) this.owner;
                    // The selected entry is marked as the Reader pane.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(InboxScreenKt.roundedShape.provides(new PaneInfo(PaneRole.Reader)), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1951920215, true, new ComposableSlotWrapper(valueCallback3, stackEntry4, 2), composer3, 0), composer3, 56);
                    composer3.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.animation.AnimatedContentScope animatedContentScope4 = (androidx.compose.animation.AnimatedContentScope) obj;
                // In this branch the target state is an Integer slide index, not a StackEntry.
                int intValue = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope4, "$this$AnimatedContent");
                // An index outside the list throws IndexOutOfBoundsException from List.get.
                final Slide slide = (Slide) ((List) this.owner).get(intValue);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                // The slide is a top-start Column that holds the icon row, the title and the body,
                // and it is closed by the last endNode in this branch.
                MeasurePolicy measureResultA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer4, 0);
                int iA2 = composer4.getCompoundKeyHash();
                CompositionLocalMap composeSlotTableM2 = composer4.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierD2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 composeNodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(composeNodeFactory2);
                } else {
                    composer4.useNode();
                }
                Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measureResultA);
                Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeSlotTableM2);
                kotlin.jvm.functions.Function2 composeNodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), iA2)) {
                    n.F0_2.o(iA2, composer4, iA2, composeNodeSetter2);
                }
                Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierD2);
                androidx.compose.ui.Modifier modifierI = androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, 0.0f, 0.0f, 36, 7);
                // The icon row is a padded Row with its children centred vertically. It reuses the
                // node factory fetched for the Column.
                MeasurePolicy measurePolicyB = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(A.k_2.spacedBy(12), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer4, 6);
                int iA3 = composer4.getCompoundKeyHash();
                CompositionLocalMap composeSlotTableM3 = composer4.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierD3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, modifierI);
                composer4.startReusableNode();
                if (composer4.getInserting()) {
                    composer4.createNode(composeNodeFactory2);
                } else {
                    composer4.useNode();
                }
                Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyB);
                Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeSlotTableM3);
                if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), iA3)) {
                    n.F0_2.o(iA3, composer4, iA3, composeNodeSetter2);
                }
                Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierD3);
                // The replace group wraps the loop so that the varying number of tiles stays
                // inside one group of the slot table.
                composer4.startReplaceGroup(1786456086);
                int i = 0;
                // Walks slide.icons with a running index: i starts at 0 and i2 holds the next
                // value.
                for (Object t : slide.icons) {
                    int i2 = i + 1;
                    // i turns negative only after passing Integer.MAX_VALUE, and then the Kotlin
                    // helper throws instead of using a wrong index.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) t;
                    androidx.compose.foundation.shape.RoundedCornerShape dpA = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(22);
                    // The first icon is the highlighted one. It skips the themed border, takes the
                    // accent background, draws its glyph in the background colour and gets a badge
                    // dot. Every other icon gets the border, the surface background and an accent
                    // glyph.
                    boolean z = i == 0;
                    // Each tile is a fixed-size outer Box holding a centred inner Box, so the
                    // badge can align to a corner of the outer Box.
                    androidx.compose.ui.Modifier modifierH = androidx.compose.foundation.layout.c_2.size(modifier, 72);
                    MeasurePolicy measureBlockFactoryE2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int iA4 = composer4.getCompoundKeyHash();
                    CompositionLocalMap composeSlotTableM4 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierD4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, modifierH);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    // These setters are fetched once here and reused for the inner Box of the same
                    // tile.
                    kotlin.jvm.functions.Function2 composeNodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Q.d_2.set(composer4, composeNodeSetter3, measureBlockFactoryE2);
                    kotlin.jvm.functions.Function2 composeNodeSetter4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Q.d_2.set(composer4, composeNodeSetter4, composeSlotTableM4);
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), iA4)) {
                        n.F0_2.o(iA4, composer4, iA4, composeNodeSetter2);
                    }
                    Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierD4);
                    // The inner Box fills the tile and is clipped to the 22-unit rounded shape
                    // before the border and background are applied. As a result, the
                    // rectangle-shaped background follows the rounded corners.
                    androidx.compose.ui.Modifier modifierQ = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), dpA);
                    // lightThemeBorder is composable and runs only for tiles after the first. It
                    // sits in its own replace group to keep slot positions stable whichever way z
                    // goes.
                    composer4.startReplaceGroup(-1411491650);
                    androidx.compose.ui.Modifier modifier2 = z ? modifier : app.ui.settings.ComposeComponentsKt.lightThemeBorder(modifier, dpA, composer4, 0);
                    composer4.endReplaceGroup();
                    androidx.compose.ui.Modifier modifierF2 = modifierQ.then(modifier2);
                    long j3 = z ? ((app.theme.ColorScheme) this.data).accent : ((app.theme.ColorScheme) this.data).surface;
                    androidx.compose.ui.graphics.Shape borderStroke = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier modifierB = androidx.compose.foundation.a_2.background(modifierF2, j3, borderStroke);
                    MeasurePolicy measureBlockFactoryE3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int iA5 = composer4.getCompoundKeyHash();
                    CompositionLocalMap composeSlotTableM5 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierD5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, modifierB);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    Q.d_2.set(composer4, composeNodeSetter3, measureBlockFactoryE3);
                    Q.d_2.set(composer4, composeNodeSetter4, composeSlotTableM5);
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), iA5)) {
                        n.F0_2.o(iA5, composer4, iA5, composeNodeSetter2);
                    }
                    Q.d_2.set(composer4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifierD5);
                    // Draws the icon named by str at size 30, with its tint chosen by position as
                    // described above.
                    app.ui.settings.ComposeComponents.Icon(str, null, 30.0f, z ? ((app.theme.ColorScheme) this.data).background : ((app.theme.ColorScheme) this.data).accent, false, false, composer4, 384, 50);
                    // Closes the inner Box. The badge that follows is a sibling of it inside the
                    // outer tile Box.
                    composer4.endNode();
                    // The badge is conditional composable content, so it gets its own replace
                    // group too.
                    composer4.startReplaceGroup(-1411481936);
                    if (z) {
                        // Badge dot on the top-end corner of the first icon
                        androidx.compose.ui.Modifier modifierI2 = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.b_2.offset(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTopEnd()), 5, -5), 20, 19);
                        // An accent-filled circle is padded and clipped to a second circle filled
                        // with PaletteColors.brandPrimary. This leaves an accent ring around the
                        // dot.
                        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.background(androidx.compose.ui.draw.ClipKt.clip(modifierI2, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), ((app.theme.ColorScheme) this.data).accent, borderStroke), 4), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.theme.PaletteColors.brandPrimary, borderStroke), composer4, 0);
                    }
                    composer4.endReplaceGroup();
                    // Closes the tile's outer Box, after which the index advances.
                    composer4.endNode();
                    i = i2;
                }
                composer4.endReplaceGroup();
                // Ends the loop group and closes the Row. The title and body then become children
                // of the Column.
                composer4.endNode();
                androidx.compose.ui.text.TextStyle textStyle = app.theme.AppTheme.textStyle(34.0f, 700, 0L, androidx.compose.ui.unit.TextUnitKt.getEm(-0.03), 1.08f, composer4, 4);
                M.x_2.Text(slide.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65534, composer4, 0, 0);
                // The body uses the secondary text colour and is padded, which separates it from
                // the title drawn above.
                androidx.compose.ui.text.TextStyle textStyle2 = app.theme.AppTheme.textStyle(16.0f, 400, ((app.theme.ColorScheme) this.data).textSecondary, 0L, Float.valueOf(1.5f), composer4, 8);
                androidx.compose.ui.Modifier modifierI3 = androidx.compose.foundation.layout.b_2.padding(modifier, 0.0f, 14, 0.0f, 0.0f, 13);
                M.x_2.Text(slide.body, modifierI3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, 65532, composer4, 48, 0);
                // Closes the Column opened at the top of this branch.
                composer4.endNode();
                return kotlin.Unit.INSTANCE;
        }
    }
}
