/*
 * Holds one shared composable lambda, built once when the class loads, that wraps
 * SettingsContent3.tokenInfoItem.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BlockLambdas {
    public static final ComposableLambdaImpl blockLambda;

    static {
        SettingsContent3 tokenInfoItem = SettingsContent3.tokenInfoItem;
        blockLambda = new ComposableLambdaImpl(-1529567950, false, tokenInfoItem);
    }
}
