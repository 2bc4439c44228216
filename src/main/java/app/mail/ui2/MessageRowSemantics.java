/*
 * Builds the accessibility description and actions of one message row when run as a Function1 on a
 * SemanticsPropertyReceiver. invoke joins the state flags, sender, subject, thread count, date and
 * preview into one content description. It then sets a role, a click action that either toggles
 * selection or opens the message, and a long-click for message actions. Outside selection mode it
 * also exposes each configured swipe action as a custom action.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailMessage;
import app.mail3.MailSettings;
import app.mail3.PendingAction;
import app.mail3.SwipeAction;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import app.mail.ui.MessageActionLambda;
import kotlin.text.StringsKt;

/**
 * All twelve fields are set once in the constructor and only read afterwards. The description
 * therefore reflects the values this object was built with.
 */
public final class MessageRowSemantics implements kotlin.jvm.functions.Function1 {
    public final MailSettings account;
    public final Function2 actions;
    public final ConversationViewModel host;
    public final MailMessage message;
    public final int messageCount;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean selectable;
    public final boolean selected;
    public final String sender;
    public final int snippetLimit;
    public final boolean vip;

    public MessageRowSemantics(boolean selectable, MailSettings account, boolean selected, MailMessage message, boolean vip, String sender, int messageCount, int snippetLimit, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onOpen, ConversationViewModel host, Function2 actions) {
        this.selectable = selectable;
        this.account = account;
        this.selected = selected;
        this.message = message;
        this.vip = vip;
        this.sender = sender;
        this.messageCount = messageCount;
        this.snippetLimit = snippetLimit;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.host = host;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$clearAndSetSemantics");
        // Parts are appended in a fixed order, each ending with ". ". Example: a row that is not
        // selectable, unread, not VIP and not flagged, with sender "Ann", subject "Hi", 3 messages
        // and no attachments, gives "Unread. Ann. Hi. 3 messages. ". The formatted date, ". " and
        // up to 140 preview characters follow.
        StringBuilder sb = new StringBuilder();
        boolean selectable = this.selectable;
        if (selectable) {
            sb.append(this.selected ? "Selected. " : "Not selected. ");
        }
        if (this.message.unread) {
            sb.append("Unread. ");
        }
        if (this.vip) {
            sb.append("VIP. ");
        }
        if (this.message.flagged) {
            sb.append("Flagged. ");
        }
        // A blank sender name falls back to the message's email address, and a blank subject is
        // read as "No subject".
        sb.append(StringsKt.isBlank(this.sender) ? this.message.email : this.sender);
        sb.append(". ");
        sb.append(StringsKt.isBlank(this.message.subject) ? "No subject" : this.message.subject);
        sb.append(". ");
        // A count of one or less adds nothing, so a single message carries no count in its
        // description.
        if (this.messageCount > 1) {
            sb.append(this.messageCount + " messages. ");
        }
        if (this.message.attachments > 0) {
            sb.append("Has attachments. ");
        }
        sb.append(app.ui.DateFormatter.formatFullDate(this.message.date));
        sb.append(". ");
        // Any positive snippetLimit adds the preview. Its size does not set the cut, which is
        // fixed at the first 140 characters.
        if (this.snippetLimit > 0) {
            sb.append(StringsKt.take(this.message.preview, 140));
        }
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "toString(...)");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        semanticsPropertyReceiver.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getRole(), androidx.compose.foundation.a_2.role(0));
        // selectable decides both the label and what SelectionAction does on click. The action is
        // announced as "Toggle selection" in selection mode and "Open" otherwise.
        androidx.compose.ui.semantics.AccessibilityAction accessibilityAction = new androidx.compose.ui.semantics.AccessibilityAction(selectable ? "Toggle selection" : "Open", new SelectionAction(selectable, this.onToggle, this.message, this.onOpen, 0));
        semanticsPropertyReceiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), accessibilityAction);
        semanticsPropertyReceiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick(), new androidx.compose.ui.semantics.AccessibilityAction("Message actions", new MessageActionLambda(this.host, this.message, 3)));
        if (!selectable) {
            // The order here sets the order of the custom actions: swipe right, long swipe left,
            // then swipe left. Slots set to None are dropped, and two slots holding the same
            // action both appear.
            SwipeAction[] elements = {this.account.swipeRight, this.account.swipeLeftLong, this.account.swipeLeft};
            Iterable asList = ArraysKt.asList(elements);
            ArrayList arrayList = new ArrayList();
            for (Object element : asList) {
                if (((SwipeAction) element) != SwipeAction.None) {
                    arrayList.add(element);
                }
            }
            Iterable<SwipeAction> list = CollectionsKt.toList(arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SwipeAction swipeAction : list) {
                int ordinal = swipeAction.ordinal();
                // Two ordinals get labels from the current message state. Ordinal 2 reads "Mark
                // read" when the message is unread and "Mark unread" otherwise; ordinal 3 reads
                // "Unflag" when it is flagged and "Flag" otherwise. Every other action uses its
                // own label.
                arrayList2.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(ordinal != 2 ? ordinal != 3 ? swipeAction.label : this.message.flagged ? "Unflag" : "Flag" : this.message.unread ? "Mark read" : "Mark unread", new PendingAction(this.actions, swipeAction, this.message, 3)));
            }
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setCustomActions(semanticsPropertyReceiver, arrayList2);
        }
        return Unit.INSTANCE;
    }
}
