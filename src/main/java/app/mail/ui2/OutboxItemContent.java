/*
 * Renders the single Outbox row of a lazy list through MailboxScreens.MailboxItem, showing the
 * count given at construction and passing false for selected. Its only handler sits in the last
 * handler slot: a MailboxActionRunner for the host, cached in the composer and rebuilt when the
 * host changes.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.MailboxActionRunner;

public final class OutboxItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed for each instance; nothing here recounts it.
     */
    public final int count;
    public final ConversationViewModel host;

    public OutboxItemContent(int count, ConversationViewModel mailListModel) {
        this.count = count;
        this.host = mailListModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        $composer.startReplaceGroup(-520203069);
        ConversationViewModel mailListModel = this.host;
        boolean hostChanged = $composer.changed(mailListModel);
        Object remembered = $composer.rememberedValue();
        // Also built on first composition, when the slot is still empty.
        if (hostChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new MailboxActionRunner(20, mailListModel);
            $composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        $composer.endReplaceGroup();
        MailboxScreens.MailboxItem("Outbox", "outbox", this.count, false, false, 0, null, null, onClick, $composer, 54, 248);
        return kotlin.Unit.INSTANCE;
    }
}
