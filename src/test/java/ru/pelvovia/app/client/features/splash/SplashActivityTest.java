/*
 * Covers the splash screen's routing: how long it waits, where a signed-in or signed-out user
 * lands, and how push URLs and deep links become a chain of screens. launch builds the activity
 * with a given intent; waitForScreens keeps moving new launches into the started list until enough
 * have appeared, so the list holds every screen in start order. deepLink signs in profile 1 and
 * wraps a site path in a view intent.
 */
package ru.pelvovia.app.client.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

public class SplashActivityTest extends CrmTest {

    /**
     * Tests clear it before each further launch so the indexes start at 0 again.
     */
    private final List<Intent> started = new ArrayList<>();

    private SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private void waitForScreens(int count) {
        waitUntil(() -> {
            // Appending keeps launches from earlier polls, since each poll returns only those
            // since the last.
            started.addAll(startedInOrder());
            return started.size() >= count;
        });
    }

    private void assertScreen(int index, Class<?> screen) {
        assertEquals(screen.getName(), started.get(index).getComponent().getClassName());
    }

    private Intent deepLink(String path) {
        signIn(1);
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/" + path));
    }

    @Test
    public void signedInUserReachesTheHomeTabAfterTwoSeconds() {
        signIn(1);
        long launched = SystemClock.uptimeMillis();
        launch(new Intent(Intent.ACTION_MAIN));
        waitForScreens(1);
        long waited = SystemClock.uptimeMillis() - launched;
        // A signed-in user leaves after at least two seconds; the four-second bound keeps this
        // apart from the longer greeting delay.
        assertTrue("waited " + waited, waited >= 2000 && waited < 4000);
        assertScreen(0, MainActivity.class);

        MainActivity main = open(started.get(0));
        // A plain launch opens the main screen on its home tab.
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.main_navigation)).getSelectedItemId());
    }

    @Test
    public void withoutProfileTheGreetingOpensAfterFourSeconds() {
        long launched = SystemClock.uptimeMillis();
        launch(new Intent(Intent.ACTION_MAIN));
        waitForScreens(1);
        assertTrue(SystemClock.uptimeMillis() - launched >= 4000);
        assertScreen(0, GreetingActivity.class);
    }

    @Test
    public void pushUrlOpensItsScreenOverItsParents() {
        signIn(1);
        // A push names its target in the url extra; the ticket screen opens over the main screen,
        // with id 3 taken from the path.
        launch(new Intent(Intent.ACTION_MAIN).putExtra("url", "https://portal.example/tickets/view/3"));
        waitForScreens(2);
        assertScreen(0, MainActivity.class);
        assertScreen(1, TicketActivity.class);
        assertEquals(3L, started.get(1).getLongExtra("ticketId", 0));

        // a query after the id
        started.clear();
        launch(new Intent(Intent.ACTION_MAIN).putExtra("url", "https://portal.example/tickets/view/3?from=push"));
        waitForScreens(2);
        assertEquals(3L, started.get(1).getLongExtra("ticketId", 0));
    }

    @Test
    public void pushUrlWithoutScreenOpensTheMainScreenAtOnce() {
        signIn(1);
        long launched = SystemClock.uptimeMillis();
        launch(new Intent(Intent.ACTION_MAIN).putExtra("url", "https://portal.example/unknown"));
        waitForScreens(1);
        // A URL with no matching screen skips the delay and opens the main screen in under two
        // seconds.
        assertTrue(SystemClock.uptimeMillis() - launched < 2000);
        assertScreen(0, MainActivity.class);
    }

    @Test
    public void deepLinksOpenTheirTabThenTheRecordOnceLoaded() {
        launch(deepLink("appeals/view/1"));
        waitForScreens(2);
        assertScreen(0, MainActivity.class);
        // The main screen is started on the appeals tab through NAVIGATE_TO, then the appeal
        // itself with id 1.
        assertEquals(R.id.navigation_orders, started.get(0).getIntExtra("NAVIGATE_TO", 0));
        assertScreen(1, AppealActivity.class);
        assertEquals(1L, started.get(1).getLongExtra("appealId", 0));

        // a query or fragment after the id
        started.clear();
        launch(deepLink("appeals/view/1?from=mail#top"));
        waitForScreens(2);
        assertScreen(1, AppealActivity.class);
        assertEquals(1L, started.get(1).getLongExtra("appealId", 0));

        started.clear();
        launch(deepLink("tickets/view/3"));
        waitForScreens(2);
        assertEquals(R.id.navigation_ticket_list, started.get(0).getIntExtra("NAVIGATE_TO", 0));
        MainActivity main = open(started.get(0));
        // Opening the started main screen shows the tab extra really selects the ticket list in
        // the bottom navigation.
        assertEquals(R.id.navigation_ticket_list, ((BottomNavigationView) main.findViewById(R.id.main_navigation)).getSelectedItemId());
        assertScreen(1, TicketActivity.class);
        assertEquals(3L, started.get(1).getLongExtra("ticketId", 0));

        started.clear();
        launch(deepLink("notices/view/5"));
        // A notice goes three deep: main screen, the news list, then the notice, whose id 5 is
        // passed under the plain id key.
        waitForScreens(3);
        assertScreen(0, MainActivity.class);
        assertScreen(1, NewsListActivity.class);
        assertScreen(2, NoticeViewActivity.class);
        assertEquals(5L, started.get(2).getLongExtra("id", 0));
    }

    @Test
    public void deepLinkToAnUnknownRecordLeavesJustTheMainScreen() {
        launch(deepLink("tickets/view/99"));
        waitForScreens(1);
        // Ticket 99 is not on the server; the extra wait of real time gives a late record launch
        // the chance to appear before checking that only one screen started.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        started.addAll(startedInOrder());
        assertEquals(1, started.size());
        assertScreen(0, MainActivity.class);
    }

    @Test
    public void otherDeepLinks() {
        launch(deepLink("reception/detail/1"));
        waitForScreens(1);
        // A reception link opens only the main screen, on the reception list tab.
        assertEquals(R.id.navigation_reception_list, started.get(0).getIntExtra("NAVIGATE_TO", 0));

        started.clear();
        launch(deepLink("payment/list"));
        waitForScreens(2);
        assertScreen(0, MainActivity.class);
        // The payment link opens the main screen with no extras at all, so no tab is forced, then
        // the receipt list above it.
        assertNull(started.get(0).getExtras());
        assertScreen(1, ReceiptListActivity.class);

        started.clear();
        launch(deepLink("somewhere/else"));
        waitForScreens(1);
        assertScreen(0, MainActivity.class);
        assertNotNull(started.get(0).getComponent());
    }
}
