/*
 * Draws a 32-size badge: a box clipped to rounded corners of 9 and filled with the color given at
 * construction, with an 18-size icon centered inside. The icon name depends only on text, and the
 * box is emitted as a node whose setup steps run in a fixed order.
 */
package app.settings;

public final class ServerHintRow implements kotlin.jvm.functions.Function2 {

    public final long color;
    public final String text;


    public ServerHintRow(String str, long j) {
        this.color = j;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer can
        // skip; otherwise the badge is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, 32);
            // Clipping comes before the background, so the fill follows the rounded corners even
            // though the background itself uses a rectangle shape.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(9));
            D.e_2 shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.background(clipped, this.color, shape);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion or reused afterwards. The measure policy,
            // composition locals, composite key and modifier are then applied in this order,
            // before the icon is emitted as the box's child and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                n.F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            // Only text exactly equal to "ox" selects the dns icon; every other value, including a
            // different letter case, gets alternate_email.
            app.ui.settings.ComposeComponents.Icon(kotlin.jvm.internal.Intrinsics.areEqual(this.text, "ox") ? "dns" : "alternate_email", null, 18.0f, j0.s_2.getWhite(), true, false, composer, 28032, 34);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
