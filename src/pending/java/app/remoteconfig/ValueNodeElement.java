/*
 * A modifier element that carries a Function1 into a CallbackNode. create builds a node holding
 * the function, and update swaps the function into an existing node.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

final class ValueNodeElement extends ModifierNodeElement2 {
   public final Function1 value;

   public ValueNodeElement(Function1 value) {
      this.value = value;
   }

   /**
    * Compares the functions by reference, so two elements built from distinct but identical
    * lambdas are not equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueNodeElement)) {
         return false;
      } else {
         Function1 otherValue = ((ValueNodeElement)other).value;
         return this.value == otherValue;
      }
   }

   public NodeInstance create() {
      CallbackNode node = new CallbackNode();
      node.callback = this.value;
      return node;
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   /**
    * Assumes the node passed in is a CallbackNode and throws ClassCastException otherwise.
    */
   public void update(NodeInstance node) {
      ((CallbackNode)node).callback = this.value;
   }
}
