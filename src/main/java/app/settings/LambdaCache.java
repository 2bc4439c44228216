/*
 * Holds six prebuilt composable lambdas as static fields, so callers reuse one wrapper instead of
 * building a new one each time. Each ComposableLambdaImpl pairs an integer group key with the
 * tracked flag false and a block read from a shared function instance. Five blocks are
 * SettingsContent3 kinds 0 to 4, and one comes from PlaceholderComposable.
 */
package app.settings;

public abstract class LambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaDefault;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOnDevice;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSpacerLarge;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaMailboxes;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaAccounts;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSpacerSmall;

    static {
        // The static block runs once, when the class is first loaded. Reading each block field
        // first initializes its holder class, so the shared instances exist before they are
        // wrapped.
        lambdaDefault = new androidx.compose.runtime.internal.ComposableLambdaImpl(786121242, false, PlaceholderComposable.spacer);
        lambdaOnDevice = new androidx.compose.runtime.internal.ComposableLambdaImpl(642418546, false, SettingsContent3.deviceSectionItem);
        lambdaSpacerLarge = new androidx.compose.runtime.internal.ComposableLambdaImpl(-406692586, false, SettingsContent3.spacerLarge);
        lambdaMailboxes = new androidx.compose.runtime.internal.ComposableLambdaImpl(678999356, false, SettingsContent3.mailboxesItem);
        lambdaAccounts = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1305547148, false, SettingsContent3.accountsItem);
        lambdaSpacerSmall = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1266464904, false, SettingsContent3.spacerSmall);
    }
}
