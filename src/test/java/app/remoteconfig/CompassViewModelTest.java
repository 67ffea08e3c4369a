/*
 * Checks CompassViewModel's address look-up for a point picked on the map. updateLocation starts
 * the look-up, and the result shows up later in the state as a title or as an error. Geocoder is
 * replaced by a Robolectric shadow that returns a fixed list. The helper settle pumps the main
 * looper until the state stops loading.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The contribution screen's location pick: a point chosen on the map gets its address looked up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompassViewModelTest.FixedGeocoder.class)
public class CompassViewModelTest {

    /** Every Geocoder answers with the addresses that the test sets. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static and shared across tests, so each test sets it before creating its view model.
         */
        public static List<Address> answer = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    /**
     * Polls up to 500 times, idling the main looper so posted work runs and sleeping 10 ms between
     * tries, which allows at least 5 seconds before it fails.
     */
    private static LocationSelectionUiState settle(CompassViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LocationSelectionUiState state = (LocationSelectionUiState) viewModel.state.getValue();
            if (!state.isLoading) {
                return state;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the address look-up did not finish");
    }

    @Test
    public void aChosenPointGetsItsAddress() throws Exception {
        Address address = new Address(Locale.US);
        address.setThoroughfare("Main Street");
        address.setLocality("Springfield");
        address.setCountryCode("US");
        address.setAddressLine(0, "1 Main Street, Springfield");
        Application app = RuntimeEnvironment.getApplication();
        FixedGeocoder.answer = Collections.singletonList(address);
        CompassViewModel viewModel = new CompassViewModel(app);
        LngLat point = new LngLat(-89.65, 39.78);

        viewModel.updateLocation(point);

        LocationSelectionUiState state = settle(viewModel);
        assertEquals(point, state.selectedLatLng);
        // The street, the city and the full address come from the Address's thoroughfare, its
        // locality and its first address line.
        assertEquals("Main Street", state.title.street);
        assertEquals("Springfield", state.title.city);
        assertEquals("1 Main Street, Springfield", state.title.address);
        assertNull(state.errorMessage);
    }

    @Test
    public void aPointWithoutAnAddressEndsWithTheUnknownAddressError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FixedGeocoder.answer = Collections.emptyList();
        CompassViewModel viewModel = new CompassViewModel(app);

        viewModel.updateLocation(new LngLat(0.0, 0.0));

        LocationSelectionUiState state = settle(viewModel);
        assertFalse(state.isLoading);
        // An empty answer leaves no title and sets the app's unknown-address string as the error
        // instead.
        assertNull(state.title);
        assertEquals(app.getString(R.string.unknown_address), state.errorMessage);
    }
}
