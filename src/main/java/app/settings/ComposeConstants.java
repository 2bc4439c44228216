/*
 * Builds one shared composable lambda around the signature item content a single time, when the
 * class first loads.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Constant values for Compose-related operations.
 */
public abstract class ComposeConstants {
  public static final ComposableLambdaImpl itemContent;

  static {
    SettingsContent3 content = SettingsContent3.signatureItem;
    itemContent = new ComposableLambdaImpl(-178833441, false, content);
  }
}
