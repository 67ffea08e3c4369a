/*
 * NamedTypeNode subtype that adds nothing beyond its name and child nodes.
 */
package app.remoteconfig;

public final class ValueEnumType extends NamedTypeNode {
    public ValueEnumType(String str, NamedTypeNode[] nodes) {
        super(str, nodes);
    }
}
