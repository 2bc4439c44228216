/*
 * Runs one of two actions, chosen by kind. Kind 0 answers a calendar invite: it picks the sending
 * identity, builds an iCalendar REPLY, schedules it as an outgoing message, records the answer in
 * the repository's rsvps map, queues that map as JSON, and reports the result through the view
 * model. Kind 1 builds the list of security options and sets a PickAction whose choice goes to
 * MessageFlagSetter. The Object fields are cast per kind, so their names do not describe their
 * contents; only the matching constructor sets them correctly.
 */
package app.settings;

import app.mail3.Account;
import app.mail3.InviteAnswer;
import app.mail3.Invite;
import app.mail3.SecurityType;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;
import app.mail3.DiscoveryException;
import app.autoconfig.MessageFlagSetter;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.PickAction;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.transforms.TextTransforms;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public final class ReplyToInviteAction implements Function0 {
    public final int kind;
    public final ConversationViewModel navigator;
    public final boolean dismissed;
    public final Object account;
    public final Object invite;
    public final Object message;
    public final Object answer;

    /**
     * Kind 0 field mapping: account holds the repository, invite holds the mail message, message
     * holds the Invite, and answer holds the chosen InviteAnswer.
     */
    public ReplyToInviteAction(boolean dismissed, MailRepository mailRepository, MailMessage mailMessage, Invite calendarInvite, InviteAnswer answerChoice, ConversationViewModel navigator) {
        this.kind = 0;
        this.dismissed = dismissed;
        this.account = mailRepository;
        this.invite = mailMessage;
        this.message = calendarInvite;
        this.answer = answerChoice;
        this.navigator = navigator;
    }

    /**
     * Kind 1 field mapping: account holds the current security value, invite holds the preference
     * store, and message and answer hold the two texts handed to MessageFlagSetter.
     */
    public ReplyToInviteAction(ConversationViewModel navigator, SecurityType connectionSecurity, SnapshotStateMap preferenceStore, String primaryText, String secondaryText, boolean dismissed) {
        this.kind = 1;
        this.navigator = navigator;
        this.account = connectionSecurity;
        this.invite = preferenceStore;
        this.message = primaryText;
        this.answer = secondaryText;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Unit unit = Unit.INSTANCE;
                    // A dismissed action does nothing and returns Unit without any status or error
                    // message.
                    if (!dismissed) {
                        MailRepository mailRepository = (MailRepository) this.account;
                        MailMessage mailMessage = (MailMessage) this.invite;
                        Invite invite = (Invite) this.message;
                        InviteAnswer choice = (InviteAnswer) this.answer;
                        Account account = mailRepository.findAccount(mailMessage.accountId);
                        String organizerEmail = invite.organizerEmail;
                        String organizerName = invite.organizerName;
                        String label = choice.label;
                        Object result;
                        // A missing account and an invite that is not an open REQUEST with an
                        // organizer both become Result failures, handled below by the same error
                        // path.
                        if (account == null) {
                            result = ResultKt.createFailure(new DiscoveryException("Account removed", null));
                        } else if (invite.method.equalsIgnoreCase("REQUEST") && !StringsKt.isBlank(organizerEmail) && !invite.cancelled) {
                            // Prefer an identity the invite was addressed to
                            Iterator identities = account.getAddresses().iterator();
                            Object candidate;
                            // Takes the first account address for which the invite has an attendee
                            // name. When none matches, candidate ends as null and the reply
                            // identity for the message is used instead.
                            do {
                                if (!identities.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = identities.next();
                            } while (invite.findAttendeeName(((Identity) candidate).email) == null);
                            Identity identity = (Identity) candidate;
                            if (identity == null) {
                                identity = MailRepository.replyIdentity(account, mailMessage);
                            }
                            String displayName = identity.name;
                            boolean noName = StringsKt.isBlank(displayName);
                            String identityEmail = identity.email;
                            // A blank identity name is replaced by its email, only for the body
                            // text; the ATTENDEE line still checks identity.name.
                            if (noName) {
                                displayName = identityEmail;
                            }
                            String messageId = UUID.randomUUID().toString();
                            // A single recipient: "Name <email>" when the organizer has a name,
                            // otherwise just the email.
                            List recipients = CollectionsKt.listOf(!StringsKt.isBlank(organizerName) ? organizerName + " <" + organizerEmail + ">" : organizerEmail);
                            EmptyList none = EmptyList.INSTANCE;
                            String summary = invite.summary;
                            String title;
                            if (StringsKt.isBlank(summary)) {
                                title = mailMessage.subject;
                            } else {
                                title = summary;
                            }
                            // For example, label "Accepted" with a blank summary and subject
                            // "Sync" gives "Accepted: Sync", and the body reads "<name> has
                            // accepted this invitation.".
                            String subject = label + ": " + title;
                            String lowerLabel = label.toLowerCase(Locale.ROOT);
                            String body = displayName + " has " + lowerLabel + " this invitation.";
                            String[] ids = new String[2];
                            ids[0] = mailMessage.references;
                            String inReplyTo = ids[1] = mailMessage.messageId;
                            // The existing references and the message id are joined with a space
                            // after dropping nulls. An all-blank result becomes null, so no empty
                            // References value is sent.
                            String joinedIds = CollectionsKt.joinToString(ArraysKt.filterNotNull(ids), " ", "", "", -1, "...", null);
                            String references = StringsKt.isBlank(joinedIds) ? null : joinedIds;
                            String fromOverride;
                            // A From override is set only when the identity email differs from the
                            // account email; that comparison is case-sensitive.
                            if (!StringsKt.equals(identityEmail, account.email, false)) {
                                fromOverride = identityEmail;
                            } else {
                                fromOverride = null;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            ArrayList lines = new ArrayList<>();
                            lines.add("BEGIN:VCALENDAR");
                            lines.add("PRODID:-//Mailvane//Mailvane for Android//EN");
                            lines.add("VERSION:2.0");
                            lines.add("METHOD:REPLY");
                            lines.add("BEGIN:VEVENT");
                            String uid = invite.uid;
                            // Backslashes are escaped first, so the backslashes added for ";" and
                            // "," are not doubled. CRLF is replaced before a lone LF, so a CRLF
                            // becomes one "\n" rather than a kept CR plus "\n".
                            lines.add("UID:"
                                    .concat(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(uid, "\\", "\\\\", false), ";",
                                    "\\;", false), ",", "\\,", false), "\r\n", "\\n", false), "\n", "\\n", false)));
                            int sequence = invite.sequence;
                            lines.add("SEQUENCE:" + sequence);
                            Locale locale = Locale.US;
                            // DTSTAMP uses the current time in UTC with a literal Z suffix,
                            // formatted with Locale.US so the digits stay ASCII.
                            DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", locale);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String stamp = format.format(new Date(currentTimeMillis));
                            lines.add("DTSTAMP:".concat(stamp));
                            // DTSTART, DTEND and RECURRENCE-ID are copied verbatim from the
                            // invite's raw properties when present, in that order. The loop also
                            // leaves rawProperties assigned for the ORGANIZER lookup below.
                            Iterator keys = CollectionsKt.listOf(new String[]{"DTSTART", "DTEND", "RECURRENCE-ID"}).iterator();
                            HashMap rawProperties;
                            while (true) {
                                boolean hasNext = keys.hasNext();
                                rawProperties = invite.raw;
                                if (!hasNext) {
                                    break;
                                }
                                String line = (String) rawProperties.get((String) keys.next());
                                if (line != null) {
                                    lines.add(line);
                                }
                            }
                            String organizerLine = (String) rawProperties.get("ORGANIZER");
                            if (organizerLine != null) {
                                lines.add(organizerLine);
                            }
                            String attendeeName = identity.name;
                            boolean blankName = StringsKt.isBlank(attendeeName);
                            String nameParam = "";
                            if (!blankName) {
                                // Quote the common name when it contains iCalendar separators
                                for (int index = 0; index < attendeeName.length(); index++) {
                                    char charAt = attendeeName.charAt(index);
                                    if (charAt == ':' || charAt == ';' || charAt == ',') {
                                        attendeeName = "\"" + StringsKt.replace(attendeeName, "\"", "", false) + "\"";
                                        break;
                                    }
                                }
                                nameParam = ";CN=".concat(attendeeName);
                            }
                            // The chosen answer's partStat goes into PARTSTAT, and the identity
                            // email is the attendee address.
                            lines.add("ATTENDEE;PARTSTAT=" + choice.partStat + nameParam + ":mailto:" + identityEmail);
                            // SUMMARY is written only for a non-blank summary, using the same
                            // escaping order as UID.
                            if (!StringsKt.isBlank(summary)) {
                                lines.add("SUMMARY:"
                                        .concat(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(summary, "\\", "\\\\", false), ";",
                                        "\\;", false), ",", "\\,", false), "\r\n", "\\n", false), "\n", "\\n", false)));
                            }
                            lines.add("END:VEVENT");
                            lines.add("END:VCALENDAR");
                            // Lines are joined with CRLF and the text gets a trailing CRLF, so the
                            // last line is terminated too.
                            String calendar = CollectionsKt.joinToString(lines, "\r\n", "", "", -1, "...", new TextTransforms()).concat("\r\n");
                            String accountId = account.id;
                            String identityName = identity.name;
                            // The reply is scheduled with a delay of 0 and sets the identity name,
                            // the calendar text and the "REPLY" method on the outgoing message.
                            mailRepository.scheduleSend(new OutgoingMessage(messageId, accountId, recipients, none, none, subject, body, null, null, null, null, inReplyTo, references, null, false,
                                    false, true, fromOverride, identityName, calendar, "REPLY", null, null, 65070976), 0L);
                            // The answer is keyed by uid and sequence. For example, uid "abc" at
                            // sequence 2 stores "abc|2", so a later invite revision gets a
                            // separate entry.
                            String rsvpKey = uid + "|" + sequence;
                            String rsvpValue = choice.name();
                            SnapshotStateMap rsvps = mailRepository.rsvps;
                            rsvps.put(rsvpKey, rsvpValue);
                            // The whole rsvps map, not just the new entry, is serialized and
                            // queued under "rsvps".
                            String json = new JSONObject(rsvps).toString();
                            mailRepository.queueAction("rsvps", json);
                            result = unit;
                        } else {
                            result = ResultKt.createFailure(new DiscoveryException("This invite doesn't ask for a reply.", null));
                        }
                        boolean failed = result instanceof Result.Failure;
                        ConversationViewModel navigator = this.navigator;
                        if (!failed) {
                            // On success the status names the organizer, or the organizer's email
                            // when the name is blank.
                            ConversationViewModel.showStatus$default(navigator, "Sent \u201c" + label + "\u201d to " + (StringsKt.isBlank(organizerName) ? organizerEmail : organizerName), null, 0L, 0L, 62);
                        }
                        Throwable error = J2.k_2.exceptionOrNull(result);
                        if (error != null) {
                            String message = error.getMessage();
                            // A failure with no message falls back to a fixed text, so the user
                            // always gets feedback.
                            navigator.showMessage(message == null ? "Couldn't send your answer" : message);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // One option per SecurityType constant, keyed by its name, so the current
                    // value's name() marks the selected option.
                    List entries = ArraysKt.asList(SecurityType.values());
                    int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList options = new ArrayList<>(size);
                    for (SecurityType connectionSecurity : (Iterable<SecurityType>) entries) {
                        String name = connectionSecurity.name();
                        String label = connectionSecurity.label;
                        options.add(new Pair(name, label));
                    }
                    String value = ((SecurityType) this.account).name();
                    String primaryText = (String) this.message;
                    String secondaryText = (String) this.answer;
                    boolean flag = dismissed;
                    SnapshotStateMap preferenceStore = (SnapshotStateMap) this.invite;
                    // MessageFlagSetter receives the store, both texts and the flag, and is invoked when
                    // a value is picked.
                    MessageFlagSetter flagSetter = new MessageFlagSetter(preferenceStore, primaryText, secondaryText, flag);
                    PickAction pickAction = new PickAction("Security", options, value, flagSetter);
                    ConversationViewModel navigator = this.navigator;
                    navigator.setPendingState(pickAction);
                    return Unit.INSTANCE;
                }
        }
    }
}
