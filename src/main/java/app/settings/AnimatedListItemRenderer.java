/*
 * Renders one row of a lazy message list as a Compose item lambda that receives the item scope,
 * index, composer and change flags. The index picks a message from list. The route, repository,
 * uidMap, the selection list and the ThreadListState held in uiState then supply the row's colour,
 * thread count, VIP flag, recipient flag, selection and focus. Three callbacks are remembered,
 * each in its own replaceable group. The toggle is built once per slot, the open callback is
 * rebuilt when the view model changes, and the swipe handler is rebuilt when the repository, view
 * model or settings change. Everything then goes to MailScreensKt.MessageRow together with an
 * animateItem modifier.
 */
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

public final class AnimatedListItemRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List list;
    public final InboxRoute item;
    public final MailRepository repository;
    /**
     * Maps a message id to an Integer count that becomes the row's thread count; an id with no
     * entry counts as 1.
     */
    public final Map uidMap;
    public final boolean $animateEntry;
    /**
     * Snapshot list of selected message ids: the row is selected when its id is in it, and the
     * remembered toggle adds or removes ids here.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList aqSwipeActions;
    /**
     * Compared with each message id so that exactly the row whose id equals it is drawn as
     * focused; null matches no id.
     */
    public final String openConversationId;
    public final ConversationViewModel viewModel;
    public final MailSettings $notificationsFlag;
    public final androidx.compose.runtime.State uiState;

    public AnimatedListItemRenderer(List list, InboxRoute route, MailRepository repository, Map uidMap, boolean animateEntry, androidx.compose.runtime.snapshots.SnapshotStateList swipeActions, String openConversationId, ConversationViewModel viewModel, MailSettings settings, androidx.compose.runtime.State uiState) {
        // 4 is the arity required for Function4.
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
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // If the caller gave no information in bits 6 for the scope, the composer is asked: 4
        // marks it changed, 2 unchanged. Example: changed = 0 with an unchanged scope gives dirty
        // = 2.
        int dirty = (changed & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // Same scheme for the index in bits 48: 32 means changed, 16 unchanged. Example: dirty
            // 2 with an unchanged index becomes 18.
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping happens only when the bits under mask 147 equal exactly 146 and the composer
        // allows skipping; otherwise the whole row is recomposed.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be within list; a larger item count than list.size() makes get throw.
            MailMessage mailMessage = (MailMessage) this.list.get(index);
            composer.startReplaceableGroup(-2048520605);
            androidx.compose.runtime.State threadState = this.uiState;
            androidx.compose.ui.graphics.Color accountColor = null;
            // A per-account colour is looked up only when the route has no account id and the
            // repository holds more than one account; the lookup itself can still give null when
            // accountStyles has no entry.
            if (this.item.accountId == null && this.repository.accounts.size() > 1) {
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                accountColor = (androidx.compose.ui.graphics.Color) ((ThreadListState) threadState.getValue()).accountStyles.get(mailMessage.accountId);
            }
            Integer threadCountEntry = (Integer) this.uidMap.get(mailMessage.id);
            int threadCount = threadCountEntry != null ? threadCountEntry.intValue() : 1;
            String email = mailMessage.email;
            boolean isVip = false;
            // An empty email skips the lookup, so isVip stays false.
            if (email.length() > 0) {
                LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
                HashSet set = ((ThreadListState) threadState.getValue()).flaggedSenders;
                // Locale.ROOT keeps lowercasing independent of the device locale, for example
                // avoiding the Turkish dotless i, so the same address always maps to the same key.
                String lowerEmail = email.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerEmail, "toLowerCase(...)");
                isVip = set.contains(lowerEmail);
            }
            LinkedHashMap folderLabels = MailScreensKt.FOLDER_LABELS;
            // areEqual is null-safe, so a missing folder entry and a null message folder also
            // count as equal and set showRecipients.
            boolean showRecipients = kotlin.jvm.internal.Intrinsics.areEqual(((ThreadListState) threadState.getValue()).selectedFolders.get(mailMessage.accountId), mailMessage.folder);
            androidx.compose.runtime.snapshots.SnapshotStateList selectedIds = this.aqSwipeActions;
            boolean selected = selectedIds.contains(mailMessage.id);
            boolean focused = kotlin.jvm.internal.Intrinsics.areEqual(mailMessage.id, this.openConversationId);
            composer.startReplaceableGroup(2012145371);
            // Composer.Empty means this slot has never stored a value, so only the first
            // composition of this group builds the toggle.
            Object toggleSlot = composer.rememberedValue();
            Object composerCache = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (toggleSlot == composerCache) {
                // remove returns false when the id was absent, and then it is added, so each call
                // flips membership. Example: with [a], toggle(a) gives [] and toggle(b) gives [b].
                // The lambda keeps the list captured when the slot was filled.
                toggleSlot = (kotlin.jvm.functions.Function1) id -> {
                    if (!selectedIds.remove(id)) {
                        selectedIds.add(id);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(toggleSlot);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) toggleSlot;
            composer.startReplaceableGroup(2012146070);
            ConversationViewModel viewModel = this.viewModel;
            boolean zChangedModel = composer.changed(viewModel);
            Object openSlot = composer.rememberedValue();
            // Rebuilding when viewModel changes keeps the open callback from calling a view model
            // this row no longer holds.
            if (zChangedModel || openSlot == composerCache) {
                openSlot = (kotlin.jvm.functions.Function1) message -> {
                    viewModel.openMessage((MailMessage) message);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(openSlot);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) openSlot;
            composer.startReplaceableGroup(2012146647);
            MailRepository repository = this.repository;
            // The non-short-circuit | makes every changed check run on each pass, which keeps the
            // composer's slot reads in the same order every time.
            boolean repositoryOrModelChanged = composer.changedInstance(repository) | composer.changed(viewModel);
            MailSettings settings = this.$notificationsFlag;
            boolean swipeInputsChanged = repositoryOrModelChanged | composer.changed(settings);
            Object swipeSlot = composer.rememberedValue();
            if (swipeInputsChanged || swipeSlot == composerCache) {
                // The remembered value is cast to Function2 just below, so SwipeHandler must
                // implement it.
                swipeSlot = new SwipeHandler(viewModel, settings, repository);
                composer.updateRememberedValue(swipeSlot);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function2 onSwipe = (kotlin.jvm.functions.Function2) swipeSlot;
            // Fade-in and fade-out use the same spring. Only the placement spring also gets an
            // IntOffset threshold of 1 and 1.
            androidx.compose.animation.core.SpringSpec fadeInSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
            // Converts the two-component vector (1, 1) into an IntOffset of 1 by 1, which becomes
            // the visibility threshold of the placement spring.
            Object offsetThreshold = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion).getConvertFromVector().invoke(new androidx.compose.animation.core.AnimationVector2D(1.0f, 1.0f));
            androidx.compose.animation.core.SpringSpec placementSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, offsetThreshold);
            androidx.compose.animation.core.SpringSpec fadeOutSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
            // animateItem takes the fade-in, placement and fade-out specs in that order.
            androidx.compose.ui.Modifier modifier = itemScope.animateItem(androidx.compose.ui.Modifier.Companion, fadeInSpec, placementSpec, fadeOutSpec);
            MailScreensKt.MessageRow(mailMessage, accountColor, threadCount, isVip, showRecipients, this.$animateEntry, selected, focused, onSelect, onOpen, onSwipe, modifier, composer, 100663296, 0);
            // Closes the group opened before the message lookup; start and end calls must pair up
            // or the composer's group structure breaks.
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
