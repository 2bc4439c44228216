/*
 * Two Compose actions share this class, with the constructor setting which one runs. Variant 0
 * answers a calendar invite, unless its flag is set. It picks the replying identity, builds an
 * iCalendar REPLY and schedules it as an outgoing message through MailRepository. It then stores
 * the answer in the repository's rsvps map, queues that map as JSON, and reports success or the
 * failure text through ConversationViewModel. Variant 1 opens a "Security" picker listing every
 * SecurityType and passes the choice to a MessageFlagSetter built from the settings map and two
 * strings.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.Pick;
import app.autoconfig.MessageFlagSetter;
import app.autoconfig.OAuthException;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.Invite;
import app.mail3.InviteAnswer;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.SecurityType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public final class InviteReplyTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ConversationViewModel mailListModel;
    /**
     * In variant 0 these four slots hold the repository, message, invite and answer; in variant 1
     * they hold the current SecurityType, the settings map and two strings for MessageFlagSetter.
     */
    public final Object source;
    public final Object item;
    public final Object details;
    public final Object choice;
    public final boolean flag;

    public InviteReplyTask(boolean z, MailRepository mailRepository, MailMessage mailMessage, Invite invite, InviteAnswer inviteAnswer, ConversationViewModel mailListModel) {
        this.variant = 0;
        this.flag = z;
        this.source = mailRepository;
        this.item = mailMessage;
        this.details = invite;
        this.choice = inviteAnswer;
        this.mailListModel = mailListModel;
    }

    public InviteReplyTask(ConversationViewModel mailListModel, SecurityType securityType, androidx.compose.runtime.snapshots.SnapshotStateMap settingsStore, String str, String str2, boolean z) {
        this.variant = 1;
        this.mailListModel = mailListModel;
        this.source = securityType;
        this.item = settingsStore;
        this.details = str;
        this.choice = str2;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                boolean z = this.flag;
                MailRepository mailRepository = (MailRepository) this.source;
                MailMessage mailMessage = (MailMessage) this.item;
                Invite invite = (Invite) this.details;
                InviteAnswer answer = (InviteAnswer) this.choice;
                ConversationViewModel mailListModel = this.mailListModel;
                // A true flag makes the invite path do nothing and return Unit.
                if (!z) {
                    Account findAccount = mailRepository.findAccount(mailMessage.accountId);
                    String organizerEmail = invite.organizerEmail;
                    String organizerName = invite.organizerName;
                    String answerLabel = answer.answerLabel;

                    // Holds either a Result failure carrying the reason, or Unit once the reply
                    // has been scheduled. The checks after the branch tell the two apart.
                    Object failure;
                    if (findAccount == null) {
                        failure = kotlin.ResultKt.createFailure(new OAuthException("Account removed", null));
                    } else if (!invite.method.equalsIgnoreCase("REQUEST") || kotlin.text.StringsKt.isBlank(organizerEmail) || invite.cancelled) {
                        failure = kotlin.ResultKt.createFailure(new OAuthException("This invite doesn't ask for a reply.", null));
                    } else {
                        // Use the account identity listed as an attendee, else the one matching the message.
                        Identity selfAddress = null;
                        Iterator<Identity> it = findAccount.getAddresses().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Identity next = it.next();
                            if (invite.findAttendeeName(next.email) != null) {
                                selfAddress = next;
                                break;
                            }
                        }
                        if (selfAddress == null) {
                            selfAddress = MailRepository.replyIdentity(findAccount, mailMessage);
                        }
                        String displayName = kotlin.text.StringsKt.isBlank(selfAddress.name) ? selfAddress.email : selfAddress.name;
                        String email = selfAddress.email;
                        String uuid = UUID.randomUUID().toString();
                        // Builds a single recipient, either "Name <email>" or just the email when
                        // the organizer name is blank.
                        List listOf = kotlin.collections.CollectionsKt.listOf(kotlin.text.StringsKt.isBlank(organizerName) ? organizerEmail : organizerName + " <" + organizerEmail + ">");
                        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                        String title = kotlin.text.StringsKt.isBlank(invite.summary) ? mailMessage.subject : invite.summary;
                        // An "Accepted" answer to an invite with summary "Team sync" gives the
                        // subject "Accepted: Team sync". A blank summary falls back to the message
                        // subject.
                        String subject = answerLabel + ": " + title;
                        String answerLower = answerLabel.toLowerCase(Locale.ROOT);
                        String body = displayName + " has " + answerLower + " this invitation.";
                        String[] elements = {mailMessage.from, mailMessage.email};
                        // Joins the message's non-null from and email values with a space. A blank
                        // result becomes null so nothing empty is passed on.
                        String joined = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(elements), " ", "", "", -1, "...", null);
                        if (kotlin.text.StringsKt.isBlank(joined)) {
                            joined = null;
                        }
                        // Compared with case taken into account. A different sender address is set
                        // only when the chosen identity differs from the account's main address.
                        String fromAddress = !kotlin.text.StringsKt.equals(email, findAccount.email, false) ? email : null;
                        long currentTimeMillis = System.currentTimeMillis();
                        // iCalendar REPLY sent as the message attachment.
                        ArrayList lines = new ArrayList();
                        lines.add("BEGIN:VCALENDAR");
                        lines.add("PRODID:-//Examplemail//Examplemail for Android//EN");
                        lines.add("VERSION:2.0");
                        lines.add("METHOD:REPLY");
                        lines.add("BEGIN:VEVENT");
                        // Backslashes are escaped first so the ones added for ';', ',' and
                        // newlines aren't doubled again. CRLF is replaced before a lone LF, so
                        // "a\r\nb" becomes one escaped newline and no stray CR is left. For
                        // example "x;y" becomes "x\;y".
                        lines.add("UID:" + kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(invite.uid, "\\", "\\\\", false), ";", "\\;", false), ",", "\\,", false), "\r\n", "\\n", false), "\n", "\\n", false));
                        lines.add("SEQUENCE:" + invite.sequence);
                        // The stamp is in UTC with a Z suffix, for example 20xx0101T120000Z.
                        // Locale.US keeps the digits ASCII.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String format = simpleDateFormat.format(new Date(currentTimeMillis));
                        lines.add("DTSTAMP:" + format);
                        // Copies the invite's original DTSTART, DTEND, RECURRENCE-ID and ORGANIZER
                        // lines unchanged when present, so the reply refers to the same event
                        // instance.
                        Iterator it2 = kotlin.collections.CollectionsKt.listOf(new String[]{"DTSTART", "DTEND", "RECURRENCE-ID"}).iterator();
                        while (it2.hasNext()) {
                            String property = (String) invite.raw.get((String) it2.next());
                            if (property != null) {
                                lines.add(property);
                            }
                        }
                        String organizer = (String) invite.raw.get("ORGANIZER");
                        if (organizer != null) {
                            lines.add(organizer);
                        }
                        String commonName = selfAddress.name;
                        String cnParam = "";
                        if (!kotlin.text.StringsKt.isBlank(commonName)) {
                            String nameText = selfAddress.name;
                            // If the name contains ':', ';' or ',', commonName is rebuilt from the
                            // name with its double quotes removed, and the scan stops at the first
                            // such character. A blank name adds no CN parameter.
                            for (int i = 0; i < nameText.length(); i++) {
                                char charAt = nameText.charAt(i);
                                if (charAt == ':' || charAt == ';' || charAt == ',') {
                                    commonName = A0.Y_2.h("\"", kotlin.text.StringsKt.replace(selfAddress.name, "\"", "", false), "\"");
                                    break;
                                }
                            }
                            cnParam = A0.Y_2.s(";CN=", commonName);
                        }
                        lines.add("ATTENDEE;PARTSTAT=" + answer.partStat + cnParam + ":mailto:" + email);
                        if (!kotlin.text.StringsKt.isBlank(invite.summary)) {
                            String summary = invite.summary;
                            lines.add("SUMMARY:" + kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(summary, "\\", "\\\\", false), ";", "\\;", false), ",", "\\,", false), "\r\n", "\\n", false), "\n", "\\n", false));
                        }
                        lines.add("END:VEVENT");
                        lines.add("END:VCALENDAR");
                        // Lines are joined with CRLF, and a final CRLF ends the last line too.
                        String calendar = kotlin.collections.CollectionsKt.joinToString(lines, "\r\n", "", "", -1, "...", null) + "\r\n";
                        String accountId = findAccount.id;
                        String senderName = selfAddress.name;
                        OutgoingMessage outgoingMessage = new OutgoingMessage(uuid, accountId, listOf, emptyList, emptyList, subject, body, null, null, null, null, mailMessage.email, joined, null, false, false, true, fromAddress, senderName, calendar, "REPLY", null, null, 65070976);
                        mailRepository.scheduleSend(outgoingMessage, 0L);
                        // The key pairs uid and sequence, for example "abc|2", so an answer to an
                        // updated invite is stored apart from one to an older sequence. The value
                        // is the answer's enum name.
                        String key = invite.uid + "|" + invite.sequence;
                        String name = answer.name();
                        androidx.compose.runtime.snapshots.SnapshotStateMap settingsStore = mailRepository.rsvps;
                        settingsStore.put(key, name);
                        // The whole rsvps map, not just this entry, is serialized and queued under
                        // "rsvps".
                        java.util.Map snapshot = settingsStore.toMap();
                        String jSONObject = new JSONObject(snapshot).toString();
                        mailRepository.queueAction("rsvps", jSONObject);
                        failure = unit;
                    }

                    if (!(failure instanceof kotlin.Result.Failure)) {
                        // Reached only on the success path, where failure is Unit. The status
                        // names the organizer, or the organizer's address when the name is blank.
                        ConversationViewModel.showStatus$default(mailListModel, "Sent “" + answerLabel + "” to " + (kotlin.text.StringsKt.isBlank(organizerName) ? organizerEmail : organizerName), null, 0L, 0L, 62);
                    }

                    Throwable exceptionOrNull = J2.k_2.exceptionOrNull(failure);
                    if (exceptionOrNull != null) {
                        // Shows the failure's message, such as "Account removed", or a fixed
                        // fallback text when the message is null.
                        mailListModel.showMessage(exceptionOrNull.getMessage() != null ? exceptionOrNull.getMessage() : "Couldn't send your answer");
                    }
                }
                return unit;
            default:
                // One option per SecurityType in declaration order, each pairing the constant name
                // with its label. The current type's name marks the preselected entry.
                SecurityType[] entries = SecurityType.values();
                ArrayList options = new ArrayList<>(entries.length);
                for (SecurityType securityType : entries) {
                    options.add(new kotlin.Pair(securityType.name(), securityType.label));
                }
                this.mailListModel.setPendingState(new Pick("Security", options, ((SecurityType) this.source).name(), new MessageFlagSetter((androidx.compose.runtime.snapshots.SnapshotStateMap) this.item, (String) this.details, (String) this.choice, this.flag)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
