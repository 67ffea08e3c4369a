/*
 * Declares a source-only annotation whose one implicitly static constant names the android_log_tag
 * key, typed String, with two false flags.
 */
package app.remoteconfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    static final NamedKey ANDROID_LOG_TAG = new NamedKey("android_log_tag", String.class, false, false);
}
