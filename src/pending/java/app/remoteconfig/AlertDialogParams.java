/*
 * Holds the settings for one alert dialog: title, message, icon, two buttons with their listeners,
 * cancel behaviour, an item list with its click listener and checked position, and a custom view.
 * Callers fill the public fields before the dialog is built.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public int themeResId = 0;

    public CharSequence title;
    public CharSequence message;
    public Drawable icon;

    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogEventListener eventListener;

    public boolean cancelable;

    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemsListener;

    /**
     * Starts at -1, which is outside every adapter position.
     */
    public int checkedItem = -1;

    public View customView;

    public AlertDialogParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater is taken from the themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
