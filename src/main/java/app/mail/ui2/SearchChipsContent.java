/*
 * Supplies two composable bodies that share a ColorScheme and a MutableState, chosen by kind. Kind
 * 0 fills a FlowRow with one tappable chip for each string in a fixed list of ten. Each chip is an
 * inline Box node drawing its text in monospace over the scheme's surface2 color, with a
 * SearchTextUpdater for that text as its click handler. Any other kind draws a round "add" icon
 * button whose handler is a ValueSetterAction on the same state. Handlers are kept in the
 * composer's remembered slots across recompositions.
 */
package app.mail.ui2;

import app.theme.AppTheme;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;
import java.util.Iterator;
import java.util.List;

public final class SearchChipsContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ColorScheme theme;
    /**
     * Every chip handler and the add button's handler receive this same state object.
     */
    public final androidx.compose.runtime.MutableState onChipClick;

    public SearchChipsContent(ColorScheme theme, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.onChipClick = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.FlowRowScope scope = (androidx.compose.foundation.layout.FlowRowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The list is rebuilt on each composition. Chips appear in this order, and FlowRow
                // wraps them onto new lines when the width runs out.
                Iterator it = ((List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"from:", "to:", "subject:", "has:attachment", "is:unread", "is:flagged", "before:2026-01-31", "after:2026-01-01", "folder:", "larger:5mb"})).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // The clip comes before the background, and the background uses a rectangle
                    // shape, so the rounded clip is what shapes the fill.
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion.Companion, 28), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(6));
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.background(clipped, this.theme.surface2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(-834326226);
                    boolean textChanged = composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    // Keyed on the chip text only; on first composition the slot is empty, so a
                    // handler is created then.
                    if (textChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SearchTextUpdater(str, this.onChipClick, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // Padding is applied after clickable, so it insets the text without shrinking
                    // the tappable area.
                    androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.b_2.padding(ComposeComponents.clickable(background, null, false, onClick, 3), 8, 0.0f, 2);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int hashKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier content = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chipModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the Box layout node directly: a new node is created while inserting,
                    // otherwise the existing one is reused, and then its measure policy,
                    // composition locals and modifier are set.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density);
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs, which avoids an update on every recomposition.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashKey))) {
                        n.F0_2.o(hashKey, composer, hashKey, setCompositeKey);
                    }
                    Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), content);
                    M.x_2.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J_2.a(AppTheme.textStyle(12.0f, 500, this.theme.textSecondary, 0L, null, composer, 24), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null, null, 16777183), 65534, composer, 0, 0);
                    // Closes the node started in this iteration; each startReusableNode must be
                    // paired with endNode before the next chip.
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope pageScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer pageComposer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
                if ((flags & 17) == 16 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                pageComposer.startReplaceGroup(-1130857779);
                Object addAction = pageComposer.rememberedValue();
                // Created on first composition and reused afterwards, since no inputs are
                // compared.
                if (addAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    addAction = new ValueSetterAction(this.onChipClick, 13);
                    pageComposer.updateRememberedValue(addAction);
                }
                kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) addAction;
                pageComposer.endReplaceGroup();
                ComposeComponents.RoundIconButton("add", onAdd, null, this.theme.textSecondary, 0.0f, 0.0f, false, null, pageComposer, 54, 244);
                return kotlin.Unit.INSTANCE;
        }
    }
}
