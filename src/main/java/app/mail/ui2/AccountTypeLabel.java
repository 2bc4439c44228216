/*
 * Draws a 32-unit badge with corners rounded at 9, filled with the color held in timestamp, with a
 * white icon centered in it that is chosen from providerType. invoke builds the layout node by
 * hand: it starts a reusable node, then creates it or reuses it, then writes the measure policy,
 * composition locals, key hash and modifier. It emits the Icon as the child and closes the node.
 */
package app.mail.ui2;

public final class AccountTypeLabel implements kotlin.jvm.functions.Function2 {
    public final long timestamp;
    public final String providerType;

    public AccountTypeLabel(String str, long j) {
        this.timestamp = j;
        this.providerType = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body is skipped only when the low two bits of the flag argument equal 2 and the
        // composer reports that it is skipping. In every other case the whole badge is emitted
        // again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The clip comes before background in the chain, so the fill stays inside the rounded
            // shape even though background is given a rectangle shape.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier.Companion.Companion, 32), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(9));
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.background(clipped, this.timestamp, shape);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On insert, a new node is made from the ComposeUiNode constructor; on recomposition
            // the existing node is reused. The startReusableNode above must be matched by the
            // endNode below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 compositeKeyBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash block runs only on insert, or when the remembered value differs from
            // the current compound key hash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), i)) {
                n.F0_2.o(i, composer, i, compositeKeyBlock);
            }
            Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            // "ox" maps to "dns" and "icloud" to "cloud". Any other value, null included, maps to
            // "alternate_email", because Intrinsics.areEqual compares without throwing on null.
            String str = kotlin.jvm.internal.Intrinsics.areEqual(this.providerType, "ox") ? "dns" : kotlin.jvm.internal.Intrinsics.areEqual(this.providerType, "icloud") ? "cloud" : "alternate_email";
            app.ui.settings.ComposeComponents.Icon(str, null, 18.0f, j0.s_2.getWhite(), true, false, composer, 28032, 34);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
