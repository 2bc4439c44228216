/*
 * Zero-argument task bound to a PushService and a key. Which constructor built it decides its
 * behaviour: (service, key) sets mode 0 and (key, service) sets mode 1. Mode 0 returns a Boolean,
 * while mode 1 returns Unit after its side effects, so callers must know which kind they hold.
 */
package app.mail.ui;

import app.lorlaro.mail.PushService;

public final class PushRegistrationTask implements kotlin.jvm.functions.Function0 {
    // 0: reports whether the scope is active and the key has a watcher; otherwise marks the key live and launches a delayed restart
    public final int mode;
    public final PushService service;
    public final String key;

    public PushRegistrationTask(PushService service, String key) {
        this.mode = 0;
        this.service = service;
        this.key = key;
    }

    public PushRegistrationTask(String key, PushService service) {
        this.mode = 1;
        this.key = key;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    PushService service = this.service;
                    // The && short-circuits, so getIdleJobs is consulted only while the scope is
                    // active.
                    return kotlinx.coroutines.CoroutineScopeKt.isActive(service.getScope()) && service.getIdleJobs().get(this.key) != null;
                }
            default:
                {
                    PushService instance = PushService.Companion.getInstance();
                    // liveStates is updated synchronously, before launch hands DelayedPushLambda
                    // to the service scope, so observers see Live before the restart coroutine has
                    // run.
                    CacheHolder.liveStates.put(this.key, ConnectionState.Live);
                    kotlinx.coroutines.BuildersKt.launch(this.service.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedPushLambda(this.service, this.key, null));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
