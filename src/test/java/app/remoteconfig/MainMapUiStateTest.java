package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

/**
 * The main map's state snapshots: a copy takes from its arguments only the fields whose mask bits
 * are clear, the map language is never replaced by a copy, and copies compare by value.
 */
public class MainMapUiStateTest {
    @Test
    public void copiesReplaceOnlyTheFieldsTheMaskLeavesOpen() {
        MainMapCommonUiState common = new MainMapCommonUiState(false, false, true, null, null, null, null,
                "de", 1f, null, false, null, null, Collections.emptyList(), null, null);
        // every bit but 2 (hasLocationPermission) and 64 (userMessage) keeps the field
        MainMapCommonUiState changed = MainMapCommonUiState.copy$default(common, true, true, false,
                null, null, null, "No route found", null, true, null, null, null, null, null, 0xFFFF & ~2 & ~64);
        assertTrue(changed.hasLocationPermission);
        assertEquals("No route found", changed.userMessage);
        assertFalse(changed.isDarkTheme);
        assertTrue(changed.locationServicesOn);
        assertEquals("de", changed.mapLanguage);
        assertEquals("de", MainMapCommonUiState.copy$default(common, false, false, false, null, null, null, null, null,
                false, null, null, null, null, null, 0).mapLanguage);

        HomeUiState home = new HomeUiState();
        MainMapUiState state = new MainMapUiState(common, null, null, true, new BillingState(0, false, false),
                null, 42, null, home);
        MainMapUiState next = MainMapUiState.copy(state, changed, null, null, false, null, null, null, null, null, 510);
        assertSame(changed, next.common);
        assertTrue(next.isDrawerOpen);
        assertEquals(Integer.valueOf(42), next.airQualityIndex);
        assertSame(home, next.homePlaces);
        assertEquals(next, MainMapUiState.copy(next, null, null, null, false, null, null, null, null, null, 511));
        assertNotEquals(state, next);
    }
}
