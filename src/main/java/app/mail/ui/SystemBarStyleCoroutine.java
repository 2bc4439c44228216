/*
 * Suspend block that turns on edge-to-edge drawing for the activity, picking dark or light bar
 * styles from the flag it was built with. Each start goes through create, which copies the
 * activity and flag into a fresh instance, and then through invokeSuspend, which never suspends
 * and returns Unit straight away.
 */
package app.mail.ui;

import app.lorlaro.mail.MainActivity;

// Suspend block that applies edge-to-edge system bar styles for the dark or light theme.
public final class SystemBarStyleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final MainActivity activity;
    public final boolean isDark;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per start keeps the captured activity and flag while giving each run its
        // own continuation.
        return new SystemBarStyleCoroutine(this.activity, this.isDark, continuation);
    }

    public SystemBarStyleCoroutine(MainActivity mainActivity, boolean dark, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.isDark = dark;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope obj, kotlin.coroutines.Continuation<? super kotlin.Unit> obj2) {
        return ((SystemBarStyleCoroutine) create(obj, obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before any styling is applied.
        kotlin.ResultKt.throwOnFailure(obj);
        // The status bar and navigation bar styles are built the same way, so both follow isDark.
        androidx.activity.SystemBarStyle firstStyle = this.isDark ? androidx.activity.SystemBarStyle.Companion.dark(0) : androidx.activity.SystemBarStyle.Companion.light(0, 0);
        androidx.activity.SystemBarStyle secondStyle = this.isDark ? androidx.activity.SystemBarStyle.Companion.dark(0) : androidx.activity.SystemBarStyle.Companion.light(0, 0);
        MainActivity mainActivity = this.activity;
        androidx.activity.EdgeToEdge.enable(mainActivity, firstStyle, secondStyle);
        return kotlin.Unit.INSTANCE;
    }
}
