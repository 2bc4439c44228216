/*
 * Supplies four composable bodies through one Function3, choosing the body by the variant given at
 * construction and colouring it from the ColorScheme passed alongside. Variant 0 lays out a
 * full-height box that holds MailboxDrawer. Variant 1 draws a bordered row with a download icon
 * and the text Drop to attach. Variant 2 draws a divider one unit high for a lazy list item, and
 * any other value hands a SetupGuideContent lambda to DividedContent. Each call casts its three
 * arguments to a receiver scope, the Composer and a boxed int. ScreenContent builds variant 0 for
 * its horizontally sliding panel.
 */
package app.ui;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.CompositionLocalMap;

import n.F0_2;

import app.settings.MailScreensKt;
import app.settings.SetupGuideContent;
import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;

/**
 * Every invoke returns kotlin.Unit.INSTANCE, and its work is the composition done through the
 * Composer passed as the second argument.
 */
public final class DownloadPanelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the default case.
     */
    public final int variant;
    /**
     * Colour source for all four branches: surface, accentSoft, accent and separator are read from
     * it, and the default case passes it on to SetupGuideContent.
     */
    public final ColorScheme theme;

    public DownloadPanelContent(ColorScheme colorScheme, int variant) {
        this.variant = variant;
        this.theme = colorScheme;
    }

    /**
     * The third argument is unboxed in every case, but only variant 2 and the default test it.
     * They skip their body through skipToGroupEnd() only when bit 0 is clear, bit 4 (value 16) is set and getSkipping()
     * returns true. Flag values such as 0 or 17 always run the body.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // The casts throw ClassCastException if the caller passes another scope type or
                // something that is not a Composer.
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                // checkNotNullParameter throws at once on a null receiver, before anything is
                // written to the composer.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // Sizes apply in chain order: full height, then the width call with 380, then
                // fillMaxWidth(0.86). If 380 is the cap, a 400-wide parent gives about 327. A
                // 300-wide parent is under the cap and gives 0.86 times 300, which is 258.
                androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.c_2.widthIn(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f),
                        0.0f, 380, 1), 0.86f);
                float f4 = 24;
                // Clipping comes before the background in the chain, so the surface colour is
                // painted only inside the rounded outline.
                androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sizeModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(0.0f, f4, f4, 9));
                ColorScheme colorScheme = this.theme;
                androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                // The background is added before the status and navigation bar padding, so the
                // surface colour also covers the inset areas while the content is pushed inside
                // them.
                androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.a_2.background(clipped, colorScheme.surface, rectangleShape)));
                // Top-start alignment, with false for propagating minimum constraints, is the
                // policy the box node measures its children with.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                // The hash is read before the node is opened, so the same value is compared with
                // rememberedValue() and written by F0_2.o further down.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves composed modifiers against this composer before the
                // node is opened, and the result is the modifier written last below.
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // From startReusableNode() to endNode() the steps keep a fixed order: create or reuse the node,
                // then the set writes with the hash check between them, then the child.
                // MailboxDrawer must stay between the last set call and endNode().
                composer.startReusableNode();
                // getInserting() is true when this node is composed for the first time, so the
                // node comes from the factory; on later passes the existing node is reused
                // instead.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // F0_2.o runs only when composer.getInserting() is set or the stored value differs from the
                // hash, so a repeat run with an unchanged hash writes nothing.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    F0_2.o(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                // MailboxDrawer, called with flag 0, is the only call made inside the box node.
                MailScreensKt.MailboxDrawer(composer, 0);
                composer.endNode();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Same casts and receiver check as variant 0, and this row has no skip path at
                // all.
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope2 = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope2, "$this$AnimatedVisibility");
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
                float f16 = 16;
                // Outer padding built from 16 and 12 is applied before the width is filled, so the
                // row is the full width minus that padding.
                androidx.compose.ui.Modifier b5 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion, f16,
                        12, f16, 0.0f, 8), 1.0f);
                float f5 = 14;
                // Radius 14 is used both for the clip and for the border shape, so the fill and
                // the 2-wide outline follow one outline. The same 14 is then reused as the inner
                // padding.
                androidx.compose.ui.Modifier x3 = androidx.compose.ui.draw.ClipKt.clip(b5, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(f5));
                ColorScheme colorScheme2 = this.theme;
                androidx.compose.ui.graphics.Shape rectangleShape2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                androidx.compose.ui.Modifier b6 = androidx.compose.foundation.a_2.background(x3, colorScheme2.accentSoft, rectangleShape2);
                androidx.compose.foundation.shape.RoundedCornerShape a2 = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(f5);
                // The accent colour is used for the outline here and again for the icon and label
                // below. Only the fill uses accentSoft, so a theme change has to keep these
                // two colours distinct for the drop hint to read.
                androidx.compose.ui.Modifier j3 = androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.a_2.border(b6, 2, colorScheme2.accent, a2), f5);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // Children are placed 10 apart and centred vertically within the row.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(A.k_2.spacedBy(10), verticalAlignment, composer2, 54);
                // From here to endNode() the node steps keep the same order as in variant 0, with
                // the row policy in place of the box policy.
                int intValue2 = composer2.getCompoundKeyHash();
                CompositionLocalMap m5 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier d5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, j3);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory2);
                } else {
                    composer2.useNode();
                }
                Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), m5);
                kotlin.jvm.functions.Function2 keyHashSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), intValue2)) {
                    F0_2.o(intValue2, composer2, intValue2, keyHashSetter2);
                }
                Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), d5);
                // Icon and then Text are the two calls inside the row node, and the row policy
                // places them in that call order.
                ComposeComponents.Icon("download", null, 0.0f, colorScheme2.accent, false, false, composer2, 6, 54);
                androidx.compose.ui.text.TextStyle textStyle = AppTheme.textStyle(14.0f, 600, colorScheme2.accent, 0L, null, composer2, 24);
                M.x_2.Text("Drop to attach", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, 65534, composer2, 6, 0);
                composer2.endNode();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // The receiver must be a LazyItemScope, so this variant only works where such a
                // receiver is supplied; other receivers fail the cast.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Same skip rule as the default case: the divider is left untouched only when the
                // flag test and getSkipping() both allow it.
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The divider is a Box of height 1 spanning the width inside padding of 26 and
                    // 10. Its visible line is therefore 1 high and takes its colour from the
                    // separator background.
                    androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion,
                            26, 10), 1.0f), 1);
                    ColorScheme colorScheme3 = this.theme;
                    androidx.compose.ui.graphics.Shape rectangleShape3 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.background(dividerModifier, colorScheme3.separator, rectangleShape3), composer3, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The receiver must be a ColumnScopeInstance, or the cast throws.
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$G");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps the wrapper under key 1333733640 across
                    // passes. A new SetupGuideContent with the same theme and variant 1 is built
                    // on every call that is not skipped.
                    SettingsComponents.DividedContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1333733640, true, new SetupGuideContent(this.theme, 1), composer4, 0), composer4, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
