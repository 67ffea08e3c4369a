/*
 * Anything that can report an integer size through size().
 */
package app.remoteconfig;

public interface SizedElement {
    int size();
}
