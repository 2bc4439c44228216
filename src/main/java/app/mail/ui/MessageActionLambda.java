/*
 * Implements a no-argument Kotlin function for actions on one MailMessage through a
 * ConversationViewModel, picked by $r8$classId. It either opens the message, opens a row-actions,
 * snooze, message-actions or sender-cleanup sheet, or pushes a rule editor. The two constructors
 * store the same values with their parameters in a different order.
 */
package app.mail.ui;

import actions.RowActions;
import actions.RuleEdit;
import actions.SenderCleanup;


import app.mail3.MailMessage;

/**
 * classId 3 returns Boolean.TRUE. Every other branch returns kotlin.Unit.INSTANCE.
 */
public final class MessageActionLambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final MailMessage message;
    public final ConversationViewModel model;

    public MessageActionLambda(MailMessage message, ConversationViewModel model, int classId) {
        this.$r8$classId = classId;
        this.message = message;
        this.model = model;
    }

    public MessageActionLambda(ConversationViewModel model, MailMessage message, int classId) {
        this.$r8$classId = classId;
        this.model = model;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
            case 1:
                MailMessage mailMessage = this.message;
                // classIds 0 and 1 do nothing for a null message; classIds 2 and 5 open it without
                // that check.
                if (mailMessage == null) {
                    return kotlin.Unit.INSTANCE;
                }
                this.model.openMessage(mailMessage);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.model.openMessage(this.message);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Opens the row actions sheet for the message id.
                this.model.setPendingState(new RowActions(this.message.id));
                return Boolean.TRUE;
            case 4:
                // Opens the snooze sheet for a one-item list holding the message id.
                this.model.setPendingState(new SnoozeAction(kotlin.collections.CollectionsKt.listOf(this.message.id)));
                return kotlin.Unit.INSTANCE;
            case 5:
                this.model.openMessage(this.message);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.model.setPendingState(new MessageActions(this.message.id));
                return kotlin.Unit.INSTANCE;
            case 7:
                String str = this.message.email;
                // When the address is blank, the sender name fills both arguments of SenderCleanup.
                boolean blank = kotlin.text.StringsKt.isBlank(str);
                String fromName = this.message.from;
                // Falls back to the sender name when the address is blank.
                this.model.setPendingState(new SenderCleanup(fromName, blank ? fromName : str));
                return kotlin.Unit.INSTANCE;
            default:
                // Default branch: closes any open sheet before pushing the rule editor for this
                // message's id.
                this.model.setPendingState(null);
                this.model.pushState(new RuleEdit(null, this.message.id, 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
