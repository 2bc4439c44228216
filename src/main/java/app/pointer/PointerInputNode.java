/*
 * Modifier node that carries a pointer scope, a handler and an attached flag, plus its own
 * LayoutNode whose owner points back at this node and whose state starts at 1.
 */
package app.pointer;

import app.nodes.LayoutNode;
import app.handlers.PointerHandler;
import app.input.PointerScope;
import app.modifier.ModifierNode;
import app.functions.ValueCallback;
import app.internal.Intrinsics;

public final class PointerInputNode implements ModifierNode {
   public PointerScope pointerNode;
   public PointerHandler handler;
   public boolean attached;
   public final LayoutNode node = new LayoutNode();

   public PointerInputNode() {
      this.node.owner = this;
      this.node.state = 1;
   }

   /**
    * While pointerNode is unset, this fails with an uninitialized-property error naming
    * onTouchEvent instead of returning.
    */
   public final ValueCallback requireScope() {
      PointerScope scope = this.pointerNode;
      if (scope == null) {
         // lateinit property accessed before it was set
         Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
         throw null;
      }

      return scope;
   }
}
