/*
 * Holds a fixed pool of four worker threads made by b_2, plus a volatile mainHandler slot and a
 * lock object. The static createHandler builds a Handler for a looper. On API 28 and above it
 * delegates to h_2.b, otherwise it uses reflection with a plain Handler as fallback.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import b1.h_2;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.b_2;

public final class HandlerFactory extends Z2.a_2 {
    public final ExecutorService executor;
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public HandlerFactory() {
        // newFixedThreadPool never runs more than four tasks at once; further tasks wait in its
        // unbounded queue.
        this.executor = Executors.newFixedThreadPool(4, new b_2());
    }

    // Before API 28 the hidden (Looper, Callback, boolean) constructor is tried; a plain Handler is the fallback.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return h_2.b(looper);
        }
        try {
            // Passes a null callback and true for the boolean parameter.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

}
