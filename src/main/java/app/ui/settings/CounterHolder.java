/*
 * Boxes one mutable int, starting at zero, so callers can share and change it.
 */
package app.ui.settings;

public final class CounterHolder {
    public int count;
}
