/*
 * Network callback that feeds connectivity changes into two PushService flows: getNetworkAvailable
 * and getActiveNetworks. onAvailable always sets availability to true and increments the counter.
 * onLost recomputes availability from the ConnectivityManager instead of clearing it.
 */
package app.mail.ui;

import android.net.ConnectivityManager;
import android.net.Network;

import app.lorlaro.mail.PushService;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final PushService service;
    public final ConnectivityManager manager;

    public NetworkStateCallback(PushService service, ConnectivityManager manager) {
        super();
        this.service = service;
        this.manager = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        PushService service = this.service;
        // Each new network sets availability to true and bumps activeNetworks by one, so observers see
        // a change on every connect.
        service.getNetworkAvailable().setValue(Boolean.TRUE);
        kotlinx.coroutines.flow.MutableStateFlow inboxCount = service.getActiveNetworks();
        inboxCount.setValue(((Number) inboxCount.getValue()).intValue() + 1);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        // Asking getActiveNetwork keeps availability true when one network drops while another is
        // still active, for example losing Wi-Fi while mobile data stays up.
        Boolean available = this.manager.getActiveNetwork() != null;
        this.service.getNetworkAvailable().setValue(available);
    }
}
