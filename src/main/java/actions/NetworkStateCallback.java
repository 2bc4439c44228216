/*
 * Network callback that pushes connectivity changes into two state flows on the push service.
 * onAvailable marks the network as up and counts the event. onLost rereads the system's active
 * network, so availability stays true while another network remains.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import app.lorlaro.mail.PushService;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;

    public final PushService service;

    public NetworkStateCallback(PushService service, ConnectivityManager connectivityManager) {
        this.service = service;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        final MutableStateFlow networkAvailable = this.service.getNetworkAvailable();
        Boolean trueValue = Boolean.TRUE;
        networkAvailable.setValue(trueValue);
        final PushService service = this.service;
        final MutableStateFlow activeNetworks = service.getActiveNetworks();
        // Counts onAvailable calls, for example 2 becomes 3; onLost leaves this counter unchanged.
        activeNetworks.setValue(Integer.valueOf(((Number) activeNetworks.getValue()).intValue() + 1));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Reads the current active network instead of setting false, because losing one network
        // need not leave the device offline.
        this.service.getNetworkAvailable().setValue(Boolean.valueOf(this.connectivityManager.getActiveNetwork() != null));
    }
}
