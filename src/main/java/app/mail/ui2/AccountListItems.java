package app.mail.ui2;

import actions.Inbox;
import actions.MailListModel;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AccountListItems extends X2.k_2 implements W2.g_2 {
    public final List accounts;
    public final Inbox onSelect;
    public final MailRepository accountState;
    public final Map unreadCounts;
    public final boolean isCompact;
    public final a0.r_2 selectedKeys;
    public final String searchQuery;
    public final MailListModel onDetails;
    public final MailSettings settings;
    public final Q.S0_2 viewState;

    public AccountListItems(List list, Inbox inbox, MailRepository mailRepository, Map map, boolean z, a0.r_2 keys, String str, MailListModel mailListModel, MailSettings mailSettings, Q.S0_2 state) {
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
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        B.c_2 itemScope = (B.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Q.q_2 composer = (Q.q_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(intValue) ? 32 : 16;
        }
        if ((changedFlags & 147) == 146 && composer.C()) {
            composer.S();
        } else {
            MailMessage mailMessage = (MailMessage) this.accounts.get(intValue);
            composer.Y(-2048147613);
            boolean highlighted = false;
            String accountFilter = this.onSelect.accountFilter;
            Q.S0_2 uiState = this.viewState;
            MailRepository repo = this.accountState;
            j0.s_2 accountColor = null;
            // Account colours are only shown in the combined view of several accounts.
            if (accountFilter == null && repo.accounts.size() > 1) {
                LinkedHashMap linkedHashMap = MailboxScreens.filterLabels;
                accountColor = (j0.s_2) ((MailboxUiState) uiState.getValue()).accountColors.get(mailMessage.accountId);
            }
            String str = mailMessage.id;
            Integer count = (Integer) this.unreadCounts.get(str);
            // A message with no entry in unreadCounts is passed as 1, not 0.
            int unread = count != null ? count.intValue() : 1;
            String sender = mailMessage.sender;
            // An empty sender is never highlighted.
            if (sender.length() > 0) {
                LinkedHashMap linkedHashMap2 = MailboxScreens.filterLabels;
                HashSet hashSet = ((MailboxUiState) uiState.getValue()).highlightedSenders;
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                // highlightedSenders must hold lowercase keys for a match.
                String lowerCase = sender.toLowerCase(Locale.ROOT);
                if (hashSet.contains(lowerCase)) {
                    highlighted = true;
                }
            }
            LinkedHashMap linkedHashMap3 = MailboxScreens.filterLabels;
            // isLatest compares the lastSeen entry for this message's account with the message's
            // stamp.
            boolean isLatest = X2.j_2.a(((MailboxUiState) uiState.getValue()).lastSeen.get(mailMessage.accountId), mailMessage.stamp);
            a0.r_2 keys = this.selectedKeys;
            boolean contains = keys.contains(str);
            // matchesQuery compares the message id, not its text, with searchQuery.
            boolean matchesQuery = X2.j_2.a(str, this.searchQuery);
            composer.Y(2012157403);
            Object rememberedToggle = composer.N();
            Q.V_2 empty = Q.m_2.a;
            // Built only when nothing is stored yet, so a later change to selectedKeys does not
            // rebuild it.
            if (rememberedToggle == empty) {
                rememberedToggle = new I.c_2(keys);
                composer.i0(rememberedToggle);
            }
            W2.c_2 onToggle = (W2.c_2) rememberedToggle;
            composer.q(false);
            composer.Y(2012158102);
            MailListModel model = this.onDetails;
            boolean modelChanged = composer.f(model);
            Object rememberedOpen = composer.N();
            if (modelChanged || rememberedOpen == empty) {
                rememberedOpen = new I.c_2(model);
                composer.i0(rememberedOpen);
            }
            W2.c_2 onOpen = (W2.c_2) rememberedOpen;
            composer.q(false);
            composer.Y(2012158679);
            // The swipe handler is rebuilt when the repository, the model or the settings change.
            // The repository is checked through h and the others through f.
            boolean repoChanged = composer.h(repo) | composer.f(model);
            MailSettings mailSettings = this.settings;
            boolean changed = repoChanged | composer.f(mailSettings);
            Object rememberedSwipe = composer.N();
            if (changed || rememberedSwipe == empty) {
                rememberedSwipe = new SwipeActionHandler(repo, model, mailSettings);
                composer.i0(rememberedSwipe);
            }
            W2.e_2 onSwipe = (W2.e_2) rememberedSwipe;
            composer.q(false);
            u.Q_2 fadeIn = u.c_2.j(400.0f, null, 5);
            Object visibilityThreshold = u.t0_2.a;
            long offset = a.a_2.c(1, 1);
            u.Q_2 placement = u.c_2.j(400.0f, new U0.h_2(offset), 1);
            u.Q_2 fadeOut = u.c_2.j(400.0f, null, 5);
            itemScope.getClass();
            LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(fadeIn, placement, fadeOut);
            MailboxScreens.MessageRow(mailMessage, accountColor, unread, highlighted, isLatest, this.isCompact, contains, matchesQuery, onToggle, onOpen, onSwipe, element, composer, 100663296, 0);
            composer.q(false);
        }
        return J2.q_2.a;
    }
}
