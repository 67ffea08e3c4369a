/*
 * Describes a node element that carries one ProxySource: createNode builds a ProxyNode from it,
 * and updateNode copies the source onto an existing node so the node can be reused. Equality and
 * hashing vary only with the source.
 */
package app.remoteconfig;


final class ProxyElement extends NodeElement2 {
    public final ProxySource source;

    public ProxyElement(ProxySource style) {
        this.source = style;
    }

    @Override
    public final Node createNode() {
        return new ProxyNode(this.source);
    }

    @Override
    public final void updateNode(Node node) {
        // The unchecked cast requires the node to be a ProxyNode, such as one made by createNode.
        ProxyNode proxyNode = (ProxyNode) node;
        ProxySource source = this.source;
        proxyNode.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ProxyElement) {
            return ObjectEquality.areEqual(((ProxyElement) obj).source, this.source) && DefaultSpecs.PRIMARY.equals(DefaultSpecs.PRIMARY);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The two fixed -1.0f hashes are the same for every instance, so equal sources give equal
        // hashes, as equals requires.
        return (Float.hashCode(-1.0f) + (Float.hashCode(-1.0f) * 31) + (this.source.hashCode() * 31)) * 31;
    }
}
