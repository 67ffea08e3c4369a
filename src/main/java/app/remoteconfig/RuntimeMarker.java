/*
 * Annotation with no members, retained at runtime so that reflection can detect it.
 */
package app.remoteconfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
