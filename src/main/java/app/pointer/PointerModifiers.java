/*
 * Modifier helpers that chain a SuspendPointerInputElement running the given two-argument pointer
 * function, keyed either by one key or by a key array.
 */
package app.pointer;

import app.modifier.Modifier;
import app.functions.TwoArgFunction;
import app.collections.EmptyGroup;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerModifiers {
   public static final MessageBody defaultPointerState = new MessageBody(EmptyGroup.INSTANCE, null);

   /**
    * Single-key form: the key goes in the first slot and the key array stays null.
    */
   public static final Modifier suspendPointerInput(Modifier $this$SuspendPointer, Object key, TwoArgFunction pointerInputFn) {
      return $this$SuspendPointer.then(new SuspendPointerInputElement(key, null, null, pointerInputFn, 6));
   }

   /**
    * Array form: only the keys slot is filled and the single key stays null.
    */
   public static final Modifier suspendPointerInputKeys(Modifier $this$SuspendPointerKeys, Object[] keys, TwoArgFunction pointerInputFn) {
      return $this$SuspendPointerKeys.then(new SuspendPointerInputElement(null, null, keys, pointerInputFn, 3));
   }
}
