package app.mail.ui;

public abstract class CacheHolder {
    /**
     * Static maps shared by the whole process. PushRegistrationTask stores ConnectionState.Live in
     * syncStates.
     */
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap syncStates = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public static final androidx.compose.runtime.snapshots.SnapshotStateMap liveStates = new androidx.compose.runtime.snapshots.SnapshotStateMap();
}
