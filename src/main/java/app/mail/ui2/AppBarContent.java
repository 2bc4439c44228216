/*
 * Fills an app bar row in Jetpack Compose from a list of MailMessage items. Each composition first
 * collects the ids of the selected messages. When there are any, it shows a "done_all" icon button
 * whose remembered MarkAsReadAction (kind 1) acts on those ids. A "filter_list" icon button
 * follows, backed by a remembered MailboxActionRunner. When showFilter is false, a clickable box
 * holding an avatar is added, and its node is created or reused directly through the composer. The
 * view model and repository are captured at construction and also serve as remember keys.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.MailboxActionRunner;
import app.ui.settings.SettingsComponents;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailMessage;
import app.mail3.MailRepository;

/**
 * Used as a three-argument Compose lambda that takes the RowScope receiver, the Composer and the
 * change flags, in that order.
 */
public final class AppBarContent implements Function3 {
    /**
     * Elements are cast to MailMessage in invoke, so an element of any other type throws
     * ClassCastException during composition.
     */
    public final List items;
    public final MailRepository repository;
    public final boolean showFilter;
    public final ConversationViewModel viewModel;

    public AppBarContent(List list, ConversationViewModel mailListModel, MailRepository mailRepository, boolean showFilter) {
        this.items = list;
        this.repository = mailRepository;
        this.viewModel = mailListModel;
        this.showFilter = showFilter;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        androidx.compose.foundation.layout.RowScope appBarScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // Throws if the RowScope receiver is null, before anything is emitted.
        Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
        // The body is skipped only when flags & 17 equals 16 and getSkipping() holds. Flags 16 can skip;
        // flags 17 or 0 always emit.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keeps the selected messages in list order; for 5 items with the 2nd and 4th
            // selected, arrayList holds just those two.
            List list = this.items;
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                if (((MailMessage) item).selected) {
                    arrayList.add(item);
                }
            }
            // collectionSizeOrDefault sizes the id list from the selected count, so the ids follow
            // the same order as the selection.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((MailMessage) it.next()).id);
            }
            // The fixed group keys keep each remembered slot at a stable position whether or not
            // the conditional button appears.
            composer.startReplaceGroup(-1347930517);
            // With nothing selected no button is emitted, but the startReplaceGroup call above is still closed by
            // the endReplaceGroup() after this block.
            ArrayList arrayList3 = !arrayList2.isEmpty() ? arrayList2 : null;
            if (arrayList3 != null) {
                composer.startReplaceGroup(-1347929030);
                ConversationViewModel mailListModel = this.viewModel;
                // Uses | rather than || so every changed and changedInstance call runs on each
                // pass; each call reads and records its own slot, and short-circuiting would leave
                // the later slots unvisited.
                boolean changed = composer.changedInstance(this.repository) | composer.changedInstance(arrayList2) | composer.changed(mailListModel);
                Object remembered = composer.rememberedValue();
                // A new action is built when any key reports a change or when the slot still holds
                // the empty marker on first composition; otherwise the stored action is reused.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new MarkAsReadAction(this.repository, arrayList2, mailListModel, 1);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                SettingsComponents.iconButton("done_all", (Function0) remembered, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1347920429);
            ConversationViewModel mailListModel2 = this.viewModel;
            // Only the view model keys this action; the repository and the selection have no
            // effect on it.
            boolean changed2 = composer.changed(mailListModel2);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new MailboxActionRunner(25, mailListModel2);
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceGroup();
            SettingsComponents.iconButton("filter_list", (Function0) remembered2, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            // The avatar box appears only while showFilter is false; when it is true, the filter
            // button is the last element in the row.
            if (!this.showFilter) {
                androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0.0f, 0.0f, 4, 0.0f, 11), 44);
                androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(22);
                composer.startReplaceGroup(-1347915919);
                ConversationViewModel mailListModel3 = this.viewModel;
                boolean changed3 = composer.changed(mailListModel3);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered3 = new MailboxActionRunner(26, mailListModel3);
                    composer.updateRememberedValue(remembered3);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier clickableModifier = SettingsComponents.clickable(sizedModifier, shape, false, (Function0) remembered3, 2);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // The key hash, the composition locals and the materialized modifier are read from
                // the composer before the node is opened, then written into the node below.
                int compositeKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Emits the layout node of the box by hand.
                composer.startReusableNode();
                // getInserting selects between createNode(nodeFactory) and useNode(). Both paths then run the same set calls
                // before the avatar is emitted, and endNode() after the avatar closes the startReusableNode()
                // above.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy and locals are written on both the create and the reuse path,
                // so a reused node picks up the current values.
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when getInserting is true or when the stored value differs from
                // compositeKeyHash. Otherwise this step is skipped.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    n.F0_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                // The modifier is set after the key hash, and the avatar below becomes the box's
                // only child before endNode() closes it.
                Q.d_2.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                SettingsComponents.avatar(32, 12.0f, composer, 54);
                composer.endNode();
            }
        }
        return Unit.INSTANCE;
    }
}
