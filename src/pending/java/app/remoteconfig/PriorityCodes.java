/*
 * Maps TransportPriority values to integer codes and back, using a HashMap in one direction and a
 * SparseArray in the other. Both are filled once at class load, with DEFAULT as 0, VERY_LOW as 1
 * and HIGHEST as 2.
 */
package app.remoteconfig;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityCodes {
    public static final SparseArray<TransportPriority> valueToPriority = new SparseArray<>();
    public static final HashMap<TransportPriority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(TransportPriority.DEFAULT, 0);
        priorityToValue.put(TransportPriority.VERY_LOW, 1);
        priorityToValue.put(TransportPriority.HIGHEST, 2);
        // HashMap key order is not sorted, and SparseArray.append still inserts keys correctly
        // when they arrive out of order.
        for (TransportPriority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int priorityToInt(TransportPriority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // An unmapped priority is reported and encoded as 0, the same code as DEFAULT.
        ErrorLogger.reportValue(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static TransportPriority intToPriority(int i) {
        TransportPriority priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        // An unknown code such as 5 goes to failArgument; null is returned only if that call
        // returns.
        Logger3.failArgument(StringJoin.concat(i, "Unknown Priority for value "));
        return null;
    }
}
