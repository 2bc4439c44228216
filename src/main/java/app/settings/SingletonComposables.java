/*
 * Holds one shared ComposableLambdaImpl that wraps the empty PlaceholderComposable, built once
 * when the class initializes.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingletonComposables {
    public static final ComposableLambdaImpl lambda;

    static {
        PlaceholderComposable placeholderComposable = PlaceholderComposable.empty;
        lambda = new ComposableLambdaImpl(-903177862, false, placeholderComposable);
    }
}
