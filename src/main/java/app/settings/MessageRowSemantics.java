package app.settings;

import app.mail.ui.ActionRunner;
import app.mail2.ClickFactory;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import app.mail3.SwipeAction;
import app.ui.DateFormatter;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * This builds the accessibility description and actions for one message row. Everything reads the
 * state captured at construction.
 */
public final class MessageRowSemantics implements Function1 {
    private final boolean selectionMode;
    private final MailSettings account;
    private final boolean selected;
    private final MailMessage message;
    private final boolean vip;
    private final String senderName;
    private final int threadCount;
    private final int snippetLength;
    private final Function1 onOpen;
    private final Function1 onToggle;
    private final Function2 onMarkAction;

    public MessageRowSemantics(boolean selectionMode, MailSettings account, boolean selected, MailMessage message, boolean vip, String senderName, int threadCount, int snippetLength, Function1 onOpen, Function1 onToggle, Function2 onMarkAction) {
        this.selectionMode = selectionMode;
        this.account = account;
        this.selected = selected;
        this.message = message;
        this.vip = vip;
        this.senderName = senderName;
        this.threadCount = threadCount;
        this.snippetLength = snippetLength;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.onMarkAction = onMarkAction;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsPropertyReceiver SemanticsPropertyReceiver = (SemanticsPropertyReceiver) scope;
        // The description order is: selection state, Unread, VIP, Flagged, sender, subject, count,
        // attachments, date, preview. For example: "Unread. Flagged. <sender>. No subject. 3
        // messages. Has attachments. <date>. <preview>".
        StringBuilder sb = new StringBuilder();
        boolean selectionMode = this.selectionMode;
        if (selectionMode) {
            sb.append(this.selected ? "Selected. " : "Not selected. ");
        }
        MailMessage message3 = this.message;
        boolean unread = message3.unread;
        if (unread) {
            sb.append("Unread. ");
        }
        if (this.vip) {
            sb.append("VIP. ");
        }
        boolean flagged = message3.flagged;
        if (flagged) {
            sb.append("Flagged. ");
        }
        String sender = this.senderName;
        // A blank sender name falls back to the message's email address.
        sb.append(StringsKt.isBlank(sender) ? message3.email : sender);
        sb.append(". ");
        String subject = message3.subject;
        sb.append(StringsKt.isBlank(subject) ? "No subject" : subject);
        sb.append(". ");
        int count = this.threadCount;
        // A count of 0 or 1 adds nothing.
        if (count > 1) {
            sb.append(count + " messages. ");
        }
        if (message3.attachments > 0) {
            sb.append("Has attachments. ");
        }
        sb.append(DateFormatter.formatShort(message3.date));
        sb.append(". ");
        // The preview is spoken only when the row shows a snippet, and is capped at 140
        // characters.
        if (this.snippetLength > 0) {
            sb.append(StringsKt.take(message3.preview, 140));
        }
        String description = sb.toString();
        SemanticsPropertiesKt.setContentDescription(SemanticsPropertyReceiver, description);
        SemanticsPropertyReceiver.set(SemanticsProperties.INSTANCE.getRole(), androidx.compose.foundation.a_2.role(0));
        // In selection mode the click toggles selection instead of opening the message.
        String openLabel = selectionMode ? "Toggle selection" : "Open";
        Function1 onToggle = this.onToggle;
        Function1 onOpen = this.onOpen;
        RuleActionCallback ruleActionCallback = new RuleActionCallback(selectionMode, onOpen, message3, onToggle, 0);
        SemanticsPropertiesKt.onClick(SemanticsPropertyReceiver, openLabel, ruleActionCallback);
        ActionRunner actionRunner = new ActionRunner(onToggle, 5, message3);
        SemanticsPropertiesKt.onLongClick(SemanticsPropertyReceiver, "Select", actionRunner);
        // Custom actions exist only outside selection mode, in the order right, left, long left.
        // None is dropped, and an action set on two gestures is listed twice.
        if (!selectionMode) {
            MailSettings mailSettings = this.account;
            SwipeAction[] swipeActionArr = {mailSettings.swipeRight, mailSettings.swipeLeft, mailSettings.swipeLeftLong};
            ArrayList arrayList = new ArrayList();
            for (Object item : ArraysKt.asList(swipeActionArr)) {
                if (((SwipeAction) item) != SwipeAction.None) {
                    arrayList.add(item);
                }
            }
            Iterable actions = CollectionsKt.toList(arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (SwipeAction swipeAction : (Iterable<SwipeAction>) actions) {
                int ordinal = swipeAction.ordinal();
                String actionLabel = swipeAction.label;
                // Ordinals 2 and 3 get state-dependent labels (read/unread, flag/unflag) from the
                // flags read above. Reordering the SwipeAction constants would move these labels
                // onto other actions.
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        actionLabel = flagged ? "Unflag" : "Flag";
                    }
                } else {
                    actionLabel = unread ? "Mark read" : "Mark unread";
                }
                ClickFactory clickFactory = new ClickFactory(this.onMarkAction, swipeAction, message3, 4);
                arrayList2.add(new CustomAccessibilityAction(actionLabel, clickFactory));
            }
            SemanticsPropertiesKt.setCustomActions(SemanticsPropertyReceiver, arrayList2);
        }
        return Unit.INSTANCE;
    }
}
