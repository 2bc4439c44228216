package app.settings;

import app.composable.ComposableLambda;

/**
 * Constant values for Compose-related operations.
 */
public abstract class ComposeConstants {
  public static final ComposableLambda itemContent;

  static {
    SettingsContent3 content = SettingsContent3.INSTANCE;
    // Built once at class load around the single SettingsContent3 instance.
    itemContent = new ComposableLambda(-178833441, content, false);
  }
}
