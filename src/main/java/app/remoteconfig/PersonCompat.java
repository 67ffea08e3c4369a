/*
 * Holds a person's display data and round-trips it through a Bundle under the keys name, icon,
 * uri, key, isBot and isImportant. fromBundle reads exactly the keys toBundle writes, with the
 * icon nested as its own bundle. Without a key on either side, equality compares name text, uri
 * and both flags, and the icon never takes part.
 */
package app.remoteconfig;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

/**
 * A person's name, icon, URI, key and flags, convertible to and from a {@link Bundle}.
 *
 * {@link #equals(Object)} and {@link #hashCode} compare by key when one is set.
 */
public final class PersonCompat {

    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    public PersonCompat() {
    }

    /** Converts a bundle into a PersonCompat object. */
    public static PersonCompat fromBundle(Bundle bundle) {
        Bundle iconBundle = bundle.getBundle("icon");
        PersonCompat person = new PersonCompat();
        person.name = bundle.getCharSequence("name");
        // A missing icon bundle yields a null icon rather than an error. Missing strings read as
        // null and missing flags as false.
        person.icon = iconBundle != null ? IconCompat.createFromBundle(iconBundle) : null;
        person.uri = bundle.getString("uri");
        person.key = bundle.getString("key");
        person.isBot = bundle.getBoolean("isBot");
        person.isImportant = bundle.getBoolean("isImportant");
        return person;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", name);
        // A null icon is stored as a null entry, which fromBundle reads back as a null icon.
        bundle.putBundle("icon", icon != null ? icon.toBundle() : null);
        bundle.putString("uri", uri);
        bundle.putString("key", key);
        bundle.putBoolean("isBot", isBot);
        bundle.putBoolean("isImportant", isImportant);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof PersonCompat)) {
            return false;
        }

        PersonCompat other = (PersonCompat) o;
        // Key mode applies when either side has a key. A keyed person therefore never equals an
        // unkeyed one, since Objects.equals(key, null) is false.
        if (key == null && other.key == null) {
            // Names compare by their toString text, so a styled CharSequence equals a plain String
            // with the same characters. A null name becomes the text "null".
            return Objects.equals(Objects.toString(name), Objects.toString(other.name))
                    && Objects.equals(uri, other.uri)
                    && Boolean.valueOf(isBot).equals(other.isBot)
                    && Boolean.valueOf(isImportant).equals(other.isImportant);
        } else {
            return Objects.equals(key, other.key);
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals. A keyed person hashes by key alone, and an unkeyed one hashes the same
        // name text, uri and flags that equals compares, so equal objects hash alike.
        if (key != null) {
            return key.hashCode();
        }
        return Objects.hash(Objects.toString(name), uri, isBot, isImportant);
    }

}
