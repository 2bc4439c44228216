/*
 * Callable that acts on the push service for one account. Which action runs depends on which
 * constructor built it. Kind 0 reports whether the account's idle job is live. The other kind
 * publishes Live into PushStateMaps.stateMap and launches ResetStatusLambda on the service scope,
 * which schedules a restart.
 */
package actions;

import app.lorlaro.mail.PushService;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveStatusAction implements Function0 {
    public final String accountId;

    // 0: reports whether the account's idle job is running; otherwise marks the account live and schedules a restart
    public final int kind;

    public final PushService service;

    public LiveStatusAction(String accountId, PushService pushService) {
        // The constructor taking accountId first sets kind 1; the one taking the service first
        // sets kind 0.
        this.kind = 1;
        this.accountId = accountId;
        this.service = pushService;
    }

    public LiveStatusAction(PushService pushService, String accountId) {
        this.kind = 0;
        this.service = pushService;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PushService pushService = this.service;
                // True only when the service scope is still active and idleJobs holds an entry for
                // this account.
                return Boolean.valueOf(BuildersKt.isActive(pushService.scope) && pushService.idleJobs.get(this.accountId) != null);
            default:
                PushService instance = PushService.instance;
                SnapshotStateMap settingsStore = PushStateMaps.stateMap;
                String accountId = this.accountId;
                settingsStore.put(accountId, ConnectionState.Live);
                PushService pushService2 = this.service;
                // Mask 3 keeps the default context and start; the lambda runs on the service's own
                // scope.
                BuildersKt.launch$default(pushService2.scope, null, null, new ResetStatusLambda(pushService2, accountId, null), 3);
                return Unit.INSTANCE;
        }
    }
}
