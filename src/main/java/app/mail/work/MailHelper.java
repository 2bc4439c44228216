package app.mail.work;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.lorlaro.mail.MailApp;
import app.lorlaro.mail.MainActivity;
import app.lorlaro.mail.NotificationActionReceiver;
import app.lorlaro.mail.SyncWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import anim.Arc;
import anim.FloatSpec;
import anim.FloatSpecs;
import anim.FloatSpring;
import anim.VectorSpec;
import anim.VectorValue;
import collections.CollectionUtils;
import collections.EmptyGroup;
import compat.Device;
import core.DataHolder;
import core.JobSpec;
import core.SizeUtils;
import core.SpecDelegate;
import fling.FlingEstimator;
import fragment.DialogScreen;
import fragment.FragmentHost;
import input.EventBatch;
import insets.KeyboardController;
import lang.NoMatchException;
import layout.PositionMapper;
import layout.ViewTask;
import app.mail2.Account;
import app.mail3.Contact;
import app.mail3.FolderRole;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.mail3.MailMessage;
import app.mail2.OutgoingMessage;
import motion.SpringSet;
import notification.ActionBuilder;
import notification.NotificationAction;
import notification.NotificationBuilder;
import notification.NotificationPoster;
import notification.ReplyInput;
import physics.Friction;
import pointer.PointerChange;
import pointer.PointerEvent;
import pointer.PointerState;
import request.RequestBuilder;
import runtime.WorkScheduler;
import util.arrays.BinarySearchKt;
import services.ServiceLocator;
import sparse.LongMap;
import sparse.Markers;
import tasks.UniqueWorkTask;
import text.StringUtils;
import app.mail.ui.SortComparator;
import unit.DensityValue;
import util.MailUtils;
import widget.ActionPresenter;
import widget.MenuItemClickListener;
import work.JobConstraints;
import work.Logger;
import work.MailCodec;
import work.PeriodicRequest;
import work.PeriodicRequestBuilder;

/**
 * Each instance wraps one target object, and the methods cast it to whatever type they need. A
 * method called on a helper built around a different kind of target throws ClassCastException, so
 * only call the methods that match the constructor used. type records which constructor built the
 * helper.
 */
public class MailHelper implements MenuCallback, Folder2, MenuItemClickListener, VectorSpec, FloatSpecs, Observer {
    public final Object target;
    public final int type;

    public MailHelper(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * The request code mixes the action and the message id, so Reply, Archive/Delete and Mark read
     * for one message, and the same action for two messages, each get their own PendingIntent.
     * Without that they would overwrite each other's extras. The reply intent is FLAG_MUTABLE
     * because the system must fill in the RemoteInput text. The others are FLAG_IMMUTABLE, and all
     * use FLAG_UPDATE_CURRENT.
     */
    public static final PendingIntent buildActionIntent(MailHelper helper, MailMessage message, int notificationId, String action, boolean mutable) {
        MailApp mailApp = (MailApp) helper.target;
        String messageId = message.id;
        return PendingIntent.getBroadcast(mailApp, (action + messageId).hashCode(), new Intent(mailApp, NotificationActionReceiver.class).setAction(action).putExtra("id", messageId).putExtra("notif", notificationId), (mutable ? 33554432 : 67108864) | 0x8000000);
    }

    public void onFragmentResult(int index, NodeInfo info, String name, Bundle extras) {
    }

    public void scheduleSend(String id) {
        WorkScheduler scheduler = WorkScheduler.getInstance((MailApp) this.target);
        // The work name is unique per outgoing message, so each send is tracked separately under
        // "send-" plus its id.
        String workName = "send-".concat(id);
        UniqueWorkTask task = new UniqueWorkTask(scheduler, workName, true);
        scheduler.taskExecutor.execute(task);
    }

    public NodeInfo getFragmentAt(int index) {
        return null;
    }

    public NodeInfo getFragmentHost() {
        return null;
    }

    public MailRepository getAccountSettings() {
        int flags = MailApp.flags;
        return ServiceLocator.getMailApp((MailApp) this.target).getRepo();
    }

    /**
     * "input_method" is the InputMethodManager service name. A null target does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // If the target cannot take text itself, the keyboard goes to whatever already has focus
        // in the window. Failing that, it goes to the content root.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The request is posted only while the window has focus. Without focus there is nothing
        // for the keyboard to attach to.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new ViewTask(focused, 12));
        }
    }

    public void refreshList() {
        ((FragmentHost) this.target).manager.refresh();
    }

    public void notifyNewMail(Account account, ArrayList<MailMessage> messages) {
        MailApp app = (MailApp) this.target;
        // From API 33 on, notifications need a runtime permission. Without it the method returns
        // silently and nothing is filtered or posted.
        if (Build.VERSION.SDK_INT >= 33 && Device.checkPermission(app, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        MailSettings settings = getAccountSettings().getSettings();
        ArrayList<MailMessage> toNotify = new ArrayList<>();
        for (MailMessage message : messages) {
            boolean knownSender = getAccountSettings().isKnownSender(message.email);
            boolean matchesMode;
            // The ordinal picks the filter: all mail, important only, known sender or important,
            // known sender only, or none. Any other ordinal throws.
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
                    throw new NoMatchException();
            }
            boolean shouldNotify = false;
            if (matchesMode) {
                // Quiet hours run from 22:00 to 07:00; known senders still get through
                boolean quiet = false;
                if (getAccountSettings().getSettings().quietHours) {
                    // Field 11 is Calendar.HOUR_OF_DAY, 0 to 23. The window wraps midnight, so 23
                    // and 6 are quiet and 7 and 21 are not.
                    int hour = Calendar.getInstance().get(11);
                    quiet = hour >= 22 || hour < 7;
                }
                shouldNotify = !quiet || knownSender;
            }
            if (shouldNotify) {
                toNotify.add(message);
            }
        }
        if (toNotify.isEmpty()) {
            return;
        }
        MailUtils.updateNotificationChannel(app, settings);
        String channelId = MailUtils.channelIdFor(settings);
        NotificationPoster poster = new NotificationPoster(app);
        String accountId = account.accountId;
        String groupKey = "acct-" + accountId;
        // At most five messages get their own notification. The summary below still counts every
        // message that passed the filter, so 8 matches give 5 notifications and "8 new messages".
        Iterator iterator = CollectionUtils.take(5, toNotify).iterator();
        while (iterator.hasNext()) {
            MailMessage message = (MailMessage) iterator.next();
            // The notification id comes from the message id. A repeat notification for the same
            // message replaces the earlier one instead of stacking.
            int notificationId = message.id.hashCode();
            // The flags are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP on the intent and
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on the PendingIntent. The request code is the
            // notification id, so each message opens its own "open" extra.
            PendingIntent activity = PendingIntent.getActivity(app, notificationId, new Intent(app, MainActivity.class).putExtra("open", message.id).addFlags(335544320), 201326592);
            ActionBuilder replyBuilder = new ActionBuilder("Reply", buildActionIntent(this, message, notificationId, "app.lorlaro.mail.REPLY", true));
            // The reply hint uses the sender's address when the display name is blank.
            ReplyInput replyInput = new ReplyInput("Reply to " + (StringUtils.isBlank(message.from) ? message.email : message.from), new Bundle(), new HashSet());
            if (replyBuilder.remoteInputs == null) {
                replyBuilder.remoteInputs = new ArrayList();
            }
            replyBuilder.remoteInputs.add(replyInput);
            replyBuilder.allowGeneratedReplies = false;
            replyBuilder.semanticAction = 1;
            replyBuilder.showsUserInterface = false;
            NotificationAction replyAction = replyBuilder.build();
            // Archive is offered when the account has either an Archive or an All folder.
            // Otherwise the second action deletes.
            boolean canArchive = (getAccountSettings().findFolder(accountId, FolderRole.Archive) == null && getAccountSettings().findFolder(accountId, FolderRole.All) == null) ? false : true;
            NotificationBuilder notificationBuilder = new NotificationBuilder(app, channelId);
            notificationBuilder.notification.icon = 2131230825;
            notificationBuilder.title = NotificationBuilder.limitText(message.from);
            String text;
            // With previews off, neither the subject nor the body appears. The collapsed line
            // shows the subject, and the expanded style shows the subject plus the preview.
            if (settings.notifPreview) {
                text = message.subject;
            } else {
                text = "New message";
            }
            notificationBuilder.text = NotificationBuilder.limitText(text);
            DataHolder style = new DataHolder(3);
            if (settings.notifPreview) {
                text = message.subject + "\n" + message.preview;
            }
            style.text = NotificationBuilder.limitText(text);
            notificationBuilder.setStyle(style);
            notificationBuilder.subText = NotificationBuilder.limitText(account.email);
            notificationBuilder.color = account.colorArgb;
            notificationBuilder.notification.when = message.date;
            notificationBuilder.showWhen = true;
            notificationBuilder.groupKey = groupKey;
            notificationBuilder.setFlag(16);
            notificationBuilder.contentIntent = activity;
            notificationBuilder.category = "email";
            notificationBuilder.actions.add(replyAction);
            ActionBuilder removeBuilder = new ActionBuilder(canArchive ? "Archive" : "Delete", buildActionIntent(this, message, notificationId, canArchive ? "app.lorlaro.mail.ARCHIVE" : "app.lorlaro.mail.DELETE", false));
            int semanticAction = canArchive ? 5 : 4;
            removeBuilder.semanticAction = semanticAction;
            removeBuilder.showsUserInterface = false;
            NotificationAction removeAction = removeBuilder.build();
            notificationBuilder.actions.add(removeAction);
            ActionBuilder readBuilder = new ActionBuilder("Mark read", buildActionIntent(this, message, notificationId, "app.lorlaro.mail.READ", false));
            readBuilder.semanticAction = 2;
            readBuilder.showsUserInterface = false;
            notificationBuilder.actions.add(readBuilder.build());
            Notification notification = notificationBuilder.build();
            // Each post is guarded separately, so one failing notification does not stop the rest
            // or the summary.
            try {
                poster.notify(notificationId, notification);
            } catch (Throwable th) {
                MailCodec.failureOf(th);
            }
        }
        // A summary is only posted when there are two or more messages. Its id comes from the
        // group key, so there is one summary per account.
        if (toNotify.size() > 1) {
            try {
                int summaryId = groupKey.hashCode();
                NotificationBuilder summaryBuilder = new NotificationBuilder(app, channelId);
                summaryBuilder.notification.icon = 2131230825;
                summaryBuilder.title = NotificationBuilder.limitText(account.email);
                summaryBuilder.text = NotificationBuilder.limitText(toNotify.size() + " new messages");
                summaryBuilder.groupKey = groupKey;
                summaryBuilder.groupSummary = true;
                summaryBuilder.setFlag(16);
                poster.notify(summaryId, summaryBuilder.build());
            } catch (Throwable th) {
                MailCodec.failureOf(th);
            }
        }
    }

    public void notifySendFailure(OutgoingMessage outgoingMessage, String error) {
        MailApp app = (MailApp) this.target;
        if (Build.VERSION.SDK_INT >= 33 && Device.checkPermission(app, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // Every send-failure notification shares request code 7 and the same "outbox" extra, so
        // they all open the same screen.
        PendingIntent activity = PendingIntent.getActivity(app, 7, new Intent(app, MainActivity.class).putExtra("outbox", true), 67108864);
        try {
            NotificationPoster poster = new NotificationPoster(app);
            int notificationId = outgoingMessage.id.hashCode();
            NotificationBuilder notificationBuilder = new NotificationBuilder(app, "send");
            notificationBuilder.notification.icon = 2131230825;
            // A blank subject is shown as "(no subject)".
            notificationBuilder.title = NotificationBuilder.limitText("Couldn't send “" + (StringUtils.isBlank(outgoingMessage.subject) ? "(no subject)" : outgoingMessage.subject) + "”");
            notificationBuilder.text = NotificationBuilder.limitText(error);
            DataHolder style = new DataHolder(3);
            style.text = NotificationBuilder.limitText(error);
            notificationBuilder.setStyle(style);
            notificationBuilder.contentIntent = activity;
            notificationBuilder.setFlag(16);
            poster.notify(notificationId, notificationBuilder.build());
        } catch (Throwable th) {
            MailCodec.failureOf(th);
        }
    }

    public boolean onExtrasChanged(int index, int action, Bundle arguments) {
        return false;
    }

    public List<Contact> loadContacts() {
        Context context = (MailApp) this.target;
        // Without contacts permission this returns the shared empty list and never queries.
        if (Device.checkPermission(context, "android.permission.READ_CONTACTS") != 0) {
            return EmptyGroup.EMPTY;
        }
        LinkedHashMap contacts = new LinkedHashMap();
        String[] projection = {"data1", "display_name", "times_contacted"};
        try {
            Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String address = cursor.getString(0);
                        String trimmed = address != null ? StringUtils.trim(address).toString() : null;
                        if (trimmed != null) {
                            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                            // Addresses are keyed in lower case and only the first row for each
                            // wins. Rows without an '@' are skipped.
                            if (StringUtils.contains(lowerCase, '@') && !contacts.containsKey(lowerCase)) {
                                String displayName = cursor.getString(1);
                                if (displayName == null || (displayName = StringUtils.trim(displayName).toString()) == null) {
                                    displayName = "";
                                }
                                // A missing or blank display name falls back to the address
                                // itself.
                                if (StringUtils.isBlank(displayName)) {
                                    displayName = lowerCase;
                                }
                                contacts.put(lowerCase, new Contact(displayName, lowerCase, SizeUtils.colorOf(lowerCase), 0));
                            }
                        }
                    }
                } catch (Throwable error) {
                    // The cursor is closed on both the error path and the normal path. The error
                    // is rethrown to the outer catch, which reports it and keeps whatever contacts
                    // were already collected.
                    MailCodec.closeFinally(cursor, error);
                    throw error;
                }
                MailCodec.closeFinally(cursor, null);
            }
        } catch (Throwable failure) {
            MailCodec.failureOf(failure);
        }
        Collection<Contact> values = contacts.values();
        return CollectionUtils.sortedWith(values, new SortComparator(0));
    }

    /**
     * The target is the LongMap of pointer states from the type 13 constructor. It carries each
     * pointer's last down state from one batch to the next.
     */
    public EventBatch applyRowChanges(DataHolder holder, PositionMapper mapper) {
        ArrayList changes = (ArrayList) holder.items;
        LongMap events = new LongMap(changes.size());
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) changes.get(i);
            long id = change.id;
            LongMap previous = (LongMap) this.target;
            int index = BinarySearchKt.binarySearchLongs(previous.keys, previous.size, id);
            Object found = null;
            if (index >= 0) {
                Object[] values = previous.values;
                // Slots holding the DELETED marker count as absent, the same as a miss in the
                // binary search.
                if (values[index] != Markers.DELETED) {
                    found = values[index];
                }
            }
            PointerState state = (PointerState) found;
            // A pointer with no stored state gets its current time and position as its "previous"
            // values, with previous down false.
            if (state == null) {
                long uptime = change.uptimeMillis;
                long position = change.position;
                events.put(id, new PointerEvent(change.id, uptime, position, change.down, change.pressure, uptime, position, false, change.type, change.historical, change.scrollDelta, change.originalPosition));
            } else {
                // The stored position is in screen coordinates, so it is mapped to local
                // coordinates before use as the previous position.
                long previousPosition = mapper.toLocal(state.positionOnScreen);
                events.put(id, new PointerEvent(change.id, change.uptimeMillis, change.position, change.down, change.pressure, state.uptimeMillis, previousPosition, state.down, change.type, change.historical, change.scrollDelta, change.originalPosition));
            }
            // State is updated only after the event is built, so the event sees the prior state. A
            // pointer is kept only while it is down, and the next press after a release starts
            // fresh.
            if (change.down) {
                previous.put(change.id, new PointerState(change.uptimeMillis, change.positionOnScreen, change.down));
            } else {
                previous.remove(change.id);
            }
        }
        return new EventBatch(events, holder);
    }

    public void scheduleSync(int intervalMinutes, boolean restrictedNetwork) {
        MailApp app = (MailApp) this.target;
        // A zero or negative interval runs the unique-work task for "sync" instead of scheduling a
        // periodic request.
        if (intervalMinutes <= 0) {
            WorkScheduler scheduler = WorkScheduler.getInstance(app);
            scheduler.taskExecutor.execute(new UniqueWorkTask(scheduler, "sync", true));
            return;
        }
        // Intervals below 15 minutes are raised to 15. For example, 5 becomes 15 minutes, which is
        // 900000 ms. Period and flex are both set to that value.
        long interval = MailUtils.maxLong(intervalMinutes, 15L);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        RequestBuilder builder = new PeriodicRequestBuilder(SyncWorker.class);
        JobSpec spec = (JobSpec) builder.spec;
        long millis = timeUnit.toMillis(interval);
        if (millis < 900000L) {
            Logger.get().warning(JobSpec.TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        spec.setPeriod(MailUtils.maxLong(millis, 900000L), MailUtils.maxLong(millis, 900000L));
        LinkedHashSet triggers = new LinkedHashSet();
        int networkType = restrictedNetwork ? 3 : 2;
        Set triggerSet = CollectionUtils.toSet(triggers);
        JobConstraints constraints = new JobConstraints(networkType, false, false, false, false, -1L, -1L, triggerSet);
        ((JobSpec) builder.spec).constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) builder.build();
        // Unique work named "sync" means a later call takes the place of the existing schedule, so
        // there is never a second periodic sync.
        WorkScheduler.getInstance(app).enqueueUniquePeriodic("sync", 3, request);
    }

    public MailHelper(DensityValue density) {
        this.type = 12;
        this.target = new FlingEstimator(Friction.DEFAULT, density);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closingAll) {
        // Closing a submenu closes its root menu too.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closingAll);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) this.target;
        // Opening the presenter's own root menu is not treated as a submenu open.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        MenuCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        MenuItemClickListener listener = ((ActionMenuView) this.target).C;
        if (listener != null) {
            ((Toolbar) ((MailHelper) listener).target).getClass();
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ((ActionMenuView) this.target).getClass();
    }

    @Override
    public void onChanged(Object value) {
        if ((LifecycleOwner) value != null) {
            DialogScreen dialog = (DialogScreen) this.target;
            if (dialog.showsDialog) {
                dialog.getClass();
                throw new IllegalStateException("Fragment " + dialog
                        + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }

    @Override
    public FloatSpec get(int index) {
        switch (this.type) {
            case 15:
                return (FloatSpring) this.target;
            default:
                return (FloatSpec) this.target;
        }
    }

    public MailHelper(int type) {
        this.type = type;
        // Type 13 holds the pointer-state map used by applyRowChanges. Any other type gets a
        // NodeProvider bound to this helper.
        switch (type) {
            case 13:
                this.target = new LongMap(null);
                break;
            default:
                this.target = new NodeProvider(this);
                break;
        }
    }

    @Override
    public boolean isInfinite() {
        ((SpecDelegate) this.target).getClass();
        return false;
    }

    @Override
    public long durationNanos(VectorValue start, VectorValue end, VectorValue velocity) {
        return ((SpecDelegate) this.target).durationNanos(start, end, velocity);
    }

    @Override
    public VectorValue valueAtNanos(long playTime, VectorValue start, VectorValue end, VectorValue velocity) {
        return ((SpecDelegate) this.target).valueAtNanos(playTime, start, end, velocity);
    }

    @Override
    public VectorValue velocityAtNanos(long playTime, VectorValue start, VectorValue end, VectorValue velocity) {
        return ((SpecDelegate) this.target).velocityAtNanos(playTime, start, end, velocity);
    }

    @Override
    public VectorValue endVelocity(VectorValue start, VectorValue end, VectorValue velocity) {
        return ((SpecDelegate) this.target).endVelocity(start, end, velocity);
    }

    public MailHelper(int[] modes, float[] times, float[][] values) {
        this.type = 14;
        // n times give n - 1 segments. Segment i runs from times[i] to times[i + 1], using
        // values[i] as the start and values[i + 1] as the end.
        int length = times.length - 1;
        this.target = new Arc[length][];
        // Mode 3 alternates between modes 1 and 2, starting from the last of those used
        int lastMode = 1;
        int mode = 1;
        for (int segment = 0; segment < length; segment++) {
            switch (modes[segment]) {
                case 0:
                    // Mode 0 maps to 3, and 4 and 5 pass through. Unlisted modes keep the previous
                    // segment's mode. For modes {3, 3} the segments get 2 then 1.
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    if (lastMode != 1) {
                        lastMode = 1;
                    } else {
                        lastMode = 2;
                    }
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            // Each arc takes one (x, y) pair, so the count is half the values rounded up. Four
            // values give 2 arcs and five give 3.
            int half = values[segment].length / 2;
            int count = (values[segment].length % 2) + half;
            ((Arc[][]) this.target)[segment] = new Arc[count];
            for (int index = 0; index < count; index++) {
                Arc[][] arcs = (Arc[][]) this.target;
                arcs[segment][index] = new Arc(mode, times[segment], times[segment + 1], values[segment][index * 2], values[segment][(index * 2) + 1], values[segment + 1][index * 2], values[segment + 1][(index * 2) + 1]);
            }
        }
    }

    public MailHelper(float dampingRatio, float stiffness) {
        this.type = 15;
        this.target = new FloatSpring(dampingRatio, stiffness, 0.01f);
    }

    public MailHelper(View view) {
        this.type = 5;
        // From API 30 the keyboard goes through KeyboardController. Older versions wrap a type 4
        // helper whose target is the view, and its hideKeyboard/showKeyboard use
        // InputMethodManager directly.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardController controller = new KeyboardController(view, 4);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new MailHelper(view, 4);
        }
    }

    public MailHelper(float dampingRatio, float stiffness, VectorValue threshold) {
        this.type = 17;
        Object spec;
        // With no threshold this falls back to the single-value spring helper (type 15). Either
        // way the spec is wrapped in a SpecDelegate, which the VectorSpec methods forward to.
        if (threshold != null) {
            spec = new SpringSet(dampingRatio, stiffness, threshold);
        } else {
            spec = new MailHelper(dampingRatio, stiffness);
        }
        this.target = new SpecDelegate(spec);
    }
}
