/*
 * Wraps the given int in a StateValue and creates a preference store from it with the default
 * empty marker.
 */
package app.state;

import store.EmptyMarker;
import store.PreferenceStore;
import store.PreferenceStores;

public final class SharedStateHolder implements StateHolder {
    public final PreferenceStore preferences;

    public SharedStateHolder(int i) {
        preferences = PreferenceStores.create(new StateValue(i), EmptyMarker.DEFAULT);
    }
}
