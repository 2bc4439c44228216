/*
 * Defers one sidebar entry to InboxScreenKt.sidebarItem as a Compose Function2. The constructor
 * captures the label, description, enabled flag, style, colors, content callback and the two bit
 * masks, and invoke replays them with the composer it is given. The second invoke argument is
 * ignored.
 */
package app.ui;

public final class ComposableCallWrapper implements kotlin.jvm.functions.Function2 {
   public final String $label;
   public final String $description;
   public final boolean $enabled;
   public final int $style;
   public final androidx.compose.ui.graphics.Color $colors;
   public final kotlin.jvm.functions.Function0 $content;
   public final int $$changed;
   public final int $$default;

   public ComposableCallWrapper(String label, String description, boolean enabled, int style, androidx.compose.ui.graphics.Color colors, kotlin.jvm.functions.Function0 content, int changed, int defaults) {
      this.$label = label;
      this.$description = description;
      this.$enabled = enabled;
      this.$style = style;
      this.$colors = colors;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      String label = this.$label;
      String description = this.$description;
      boolean enabled = this.$enabled;
      int style = this.$style;
      androidx.compose.ui.graphics.Color colors = this.$colors;
      kotlin.jvm.functions.Function0 content = this.$content;
      // Bit 0 is forced on before updateChangedFlags, so a stored $$changed of 0 goes in as 1 and
      // 6 goes in as 7. $$default is forwarded unchanged.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int defaults = this.$$default;
      InboxScreenKt.sidebarItem(label, description, enabled, style, colors, content, composer, flags, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
