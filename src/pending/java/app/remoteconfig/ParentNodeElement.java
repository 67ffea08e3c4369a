/*
 * Describes a modifier whose node is a ShapeNode carrying a Function1 getter. create builds a new
 * node, and update writes the getter onto an existing one.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

final class ParentNodeElement extends ModifierNodeElement2 {
  public final Function1 getter;

  public ParentNodeElement(Function1 getter) {
    this.getter = getter;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ParentNodeElement)) return false;
    ParentNodeElement other = (ParentNodeElement) o;
    // Equality is by identity of the getter, which agrees with hashCode because the same object
    // always gives the same hash.
    return this.getter == other.getter;
  }

  @Override
  public final int hashCode() {
    return getter.hashCode();
  }

  @Override
  public final Modifier3 create() {
    ShapeNode node = new ShapeNode();
    node.getter = getter;
    return node;
  }

  @Override
  public final void update(Modifier3 node) {
    ((ShapeNode) node).getter = getter;
  }
}
