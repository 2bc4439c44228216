package app.ui.settings;

import app.compose.runtime.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        ContentLambda contentLambda = ContentLambda.FIRST;
        // Both lambdas are built once at class load and shared, and each keeps its own fixed key.
        lambda1 = new ComposableLambda(-1329258312, contentLambda, false);
        ContentLambda contentLambda2 = ContentLambda.SECOND;
        lambda2 = new ComposableLambda(-718014711, contentLambda2, false);
    }
}
