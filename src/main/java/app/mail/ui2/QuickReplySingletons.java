package app.mail.ui2;

public abstract class QuickReplySingletons {
    /**
     * Shared composable lambda wrapping StaticContent.sixth, created once at class initialisation.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-832279796, StaticContent.sixth, false);
}
