/*
 * Runs the two LaunchAction forms directly and records their callbacks in one list, checking both
 * the order of the calls and the shared state left behind.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The option row's pick and reset actions (RouteScreenContent): a picked index goes to the select callback, reset clears. */
public class LaunchActionTest {

    @Test
    public void pickHandsTheSelectedIndexAndResetClearsIt() {
        List<Object> events = new ArrayList<>();
        MutableState state = SnapshotStateKt.mutableStateOf(2, SnapshotStateKt.structuralEqualityPolicy());
        kotlin.jvm.functions.Function1 onSelect = value -> { events.add(value); return kotlin.Unit.INSTANCE; };
        kotlin.jvm.functions.Function0 onClear = () -> { events.add("clear"); return kotlin.Unit.INSTANCE; };

        new LaunchAction(onSelect, onClear, state, 0).invoke();
        // The three-argument form takes the clear callback first; after the pick above, it records
        // "clear" and empties the state, which the null check below confirms.
        new LaunchAction(onClear, onSelect, state).invoke();

        assertEquals(List.of(2, "clear"), events);
        assertNull(state.getValue());
    }
}
