/*
 * Wraps one object chosen by the constructor and exposes it through several unrelated callback and
 * spec interfaces. These cover a view or keyboard controller that hides and shows the keyboard,
 * and a map that turns each batch of pointer changes into events carrying every pointer's previous
 * time, position and down state. They also cover a menu presenter or menu view whose callbacks are
 * forwarded, a dialog screen checked when a lifecycle owner arrives, and animation specs. Only the
 * pointer map changes between calls. applyRowChanges reads and updates it batch by batch, while
 * target and type are final.
 */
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
/** The library half of MailHelper (R8 merged it in): copies of AndroidX internals that nothing calls. */
public class MailHelperLibrary implements MenuCallback, Folder2, MenuItemClickListener, VectorSpec, FloatSpecs, Observer {
    /**
     * Per constructor, the target is one of these. The private constructor (type 4) holds a View.
     * Type 5 holds a KeyboardController or a type 4 helper. Type 12 holds a FlingEstimator, 13 a
     * LongMap of PointerState, 14 an Arc grid indexed by segment then arc, 15 a FloatSpring, and
     * 17 a SpecDelegate. Any other int passed to MailHelperLibrary(int) gives a NodeProvider.
     */
    public final Object target;
    /**
     * Of the methods here, only get reads type, and only to pick the FloatSpring cast for 15.
     */
    public final int type;

    public void onFragmentResult(int index, NodeInfo info, String name, Bundle extras) {
    }

    /**
     * Returns null for any index, as getFragmentHost does.
     */
    public NodeInfo getFragmentAt(int index) {
        return null;
    }

    public NodeInfo getFragmentHost() {
        return null;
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
            // A target that can edit text, or one in edit mode, asks for focus itself and becomes
            // the view the keyboard request is posted to.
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

    /**
     * Returns false for any index, action and arguments.
     */
    public boolean onExtrasChanged(int index, int action, Bundle arguments) {
        return false;
    }

    /**
     * The target is the LongMap of pointer states from the type 13 constructor. It carries each
     * pointer's last down state from one batch to the next.
     */
    public EventBatch applyRowChanges(DataHolder holder, PositionMapper mapper) {
        // holder.items must be an ArrayList of PointerChange. Each change yields one event keyed
        // by its pointer id.
        ArrayList changes = (ArrayList) holder.items;
        LongMap events = new LongMap(changes.size());
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) changes.get(i);
            long id = change.id;
            // previous is the same persistent map on every pass, and it is updated inside the
            // loop. A later change for the same id in one batch therefore sees what an earlier
            // change stored. For example, pointer 7 down at 100 ms and then up at 120 ms gives the
            // second event a previous time of 100 and previous down true, after which 7 leaves the
            // map.
            LongMap previous = (LongMap) this.target;
            // A non-negative result is treated as a hit, and the same index is then read in
            // values.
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
        // The events are returned together with the holder they came from.
        return new EventBatch(events, holder);
    }

    /**
     * Type 12 builds a FlingEstimator from the default friction and the given density.
     */
    public MailHelperLibrary(DensityValue density) {
        this.type = 12;
        this.target = new FlingEstimator(Friction.DEFAULT, density);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closingAll) {
        // Closing a submenu closes its root menu too.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // The callback receives the original menu, not the root, with closingAll unchanged. A
        // target that isn't an ActionPresenter throws ClassCastException.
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
            // With a callback set, its answer is returned. Without one, the result is false.
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // A set listener is cast to MailHelperLibrary, and its target to Toolbar, so any other
        // types throw ClassCastException. The result is false in every case.
        MenuItemClickListener listener = ((ActionMenuView) this.target).C;
        if (listener != null) {
            ((Toolbar) ((MailHelperLibrary) listener).target).getClass();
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

    public MailHelperLibrary(int type) {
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
        // This and the next three calls pass straight through to the SpecDelegate. Only the type
        // 17 constructor builds one, so these calls need a type 17 helper.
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

    /**
     * modes needs one entry per segment and values one row per time. Each row must be at least as
     * long as the row before it, because row i + 1 is read at row i's indexes. An empty times
     * array makes the segment count -1, which throws at allocation. A single time gives an empty
     * grid.
     */
    public MailHelperLibrary(int[] modes, float[] times, float[][] values) {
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
                // Modes 0, 4 and 5 never touch lastMode, so the alternation runs across them. For
                // example, modes {3, 0, 3} give 2, 3, 1.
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
                // Arc k takes entries 2k and 2k + 1 of the start and end rows. With times {0, 1}
                // and values {{0, 0, 5, 5}, {10, 20, 15, 25}}, arc 0 runs from (0, 0) to (10, 20)
                // and arc 1 from (5, 5) to (15, 25), both over 0 to 1.
                arcs[segment][index] = new Arc(mode, times[segment], times[segment + 1], values[segment][index * 2], values[segment][(index * 2) + 1], values[segment + 1][index * 2], values[segment + 1][(index * 2) + 1]);
            }
        }
    }

    public MailHelperLibrary(float dampingRatio, float stiffness) {
        // Type 15 builds a FloatSpring from the given damping ratio and stiffness, and get hands
        // it back.
        this.type = 15;
        this.target = new FloatSpring(dampingRatio, stiffness, 0.01f);
    }

    public MailHelperLibrary(View view) {
        this.type = 5;
        // From API 30 the keyboard goes through KeyboardController. Older versions wrap a type 4
        // helper whose target is the view, and its hideKeyboard/showKeyboard use
        // InputMethodManager directly.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardController controller = new KeyboardController(view, 4);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new MailHelperLibrary(view, 4);
        }
    }

    private MailHelperLibrary(View view, int type) {
        // Only the View constructor calls this, always with type 4. The result gives hideKeyboard
        // and showKeyboard their View target.
        this.type = type;
        this.target = view;
    }

    public MailHelperLibrary(float dampingRatio, float stiffness, VectorValue threshold) {
        this.type = 17;
        Object spec;
        // With no threshold this falls back to the single-value spring helper (type 15). Either
        // way the spec is wrapped in a SpecDelegate, which the VectorSpec methods forward to.
        if (threshold != null) {
            spec = new SpringSet(dampingRatio, stiffness, threshold);
        } else {
            // The fallback is a whole type 15 helper, so the delegate then wraps a
            // MailHelperLibrary rather than a bare FloatSpring.
            spec = new MailHelperLibrary(dampingRatio, stiffness);
        }
        this.target = new SpecDelegate(spec);
    }
}
