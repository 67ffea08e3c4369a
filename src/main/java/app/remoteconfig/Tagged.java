/*
 * Empty marker interface that adds a type but no members.
 */
package app.remoteconfig;

public interface Tagged {
}
