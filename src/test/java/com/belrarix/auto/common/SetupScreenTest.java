/*
 * Runs SetupScreen against a local HTTP server started through LocalServer. The server's status
 * and body depend on the status field, so one server setup serves both a success and a failure.
 * startServer builds a zip holding one font file, points BundleDownloaderConfig's base URL at the
 * server and sets FileDownloadService.retrofit to null. templateOnceSetUp polls the screen's
 * message template until it leaves the loading text or 20 seconds pass. The success test then
 * checks the unpacked font file and the continue callback, and the failure test checks the
 * server's reason and the retry action.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.testing.ScreenController;
import androidx.car.app.testing.TestCarContext;
import androidx.lifecycle.Lifecycle;

import com.belrarix.bundle_downloader.service.FileDownloadService;
import app.remoteconfig.LocalServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.remoteconfig.BundleDownloaderConfig;

/** The car app's map set-up against a small bundle server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SetupScreenTest {
    private HttpServer server;
    /**
     * The server's lambdas read this field on each request, so each test sets it before building
     * its screen; 200 selects the zip body, and any other value selects the failure JSON.
     */
    private int status;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the ZipOutputStream, which writes the archive's central
        // directory; reading the bytes before the close would give an incomplete zip.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The entry path is relative, and the success test expects to find it under fonts/ in
            // the files directory.
            zip.putNextEntry(new ZipEntry("Noto Sans Regular/0-255.pbf"));
            zip.write("data".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] ok = bytes.toByteArray();
        byte[] failed = "{\"success\":false,\"reason\":\"bundle not published\"}".getBytes(StandardCharsets.UTF_8);
        // Both lambdas read status when they are called, not when the server starts, so the value
        // each test sets applies to its own requests.
        server = LocalServer.start(() -> status, exchange -> status == 200 ? ok : failed);
        BundleDownloaderConfig.ensureInstance();
        BundleDownloaderConfig.instance.baseUrl = LocalServer.url(server);
        FileDownloadService.retrofit = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static MessageTemplate templateOnceSetUp(SetupScreen screen, String loading) throws InterruptedException {
        // The deadline is 20000 ms. After it, the last template is returned even if it is still
        // loading, so the caller's assertions fail on the loading text instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        Template template = screen.onGetTemplate();
        // Compares the message with the loading string through CarText's toString, and
        // String.valueOf keeps a null message from throwing; a template that is not a
        // MessageTemplate fails the cast.
        while (CarText.create(loading).toString().equals(String.valueOf(((MessageTemplate) template).getMessage()))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping between looper idles gives other threads real time to progress, because
            // idle() only runs work already queued on the main looper.
            Thread.sleep(20);
            template = screen.onGetTemplate();
        }
        return (MessageTemplate) template;
    }

    @Test
    public void downloadedBaseDataAndFontsCompleteTheSetupOnContinue() throws Exception {
        status = 200;
        TestCarContext carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count its calls, since a captured local variable
        // must be effectively final.
        int[] completed = new int[1];
        // The callback returns Unit.INSTANCE to satisfy the Kotlin function type it is passed as.
        SetupScreen screen = new SetupScreen(carContext, "", () -> {
            completed[0]++;
            return Unit.INSTANCE;
        });
        // Only this test moves its screen to RESUMED through a ScreenController; the failure test
        // builds its screen without one.
        new ScreenController(screen).moveToState(Lifecycle.State.RESUMED);

        MessageTemplate template = templateOnceSetUp(screen, carContext.getString(R.string.initalizing));

        assertEquals(carContext.getString(R.string.initalization_completed), template.getMessage().toString());
        assertTrue(new File(carContext.getFilesDir(), "fonts/Noto Sans Regular/0-255.pbf").isFile());
        Action next = template.getActions().get(0);
        assertEquals(carContext.getString(R.string.text_continue), next.getTitle().toString());
        next.getOnClickDelegate().sendClick(new OnDoneCallback() {
            @Override
            public void onSuccess(Bundleable response) {
            }

            @Override
            public void onFailure(Bundleable response) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one call shows that the continue click invoked the completion callback once, not
        // zero or two times.
        assertEquals(1, completed[0]);
    }

    @Test
    public void failedDownloadShowsTheServersReasonWithRetry() throws Exception {
        status = 500;
        TestCarContext carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        // A null callback is passed because this test never reaches the continue action.
        SetupScreen screen = new SetupScreen(carContext, "", null);

        MessageTemplate template = templateOnceSetUp(screen, carContext.getString(R.string.initalizing));

        assertEquals("bundle not published", template.getMessage().toString());
        assertEquals(carContext.getString(R.string.failed_to_download), template.getTitle().toString());
        assertEquals(carContext.getString(R.string.text_retry), template.getActions().get(0).getTitle().toString());
    }
}
