package app.mail.ui2;

/**
 * Holds contentLambda, built once at class load from the empty ContentLambda.FIRST.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        app.ui.settings.ContentLambda content = app.ui.settings.ContentLambda.FIRST;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-471281418, false, content);
    }
}
