/*
 * Draws one row of a lazy mail list. The index picks a MailMessage from accounts. The row's inputs
 * come from the repository, the MailboxUiState held in viewState, unreadCounts, selectedKeys and
 * searchQuery, and then MailboxScreens.MessageRow is called. Three callbacks are kept in composer
 * memory, so recomposing a row reuses them until their inputs change. The row also gets item
 * animations for appearing, moving and disappearing. The instance holds no mutable state of its
 * own and reads only the fields set once by the constructor.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail.ui.InboxRoute;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lambda with arity 4. It is called with the item scope, the index, the composer and the
 * changed-flags word, in that order.
 */
public final class AccountListItems extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List accounts;
    public final InboxRoute onSelect;
    public final MailRepository accountState;
    public final Map unreadCounts;
    public final boolean isCompact;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedKeys;
    public final String searchQuery;
    public final ConversationViewModel onDetails;
    public final MailSettings settings;
    public final androidx.compose.runtime.State viewState;

    public AccountListItems(List list, InboxRoute inbox, MailRepository mailRepository, Map map, boolean z, androidx.compose.runtime.snapshots.SnapshotStateList keys, String str, ConversationViewModel mailListModel, MailSettings mailSettings, androidx.compose.runtime.State state) {
        super(4);
        this.accounts = list;
        this.onSelect = inbox;
        this.accountState = mailRepository;
        this.unreadCounts = map;
        this.isCompact = z;
        this.selectedKeys = keys;
        this.searchQuery = str;
        this.onDetails = mailListModel;
        this.settings = mailSettings;
        this.viewState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // When the caller has not reported whether itemScope changed (bits 2 and 4 both clear),
        // the composer is asked, and 4 means changed while 2 means unchanged. The index uses 32
        // and 16 the same way below.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. For example, an unchanged scope
        // (2), an unchanged index (16) and 128 from the caller give 146, and the previous output
        // is kept when the composer also allows skipping.
        if ((changedFlags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // intValue must be a valid index into accounts, or get throws before any group is
            // opened.
            MailMessage mailMessage = (MailMessage) this.accounts.get(intValue);
            // Opened here and closed by the last endReplaceGroup, so each group opened below must
            // be closed before that call.
            composer.startReplaceGroup(-2048147613);
            boolean highlighted = false;
            String accountFilter = this.onSelect.accountFilter;
            androidx.compose.runtime.State uiState = this.viewState;
            MailRepository repo = this.accountState;
            // MessageRow gets null when the branch below does not run, and also when accountColors
            // has no entry for the message's account.
            androidx.compose.ui.graphics.Color accountColor = null;
            // Account colours are only shown in the combined view of several accounts.
            if (accountFilter == null && repo.accounts.size() > 1) {
                LinkedHashMap linkedHashMap = MailboxScreens.filterLabels;
                accountColor = (androidx.compose.ui.graphics.Color) ((MailboxUiState) uiState.getValue()).accountColors.get(mailMessage.accountId);
            }
            String str = mailMessage.id;
            Integer count = (Integer) this.unreadCounts.get(str);
            // A message missing from unreadCounts counts as 1, so an empty map gives every row 1,
            // while a stored 0 stays 0.
            int unread = count != null ? count.intValue() : 1;
            String sender = mailMessage.sender;
            if (sender.length() > 0) {
                LinkedHashMap linkedHashMap2 = MailboxScreens.filterLabels;
                HashSet hashSet = ((MailboxUiState) uiState.getValue()).highlightedSenders;
                String lowerCase = sender.toLowerCase(Locale.ROOT);
                if (hashSet.contains(lowerCase)) {
                    highlighted = true;
                }
            }
            LinkedHashMap linkedHashMap3 = MailboxScreens.filterLabels;
            // areEqual accepts nulls, so an account missing from lastSeen compares null with stamp
            // instead of throwing.
            boolean isLatest = kotlin.jvm.internal.Intrinsics.areEqual(((MailboxUiState) uiState.getValue()).lastSeen.get(mailMessage.accountId), mailMessage.stamp);
            androidx.compose.runtime.snapshots.SnapshotStateList keys = this.selectedKeys;
            boolean contains = keys.contains(str);
            // True only when the message id equals searchQuery exactly, so a partial match gives
            // false.
            boolean matchesQuery = kotlin.jvm.internal.Intrinsics.areEqual(str, this.searchQuery);
            composer.startReplaceGroup(2012157403);
            Object rememberedToggle = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Built once and never rebuilt, because no input is checked with changed. Later
            // compositions get the same toggle bound to the selectedKeys list seen first.
            if (rememberedToggle == empty) {
                rememberedToggle = new I.c_2(keys);
                composer.updateRememberedValue(rememberedToggle);
            }
            kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) rememberedToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2012158102);
            ConversationViewModel model = this.onDetails;
            boolean modelChanged = composer.changed(model);
            Object rememberedOpen = composer.rememberedValue();
            // Rebuilt when the model instance changes, or on first composition while the slot
            // still holds the empty marker.
            if (modelChanged || rememberedOpen == empty) {
                rememberedOpen = new I.c_2(model);
                composer.updateRememberedValue(rememberedOpen);
            }
            kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) rememberedOpen;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2012158679);
            // The swipe handler is rebuilt when the repository, the model or the settings change.
            // The repository is checked through changedInstance and the others through changed.
            boolean repoChanged = composer.changedInstance(repo) | composer.changed(model);
            MailSettings mailSettings = this.settings;
            boolean changed = repoChanged | composer.changed(mailSettings);
            Object rememberedSwipe = composer.rememberedValue();
            // The handler built from repo, model and settings is replaced as soon as any of the
            // three reports a change.
            if (changed || rememberedSwipe == empty) {
                rememberedSwipe = new SwipeActionHandler(repo, model, mailSettings);
                composer.updateRememberedValue(rememberedSwipe);
            }
            kotlin.jvm.functions.Function2 onSwipe = (kotlin.jvm.functions.Function2) rememberedSwipe;
            composer.endReplaceGroup();
            // The fade-in, placement and fade-out springs are packed into one
            // LazyLayoutAnimateItemElement, which MessageRow receives as its last modifier
            // argument. The placement spring gets an IntOffset of (1, 1) as its second argument.
            androidx.compose.animation.core.SpringSpec fadeIn = androidx.compose.animation.core.AnimationSpecKt.spring$default(400.0f, null, 5);
            Object visibilityThreshold = u.t0_2.a;
            long offset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(1, 1);
            androidx.compose.animation.core.SpringSpec placement = androidx.compose.animation.core.AnimationSpecKt.spring$default(400.0f, new androidx.compose.ui.unit.IntOffset(offset), 1);
            androidx.compose.animation.core.SpringSpec fadeOut = androidx.compose.animation.core.AnimationSpecKt.spring$default(400.0f, null, 5);
            itemScope.getClass();
            LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(fadeIn, placement, fadeOut);
            // accountColor, unread, highlighted, isLatest, contains and matchesQuery are the
            // per-row values worked out above. onToggle, onOpen and onSwipe are the remembered
            // callbacks.
            MailboxScreens.MessageRow(mailMessage, accountColor, unread, highlighted, isLatest, this.isCompact, contains, matchesQuery, onToggle, onOpen, onSwipe, element, composer, 100663296, 0);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
