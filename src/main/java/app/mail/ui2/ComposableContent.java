/*
 * One Function3 class serves three composable bodies, and the kind field picks which one invoke
 * runs. Each of the six generic fields holds a different type per kind, and each branch casts them
 * back to the types its own constructor stored. A field read by the wrong branch therefore fails
 * with ClassCastException. Every branch takes a layout scope, the Composer and a changed-flags
 * int. Every branch either emits its content in keyed replace groups or skips to the group end.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import java.util.List;

import app.mail3.Account;
import app.mail3.Attachment;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.Template;
import app.theme.ColorScheme;
import app.ui.DateFormatter;
import app.ui.settings.ComposeComponents;
import app.ui.settings.SettingsComponents;
import com.mohamedrejeb.richeditor.model.RichTextState;

// Composable content: outbox page (kind 0), message chip row (kind 1), app bar save button (kind 2).
public final class ComposableContent implements kotlin.jvm.functions.Function3 {
    /**
     * Set once by the constructor that was used: the first sets 2, the second 0 and the third 1.
     */
    public final int kind;
    public final Object primary;     // kind0:List(messages), kind2:RichTextState, kind1:List
    public final Object secondary;   // kind0:List(drafts), kind2:androidx.compose.runtime.MutableState, kind1:Account
    public final Object host;        // kind0:ConversationViewModel, kind2:ConversationViewModel, kind1:Attachment
    public final Object settings;    // kind0:ColorScheme, kind2:Template, kind1:ColorScheme
    /**
     * Read in every kind: kind 0 passes it to the pending-message row, kind 1 uses it for the VIP
     * check, and kind 2 passes it to the remembered save action.
     */
    public final MailRepository repository;
    public final Object scope;       // kind0:kotlinx.coroutines.internal.ContextScope, kind2:androidx.compose.runtime.MutableState, kind1:MailMessage

    /**
     * mutableState is stored in secondary and mutableState2 in scope. Branch 2 reads secondary as
     * the phone state and scope as the email state, so swapping these arguments swaps those roles.
     */
    public ComposableContent(RichTextState screenConfig, androidx.compose.runtime.MutableState mutableState,
                                        androidx.compose.runtime.MutableState mutableState2, ConversationViewModel mailListModel,
                                        MailRepository mailRepository, Template template) {
        this.kind = 2;
        this.primary = screenConfig;
        this.secondary = mutableState;
        this.host = mailListModel;
        this.settings = template;
        this.repository = mailRepository;
        this.scope = mutableState2;
    }

    /**
     * Branch 0 calls isEmpty on both lists, so neither list may be null.
     */
    public ComposableContent(List messages, List drafts,
                                        ColorScheme theme, ConversationViewModel host,
                                        MailRepository repository, kotlinx.coroutines.internal.ContextScope scope) {
        this.kind = 0;
        this.primary = messages;
        this.secondary = drafts;
        this.settings = theme;
        this.host = host;
        this.repository = repository;
        this.scope = scope;
    }

    /**
     * account and attachment may be null because branch 1 tests both. mailMessage, repository and
     * participants are always dereferenced. theme is read only when a flagged, follow-up or VIP
     * chip is drawn.
     */
    public ComposableContent(Account account, Attachment attachment,
                                        MailMessage mailMessage, ColorScheme theme,
                                        MailRepository repository, List participants) {
        this.kind = 1;
        this.secondary = account;
        this.host = attachment;
        this.scope = mailMessage;
        this.settings = theme;
        this.repository = repository;
        this.primary = participants;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Number) p3).intValue();
                // Throws if the Page receiver is null, before any composition work.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                // Content is emitted unless bit 16 is set, bit 1 is clear and composer.getSkipping() returns
                // true. For bits 16 the skip can apply; for 17 it never does. On skip only
                // composer.skipToGroupEnd() runs.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Each optional block sits in its own replace group with a fixed key. This
                    // lets the composer line up the slots when a condition flips between
                    // recompositions.
                    composer.startReplaceGroup(-1694438922);
                    List messages = (List) this.primary;
                    List drafts = (List) this.secondary;
                    boolean isEmpty = messages.isEmpty();
                    // The draft list is tested only when there are no messages. The empty state
                    // shows only when both lists are empty. With 0 messages and 2 drafts, no empty
                    // state appears, only the drafts row.
                    if (isEmpty && (isEmpty = drafts.isEmpty())) {
                        app.mail.util.MailUtils.emptyState("outbox", "Nothing waiting to send.", composer, 54);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1694434512);
                    if (!messages.isEmpty()) {
                        ConversationViewModel host = (ConversationViewModel) this.host;
                        MailRepository repository = this.repository;
                        kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) this.scope;
                        ColorScheme theme = (ColorScheme) this.settings;
                        // The row content is a remembered composable lambda under a fixed key. It
                        // is built from the same messages, theme, host, repository and scope
                        // captured here.
                        SettingsComponents.LabeledRow("Waiting to send", null, false, 0f,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(407341944, true, new app.settings.SettingsContent2(messages, theme, host, repository, scope, 0), composer, 0),
                                composer, 24582, 14);
                    }
                    composer.endReplaceGroup();
                    // The drafts row is emitted outside any replace group, straight after the
                    // messages group closes.
                    boolean isEmpty2 = drafts.isEmpty();
                    if (!isEmpty2) {
                        SettingsComponents.LabeledRow("Drafts on this phone",
                                "Drafts are kept on this phone and are not uploaded to your server's Drafts folder.",
                                false, 0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(838258745, true, new richtext.ContentLambda(drafts, 1), composer, 0), composer, 24576, 12);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.FlowRowScope flowRow = (androidx.compose.foundation.layout.FlowRowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int bits = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // Same skip test as branch 0: content is emitted unless the flags allow skipping
                // and the composer reports skipping.
                if ((bits & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-353630824);
                    MailMessage message = (MailMessage) this.scope;
                    Account acct = (Account) this.secondary;
                    // The account chip needs a non-null account. Its label is the attachment name
                    // when an attachment exists, otherwise the message folder, joined to the
                    // account name with a middle dot. An account named Work in folder INBOX gives
                    // "Work · INBOX".
                    if (acct != null) {
                        boolean hasAttachment = ((Attachment) this.host) != null;
                        String label = hasAttachment ? ((Attachment) this.host).name : message.folder;
                        String text = acct.name + " \u00b7 " + label;
                        ComposeComponents.Chip(text, null, null, 0, 0, 0, false,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(479170797, true, new AccountIconContent(acct, 0), composer, 0),
                                null, 0f, null, composer, 12582912, 0, 1918);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-353627142);
                    // Drawn in theme.accent; the theme is read only on this path.
                    boolean flagged = message.flagged;
                    if (flagged) {
                        ColorScheme theme = (ColorScheme) this.settings;
                        long selColor = theme.accent;
                        ComposeComponents.Chip("Flagged", "flag", null, 0, selColor, 0, true, null, null, 0f, null, composer, 1572918, 0, 1964);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-353623997);
                    // followUp is a nullable Number, read as a long and formatted as a full date.
                    // No chip is drawn when it is null.
                    Number followUp = message.followUp;
                    if (followUp != null) {
                        String followText = A0.Y_2.s("Follow up ", DateFormatter.formatFullDate(followUp.longValue()));
                        ColorScheme theme2 = (ColorScheme) this.settings;
                        long selColor2 = theme2.accent;
                        ComposeComponents.Chip(followText, "notifications_active", null, 0, selColor2, 0, false, null, null, 0f, null, composer, 48, 0, 2028);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-353620953);
                    // The VIP chip depends on repository.isAllowedSender for the message's from
                    // value, asked again on every composition of this branch.
                    boolean isVip = this.repository.isAllowedSender(message.from);
                    if (isVip) {
                        ColorScheme theme3 = (ColorScheme) this.settings;
                        long vipColor = theme3.highlight;
                        ComposeComponents.Chip("VIP", "star", null, 0, 0, vipColor, true, null, null, 0f, null, composer, 1572918, 0, 1948);
                    }
                    composer.endReplaceGroup();
                    List messages2 = (List) this.primary;
                    // The count chip is outside any replace group and appears only for more than
                    // one entry. Three entries give "3 messages"; one entry shows nothing.
                    if (messages2.size() > 1) {
                        String countText = messages2.size() + " messages";
                        ComposeComponents.Chip(countText, "forum", null, 0, 0, 0, false, null, null, 0f, null, composer, 48, 0, 2044);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int bits = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "$this$AppBar");
                // The inverse of the other branches' test: skip when the flags allow it and the
                // composer is skipping.
                if ((bits & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1210847044);
                    // Every captured value is compared with the value the composer saw last time.
                    // The results are joined with non-short-circuit | so each changed or
                    // changedInstance call runs on every pass, which keeps the composer's slot
                    // order fixed.
                    boolean changedConfig = composer.changedInstance((RichTextState) this.primary);
                    boolean changedEmail = composer.changed((androidx.compose.runtime.MutableState) this.secondary) | composer.changed((androidx.compose.runtime.MutableState) this.scope);
                    boolean changedA = (changedConfig | changedEmail) | composer.changed((ConversationViewModel) this.host);
                    boolean changedT = changedA | composer.changed((Template) this.settings);
                    boolean changedRepo = changedT | composer.changedInstance(this.repository);
                    Object cached = composer.rememberedValue();
                    // A new SaveAction is built and stored only when a check returned true or the
                    // stored value is androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                    if (changedRepo || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.MutableState emailState = (androidx.compose.runtime.MutableState) this.scope;
                        RichTextState config = (RichTextState) this.primary;
                        androidx.compose.runtime.MutableState phoneState = (androidx.compose.runtime.MutableState) this.secondary;
                        // The built object is stored in the composer and later cast to Function0.
                        // Recompositions with unchanged inputs hand the button the same instance.
                        cached = new ActionLauncher(config, phoneState, emailState,
                                (ConversationViewModel) this.host, this.repository,
                                (Template) this.settings);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onPress = (kotlin.jvm.functions.Function0) cached;
                    composer.endReplaceGroup();
                    // The button receives the remembered onPress, so clicking runs the action
                    // built from the latest changed inputs.
                    ComposeComponents.TextPillButton("Save", onPress,
                            androidx.compose.foundation.layout.b_2.padding(androidx.compose.ui.Modifier.Companion.Companion, 0f, 0f, 6, 0f, 11),
                            0, null, 0f, 0f, composer, 390, 120);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
