package app.mail.ui;

public abstract class CacheHolder {
    /**
     * Static maps shared by the whole process. PushRegistrationTask stores ConnectionState.Live in
     * liveStates.
     */
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap syncStates = actions.PushStateMaps.pendingMap;
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap liveStates = actions.PushStateMaps.stateMap;
}
