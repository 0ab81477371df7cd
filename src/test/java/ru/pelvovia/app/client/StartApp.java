/*
 * Launches the splash screen with a launcher intent shaped by system properties. It then
 * repeatedly advances the main looper, opening every intent the app starts and printing each
 * screen's class name and extras. After about eight seconds of real time it prints the last
 * screen's title and visible texts, and those of the latest dialog if it is still showing.
 */
package ru.pelvovia.app.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import ru.pelvovia.app.client.features.splash.SplashActivity;

/**
 * README's start command: the app from the launcher intent against the stub CRM server, with
 * -Dprofile (signed-in profile id), -Durl (push "url" extra) or -Dlink (portal deep link); prints
 * each screen reached and, at the end, the shown texts of the last one.
 */
public class StartApp extends CrmTest {

    @Test
    public void start() {
        // The profile value must parse as a long; a non-numeric value throws NumberFormatException
        // before anything launches.
        if (System.getProperty("profile") != null) signIn(Long.parseLong(System.getProperty("profile")));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (System.getProperty("url") != null) launch.putExtra("url", System.getProperty("url"));
        // A link turns the launch into ACTION_VIEW with data. The launcher category and any url
        // extra stay on the same intent, so url and link can be given together.
        if (System.getProperty("link") != null) launch.setAction(Intent.ACTION_VIEW).setData(Uri.parse(System.getProperty("link")));

        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // Past the splash delays and the server's answers; each screen the app starts is opened.
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; ) {
            // Each pass runs whatever is posted on the main looper within 100 ms of simulated
            // time. The real 8000 ms deadline, with a 50 ms sleep per pass, bounds the run to at
            // most about 160 passes.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            for (Intent next : startedInOrder()) {
                // The screen variable always ends as the most recently opened activity, so the
                // final report describes the last screen reached.
                screen = open(next);
                System.out.println("screen: " + screen.getClass().getSimpleName() + " " + next.getExtras());
            }
            try {
                // The real sleep gives background threads time to deliver answers before the next
                // looper pass. An interrupt is rethrown as unchecked, because the test method
                // declares no exceptions.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) System.out.println("  " + text);
        // The latest dialog may already be dismissed, so it is printed only while isShowing is
        // true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) System.out.println("  " + text);
        }
    }
}
