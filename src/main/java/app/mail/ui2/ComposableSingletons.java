package app.mail.ui2;

/**
 * Holds contentLambda, built once at class load from Account2.EMPTY.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        Account2 account2 = Account2.EMPTY;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-471281418, account2, false);
    }
}
