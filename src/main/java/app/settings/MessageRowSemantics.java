/*
 * Fills the accessibility semantics of one message row: a spoken content description, a role,
 * click and long-click actions and, outside selection mode, custom actions. The description is
 * built in a fixed order: selection state, unread, VIP, flagged, sender, subject, thread count,
 * attachments, short date and an optional preview. Each part ends in a period and a space. Outside
 * selection mode, each configured swipe action is also exposed as a named custom action, so it can
 * be run without swiping.
 */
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

public final class MessageRowSemantics implements Function1 {
    private final boolean selectionMode;
    private final MailSettings settings;
    private final boolean selected;
    private final MailMessage message;
    private final boolean vip;
    private final String senderName;
    private final int threadCount;
    private final int snippetLength;
    private final Function1 onOpen;
    private final Function1 onToggle;
    private final Function2 onMarkAction;

    public MessageRowSemantics(boolean selectionMode, MailSettings settings, boolean selected, MailMessage message, boolean vip, String senderName, int threadCount, int snippetLength, Function1 onOpen, Function1 onToggle, Function2 onMarkAction) {
        this.selectionMode = selectionMode;
        this.settings = settings;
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
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) scope;
        StringBuilder sb = new StringBuilder();
        boolean selectionMode = this.selectionMode;
        if (selectionMode) {
            sb.append(this.selected ? "Selected. " : "Not selected. ");
        }
        MailMessage message = this.message;
        // unread and flagged are read once here and reused later to label the read and flag custom
        // actions.
        boolean unread = message.unread;
        if (unread) {
            sb.append("Unread. ");
        }
        if (this.vip) {
            sb.append("VIP. ");
        }
        boolean flagged = message.flagged;
        if (flagged) {
            sb.append("Flagged. ");
        }
        String sender = this.senderName;
        // A blank sender name, including one made only of spaces, falls back to the message's
        // email address.
        sb.append(StringsKt.isBlank(sender) ? message.email : sender);
        sb.append(". ");
        String subject = message.subject;
        // An empty or blank subject is read as "No subject".
        sb.append(StringsKt.isBlank(subject) ? "No subject" : subject);
        sb.append(". ");
        int count = this.threadCount;
        // A count of 1 or less adds nothing; a thread count of 3 adds "3 messages. ".
        if (count > 1) {
            sb.append(count + " messages. ");
        }
        if (message.attachments > 0) {
            sb.append("Has attachments. ");
        }
        sb.append(DateFormatter.formatShort(message.date));
        sb.append(". ");
        // snippetLength only switches the preview on. Any positive value reads up to the first 140
        // characters, so a 300-character preview is cut to 140.
        if (this.snippetLength > 0) {
            sb.append(StringsKt.take(message.preview, 140));
        }
        String description = sb.toString();
        SemanticsPropertiesKt.setContentDescription(semantics, description);
        semantics.set(SemanticsProperties.INSTANCE.getRole(), androidx.compose.foundation.a_2.role(0));
        // The click label follows selection mode. RuleActionCallback receives that same mode, both
        // callbacks and the message.
        String openLabel = selectionMode ? "Toggle selection" : "Open";
        Function1 onToggle = this.onToggle;
        Function1 onOpen = this.onOpen;
        RuleActionCallback ruleActionCallback = new RuleActionCallback(selectionMode, onOpen, message, onToggle, 0);
        SemanticsPropertiesKt.onClick(semantics, openLabel, ruleActionCallback);
        ActionRunner actionRunner = new ActionRunner(onToggle, 5, message);
        // Long click is labeled Select in both modes and runs an ActionRunner over onToggle and
        // the message.
        SemanticsPropertiesKt.onLongClick(semantics, "Select", actionRunner);
        // In selection mode this lambda sets no custom actions at all.
        if (!selectionMode) {
            MailSettings settings = this.settings;
            // The order is right, left, long left. Entries equal to SwipeAction.None are dropped,
            // so if only swipeLeft is None, two actions remain: right, then long left.
            SwipeAction[] swipeActions = {settings.swipeRight, settings.swipeLeft, settings.swipeLeftLong};
            ArrayList shownActions = new ArrayList();
            for (Object item : ArraysKt.asList(swipeActions)) {
                if (((SwipeAction) item) != SwipeAction.None) {
                    shownActions.add(item);
                }
            }
            Iterable actions = CollectionsKt.toList(shownActions);
            ArrayList customActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (SwipeAction swipeAction : (Iterable<SwipeAction>) actions) {
                int ordinal = swipeAction.ordinal();
                String actionLabel = swipeAction.label;
                // Ordinals 2 and 3 get labels that depend on the message. Ordinal 2 reads "Mark
                // read" for an unread message and "Mark unread" otherwise. Ordinal 3 reads
                // "Unflag" when flagged and "Flag" otherwise. Every other action keeps its own
                // label, so reordering SwipeAction's constants would move these labels to other
                // actions.
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        actionLabel = flagged ? "Unflag" : "Flag";
                    }
                } else {
                    actionLabel = unread ? "Mark read" : "Mark unread";
                }
                // Each custom action gets its own ClickFactory, holding onMarkAction, that swipe
                // action and the message.
                ClickFactory clickFactory = new ClickFactory(this.onMarkAction, swipeAction, message, 4);
                customActions.add(new CustomAccessibilityAction(actionLabel, clickFactory));
            }
            SemanticsPropertiesKt.setCustomActions(semantics, customActions);
        }
        return Unit.INSTANCE;
    }
}
