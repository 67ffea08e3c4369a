/*
 * Checks that collectWithMode with mode 0 copies every value of a flow into a MutableStateFlow,
 * running the collection on the default dispatcher's worker threads.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

public class CollectWithModeTest {
    @Test
    public void forwardsEachSourceValueIntoTheStateOnTheDefaultDispatcher() throws InterruptedException {
        MutableStateFlow<Object> target = StateFlowKt.MutableStateFlow("none");
        List<String> seen = new CopyOnWriteArrayList<>();
        // Each entry records the value, the state seen just before that value is stored, and the
        // thread; for example "b@a@..." means b was emitted while the state still held a.
        Flow<Object> source = FlowKt.onEach(FlowKt.asFlow(Arrays.<Object>asList("a", "b", "c")), (value, continuation) -> {
            // by the time the next value is emitted, the previous one is in the state
            seen.add(value + "@" + target.getValue() + "@" + Thread.currentThread().getName());
            return Unit.INSTANCE;
        });

        // runBlocking returns only after the flow completes, so the state holds the last value, c,
        // when it is checked.
        BuildersKt.runBlocking(Dispatchers.getDefault(),
                (scope, continuation) -> CollectWithModeKt.collectWithMode(0, source, target, continuation));

        assertEquals("c", target.getValue());
        assertEquals(3, seen.size());
        assertTrue(seen.get(0), seen.get(0).startsWith("a@none@DefaultDispatcher-worker"));
        assertTrue(seen.get(1), seen.get(1).startsWith("b@a@DefaultDispatcher-worker"));
        assertTrue(seen.get(2), seen.get(2).startsWith("c@b@DefaultDispatcher-worker"));
    }
}
