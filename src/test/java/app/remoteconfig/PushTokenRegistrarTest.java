/*
 * Checks that PushTokenRegistrar sends a refused token again, saves it in Preferences only once a
 * send succeeds, and sends nothing for a token already saved. The fake backend records each token
 * it receives and accepts from its second call on.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTokenRegistrarTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRejectedTokenIsSentAgainAndSavedOnceTheBackendAcceptsIt() throws Exception {
        // Copy-on-write because the fake backend may add to it from a coroutine thread while the
        // test thread reads it.
        List<String> sent = new CopyOnWriteArrayList<>();
        // The backend rejects the first attempt and accepts the second.
        PushTokenApi backend = (context, token) -> {
            sent.add(token);
            return sent.size() > 1;
        };
        PushTokenRegistrar registrar = new PushTokenRegistrar(app, backend, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));

        registrar.updateToken("token-1");
        // The registrar is given a Dispatchers.Default scope, so the saved token can appear after
        // updateToken returns. The test polls for it up to 100 times at 100 ms, about ten seconds.
        for (int i = 0; i < 100 && !"token-1".equals(Preferences.getLastRegisteredPushToken(app)); i++) {
            Thread.sleep(100);
        }
        assertEquals("token-1", Preferences.getLastRegisteredPushToken(app));
        assertEquals(List.of("token-1", "token-1"), sent);

        // A token that the backend already holds is not sent again.
        registrar.updateToken("token-1");
        // A fixed pause is used here because a send that should not happen leaves nothing to wait
        // for.
        Thread.sleep(200);
        assertEquals(2, sent.size());
    }
}
