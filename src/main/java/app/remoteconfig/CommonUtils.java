/*
 * Static helpers shared across the app. The first group turns a state index from AnchorTypes into
 * a view change, with verbose FragmentManager logging. Others map small integer codes to fixed
 * category keys, labels and names, and parse SVG unit suffixes. A family of hash steps computes
 * (hashCode + seed) * multiplier. The rest are StringBuilder and map shortcuts, a boolean
 * preference writer and a key builder for transit legs.
 */
package app.remoteconfig;

import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

public abstract class CommonUtils {

    public static final void applyVisibility(android.view.View view, int state) {
        // Throws NullPointerException for a null view before any state is read.
        view.getClass();
        // Index 1 sets VISIBLE (0), 2 sets GONE (8) and 3 sets INVISIBLE (4). Any index above 3
        // changes nothing, and index 0 falls through to removal below. Each log line is written
        // only when FragmentManager verbose logging (level 2) is on.
        int index = AnchorTypes.toIndex(state);
        if (index != 0) {
            if (index == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    android.util.Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            }
            if (index == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    android.util.Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (index == 3) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    android.util.Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            }
            return;
        }
        // Removal case: the view is detached only when its parent is a ViewGroup; with no parent
        // or a non-ViewGroup parent the call does nothing.
        android.view.ViewParent parent = view.getParent();
        android.view.ViewGroup viewGroup = parent instanceof android.view.ViewGroup ? (android.view.ViewGroup) parent : null;
        if (viewGroup != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                android.util.Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    public static final java.lang.String getCategoryKey(int category) {
        // Index 0 and 1 pair with the same indices in getCategoryLabel. Any other index goes to
        // Errors.noWhenBranchMatched, and null is returned only if that call returns.
        int index = AnchorTypes.toIndex(category);
        if (index == 0) {
            return "integrity_detect";
        }
        if (index == 1) {
            return "app_event_pred";
        }
        Errors.noWhenBranchMatched();
        return null;
    }

    public static final java.lang.String getCategoryLabel(int category) {
        // Upper-case counterpart of getCategoryKey for the same indices; unmatched indices are
        // handled the same way.
        int index = AnchorTypes.toIndex(category);
        if (index == 0) {
            return "MTML_INTEGRITY_DETECT";
        }
        if (index == 1) {
            return "MTML_APP_EVENT_PRED";
        }
        Errors.noWhenBranchMatched();
        return null;
    }

    public static boolean isFinalState(int state) {
        // States 4 and 5 count as final and 1 to 3 do not. Any other value executes `throw null`,
        // which raises a NullPointerException.
        switch (state) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    public static int hashDouble(double value, int seed, int multiplier) {
        // One step of a hash chain; int overflow wraps silently. Example: hashLong(1, 31, 5L)
        // gives (5 + 1) * 31 = 186.
        return (java.lang.Double.hashCode(value) + seed) * multiplier;
    }

    public static int hashLong(int seed, int multiplier, long value) {
        return (java.lang.Long.hashCode(value) + seed) * multiplier;
    }

    public static int hashString(int seed, int multiplier, java.lang.String value) {
        // Example: hashString(31, 31, "a") gives (97 + 31) * 31 = 3968. A null value throws
        // NullPointerException.
        return (value.hashCode() + seed) * multiplier;
    }

    public static int getElementType(org.xml.sax.Attributes attributes, int index) {
        // Returns the enum ordinal, so the result depends on the declaration order of
        // SvgElementType constants.
        return SvgElementType.fromName(attributes.getLocalName(index)).ordinal();
    }

    public static int hashObject(Object value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static java.lang.String buildString(int first, int second, java.lang.String prefix, java.lang.String middle, java.lang.String suffix) {
        // Example: buildString(3, 4, "(", ",", ")") returns "(3,4)".
        return new java.lang.StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static java.lang.String concatIntString(int value, java.lang.String prefix) {
        return new java.lang.StringBuilder(prefix).append(value).toString();
    }

    public static java.lang.String appendToBuilder(int value, java.lang.String suffix, java.lang.StringBuilder sb) {
        // Mutates the caller's builder and returns its whole contents, not just the appended part.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static java.lang.String concatStrings(java.lang.String first, java.lang.String second, java.lang.String third) {
        return first + second + third;
    }

    public static java.lang.StringBuilder builderWithIntsAndStrings(int first, int second, java.lang.String prefix, java.lang.String middle, java.lang.String suffix) {
        // Same layout as buildString, but returns the builder so the caller can keep appending.
        return new java.lang.StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static java.lang.StringBuilder builderWithLong(long value, java.lang.String prefix, java.lang.String suffix) {
        return new java.lang.StringBuilder(prefix).append(value).append(suffix);
    }

    public static java.lang.StringBuilder newBuilder(java.lang.String prefix, java.lang.String suffix) {
        return new java.lang.StringBuilder(prefix).append(suffix);
    }

    public static void appendAllTo(int first, int second, java.lang.String middle, java.lang.String suffix, java.lang.StringBuilder sb) {
        // Appends in place and returns nothing; the caller reads the result from sb.
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }

    public static void putIntPair(int firstValue, java.util.HashMap hashMap, java.lang.String firstKey, int secondValue, java.lang.String secondKey) {
        // Both ints are autoboxed; if firstKey equals secondKey, the second value replaces the
        // first.
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    public static void saveBooleanPref(android.content.Context context, java.lang.String key, boolean value) {
        // Writes a single key through the editor from Preferences and applies it in the same
        // chain.
        Preferences.getEditor(context).putBoolean(key, value).apply();
    }

    public static void appendBooleans(java.lang.StringBuilder sb, boolean first, java.lang.String middle, boolean second, java.lang.String suffix) {
        // Booleans are appended as the text "true" or "false".
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }

    public static java.lang.String getOperationTypeName(int type) {
        // Codes 1 to 3 map to names. Any other code returns the four-letter text "null", not a
        // null reference.
        if (type == 1) {
            return "NONE";
        }
        if (type == 2) {
            return "ADDING";
        }
        if (type != 3) {
            return "null";
        }
        return "REMOVING";
    }

    public static java.lang.String getVisibilityName(int state) {
        // Codes 1 to 4 map in order to REMOVED, VISIBLE, GONE and INVISIBLE. Any other code
        // returns the text "null".
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        if (state != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    public static int parseUnit(java.lang.String name) {
        // Units map to 1 to 9 in the order px, em, ex, in, cm, mm, pt, pc, percent; for example,
        // "cm" returns 5. An unknown name goes to Logger3.fail and a null name goes to
        // ErrorUtils.nullPointer. Both paths return 0 if those calls return.
        if (name != null) {
            if (name.equals("px")) {
                return 1;
            }
            if (name.equals("em")) {
                return 2;
            }
            if (name.equals("ex")) {
                return 3;
            }
            if (name.equals("in")) {
                return 4;
            }
            if (name.equals("cm")) {
                return 5;
            }
            if (name.equals("mm")) {
                return 6;
            }
            if (name.equals("pt")) {
                return 7;
            }
            if (name.equals("pc")) {
                return 8;
            }
            if (name.equals("percent")) {
                return 9;
            }
            Logger3.fail("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
            return 0;
        }
        ErrorUtils.nullPointer("Name is null");
        return 0;
    }

    /** Key of a ride leg in the live-state maps: line, boarding stop and planned departure. */
    public static String legKey(TransitLeg leg) {
        // An empty stop list yields null here, so the key's middle part becomes the text "null",
        // e.g. "R1@null@" followed by the start time.
        TransitStop2 first = (TransitStop2) ListUtils.firstOrNull(leg.stops);
        return leg.routeId + "@" + (first != null ? first.stopId : null) + "@" + leg.startTime();
    }
}
