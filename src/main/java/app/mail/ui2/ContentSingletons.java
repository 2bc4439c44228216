/*
 * Holds five shared composable lambdas, each built once at class initialisation from a fixed
 * integer key and one StaticContent body, so every caller reuses the same instance.
 */
package app.mail.ui2;

/**
 * Abstract and made up only of static fields, so it cannot be instantiated directly and serves as
 * a holder.
 */
public abstract class ContentSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-200894806, StaticContent.first, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1126386379, StaticContent.second, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1300481737, StaticContent.third, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fourthContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-491386705, StaticContent.fourth, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fifthContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-60469904, StaticContent.fifth, false);
}
