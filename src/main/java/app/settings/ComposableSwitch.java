/*
 * Acts as a restart callback that re-invokes one screen composable, picked by the stored screen
 * number. It passes the caller's composer and the stored changed flags with the lowest bit set.
 * The Integer argument is ignored, so only the two ints captured at construction decide what runs.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.resume.SignatureScreens;

/**
 * Re-invokes one of several composables, selected by screen, with updated changed flags.
 */
public final class ComposableSwitch implements Function2<Composer, Integer, Unit> {
  public final int $screen;
  public final int $$dirty;

  /**
   * The argument order is the reverse of the fields: the first int becomes the dirty flags and the
   * second the screen number, so new ComposableSwitch(0, 3) reruns the signature settings screen.
   */
  public ComposableSwitch(int i, int i2) {
    this.$screen = i2;
    this.$$dirty = i;
  }

  @Override
  public final Unit invoke(Composer composer, Integer num) {
    // Cases 4 and 5 both show message options. Any other value, including negative ones, falls
    // through to signaturesScreen.
    switch (this.$screen) {
      // Every branch passes $$dirty | 1 through updateChangedFlags, so stored flags of 6 become 7
      // before the call.
      case 0:
        MailScreensKt2.showSendFromMenu(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      case 1:
        MailScreensKt2.showAttachOptions(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      case 2:
        MailScreensKt2.showTemplates(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      case 3:
        MailScreensKt2.showSignatureSettings(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      case 4:
        MailScreensKt2.showMessageOptions(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      case 5:
        MailScreensKt2.showMessageOptions(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      case 6:
        MailScreensKt2.showFilterMenu(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
      default:
        SignatureScreens.signaturesScreen(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
    }
  }
}
