/*
 * Supplies three composable bodies chosen by kind, which all share one MutableState and a
 * ColorScheme. Kind 0 shows a Cc/Bcc pill only while the state is false. Kind 1 draws a clickable
 * close icon inside a box. Any other kind shows a String held in the state as scrollable monospace
 * text. Kinds 0 and 1 each remember a StateUpdateAction bound to the same state, so clicking them
 * is how that state changes. The two-argument constructor always gives kind 1, and the
 * three-argument one takes any kind.
 */
package app.settings;

public final class ComposeFieldsContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final app.theme.ColorScheme colors;
    public final androidx.compose.runtime.MutableState state;


    /**
     * Fixes kind to 1, so an instance built this way always renders the close box.
     */
    public ComposeFieldsContent(androidx.compose.runtime.MutableState mutableState, app.theme.ColorScheme colorScheme) {
        this.kind = 1;
        this.state = mutableState;
        this.colors = colorScheme;
    }

    public ComposeFieldsContent(app.theme.ColorScheme colorScheme, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.colors = colorScheme;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // When the low two bits equal 2 and the composer can skip, the whole body is
                // skipped and the previous output is kept; any other flags run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // The pill is emitted only while the Boolean state is false; once the state is
                    // true, this branch draws nothing.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(735098481);
                        // The click action is created on the first pass and then read back from
                        // the composer on later recompositions, so the same StateUpdateAction
                        // instance is reused while this group stays in place.
                        Object cached = composer.rememberedValue();
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (cached == emptyMarker) {
                            cached = new StateUpdateAction(mutableState, 4);
                            composer.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        composer.endReplaceGroup();
                        app.ui.settings.ComposeComponents.TextPillButton("Cc/Bcc", onClick, null, this.colors.textSecondary, null, 14.0f, 0.0f, composer, 196662, 84);
                    }
                }
                unit = kotlin.Unit.INSTANCE;
                break;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
                    androidx.compose.runtime.MutableState mutableState2 = this.state;
                    composer.startReplaceGroup(594136142);
                    Object cached2 = composer.rememberedValue();
                    Object emptyMarker2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (cached2 == emptyMarker2) {
                        cached2 = new StateUpdateAction(mutableState2, 5);
                        composer.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) cached2;
                    composer.endReplaceGroup();
                    // The clickable modifier is applied to the box rather than the icon, so a tap
                    // anywhere in the box runs the remembered action.
                    androidx.compose.ui.Modifier clickable = app.ui.settings.ComposeComponentsKt.clickableModifier(modifierCompanion, null, true, onClose);
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node setup must follow this order: start the node, create it on first
                    // insertion or reuse it afterwards, apply the measure policy, composition
                    // locals, composite key and modifier, emit the children, then call endNode.
                    // Children emitted outside this span would not belong to the box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only on first insertion or when it differs from
                    // the value the composer reports, which avoids rewriting it on every
                    // recomposition.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        n.F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    app.ui.settings.ComposeComponents.Icon("close", null, 14.0f, this.colors.textSecondary, false, false, composer, 390, 50);
                    composer.endNode();
                }
                unit = kotlin.Unit.INSTANCE;
                break;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.State sourceState = this.state;
                    // checkNotNull throws if the state holds null, so this branch requires a
                    // String in the state.
                    String str = (String) sourceState.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    // Text longer than 60000 characters is cut and the notice is appended. A
                    // 75000-character source shows its first 60000 characters followed by the
                    // notice, while exactly 60000 characters shows the full text with no notice.
                    String truncated = kotlin.text.StringsKt.take(str, 60000);
                    String str2 = (String) sourceState.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                    String concat = truncated.concat(str2.length() > 60000 ? "\n\n[Truncated. Use Share for the full source.]" : "");
                    app.theme.ColorScheme colorScheme = this.colors;
                    // Takes the theme style at size 11.5 with line height 1.45 and replaces its
                    // font family with monospace.
                    androidx.compose.ui.text.TextStyle textStyle = I0.J_2.a(app.theme.AppTheme.textStyle(11.5f, 400, colorScheme.text, 0L, 1.45f, composer, 8), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null, null, 16777183);
                    androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion.Companion;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.b_2.padding(modifierCompanion2, 16, 0.0f, 2), 1.0f);
                    float cornerRadius = 12;
                    // Clipping comes before the background, so the rectangle background follows
                    // the rounded corners of 12; the same 12 is reused below as inner padding
                    // around the text.
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(padded, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
                    androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    // The scroll state starts at offset 0 and is remembered, so the horizontal
                    // position survives recomposition.
                    M.x_2.Text(concat, androidx.compose.foundation.layout.b_2.padding(androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.foundation.a_2.background(clipped, colorScheme.surface2, shape), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), cornerRadius), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65532, composer, 0, 0);
                }
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
