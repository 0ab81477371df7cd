/*
 * Runs the splash screen against the server's version data and checks which of three outcomes
 * follows: go on to GreetingActivity, block with the update dialog, or block with the
 * service-disabled dialog. launch waits out the splash delay, then gathers started intents until a
 * screen starts or a fragment appears; assertGoesOn and assertBlocked judge that outcome. Each
 * test edits the version node before launching.
 */
package ru.pelvovia.app.client.common.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity;

/**
 * The version gate, as the launch screen runs it.
 */
public class VersionUpdateUtilsTest extends CrmTest {

    /**
     * Each poll's intents are added here, so none is lost between the passes of launch.
     */
    private final List<Intent> started = new ArrayList<>();

    private ObjectNode version() {
        return (ObjectNode) server.data().get("version");
    }

    /**
     * Launches and runs past the splash delay; the screens started on the way are collected.
     */
    private FragmentManager launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // 1500 ms of real time is waited first; the splash delay must be shorter for the next wait
        // to see its outcome.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        waitUntil(() -> {
            started.addAll(startedInOrder());
            // Either outcome ends the wait: a started screen or a shown dialog fragment.
            return !started.isEmpty() || splash.getSupportFragmentManager().getFragments().size() > 0;
        });
        return splash.getSupportFragmentManager();
    }

    private void assertGoesOn(FragmentManager fragments) {
        assertEquals(1, started.size());
        assertEquals(GreetingActivity.class.getName(), started.get(0).getComponent().getClassName());
        // Going on must leave no dialog fragment at all.
        assertTrue(fragments.getFragments().isEmpty());
    }

    private AlertDialog assertBlocked(FragmentManager fragments, String dialog) {
        // The dialog is found by fragment tag. A tag that was never used gives null, and this line
        // then throws NullPointerException.
        AlertDialog shown = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag(dialog)).requireDialog();
        // Back leaves it showing
        shown.onBackPressed();
        // Half a second of real time lets any dismissal or navigation run before the checks.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertTrue(shown.isShowing());
        assertNotNull(fragments.findFragmentByTag(dialog));
        assertTrue(startedInOrder().isEmpty());
        return shown;
    }

    @Test
    public void newerVersionBlocksWithTheUpdateDialog() {
        // 217 is one above the 216 that goes on in thisVersionGoesOn, so it counts as newer.
        version().put("android", 217);
        assertBlocked(launch(), "VersionUpdateDialogFragment").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a market URI for the app's store page.
        assertEquals(Uri.parse("market://details?id=ru.pelvovia.app.client.c_2292"), startedInOrder().get(0).getData());
    }

    @Test
    public void theUpdateDialogComesBackWithItsVersionWhenTheScreenIsRecreated() {
        version().put("android", 217);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        waitUntil(() -> splash.get().getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogFragment") != null);
        // Recreating rebuilds the dialog from its saved fragment. The message must still name 217,
        // so the version survives the round trip.
        splash.recreate();
        DialogFragment restored = (DialogFragment) splash.get().getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogFragment");
        TextView message = restored.requireDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("до версии 217"));
    }

    @Test
    public void failedVersionRequestShowsTheServiceAsUnavailable() {
        // Without the version node the request fails, and the screen treats that as the service
        // being unavailable.
        server.data().remove("version");
        assertBlocked(launch(), "ServiceDisabledDialogFragment");
    }

    @Test
    public void thisVersionGoesOn() {
        version().put("android", 216);
        assertGoesOn(launch());
    }

    @Test
    public void newerVersionPublishedLessThanThreeDaysAgoGoesOn() {
        // lastUpdated is in seconds: now divided by 1000, minus 2 × 24 × 3600. Within three days a
        // newer version does not block yet.
        version().put("android", 217).put("lastUpdated", System.currentTimeMillis() / 1000 - 2 * 24 * 3600);
        assertGoesOn(launch());
    }

    @Test
    public void newerVersionPublishedMoreThanThreeDaysAgoBlocks() {
        // Four days back is past the three-day grace period, so the update blocks.
        version().put("android", 217).put("lastUpdated", System.currentTimeMillis() / 1000 - 4 * 24 * 3600);
        assertBlocked(launch(), "VersionUpdateDialogFragment");
    }

    @Test
    public void switchedOffServiceShowsItsDialog() {
        version().put("serviceActive", false);
        FragmentManager fragments = launch();
        assertBlocked(fragments, "ServiceDisabledDialogFragment");
        // When the service is off, no update dialog is shown alongside.
        assertNull(fragments.findFragmentByTag("VersionUpdateDialogFragment"));
    }
}
