/*
 * Holds two shared composable lambdas, built once when the class loads, each wrapping one
 * ContentLambda variant.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;

    static {
        ContentLambda contentLambda = ContentLambda.FIRST;
        // The int is the lambda's key, and false marks the lambda as not tracked.
        lambda1 = new ComposableLambdaImpl(-1329258312, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.SECOND;
        lambda2 = new ComposableLambdaImpl(-718014711, false, contentLambda2);
    }
}
