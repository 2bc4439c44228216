/*
 * Shows and hides the soft keyboard for the view field through the window's insets controller. E
 * asks the controller to show the IME and then always calls the superclass. u hides the keyboard
 * through both InputMethodManager and the controller. u only falls back to the superclass when
 * there is no controller. view may be null, and each method checks it before use.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.insets.k_2;

public final class ImeVisibilityHelper extends m.f_2 {

    /**
     * Starts null after construction and must be assigned before either method can reach the
     * window.
     */
    public View view;

    @Override // m.f_2
    public final void E() {
        WindowInsetsController windowInsetsController2;
        View view = this.view;
        if (view != null) {
            // Below API 33 isActive() is called and its result is discarded.
            if (Build.VERSION.SDK_INT < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
        }
        if (view != null) {
            windowInsetsController2 = view.getWindowInsetsController();
        } else {
            windowInsetsController2 = null;
        }
        // With no view or no controller the show is skipped, but super.E() still runs.
        if (windowInsetsController2 != null) {
            windowInsetsController2.show(WindowInsets.Type.ime());
        }
        super.E();
    }

    @Override // m.f_2
    public final void u() {
        WindowInsetsController windowInsetsController;
        View view = this.view;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        // Without a controller only super.u() runs; neither hide below happens.
        if (windowInsetsController == null) {
            super.u();
            return;
        }
        // Starts false and is handed to the k_2 listener; its value is read once, right after
        // registration.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        k_2 listener = new k_2(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(listener);
        // Hide through InputMethodManager as well when the listener has not set the flag.
        if (!atomicBoolean.get()) {
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Removed before the controller hide, so the listener is registered only around the
        // InputMethodManager step.
        windowInsetsController.removeOnControllableInsetsChangedListener(listener);
        // Runs whatever the flag held.
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    /**
     * Both arguments go straight to the superclass; view is not set here.
     */
    public ImeVisibilityHelper(Object value, int kind) {
        super(value, kind);
    }
}
