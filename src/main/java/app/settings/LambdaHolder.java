package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Five shared lambdas, each wrapping one fixed SettingsItemContent. They are built once when this
 * class loads and reused for every composition.
 */
public abstract class LambdaHolder {
    public static final ComposableLambdaImpl lambda0;
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;

    static {
        SettingsItemContent comingSoonItems = SettingsItemContent.comingSoonItems;
        lambda0 = new ComposableLambdaImpl(-200894806, comingSoonItems, false);
        SettingsItemContent aboutDivider = SettingsItemContent.aboutDivider;
        lambda1 = new ComposableLambdaImpl(1435393620, aboutDivider, false);
        SettingsItemContent featureList = SettingsItemContent.featureList;
        lambda2 = new ComposableLambdaImpl(-1300481737, featureList, false);
        SettingsItemContent limitationsList = SettingsItemContent.limitationsList;
        lambda3 = new ComposableLambdaImpl(-491386705, limitationsList, false);
        SettingsItemContent licensesItem = SettingsItemContent.licensesItem;
        lambda4 = new ComposableLambdaImpl(-60469904, licensesItem, false);
    }
}
