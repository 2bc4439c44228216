/*
 * Re-runs the signature block for a stored signature, using a Composer supplied by the caller. The
 * changed bits captured at creation are used again on each call. The second invoke argument does
 * not affect the call. kind selects a switch branch, but every branch makes the same call.
 */
package app.mail.ui2;

import app.mail3.Signature2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the signature block with updated changed flags. */
public final class ScreenRecompose implements Function2 {

  public final int kind;
  public final Signature2 entry;
  /**
   * The changed bits from when the instance was created. They are used again on every invoke.
   */
  public final int changedBits;

  /**
   * kind only selects a switch branch, so different kinds behave the same.
   */
  public ScreenRecompose(final Signature2 entry, final int changedBits, final int kind) {
    this.kind = kind;
    this.entry = entry;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    final int kind = this.kind;
    final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    switch (kind) {
      case 0: {
        // All three kinds make the same call. The | 1 sets the lowest bit, so stored bits 6 become
        // 7 before updateChangedFlags.
        int $changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The entry, the caller's composer and the adjusted flags go to signatureBlock.
        ComposeMessageKt.signatureBlock(entry, $composer, $changed3);
        break;
      }
      case 1: {
        int $changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComposeMessageKt.signatureBlock(entry, $composer, $changed6);
        break;
      }
      default: {
        int $changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComposeMessageKt.signatureBlock(entry, $composer, $changed5);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
