/*
 * Base for Robolectric tests that drive the app's screens against a stub CRM server. Each test
 * starts a seeded server, points the app at it and records every error that reaches RxJava's
 * global handler, failing at teardown if one arrived. Static helpers sign in, run the main looper
 * while background work goes on, open started screens, pick and create files, and read what is
 * visible.
 */
package ru.pelvovia.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import crm.stub.CrmStubServer;
import io.reactivex.plugins.RxJavaPlugins;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;
import ru.pelvovia.app.client.data.Preferences;

/**
 * Runs the app against the stub CRM server seeded with the example seed; the app's base URL
 * setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CrmTest {

    protected CrmStubServer server;
    /**
     * Copy-on-write because background threads can add errors while the test thread reads the
     * list.
     */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // An error the app leaves to RxJava's global handler crashes it on a device.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // The seed system property overrides the seed file.
        server = CrmStubServer.start(Paths.get(System.getProperty("seed", "stubs/seed/example.json")));
        // commit writes synchronously, so the URL is in place before any screen reads it.
        preferences().edit().putString(Preferences.BASE_URL, server.url()).commit();
    }

    @After
    public void stopServer() {
        // The handler is restored and the server stopped before the assertion, so a recorded crash
        // still leaves a clean state for the next test.
        RxJavaPlugins.setErrorHandler(null);
        server.stop();
        // Comparing with an empty list puts every recorded error into the failure message.
        assertEquals(new ArrayList<>(), crashes);
    }

    public static SharedPreferences preferences() {
        // Same file name and mode as the app's Preferences, so what is written here is what the
        // app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the signed-in profile as sign-in does.
     */
    public static void signIn(long profileId) {
        preferences().edit().putLong(Preferences.PROFILE_ID, profileId).commit();
    }

    /**
     * Runs the main looper (and its clock) until the condition holds, while the app's background
     * work goes on.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 15 seconds; each round advances the main looper's clock by 10 ms and also
        // sleeps 10 ms of real time so io threads can finish their work.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The screens the app started since the last call, first started first.
     */
    public static List<Intent> startedInOrder() {
        List<Intent> started = new ArrayList<>();
        // The shadow hands intents back newest first and removes them, so each is put at the
        // front: starting A then B yields [A, B], and a second call sees only later starts.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        return started;
    }

    /**
     * Creates, starts and resumes the screen of an intent the app started.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name a component; setup runs the lifecycle through resume, and an
            // unknown class fails the test as an AssertionError.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Picks a file for a file list in upload mode, as the user does through the system picker.
     */
    public static void pickFile(FragmentActivity activity, int fileListId, File file) {
        Fragment list = activity.getSupportFragmentManager().findFragmentById(fileListId);
        // The steps run in order: the upload button opens the pick choices, idle lets them appear,
        // the PICK_FILE entry starts the picker, and the picker's result is fed back with the
        // file's Uri.
        list.requireView().findViewById(R.id.btn_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentByTag(FilePickVariant.PICK_FILE.name()).requireView().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A file of the given name and text in a fresh folder.
     */
    public static File file(String name, String text) throws IOException {
        // A fresh temporary folder per call keeps two files of the same name apart.
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * The texts of the shown text views under a view, in layout order.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree gives
        // nothing; empty texts are skipped, and a parent's own text comes before its children's.
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
