package app.settings;

import app.mail.ui.ActionRunner;
import app.mail2.ClickFactory;
import app.mail2.MailSettings;
import app.mail2.Message3;
import app.mail2.SwipeAction;
import app.ui.DateFormatter;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.IterableUtils;
import format.DateTimeFormat;
import functions.TwoArgFunction;
import functions.ValueCallback;
import kotlin.Unit;
import reflect.KProperty;
import semantics.AccessibilityAction;
import semantics.CustomActionEntry;
import semantics.CustomActionsProperty;
import semantics.SemanticsActions;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;
import text.StringUtils;

import java.util.ArrayList;

/**
 * This builds the accessibility description and actions for one message row. Everything reads the
 * state captured at construction.
 */
public final class MessageRowSemantics implements ValueCallback {
    private final boolean selectionMode;
    private final MailSettings account;
    private final boolean selected;
    private final Message3 message;
    private final boolean vip;
    private final String senderName;
    private final int threadCount;
    private final int snippetLength;
    private final ValueCallback onOpen;
    private final ValueCallback onToggle;
    private final TwoArgFunction onMarkAction;

    public MessageRowSemantics(boolean selectionMode, MailSettings account, boolean selected, Message3 message, boolean vip, String senderName, int threadCount, int snippetLength, ValueCallback onOpen, ValueCallback onToggle, TwoArgFunction onMarkAction) {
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
        SemanticsScope SemanticsScope = (SemanticsScope) scope;
        // The description order is: selection state, Unread, VIP, Flagged, sender, subject, count,
        // attachments, date, preview. For example: "Unread. Flagged. <sender>. No subject. 3
        // messages. Has attachments. <date>. <preview>".
        StringBuilder sb = new StringBuilder();
        boolean selectionMode = this.selectionMode;
        if (selectionMode) {
            sb.append(this.selected ? "Selected. " : "Not selected. ");
        }
        Message3 message3 = this.message;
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
        sb.append(StringUtils.isBlank(sender) ? message3.email : sender);
        sb.append(". ");
        String subject = message3.subject;
        sb.append(StringUtils.isBlank(subject) ? "No subject" : subject);
        sb.append(". ");
        int count = this.threadCount;
        // A count of 0 or 1 adds nothing.
        if (count > 1) {
            sb.append(count + " messages. ");
        }
        if (message3.attachments > 0) {
            sb.append("Has attachments. ");
        }
        DateTimeFormat formatter = DateFormatter.formatter;
        sb.append(DateFormatter.formatRelativeNow(message3.date));
        sb.append(". ");
        // The preview is spoken only when the row shows a snippet, and is capped at 140
        // characters.
        if (this.snippetLength > 0) {
            sb.append(StringUtils.truncate(140, message3.preview));
        }
        String description = sb.toString();
        SemanticsProperties.setContentDescription(SemanticsScope, description);
        SemanticsProperties.setRole(SemanticsScope, 0);
        // In selection mode the click toggles selection instead of opening the message.
        String openLabel = selectionMode ? "Toggle selection" : "Open";
        ValueCallback onToggle = this.onToggle;
        ValueCallback onOpen = this.onOpen;
        RuleActionCallback ruleActionCallback = new RuleActionCallback(selectionMode, onOpen, message3, onToggle, 0);
        SemanticsScope.set(SemanticsActions.clickAction, new AccessibilityAction(openLabel, ruleActionCallback));
        ActionRunner actionRunner = new ActionRunner(onOpen, 5, message3);
        SemanticsScope.set(SemanticsActions.selectAction, new AccessibilityAction("Select", actionRunner));
        // Custom actions exist only outside selection mode, in the order right, left, long left.
        // None is dropped, and an action set on two gestures is listed twice.
        if (!selectionMode) {
            MailSettings mailSettings = this.account;
            SwipeAction[] swipeActionArr = {mailSettings.swipeRight, mailSettings.swipeLeft, mailSettings.swipeLeftLong};
            ArrayList arrayList = new ArrayList();
            for (Object item : ArrayUtils.asList(swipeActionArr)) {
                if (((SwipeAction) item) != SwipeAction.None) {
                    arrayList.add(item);
                }
            }
            Iterable actions = CollectionUtils.toList(arrayList);
            ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(actions, 10));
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
                arrayList2.add(new CustomActionEntry(actionLabel, clickFactory));
            }
            CustomActionsProperty customActionsProperty = SemanticsActions.customActions;
            KProperty[] kPropertyArr = SemanticsProperties.properties;
            KProperty kProperty = kPropertyArr[25];
            customActionsProperty.set(SemanticsScope, arrayList2);
        }
        return Unit.INSTANCE;
    }
}
