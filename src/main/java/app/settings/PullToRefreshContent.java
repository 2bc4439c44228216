package app.settings;

import androidx.compose.foundation.lazy.LazyListState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail3.Account;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

/**
 * Content of a pull-to-refresh box. It remembers one MessageListContent and passes it as the
 * content of a LazyColumn that fills the box.
 */
public final class PullToRefreshContent implements kotlin.jvm.functions.Function3 {
    public final LazyListState failure;
    public final String headerTitle;
    public final String uidMap;
    public final app.theme.ColorScheme timestampSupplier;
    public final ConversationViewModel contentPadding;
    public final InboxRoute sender;
    public final Account lazyConfig;
    public final kotlin.Pair modifierSource;
    public final int cnState;
    public final MailRepository authCallback;
    public final boolean filterState;
    public final String password;
    public final int observeSignal;
    public final Object updateStatus;
    public final List localName;
    public final androidx.compose.runtime.State notificationsFlag;
    public final Map imapSession;
    public final boolean item;
    public final String openConversationId;
    public final MailSettings autoArchive;
    public final List itemProvider;
    public final boolean safeValue;
    public final androidx.compose.runtime.snapshots.SnapshotStateList imap;

    public PullToRefreshContent(LazyListState updateInfo, String str, String str2, app.theme.ColorScheme colorScheme, ConversationViewModel conversationViewModel, InboxRoute inboxRoute, Account account, kotlin.Pair pair, int i, MailRepository mailRepository, boolean z7, String str3, int i2, List list, List list2, androidx.compose.runtime.State composeState, Map map, boolean z8, String str4, MailSettings mailSettings, List list3, boolean z9, androidx.compose.runtime.snapshots.SnapshotStateList aVar) {
        this.failure = updateInfo;
        this.headerTitle = str;
        this.uidMap = str2;
        this.timestampSupplier = colorScheme;
        this.contentPadding = conversationViewModel;
        this.sender = inboxRoute;
        this.lazyConfig = account;
        this.modifierSource = pair;
        this.cnState = i;
        this.authCallback = mailRepository;
        this.filterState = z7;
        this.password = str3;
        this.observeSignal = i2;
        this.updateStatus = list;
        this.localName = list2;
        this.notificationsFlag = composeState;
        this.imapSession = map;
        this.item = z8;
        this.openConversationId = str4;
        this.autoArchive = mailSettings;
        this.itemProvider = list3;
        this.safeValue = z9;
        this.imap = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope PullToRefreshBox = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
        // Skips only when bit 0 is clear, bit 16 is set and the composer allows skipping.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceableGroup(-1347902236);
            // The holder is rebuilt only when one of these checks reports a change. A value given
            // to the holder but not checked here keeps the instance captured first.
            boolean zChanged = composer.changed(this.headerTitle) | composer.changed(this.uidMap) | composer.changed(this.timestampSupplier);
            ConversationViewModel viewModel = this.contentPadding;
            boolean zChanged2 = zChanged | composer.changed(viewModel) | composer.changed(this.sender) | composer.changed(this.lazyConfig) | composer.changed(this.modifierSource) | composer.changed(this.cnState);
            MailRepository mailRepository = this.authCallback;
            // changedInstance compares by reference. Changing a list, the map or the repository in
            // place does not rebuild the holder; only a new instance does.
            boolean zChanged3 = zChanged2 | composer.changedInstance(mailRepository) | composer.changed(this.filterState);
            String str = this.password;
            boolean zChanged4 = zChanged3 | composer.changed(str) | composer.changed(this.observeSignal);
            Object obj4 = this.updateStatus;
            boolean zChanged5 = zChanged4 | composer.changedInstance(obj4) | composer.changedInstance(this.localName);
            androidx.compose.runtime.State state = this.notificationsFlag;
            boolean zChanged6 = zChanged5 | composer.changed(state) | composer.changedInstance(this.imapSession) | composer.changed(this.item) | composer.changed(this.openConversationId);
            MailSettings settings = this.autoArchive;
            boolean zChanged7 = zChanged6 | composer.changed(settings) | composer.changedInstance(this.itemProvider) | composer.changed(this.safeValue) | composer.changedInstance(this.imap);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged7 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The argument order differs from the field order, and updateStatus, stored as
                // Object, must be a List or this cast throws.
                objRememberedValue = new MessageListContent((List) obj4, this.localName, this.itemProvider, this.headerTitle, this.uidMap, this.timestampSupplier, viewModel, this.sender, this.modifierSource, this.cnState, this.filterState, str, this.observeSignal, this.lazyConfig, mailRepository, this.imapSession, this.item, this.imap, this.openConversationId, settings, state, this.safeValue);
                composer.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) objRememberedValue;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillElement, this.failure, null, false, null, null, null, false, valueCallback, composer, 6, 252);
        }
        return kotlin.Unit.INSTANCE;
    }
}
