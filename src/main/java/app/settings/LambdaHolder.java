package app.settings;

import compose.ComposeLambda;

/**
 * Five shared lambdas, each wrapping one fixed SettingsItemContent. They are built once when this
 * class loads and reused for every composition.
 */
public abstract class LambdaHolder {
    public static final ComposeLambda lambda0;
    public static final ComposeLambda lambda1;
    public static final ComposeLambda lambda2;
    public static final ComposeLambda lambda3;
    public static final ComposeLambda lambda4;

    static {
        SettingsItemContent comingSoonItems = SettingsItemContent.comingSoonItems;
        lambda0 = new ComposeLambda(-200894806, comingSoonItems, false);
        SettingsItemContent aboutDivider = SettingsItemContent.aboutDivider;
        lambda1 = new ComposeLambda(1435393620, aboutDivider, false);
        SettingsItemContent featureList = SettingsItemContent.featureList;
        lambda2 = new ComposeLambda(-1300481737, featureList, false);
        SettingsItemContent limitationsList = SettingsItemContent.limitationsList;
        lambda3 = new ComposeLambda(-491386705, limitationsList, false);
        SettingsItemContent licensesItem = SettingsItemContent.licensesItem;
        lambda4 = new ComposeLambda(-60469904, licensesItem, false);
    }
}
