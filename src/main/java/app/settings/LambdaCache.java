package app.settings;

public abstract class LambdaCache {
    public static final Y.a_2 lambdaDefault;
    public static final Y.a_2 lambdaOnDevice;
    public static final Y.a_2 lambdaSpacerLarge;
    public static final Y.a_2 lambdaMailboxes;
    public static final Y.a_2 lambdaAccounts;
    public static final Y.a_2 lambdaSpacerSmall;

    static {
        // These are built once at class load. Each pairs a fixed int key with a shared singleton,
        // so no wrapper is rebuilt per use.
        lambdaDefault = new Y.a_2(786121242, PlaceholderComposable.spacer, false);
        lambdaOnDevice = new Y.a_2(642418546, SettingsContent3.deviceSectionItem, false);
        lambdaSpacerLarge = new Y.a_2(-406692586, SettingsContent3.spacerLarge, false);
        lambdaMailboxes = new Y.a_2(678999356, SettingsContent3.mailboxesItem, false);
        lambdaAccounts = new Y.a_2(-1305547148, SettingsContent3.accountsItem, false);
        lambdaSpacerSmall = new Y.a_2(-1266464904, SettingsContent3.spacerSmall, false);
    }
}
