package app.settings;

public abstract class LambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaDefault;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOnDevice;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSpacerLarge;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaMailboxes;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaAccounts;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSpacerSmall;

    static {
        // These are built once at class load. Each pairs a fixed int key with a shared singleton,
        // so no wrapper is rebuilt per use.
        lambdaDefault = new androidx.compose.runtime.internal.ComposableLambdaImpl(786121242, PlaceholderComposable.spacer, false);
        lambdaOnDevice = new androidx.compose.runtime.internal.ComposableLambdaImpl(642418546, SettingsContent3.deviceSectionItem, false);
        lambdaSpacerLarge = new androidx.compose.runtime.internal.ComposableLambdaImpl(-406692586, SettingsContent3.spacerLarge, false);
        lambdaMailboxes = new androidx.compose.runtime.internal.ComposableLambdaImpl(678999356, SettingsContent3.mailboxesItem, false);
        lambdaAccounts = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1305547148, SettingsContent3.accountsItem, false);
        lambdaSpacerSmall = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1266464904, SettingsContent3.spacerSmall, false);
    }
}
