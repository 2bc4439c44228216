/*
 * Density-aware pointer handler contract: a timeout in milliseconds, the current pointer state,
 * and a suspending awaitPointer that runs a two-argument block.
 */
package app.pointer;

import app.auth.PointerState;
import app.unit.DensityValue;
import app.functions.TwoArgFunction;
import app.coroutines.Continuation;

public interface PointerInputHandler extends DensityValue {
   long getTimeoutMillis();

   PointerState getPointerState();

   Object awaitPointer(TwoArgFunction block, Continuation continuation);
}
