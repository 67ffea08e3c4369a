/*
 * Menu item click handler whose behaviour is picked by kind. Kind 0 runs a menu action's onClick
 * on a delegate's target. Any other kind hands a Context and a TextClassification to
 * ParcelUtil.runTextAction. Both branches report the click as handled.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class ActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The runtime types of first and second must match kind, since onMenuItemClick casts them
     * unchecked and a mismatch throws ClassCastException.
     */
    public ActionMenuClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
        case 0: {
            MenuItemAction action = (MenuItemAction) this.first;
            ActionModeDelegate delegate = (ActionModeDelegate) this.second;
            action.onClick.invoke(delegate.target);
            return true;
        }
        default: {
            ParcelUtil.runTextAction((Context) this.first, (TextClassification) this.second);
            return true;
        }
        }
    }
}
