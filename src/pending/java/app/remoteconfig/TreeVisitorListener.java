/*
 * Joins NodeVisitor and ListDiffListener into one type without adding members.
 */
package app.remoteconfig;

public interface TreeVisitorListener extends NodeVisitor, ListDiffListener {
}
