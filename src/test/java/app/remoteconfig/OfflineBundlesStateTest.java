/*
 * Walks OfflineBundlesState from a root entry into one group, checking the title, items and back
 * history it keeps, then looks regions up by id.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Browsing the offline bundle tree: each step into a group is one back step. */
public class OfflineBundlesStateTest {

    @Test
    public void browsingKeepsOneBackStepPerLevelAndFindsRegionsById() {
        // The second constructor argument is the id that findItemById matches, 11 and 12 here.
        Region3 lisbon = new Region3("Lisbon", 11L, 1L, null);
        Region3 porto = new Region3("Porto", 12L, 1L, null);
        List regions = Arrays.asList(lisbon, porto);
        OfflineBundlesState state = new OfflineBundlesState();

        state.setCurrentEntry("Europe", Collections.emptyList());
        state.navigateTo("Portugal", regions);

        assertEquals("Portugal", state.title.getValue());
        assertEquals(regions, state.getItems());
        // The root entry set by setCurrentEntry and the level left by navigateTo.
        assertEquals(2, state.history.size());
        // Index 1 is the level left by navigateTo, so history grows at its end.
        assertEquals("Europe", ((ValuePair) state.history.get(1)).first);

        state.setCurrentEntry("Asia", regions);
        // A new root entry discards the earlier history rather than adding to it.
        assertEquals(1, state.history.size());

        assertSame(porto, OfflineBundlesState.findItemById(regions, 12L));
        assertNull(OfflineBundlesState.findItemById(regions, 99L));
        // A null id finds nothing rather than failing.
        assertNull(OfflineBundlesState.findItemById(regions, null));
    }
}
