/*
 * Contract for rendering content under a key and later disposing that key.
 */
package app.remoteconfig;

public interface ContentRenderer2 {
    void dispose(Object key);

    void render(Object key, qs0 content, bx0 composer, int changed);
}
