package com.velriren.chamberofcommerce;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velriren.chamberofcommerce.activity.LoginActivity;
import com.velriren.chamberofcommerce.service.VersionCheckService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up version check: a newer version on the server shows its dialog, whose update button
 * opens the download address; the app's own version as the newest shows none.
 */
public class VersionCheckTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newerVersionShowsNotesAndUpdateOpensDownload() throws Exception {
        launch();
        // The dialog appears only after the server's answer comes back, so wait for it instead of
        // asserting at once.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Expected text comes from the server's state, so changing the seeded version or notes
        // needs no change here.
        assertEquals("发现新版本 " + server.state().version, text(dialog, R.id.tv_title));
        assertEquals(server.state().notes, text(dialog, R.id.tv_content));

        dialog.findViewById(R.id.btn_update).performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.state().url, download.getDataString());
    }

    @Test
    public void ownVersionAsNewestShowsNoDialog() throws Exception {
        // Reporting the installed version as the newest means nothing newer exists, so no dialog
        // should appear.
        server.setNewestVersion(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        launch();
        // The answer shows nothing, so wait until the call has finished and its callback has run.
        awaitCalls();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Opens the launcher screen and runs the version check that the application started. */
    private void launch() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Robolectric only records started services, so take the intent and run the service by
        // hand; otherwise no check happens.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(VersionCheckService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildIntentService(VersionCheckService.class, check).create().handleIntent();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
