/*
 * Path element holding a name and an array of path data nodes. The copy constructor deep-copies
 * every node, and setPathData either overwrites the existing nodes in place or swaps in a fresh
 * deep copy.
 */
package app.remoteconfig;

public abstract class VectorPathNode extends VectorElement {
    public String pathName;
    public PathDataNode[] pathData = null;
    public int flags = 0;

    public VectorPathNode() {
    }

    public VectorPathNode(VectorPathNode vectorPathNode) {
        this.pathName = vectorPathNode.pathName;
        PathDataNode[] source = vectorPathNode.pathData;
        // The source must have path data; a null array throws here when its length is read.
        PathDataNode[] copy = new PathDataNode[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathDataNode(source[i]);
        }
        this.pathData = copy;
    }

    public PathDataNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathDataNode[] pathDataArray) {
        boolean canUpdateInPlace = pathData != null && pathDataArray != null
                && pathData.length == pathDataArray.length;

        // Nodes are only updated in place when every node type and parameter count matches
        if (canUpdateInPlace) {
            for (int i = 0; i < pathData.length; i++) {
                if (pathData[i].type != pathDataArray[i].type
                        || pathData[i].params.length != pathDataArray[i].params.length) {
                    canUpdateInPlace = false;
                    break;
                }
            }
        }

        // In-place update keeps the same array and node objects, so anyone holding the result of
        // getPathData sees the new values; for example [M with 2 params, L with 2] replaced by the
        // same shape is copied in place, while [M 2, C 6] forces a new array.
        if (canUpdateInPlace) {
            for (int i = 0; i < pathDataArray.length; i++) {
                pathData[i].type = pathDataArray[i].type;
                for (int j = 0; j < pathDataArray[i].params.length; j++) {
                    pathData[i].params[j] = pathDataArray[i].params[j];
                }
            }
            return;
        }

        // A null argument reaches this line and throws a NullPointerException, so callers must
        // pass an array.
        PathDataNode[] copy = new PathDataNode[pathDataArray.length];
        for (int i = 0; i < pathDataArray.length; i++) {
            copy[i] = new PathDataNode(pathDataArray[i]);
        }
        pathData = copy;
    }
}
