package app.settings;

import compose.ComposeLambda;

/**
 * Holds one shared lambda for tokenInfoItem, built once on class load.
 */
public abstract class BlockLambdas {
    public static final ComposeLambda blockLambda;

    static {
        SettingsItemContent tokenInfoItem = SettingsItemContent.tokenInfoItem;
        blockLambda = new ComposeLambda(-1529567950, tokenInfoItem, false);
    }
}
