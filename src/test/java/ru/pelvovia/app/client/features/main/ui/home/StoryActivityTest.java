/*
 * Tests the story viewer over stories a HomeViewModel loads into the local table before each test.
 * view opens the viewer on the fixed id list at a start index, waits for the progress segments and
 * discards launches from setup; tap sends a bare touch release on the left or right quarter of the
 * screen to step back or forward. Tests that change a story's action rewrite its row with replace
 * before opening the viewer, so the viewer reads the new button.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.robolectric.Shadows.shadowOf;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.stories.entities.Story;
import ru.pelvovia.app.client.features.stories.entities.StoryActionButton;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;

/**
 * The story viewer over the stories the home screen loaded into the table.
 */
public class StoryActivityTest extends CrmTest {

    /**
     * The order the home tab sorts the three test stories into, so index 1 is story 3 and index 2
     * is story 2.
     */
    private static final long[] STORY_IDS = {1, 3, 2};

    private HomeViewModel home;

    @Before
    public void loadStories() {
        signIn(1);
        // Building the view model starts the load; waiting for all three stories ensures every id
        // in the list is in the table before a viewer opens.
        home = new HomeViewModel();
        waitUntil(() -> home.getStories().getValue() != null && home.getStories().getValue().size() == 3);
    }

    private StoryActivity view(int index) {
        Intent intent = new Intent().putExtra("storyIds", STORY_IDS).putExtra("currentStoryIndex", index);
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
        // the progress starts once every slide is loaded
        waitUntil(() -> story.binding.progressBar.getChildCount() > 0);
        // Drops launches made while opening, so a test's next read sees only what its own taps
        // start.
        startedInOrder();
        return story;
    }

    private static void tap(StoryActivity story, boolean right) {
        float width = story.getResources().getDisplayMetrics().widthPixels;
        // Only the release is sent, with zero times; the x at a quarter or three quarters of the
        // width alone picks back or forward.
        story.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, right ? width * 3 / 4 : width / 4, 100, 0));
    }

    private Story stored(long id) {
        return home.getStoryDao().findById(id).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void slidesAdvanceMarkTheStoryViewedAndTheEndOpensTheNextStory() {
        StoryActivity story = view(0);
        // Story 1 has two slides, one progress segment each, and its first slide has no button.
        assertEquals(2, story.binding.progressBar.getChildCount());
        assertEquals(View.GONE, story.binding.button.getVisibility());

        tap(story, true);
        // the second, last slide: the action button shows and the story is marked viewed
        assertEquals(View.VISIBLE, story.binding.button.getVisibility());
        assertEquals("Написать обращение", story.binding.button.getText().toString());
        waitUntil(() -> stored(1).getViewedAt() != null);
        assertFalse(server.data().get("stories").get(0).get("viewed_at").isNull());

        // the slide's time runs out: the next story opens
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        List<Intent> started = startedInOrder();
        assertEquals(StoryActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The next story is index 1 of the same id list, and this viewer finishes instead of
        // staying beneath it.
        assertEquals(1, started.get(0).getIntExtra("currentStoryIndex", -1));
        assertTrue(story.isFinishing());

        // the viewed story, as the server wrote it back, still shows its slides
        StoryActivity reopened = view(0);
        waitUntil(() -> reopened.binding.storyView.getBackground() != null);
    }

    @Test
    public void tapLeftOnTheFirstSlideOpensThePreviousStoryAtItsLastSlide() {
        // From index 1, forward then back returns to the first slide inside story 3 and starts
        // nothing; only the second back tap leaves the story.
        StoryActivity story = view(1);
        tap(story, true);
        tap(story, false);
        assertTrue(startedInOrder().isEmpty());
        tap(story, false);
        Intent previous = startedInOrder().get(0);
        assertEquals(0, previous.getIntExtra("currentStoryIndex", -1));
        // The flag asks the previous story to open on its last slide, which for story 1 is the
        // slide with the button.
        assertTrue(previous.getBooleanExtra("openLastSlide", false));

        StoryActivity last = Robolectric.buildActivity(StoryActivity.class, previous).setup().get();
        waitUntil(() -> last.binding.progressBar.getChildCount() > 0);
        assertEquals(View.VISIBLE, last.binding.button.getVisibility());
    }

    @Test
    public void aStoryTheServerCannotMarkStaysUnviewed() {
        StoryActivity story = view(0);
        ((ArrayNode) server.data().get("stories")).remove(0);
        tap(story, true);
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(stored(1).getViewedAt());
    }

    @Test
    public void aStoryMissingFromTheTableClosesTheViewer() {
        // Id 99 is not in the table and no start index is given; the viewer must close on its own.
        StoryActivity viewer = Robolectric.buildActivity(StoryActivity.class, new Intent().putExtra("storyIds", new long[]{99})).setup().get();
        waitUntil(viewer::isFinishing);
    }

    @Test
    public void viewedStoryIsNotMarkedAgain() {
        // Story 2 is already viewed, so seeing both its slides must leave the server timestamp
        // unchanged.
        String viewedAt = server.data().get("stories").get(2).get("viewed_at").asText();
        StoryActivity story = view(2);
        tap(story, true);
        tap(story, true);
        assertEquals(viewedAt, server.data().get("stories").get(2).get("viewed_at").asText());
    }

    @Test
    public void theActionButtonOpensItsDestination() {
        // Each type leads either to the main screen with a tab id in NAVIGATE_TO or to its own
        // screen, where the missing extra reads as 0.
        Object[][] actions = {
                {"appeals", MainActivity.class, R.id.navigation_orders},
                {"meters", MainActivity.class, R.id.navigation_meter_list},
                {"tickets", MainActivity.class, R.id.navigation_ticket_list},
                {"appointments", MainActivity.class, R.id.navigation_reception_list},
                {"appeals_add", AddAppealActivity.class, 0},
                {"receipts", ReceiptListActivity.class, 0},
                {"appointment_booking", AddReceptionRecordActivity.class, 0},
                {"tickets_add", AddTicketActivity.class, 0},
                {"online_payment", PaymentListActivity.class, 0},
        };
        for (Object[] action : actions) {
            Intent started = clickAction((String) action[0], null);
            assertEquals(((Class<?>) action[1]).getName(), started.getComponent().getClassName());
            assertEquals(action[2], started.getIntExtra("NAVIGATE_TO", 0));
        }
        Intent dial = clickAction("tel", "tel:+70000000000");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+70000000000"), dial.getData());
        Intent mail = clickAction("mailto", "mailto:uk@example.org");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertNotNull(mail.getData());
    }

    @Test
    public void aUrlOpensOnlyWhenSomeAppCanOpenIt() {
        Story story = stored(1);
        story.setAction(new StoryActionButton("Открыть", "url", "https://news.example/"));
        home.getStoryDao().replace(story).blockingAwait();
        StoryActivity viewer = view(0);
        viewer.binding.button.performClick();
        // With no app registered for https links, the press does nothing and the viewer stays
        // open.
        assertFalse(viewer.isFinishing());
        assertTrue(startedInOrder().isEmpty());

        // Registering an activity with a view filter for https gives the link a handler, so the
        // same press now opens it and closes the viewer.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(viewer.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(viewer.getPackageManager()).addIntentFilterForActivity(browser, links);
        viewer.binding.button.performClick();
        assertTrue(viewer.isFinishing());
        assertEquals(Uri.parse("https://news.example/"), startedInOrder().get(0).getData());
    }

    @Test
    public void dialAndMailWithoutAnAppLeaveTheStoryOpen() {
        // With activity checks on, starting an intent that no activity handles fails as on a
        // device, so the viewer staying open shows it copes with no dialer or mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String data : new String[]{"tel:+70000000000", "mailto:uk@example.org"}) {
            Story story = stored(1);
            story.setAction(new StoryActionButton("Связаться", Uri.parse(data).getScheme(), data));
            home.getStoryDao().replace(story).blockingAwait();
            StoryActivity viewer = view(0);
            viewer.binding.button.performClick();
            assertFalse(viewer.isFinishing());
        }
    }

    /**
     * Rewrites story 1's button, opens the viewer on it, presses the button, asserts the viewer
     * closed and returns the one intent it started.
     */
    private Intent clickAction(String type, String data) {
        Story story = stored(1);
        story.setAction(new StoryActionButton("Перейти", type, data));
        home.getStoryDao().replace(story).blockingAwait();
        StoryActivity viewer = view(0);
        viewer.binding.button.performClick();
        assertTrue(viewer.isFinishing());
        return startedInOrder().get(0);
    }
}
