/*
 * The five lambda fields are filled inside the static block in field order. addressesContent is
 * filled by its own initializer, which runs after that block because it is declared below it.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Five shared lambdas, each wrapping one fixed SettingsContent3. They are built once when this
 * class loads and reused for every composition.
 */
public abstract class LambdaHolder {
    public static final ComposableLambdaImpl lambda0;
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;

    static {
        // Each lambda wraps one SettingsContent3 constant and is created with tracked set to
        // false, because the block it wraps captures nothing that changes.
        SettingsContent3 comingSoonItems = SettingsContent3.comingSoonItems;
        lambda0 = new ComposableLambdaImpl(-200894806, false, comingSoonItems);
        SettingsContent3 aboutDivider = SettingsContent3.aboutDivider;
        lambda1 = new ComposableLambdaImpl(1435393620, false, aboutDivider);
        SettingsContent3 featureList = SettingsContent3.featureList;
        lambda2 = new ComposableLambdaImpl(-1300481737, false, featureList);
        SettingsContent3 limitationsList = SettingsContent3.limitationsList;
        lambda3 = new ComposableLambdaImpl(-491386705, false, limitationsList);
        SettingsContent3 licensesItem = SettingsContent3.licensesItem;
        lambda4 = new ComposableLambdaImpl(-60469904, false, licensesItem);
    }

    /** The Addresses section of the composing settings: the phone-contacts suggestion switch. */
    public static final ComposableLambdaImpl addressesContent = new ComposableLambdaImpl(1717366562, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                // The lazy item scope and the incoming changed flags are ignored, and the toggle
                // is given 0 as its own flags argument.
                app.net.AppHelpers.contactSuggestionsToggle((androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
}
