/*
 * Enables edge-to-edge on the activity with status and navigation bar styles chosen from darkMode.
 * It uses SystemBarStyle.dark(0) for both bars when darkMode is true and light(0, 0) otherwise.
 * invoke creates a fresh instance and runs invokeSuspend once. The body never suspends, so the
 * styles are applied within that call.
 */
package actions;

import app.lorlaro.mail.MainActivity;

public final class SystemBarStyleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by create, so applying another theme needs a new instance.
     */
    public final boolean darkMode;

    public final MainActivity activity;

    public SystemBarStyleCoroutine(MainActivity mainActivity, boolean darkMode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.darkMode = darkMode;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is unused; only activity, darkMode and the new continuation carry
        // over.
        return new SystemBarStyleCoroutine(activity, darkMode, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        SystemBarStyleCoroutine coroutine = (SystemBarStyleCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any style is applied.
        kotlin.ResultKt.throwOnFailure(result);
        boolean dark = darkMode;
        // A scrim of 0 is fully transparent in ARGB, so neither bar gets a tinted scrim in either
        // mode.
        androidx.activity.SystemBarStyle statusBarStyle = dark ? androidx.activity.SystemBarStyle.dark(0) : androidx.activity.SystemBarStyle.light(0, 0);
        androidx.activity.SystemBarStyle navigationBarStyle = dark ? androidx.activity.SystemBarStyle.dark(0) : androidx.activity.SystemBarStyle.light(0, 0);
        // Both bar styles are passed explicitly, so neither falls back to EdgeToEdge defaults.
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
        return kotlin.Unit.INSTANCE;
    }
}
