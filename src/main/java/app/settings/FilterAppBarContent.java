package app.settings;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.mail.ui.ActionRunner;
import app.mail.ui.ConversationViewModel;
import app.ui.settings.ComposeComponents;
import foundation.BoxLayoutKt;
import functions.ClickAction;
import functions.ComposableBlock3;
import helpers.ComposerUtilsKt;
import java.util.Objects;
import lang.Unit;
import measure.MeasureBlockFactory;
import node.ComposeNodeFactory;
import node.ComposeNodeParams;
import node.ComposeNodeSetter;
import runtime.ComposeSlotTable;
import runtime.ComposerCache;
import runtime.ComposerImpl;
import runtime.ComposerUpdate;
import shape.CornerShape;
import shape.Shapes;
import ui.AlignmentValues;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * The filter button is always emitted. When showFilter is false, a second clickable box follows
 * it.
 */
public final class FilterAppBarContent implements ComposableBlock3 {
    public final ConversationViewModel $viewModel;
    public final boolean $showFilter;

    public FilterAppBarContent(ConversationViewModel conversationViewModel, boolean z) {
        this.$viewModel = conversationViewModel;
        this.$showFilter = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1347932461);
            ConversationViewModel conversationViewModel = this.$viewModel;
            boolean changed = composer.changed(conversationViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCache.EMPTY) {
                // Remembered so recompositions reuse one action until the view model changes.
                ActionRunner actionRunner = new ActionRunner(25, conversationViewModel);
                composer.updateRememberedValue(actionRunner);
                remembered = actionRunner;
            }
            ClickAction clickAction = (ClickAction) remembered;
            composer.end(false);
            ComposeComponents.ActionButton("filter_list", clickAction, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            if (!this.$showFilter) {
                // The rounded shape below uses 22, half of the 44 passed here.
                Modifier sizedModifier = c_2.h(b_2.i(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 4, 0.0f, 11), 44);
                CornerShape shape = Shapes.rounded(22);
                composer.startReplaceGroup(-1347927951);
                boolean changed2 = composer.changed(conversationViewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == ComposerCache.EMPTY) {
                    remembered2 = new ActionRunner(26, conversationViewModel);
                    composer.updateRememberedValue(remembered2);
                }
                ClickAction clickAction2 = (ClickAction) remembered2;
                composer.end(false);
                Modifier clickableModifier = ComposeComponents.clickableModifier(sizedModifier, shape, false, clickAction2, 2);
                // Box layout node, emitted inline.
                MeasureBlockFactory measurePolicy = BoxLayoutKt.boxMeasurePolicy(AlignmentValues.boxAlignment, false);
                // The compound key hash and composition locals are captured before the node
                // starts, then written into it.
                int i = composer.compoundKeyHash;
                ComposeSlotTable compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifier.materialize(composer, clickableModifier);
                ComposeNodeFactory composeNodeFactory = ComposeNodeParams.nodeFactory;
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and its properties are set again.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(composer, ComposeNodeParams.setMeasurePolicy, measurePolicy);
                ComposerUpdate.set(composer, ComposeNodeParams.setCompositionLocals, compositionLocalMap);
                ComposeNodeSetter setCompoundKeyHash = ComposeNodeParams.setCompoundKeyHash;
                // The key hash is written only on insert or when the stored value differs from it.
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(i))) {
                    ComposerUtilsKt.applyCompoundKeyHash(i, composer, i, setCompoundKeyHash);
                }
                ComposerUpdate.set(composer, ComposeNodeParams.setModifier, materialized);
                // The spacer is the box's only child.
                ComposeComponents.Spacer(32, 12.0f, composer, 54);
                // end(true) closes the node group opened by startReusableNode.
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
