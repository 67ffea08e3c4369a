package app.remoteconfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for an invented name under which R8 merged outlined helpers: the steps of Kotlin data
 * classes' hashCode (the running hash plus the field's hash, times the multiplier), their toString
 * parts, a short toast of a string resource, a mutable copy of a list, the growth of an array's
 * capacity, and the throw of a Compose `when` without a matching branch (the replace group it
 * opened is closed first). Only the members whose meaning the callers show are here.
 */
public final class BitHashing {
    private BitHashing() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return hashObject(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int hashBooleanCombine(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return hashObject(hash, multiplier, value);
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashList(int hash, int multiplier, List value) {
        return hashObject(hash, multiplier, value);
    }

    /** concat(7, "node:") is "node:7": the label comes last, as R8 passes it. */
    public static String concat(Object value, String label) {
        return label + value;
    }

    public static String concatLong(long value, String label) {
        return label + value;
    }

    /** A builder holding the label, the value and the next label. */
    public static StringBuilder builder(String label, Object value, String nextLabel) {
        StringBuilder sb = new StringBuilder();
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }

    public static StringBuilder beginString(String label, Object value, String nextLabel) {
        return builder(label, value, nextLabel);
    }

    public static void appendDouble(StringBuilder sb, String label, double value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    /** A toast of the string resource; the first context gives the text, the second shows it. */
    public static void showToast(Context context, int resId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }

    public static void showMessage(Context context, int resId, Context toastContext, int duration) {
        showToast(context, resId, toastContext, duration);
    }

    public static List mutableCopy(Collection list) {
        return new ArrayList(list);
    }

    /** The next capacity of a growing array: capacity * 3 / 2 + 1, at least 10. */
    public static int growCapacity(int capacity, int multiplier, int divisor, int add, int minimum) {
        return Math.max(capacity * multiplier / divisor + add, minimum);
    }

    /** Closes the replace group that the `when` opened with this key and gives the exception. */
    public static NoWhenBranchMatchedException noWhenBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException missingCase(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException composeError(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException illegalState(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException invalidGroup(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException noMatchingBranch(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }

    /**
     * The browser helper's "no browser" dialog (its library is not served): tells the user that no
     * browser can open the page; with finishOnClose the activity closes with the dialog.
     */
    public static void showUnavailableDialog(Activity activity, boolean finishOnClose, DialogInterface.OnClickListener onClose) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(com.ne.services.android.navigation.testapp.R.string.no_browser_available))
                .setPositiveButton(android.R.string.ok, onClose)
                .setOnDismissListener(dialog -> {
                    if (finishOnClose) {
                        activity.finish();
                    }
                })
                .show();
    }
}
