package actions;

import state.SettingsStore;

/**
 * Per-account push state stores, created once when the class loads.
 */
public abstract class PushStateMaps {
    public static final SettingsStore pendingMap;
    public static final SettingsStore stateMap;

    static {
        stateMap = new SettingsStore();
        pendingMap = new SettingsStore();
    }
}
