package app.settings;

import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import androidx.compose.runtime.Composer;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Item content for an animated lazy list. Arity 4: item key, index, composer and change flags.
 */
public final class AnimatedListItemRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List list;
    public final InboxRoute item;
    public final MailRepository repository;
    public final Map uidMap;
    public final boolean $animateEntry;
    public final androidx.compose.runtime.snapshots.SnapshotStateList aqSwipeActions;
    public final String openConversationId;
    public final ConversationViewModel viewModel;
    public final MailSettings $notificationsFlag;
    public final androidx.compose.runtime.State uiState;

    public AnimatedListItemRenderer(List list, InboxRoute route, MailRepository repository, Map uidMap, boolean animateEntry, androidx.compose.runtime.snapshots.SnapshotStateList swipeActions, String openConversationId, ConversationViewModel viewModel, MailSettings settings, androidx.compose.runtime.State uiState) {
        super(4);
        this.list = list;
        this.item = route;
        this.repository = repository;
        this.uidMap = uidMap;
        this.$animateEntry = animateEntry;
        this.aqSwipeActions = swipeActions;
        this.openConversationId = openConversationId;
        this.viewModel = viewModel;
        this.$notificationsFlag = settings;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemKey = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Change flags come from the caller when set. Otherwise the composer is asked: 4 or 2 for
        // the key (changed or same), 32 or 16 for the index.
        int i = (iIntValue2 & 6) == 0 ? (composer.changed(itemKey) ? 4 : 2) | iIntValue2 : iIntValue2;
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128. The row is skipped only when bit 0 is clear, the
        // same-bits 2, 16 and 128 are all set, and the composer allows skipping.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be within the list's bounds, or get throws.
            MailMessage message3 = (MailMessage) this.list.get(iIntValue);
            composer.startReplaceableGroup(-2048520605);
            androidx.compose.runtime.State state = this.uiState;
            androidx.compose.ui.graphics.Color paintingStyle = null;
            // A per-account style applies only when the route has no account and more than one
            // account exists. Otherwise the row gets null.
            if (this.item.accountId == null && this.repository.accounts.size() > 1) {
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                paintingStyle = (androidx.compose.ui.graphics.Color) ((ThreadListState) state.getValue()).accountStyles.get(message3.accountId);
            }
            Integer num = (Integer) this.uidMap.get(message3.id);
            // A message with no entry in the map is shown with 1.
            int iIntValue3 = num != null ? num.intValue() : 1;
            String str = message3.email;
            boolean zContains = false;
            // An empty email is never treated as flagged. The lookup lower-cases with Locale.ROOT,
            // so the set must hold lower-case entries.
            if (str.length() > 0) {
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                HashSet set = ((ThreadListState) state.getValue()).flaggedSenders;
                String lowerCase = str.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                zContains = set.contains(lowerCase);
            }
            LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
            // The comparison accepts nulls. A message whose account has no selected folder matches
            // only if its own folder is null.
            boolean zAreEqual = kotlin.jvm.internal.Intrinsics.areEqual(((ThreadListState) state.getValue()).selectedFolders.get(message3.accountId), message3.folder);
            androidx.compose.runtime.snapshots.SnapshotStateList aVar = this.aqSwipeActions;
            boolean zContains2 = aVar.contains(message3.id);
            boolean zAreEqual2 = kotlin.jvm.internal.Intrinsics.areEqual(message3.id, this.openConversationId);
            composer.startReplaceableGroup(2012145371);
            Object objRememberedValue = composer.rememberedValue();
            Object composerCache = androidx.compose.runtime.Composer.Companion.getEmpty();
            // This listener is built once and kept. A different swipe-action list passed on a
            // later recomposition keeps the first one.
            if (objRememberedValue == composerCache) {
                objRememberedValue = (kotlin.jvm.functions.Function1) id -> {
                    if (!aVar.remove(id)) {
                        aVar.add(id);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) objRememberedValue;
            composer.startReplaceableGroup(2012146070);
            ConversationViewModel conversationViewModel = this.viewModel;
            boolean zChangedModel = composer.changed(conversationViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            // Rebuilt whenever the view model changes, so the callback never points at an old view
            // model.
            if (zChangedModel || objRememberedValue2 == composerCache) {
                objRememberedValue2 = (kotlin.jvm.functions.Function1) message -> {
                    conversationViewModel.openMessage((MailMessage) message);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composer.startReplaceableGroup(2012146647);
            MailRepository mailRepository = this.repository;
            // The swipe handler captures repository, view model and settings. A change in any of
            // them rebuilds it.
            boolean zChanged = composer.changedInstance(mailRepository) | composer.changed(conversationViewModel);
            MailSettings mailSettings = this.$notificationsFlag;
            boolean zChanged2 = zChanged | composer.changed(mailSettings);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == composerCache) {
                objRememberedValue3 = new SwipeHandler(conversationViewModel, mailSettings, mailRepository);
                composer.updateRememberedValue(objRememberedValue3);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) objRememberedValue3;
            // Fade-in and fade-out use the same spring. Only the placement spring also gets an
            // IntOffset threshold of 1 and 1.
            androidx.compose.animation.core.SpringSpec fadeInSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
            Object offsetThreshold = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion).getConvertFromVector().invoke(new androidx.compose.animation.core.AnimationVector2D(1.0f, 1.0f));
            androidx.compose.animation.core.SpringSpec placementSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, offsetThreshold);
            androidx.compose.animation.core.SpringSpec fadeOutSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
            androidx.compose.ui.Modifier element = itemKey.animateItem(androidx.compose.ui.Modifier.Companion, fadeInSpec, placementSpec, fadeOutSpec);
            MailScreensKt.MessageRow(message3, paintingStyle, iIntValue3, zContains, zAreEqual, this.$animateEntry, zContains2, zAreEqual2, valueCallback, valueCallback2, twoArgFunction, element, composer, 100663296, 0);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
