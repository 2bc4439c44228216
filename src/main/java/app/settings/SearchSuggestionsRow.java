/*
 * A three-argument composable lambda whose mode picks what it draws. Mode 0 lays out a row of
 * fixed search-prefix chips, one Box node per suggestion string, and each chip holds a remembered
 * click action built from that string and the shared MutableState. Any other mode draws one round
 * "add" icon button whose remembered action is built from the same MutableState. Both branches
 * skip their body when the changed flags and the composer allow it, and both return Unit.INSTANCE.
 * The start and end calls for groups and nodes must stay paired in the order shown, or the
 * composer's slot table gets out of step.
 */
package app.settings;

import app.ui.settings.ComposeComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ColorScheme;

final public class SearchSuggestionsRow implements Function3 {
    /**
     * 0 draws the suggestion chips, and any other value draws the add button.
     */
    final public int mode;
    final public ColorScheme accountState;
    /**
     * Handed to every click action created here, so all the chips and the add button act on the
     * same state.
     */
    final public androidx.compose.runtime.MutableState onSuggestionClick;

    public SearchSuggestionsRow(ColorScheme accountState, androidx.compose.runtime.MutableState onSuggestionClick, int mode) {
        this.mode = mode;
        this.accountState = accountState;
        this.onSuggestionClick = onSuggestionClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = ((Number) object3).intValue();
                // Skips only when the masked flags equal 16 (bit 0x10 set, bit 0x01 clear) and the
                // composer reports skipping; otherwise all chips are emitted again.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A fresh list is built on every pass that is not skipped. Its order sets the
                    // order of the chips.
                    for (String suggestion : CollectionsKt.listOf("from:", "to:", "subject:", "has:attachment",
                            "is:unread", "is:flagged", "before:2026-01-31", "after:2026-01-01", "folder:",
                            "larger:5mb")) {
                        // Each chip starts as a 28-high modifier, is clipped, then gets the
                        // colors.surface2 background drawn with a rectangle shape inside the clip.
                        androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.height(androidx.compose.ui.Modifier.Companion.Companion, 28),
                                F.e_2.a(6));
                        ColorScheme colors = this.accountState;
                        androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.background(clipped, colors.surface2, shape);
                        // A chip's action is reused until changed(suggestion) reports a change or rememberedValue()
                        // yields the androidx.compose.runtime.Composer.Companion.getEmpty() marker, so a chip does not get a new action on every
                        // pass.
                        composer.startReplaceGroup(-834456242);
                        boolean suggestionChanged = composer.changed(suggestion);
                        Object remembered = composer.rememberedValue();
                        if (suggestionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Mode 2 of TextEditAction captures this chip's string and the shared
                            // state, so a click acts with that chip's text.
                            remembered = new TextEditAction(suggestion, onSuggestionClick, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Must close the replace group opened before changed(), even though the
                        // action was reused.
                        composer.endReplaceGroup();
                        // The click handler is attached to the background modifier before padding
                        // is added, so the padded area sits outside the clickable one.
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(
                                ComposeComponents.clickable(background, null, false, onClick, 3), 8, 0.0F, 2);
                        // Inlined Box layout node
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        // The key is read before the node is opened and written back only when getInserting
                        // is set or the stored value differs.
                        int compositeKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the node that endNode closes after the Text; a new node is created
                        // while inserting, and otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the composition locals and then the modifier are
                        // applied to the node in that order on every pass.
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Writes the key only for a new node or when the stored value no longer
                        // matches, which avoids needless node updates.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            n.F0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
                        // The suggestion is shown at 12 size, weight 500 and in textSecondary,
                        // with a monospace font family replacing the family of the theme style.
                        M.x_2.Text(suggestion, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                I0.J_2.a(app.theme.AppTheme.textStyle(12.0F, 500, colors.textSecondary, 0L, null, composer,
                                24), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null, null, 16777183), 65534, composer, 0, 0);
                        // Closes the node opened by startReusableNode; every chip opens and closes
                        // exactly one node.
                        composer.endNode();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // There is no key check here, so the add action is created once for this slot
                    // and then reused for as long as the slot lives.
                    composer.startReplaceGroup(-1130962995);
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Mode 13 of StateUpdateAction acts on the shared MutableState.
                        remembered = new StateUpdateAction(onSuggestionClick, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onAdd = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The icon takes textSecondary from the captured ColorScheme; the 54 and 244
                    // values are the changed and default flags passed through.
                    ComposeComponents.RoundIconButton("add", onAdd, null, this.accountState.textSecondary, 0.0F, 0.0F, false,
                            null, composer, 54, 244);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
