/*
 * Annotation carrying a list of name strings, kept at runtime so reflection can read it.
 */
package app.remoteconfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Names {
    String[] names();
}
