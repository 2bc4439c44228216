/*
 * Draws an app-bar action area. It shows a filter_list round button and, when showFilter is false,
 * a clickable account avatar inside a centered box. Both click actions are MailActions built with
 * the view model and cached in the composer's slot table, each in its own replace group, so
 * recompositions reuse them until the view model changes. The box is emitted directly as a layout
 * node, so its start and end node calls must stay paired.
 */
package app.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.mail.ui.MailActions;
import app.mail.ui.ConversationViewModel;
import app.ui.settings.ComposeComponents;
import app.ui.settings.ComposeComponentsKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.Objects;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class FilterAppBarContent implements Function3 {
    public final ConversationViewModel $viewModel;
    public final boolean $showFilter;

    public FilterAppBarContent(ConversationViewModel conversationViewModel, boolean z) {
        this.$viewModel = conversationViewModel;
        this.$showFilter = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips the whole body when the mask gives 16 after & 17 and the composer may skip; the
        // first argument is not read.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1347932461);
            ConversationViewModel conversationViewModel = this.$viewModel;
            boolean changed = composer.changed(conversationViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Codes 25 and 26 build separate MailActions, one for each click target.
                MailActions actionRunner = new MailActions(25, conversationViewModel);
                composer.updateRememberedValue(actionRunner);
                remembered = actionRunner;
            }
            Function0 clickAction = (Function0) remembered;
            composer.endReplaceGroup();
            ComposeComponents.RoundIconButton("filter_list", clickAction, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            // The avatar appears only when the filter is not shown.
            if (!this.$showFilter) {
                Modifier sizedModifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.b_2.padding(Modifier.Companion, 0.0f, 0.0f, 4, 0.0f, 11), 44);
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(22);
                composer.startReplaceGroup(-1347927951);
                boolean changed2 = composer.changed(conversationViewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new MailActions(26, conversationViewModel);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 clickAction2 = (Function0) remembered2;
                composer.endReplaceGroup();
                // The sized and padded modifier gains click handling tied to clickAction2 and the
                // shape.
                Modifier clickableModifier = ComposeComponentsKt.clickableModifier(sizedModifier, shape, true, clickAction2);
                // Box layout node, emitted inline.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int i = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode opens the node that endNode closes after the avatar. On first
                // insertion a new node is created; otherwise the existing one is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are set on the node
                // before its child is emitted.
                Q.d_2.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Q.d_2.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
                Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key-hash setter runs only on insertion or when the stored hash differs from
                // the current one.
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(i))) {
                    n.F0_2.o(i, composer, i, setCompoundKeyHash);
                }
                Q.d_2.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The avatar is the box's only child and is centered by the measure policy.
                ComposeComponentsKt.AccountAvatar(32, 12.0f, composer, 54);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
