/*
 * Posts new-mail and send-failure notifications, loads the device's email contacts, and schedules
 * or cancels background sync and send work, all through the Object held in target, which every
 * method casts to MailApp and uses as its Context. notifyNewMail filters incoming messages by the
 * notification mode in the settings and by quiet hours. For up to five of them it posts a
 * notification with reply, archive-or-delete and mark-read actions; these are broadcast
 * PendingIntents from buildActionIntent that go to NotificationActionReceiver. When more than one
 * message passes, it also posts an account-level group summary. Notification ids come from message
 * id hash codes, and cancelNotification uses the same ids to remove them. Errors from posting
 * notifications or querying contacts are caught and dropped.
 */
package app.mail.work;

import app.lorlaro.mail.MainActivity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.NotificationActionReceiver;
import app.lorlaro.mail.SyncWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.mail3.Account;
import app.mail3.Contact;
import app.mail3.FolderRole;
import app.mail3.MailRepository;
import app.mail3.MailSettings;
import app.mail3.MailMessage;
import app.mail3.OutgoingMessage;
import app.mail.ui.SortComparator;
import app.resume.MailUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import util.SizeUtils;

public class MailHelper {
    /**
     * Typed as Object, but every method casts it to MailApp, so any other object makes the first
     * call fail with ClassCastException.
     */
    public final Object target;
    public final int type;

    public MailHelper(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * The request code is the hash of action plus message id, so each message's reply, remove and
     * read intents are separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an
     * existing intent with the same code. Reply passes mutable=true so the RemoteInput text can be
     * filled in, and the other actions pass false. The extras "id" and "notif" give the receiver
     * the message and notification to act on.
     */
    public static final PendingIntent buildActionIntent(MailHelper helper, MailMessage message, int notificationId, String action, boolean mutable) {
        MailApp mailApp = (MailApp) helper.target;
        String messageId = message.id;
        return PendingIntent.getBroadcast(mailApp, (action + messageId).hashCode(), new Intent(mailApp, NotificationActionReceiver.class).setAction(action).putExtra("id", messageId).putExtra("notif", notificationId), (mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE) | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Cancels the message's pending send work (MailRepository.scheduleSend enqueues it). */
    public void scheduleSend(String id) {
        // Cancelling a unique work name that has nothing enqueued does nothing in WorkManager, so
        // this can be called for any id.
        String workName = "send-".concat(id);
        WorkManager.getInstance((MailApp) this.target).cancelUniqueWork(workName);
    }

    public void cancelNotification(String accountId, String id) {
        // Uses id.hashCode(), the same id notifyNewMail posts a message under, so this removes
        // that message's notification. accountId plays no part in the id.
        NotificationManagerCompat.from((MailApp) this.target).cancel(id.hashCode());
    }

    public MailRepository getAccountSettings() {
        // Returns the app's MailRepository. notifyNewMail calls this again for each settings,
        // sender and folder lookup.
        return ((MailApp) this.target).getRepo();
    }

    public void notifyNewMail(Account account, ArrayList<MailMessage> messages) {
        MailApp app = (MailApp) this.target;
        // From Android 13 posting needs the POST_NOTIFICATIONS runtime permission; without it the
        // method returns before filtering anything. Older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        MailSettings settings = getAccountSettings().getSettings();
        ArrayList<MailMessage> toNotify = new ArrayList<>();
        for (MailMessage message : messages) {
            boolean knownSender = getAccountSettings().isKnownSender(message.email);
            boolean matchesMode;
            // The mode is matched by ordinal: 0 notifies for all mail, 1 only for important mail,
            // 2 for known senders or important mail, 3 only for known senders, and 4 for none.
            // Reordering the enum constants would silently change this mapping.
            switch (settings.notifMode.ordinal()) {
                case 0:
                    matchesMode = true;
                    break;
                case 1:
                    matchesMode = getAccountSettings().isImportant(message);
                    break;
                case 2:
                    matchesMode = knownSender || getAccountSettings().isImportant(message);
                    break;
                case 3:
                    matchesMode = knownSender;
                    break;
                case 4:
                    matchesMode = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            boolean shouldNotify = false;
            if (matchesMode) {
                // Quiet hours run from 22:00 to 07:00; known senders still get through
                boolean quiet = false;
                // At 23:00 hour is 23, so quiet is true and an unknown sender is dropped. At 07:00
                // hour < 7 is false, so quiet hours are already over.
                if (getAccountSettings().getSettings().quietHours) {
                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    quiet = hour >= 22 || hour < 7;
                }
                shouldNotify = !quiet || knownSender;
            }
            if (shouldNotify) {
                toNotify.add(message);
            }
        }
        // If nothing passed the filter, the channel is left untouched and no summary is posted.
        if (toNotify.isEmpty()) {
            return;
        }
        // The channel update runs with the same settings as channelIdFor and before any notify
        // below.
        MailUtils.updateNotificationChannel(app, settings);
        String channelId = MailUtils.channelIdFor(settings);
        NotificationManagerCompat poster = NotificationManagerCompat.from(app);
        String accountId = account.id;
        String groupKey = "acct-" + accountId;
        // Only the first five qualifying messages get their own notification, but the summary
        // counts them all: with 8 qualifying messages, 5 are posted and the summary reads "8 new
        // messages".
        Iterator iterator = CollectionsKt.take(toNotify, 5).iterator();
        while (iterator.hasNext()) {
            MailMessage message = (MailMessage) iterator.next();
            // This id is also the content intent's request code and the "notif" extra, so each
            // action intent refers back to this notification.
            int notificationId = message.id.hashCode();
            PendingIntent activity = PendingIntent.getActivity(app, notificationId, new Intent(app, MainActivity.class).putExtra("open", message.id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action.Builder replyBuilder = new NotificationCompat.Action.Builder(0, "Reply", buildActionIntent(this, message, notificationId, "app.lorlaro.mail.REPLY", true));
            // The label shows the sender name, or the email address when the name is blank. The
            // receiver finds the typed text under the key "reply".
            RemoteInput replyInput = new RemoteInput.Builder("reply").setLabel("Reply to " + (StringsKt.isBlank(message.from) ? message.email : message.from)).build();
            replyBuilder.addRemoteInput(replyInput);
            replyBuilder.setAllowGeneratedReplies(false);
            replyBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY);
            // setShowsUserInterface(false) marks the reply as handled by the broadcast receiver
            // without opening an activity.
            replyBuilder.setShowsUserInterface(false);
            NotificationCompat.Action replyAction = replyBuilder.build();
            boolean canArchive = (getAccountSettings().findFolder(accountId, FolderRole.Archive) == null && getAccountSettings().findFolder(accountId, FolderRole.All) == null) ? false : true;
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(app, channelId);
            notificationBuilder.setSmallIcon(2131230825);
            notificationBuilder.setContentTitle(message.from);
            String text;
            // With previews on, the collapsed text is the subject and the expanded text is the
            // subject, a newline and the preview. With previews off, both show "New message".
            if (settings.notifPreview) {
                text = message.subject;
            } else {
                text = "New message";
            }
            notificationBuilder.setContentText(text);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            if (settings.notifPreview) {
                text = message.subject + "\n" + message.preview;
            }
            style.bigText(text);
            notificationBuilder.setStyle(style);
            notificationBuilder.setSubText(account.email);
            notificationBuilder.setColor(account.colorArgb);
            notificationBuilder.setWhen(message.date);
            notificationBuilder.setShowWhen(true);
            notificationBuilder.setGroup(groupKey);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(activity);
            notificationBuilder.setCategory("email");
            notificationBuilder.addAction(replyAction);
            NotificationCompat.Action.Builder removeBuilder = new NotificationCompat.Action.Builder(0, canArchive ? "Archive" : "Delete", buildActionIntent(this, message, notificationId, canArchive ? "app.lorlaro.mail.ARCHIVE" : "app.lorlaro.mail.DELETE", false));
            int semanticAction = canArchive ? NotificationCompat.Action.SEMANTIC_ACTION_ARCHIVE : NotificationCompat.Action.SEMANTIC_ACTION_DELETE;
            removeBuilder.setSemanticAction(semanticAction);
            removeBuilder.setShowsUserInterface(false);
            NotificationCompat.Action removeAction = removeBuilder.build();
            notificationBuilder.addAction(removeAction);
            NotificationCompat.Action.Builder readBuilder = new NotificationCompat.Action.Builder(0, "Mark read", buildActionIntent(this, message, notificationId, "app.lorlaro.mail.READ", false));
            readBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ);
            readBuilder.setShowsUserInterface(false);
            notificationBuilder.addAction(readBuilder.build());
            Notification notification = notificationBuilder.build();
            // A failed notify is caught so the remaining messages and the summary are still
            // posted. The failure value is discarded.
            try {
                poster.notify(notificationId, notification);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // The summary id is the hash of "acct-" plus the account id, so later calls for the same
        // account replace its summary instead of adding another.
        if (toNotify.size() > 1) {
            try {
                int summaryId = groupKey.hashCode();
                NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(app, channelId);
                summaryBuilder.setSmallIcon(2131230825);
                summaryBuilder.setContentTitle(account.email);
                summaryBuilder.setContentText(toNotify.size() + " new messages");
                summaryBuilder.setGroup(groupKey);
                summaryBuilder.setGroupSummary(true);
                summaryBuilder.setAutoCancel(true);
                poster.notify(summaryId, summaryBuilder.build());
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public void notifySendFailure(OutgoingMessage outgoingMessage, String error) {
        MailApp app = (MailApp) this.target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The fixed request code 7 means all send-failure notifications share one PendingIntent
        // that opens MainActivity with the outbox extra.
        PendingIntent activity = PendingIntent.getActivity(app, 7, new Intent(app, MainActivity.class).putExtra("outbox", true), PendingIntent.FLAG_IMMUTABLE);
        try {
            NotificationManagerCompat poster = NotificationManagerCompat.from(app);
            int notificationId = outgoingMessage.id.hashCode();
            // Failures always go to the fixed "send" channel, and each outgoing message gets its
            // own notification keyed by its id hash.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(app, "send");
            notificationBuilder.setSmallIcon(2131230825);
            // A blank subject is shown as "(no subject)" inside the quotes.
            notificationBuilder.setContentTitle("Couldn't send “" + (StringsKt.isBlank(outgoingMessage.subject) ? "(no subject)" : outgoingMessage.subject) + "”");
            notificationBuilder.setContentText(error);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(error);
            notificationBuilder.setStyle(style);
            notificationBuilder.setContentIntent(activity);
            notificationBuilder.setAutoCancel(true);
            poster.notify(notificationId, notificationBuilder.build());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public List<Contact> loadContacts() {
        Context context = (MailApp) this.target;
        // Without the READ_CONTACTS permission the result is an empty list and no query is made.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return Collections.emptyList();
        }
        LinkedHashMap<String, Contact> contacts = new LinkedHashMap<>();
        String[] projection = {"data1", "display_name", "times_contacted"};
        try {
            // query may return null, and in that case the empty map is sorted and returned.
            Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String address = cursor.getString(0);
                        String trimmed = address != null ? StringsKt.trim((CharSequence) address).toString() : null;
                        if (trimmed != null) {
                            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                            if (lowerCase.contains("@") && !contacts.containsKey(lowerCase)) {
                                String displayName = cursor.getString(1);
                                // A null or blank display name falls back to the address itself.
                                if (displayName == null || (displayName = StringsKt.trim((CharSequence) displayName).toString()) == null) {
                                    displayName = "";
                                }
                                if (StringsKt.isBlank(displayName)) {
                                    displayName = lowerCase;
                                }
                                contacts.put(lowerCase, new Contact(displayName, lowerCase, SizeUtils.sortKeyOf(lowerCase), 0));
                            }
                        }
                    }
                } catch (Throwable error) {
                    // closeFinally closes the cursor and attaches any close failure to the error
                    // before it is rethrown. The outer catch then swallows it, so contacts read
                    // before the failure are still returned.
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
        Collection<Contact> values = contacts.values();
        // The map keeps first-seen order, but the result is reordered by SortComparator(0).
        return CollectionsKt.sortedWith(values, new SortComparator(0));
    }

    public void scheduleSync(int intervalMinutes, boolean restrictedNetwork) {
        MailApp app = (MailApp) this.target;
        // A zero or negative interval cancels the unique work "sync" instead of scheduling a
        // periodic request.
        if (intervalMinutes <= 0) {
            WorkManager.getInstance(app).cancelUniqueWork("sync");
            return;
        }
        // Intervals below 15 minutes are raised to 15, WorkManager's minimum period.
        long interval = Math.max(intervalMinutes, 15L);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // A restricted network means the work runs only on unmetered networks; otherwise any
        // connected network is enough.
        NetworkType networkType = restrictedNetwork ? NetworkType.UNMETERED : NetworkType.CONNECTED;
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncWorker.class, interval, timeUnit).setConstraints(constraints).build();
        // The UPDATE policy changes an existing "sync" request's period and constraints in place,
        // so calling this again keeps one periodic job instead of adding another.
        WorkManager.getInstance(app).enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.UPDATE, request);
    }

}
