/*
 * Holds an ArrayList whose contents depend on how it was built: the JSONArray constructor fills it
 * with MaskEntry objects, and the int constructor starts it empty for type 1 or null for any other
 * type. addAll and insertSorted treat entries as RankedEntry and keep them ordered by priority.
 * applyTo treats them as ChildrenTracker values and trims a Path, and toString prints RankedEntry
 * lines only for type 0. Which methods fit depends on what the list holds.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MaskList {
    public ArrayList items;
    /**
     * The JSONArray constructor sets 2; the int constructor stores whatever it is given, and only
     * 0 changes toString.
     */
    public final int type;

    /**
     * Merges by a sorted insert of each of the other list's entries, so ascending priority order
     * holds if this list was already sorted; when the other list's items are null nothing happens.
     */
    public final void addAll(MaskList maskList) {
        if (maskList.items != null) {
            if (this.items == null) {
                // A list that is still null is created with room for all incoming entries.
                this.items = new ArrayList(maskList.items.size());
            }
            ArrayList otherItems = maskList.items;
            int size = otherItems.size();
            for (int i = 0; i < size; i++) {
                insertSorted((RankedEntry) otherItems.get(i));
            }
        }
    }

    /**
     * Walks from last to first, and for each non-null entry whose enabled flag is false trims path
     * with sourceA and sourceB divided by 100 and sourceC divided by 360; e.g. 25, 75 and 90 give
     * 0.25, 0.75 and 0.25.
     */
    public final void applyTo(Path path) {
        ArrayList arrayList = this.items;
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            ChildrenTracker childrenTracker = (ChildrenTracker) arrayList.get(i);
            Matrix matrix = GraphicsUtils.scratchMatrix;
            if (childrenTracker != null && !childrenTracker.enabled) {
                GraphicsUtils.trimPath(path, childrenTracker.sourceA.floatValue() / 100.0f, childrenTracker.sourceB.floatValue() / 100.0f, childrenTracker.sourceC.floatValue() / 360.0f);
            }
        }
    }

    // Keeps the entries ordered by ascending priority; equal priorities keep insertion order.
    public final void insertSorted(RankedEntry item) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        for (int i = 0; i < this.items.size(); i++) {
            // The test is strictly greater, so inserting priority 2 into priorities [1, 2, 3]
            // places it before the 3, after the existing 2.
            if (((RankedEntry) this.items.get(i)).key.priority > item.key.priority) {
                this.items.add(i, item);
                return;
            }
        }
        this.items.add(item);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                if (this.items == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    sb.append(((RankedEntry) it.next()).toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A null array and elements that are not JSON objects are skipped, leaving an empty, non-null
     * list.
     */
    public MaskList(JSONArray maskList) {
        this.type = 2;
        ArrayList items = new ArrayList();
        if (maskList != null) {
            for (int i = 0; i < maskList.length(); i++) {
                JSONObject object = maskList.optJSONObject(i);
                if (object != null) {
                    items.add(new MaskEntry(object));
                }
            }
        }
        this.items = items;
    }

    /**
     * Type 1 starts with an empty list; any other type leaves items null until insertSorted or
     * addAll creates it.
     */
    public MaskList(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.items = new ArrayList();
                return;
            default:
                this.items = null;
                return;
        }
    }
}
