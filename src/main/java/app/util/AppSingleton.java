/*
 * Lazily creates one shared instance with double-checked locking on a volatile field; each
 * instance holds its own HandlerFactory.
 */
package app.util;

import E1.d_2;

public final class AppSingleton extends Z2.a_2 {
    public static final d_2 tagger = new d_2(1);
    public static volatile AppSingleton instance;
    public final HandlerFactory helper = new HandlerFactory();

    public static AppSingleton getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        synchronized (AppSingleton.class) {
            if (instance == null) {
                instance = new AppSingleton();
            }
        }
        return instance;
    }
}
