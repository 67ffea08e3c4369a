/*
 * Callback contract for collecting TreeNode children and dispatching values to a LocationClient.
 */
package app.remoteconfig;

import java.util.ArrayList;

public interface NodeVisitor {
    void collectChildren(TreeNode firstNode, int position, ArrayList list, TreeNode secondNode);

    void dispatch(Object value, LocationClient locationClient);
}
