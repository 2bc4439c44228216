/*
 * Two process-wide Compose snapshot maps, created once at class load. LiveStatusAction writes
 * per-account connection states into stateMap.
 */
package actions;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public abstract class PushStateMaps {
    public static final SnapshotStateMap pendingMap;
    public static final SnapshotStateMap stateMap;

    static {
        stateMap = new SnapshotStateMap();
        pendingMap = new SnapshotStateMap();
    }
}
