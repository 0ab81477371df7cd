/*
 * Exercises the home tab of the main screen against the fake server's data: the account card, the
 * avatar, the menu items the company allows, the clipboard copy, every shortcut and the stories
 * strip. openHome signs in a profile, builds the main activity, takes the home fragment from the
 * main container and waits until the profile name has text, the sign that the account is bound.
 * Tests that need other data edit the server's JSON before opening the screen, since the fragment
 * reads it while starting. Launched screens are read with startedInOrder, and the tests rely on
 * each call returning only the launches since the previous one.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListActivity;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;

/**
 * The home tab of the main screen.
 */
public class HomeFragmentTest extends CrmTest {

    private HomeFragment openHome(long profileId) {
        signIn(profileId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitUntil(() -> home.binding.profileName.length() > 0);
        return home;
    }

    @Test
    public void showsTheSignedInAccount() {
        HomeFragment home = openHome(1);
        assertEquals("Иванов И. И.", home.binding.profileName.getText().toString());
        assertEquals("УК Пример", home.binding.companyName.getText().toString());
        assertEquals("1002003001", home.binding.accountNumber.getText().toString());
        // matches is used because the dot in the pattern stands for any one character, so whatever
        // grouping separator the locale puts between 1 and 520 passes, while the comma decimals
        // and the ruble sign must match exactly.
        assertTrue(home.binding.accountBalance.getText().toString().matches("-1.520,50 ₽"));
        // A negative balance is drawn in the danger color; profile 2 below gets the default color.
        assertEquals(home.getResources().getColor(R.color.colorDangerColor), home.binding.accountBalance.getCurrentTextColor());
        assertEquals("ул. Примерная, д. 1, кв. 10", home.binding.accountAddress.getText().toString());
        assertEquals(View.GONE, home.binding.accountInfoPreloader.getVisibility());
        // nothing here has an office to call
        assertEquals(View.GONE, home.binding.listOfficeItemBtnCall.getVisibility());
        // the avatar is loaded from the server in place of its placeholder
        waitUntil(() -> shadowOf(home.binding.avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_profile_photo);
        // the company allows cameras, not passes
        waitUntil(() -> home.binding.menuCameras.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.menuPasses.getVisibility());
    }

    @Test
    public void positiveBalanceAndNoAvatar() {
        ((ObjectNode) server.data().get("company")).put("allowMobileAccessCameras", false).put("allowMobileAccessPasses", true);
        HomeFragment home = openHome(2);
        assertEquals(home.getResources().getColor(R.color.colorDefault), home.binding.accountBalance.getCurrentTextColor());
        // Profile 2 has no avatar, so the placeholder drawable stays, unlike profile 1 where it is
        // replaced.
        assertEquals(R.drawable.ic_profile_photo, shadowOf(home.binding.avatar.getDrawable()).getCreatedFromResId());
        waitUntil(() -> home.binding.menuPasses.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.menuCameras.getVisibility());
    }

    @Test
    public void anUnknownProfileLeavesTheAccountLoading() {
        // Profile 99 is unknown, so the account card is never filled; waiting for the stories
        // strip gives the screen time to load everything else before the preloader is checked.
        signIn(99);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitUntil(() -> home.binding.storiesModule.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.binding.accountInfoPreloader.getVisibility());
    }

    @Test
    public void copiesTheAccountNumber() {
        HomeFragment home = openHome(1);
        home.binding.btnCopyAccountNumber.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the bare account number exactly as displayed.
        assertEquals("1002003001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void everyShortcutOpensItsScreen() {
        HomeFragment home = openHome(1);
        // Each row pairs a clickable view with the activity class its click must start.
        Object[][] shortcuts = {
                {home.binding.fragmentHomeUserNameWrapper, ProfileActivity.class},
                {home.binding.fragmentHomeUserPhotoWrapper, ProfileActivity.class},
                {home.binding.fragmentHomeBtnGoToProfileList, ProfileListActivity.class},
                {home.binding.companyName, CompanyProfileActivity.class},
                {home.binding.btnGoToPayment, InitPaymentActivity.class},
                {home.binding.btnAddReception, AddReceptionRecordActivity.class},
                {home.binding.btnAddTicket, AddTicketActivity.class},
                {home.binding.btnAddAppeal, AddAppealActivity.class},
                {home.binding.fragmentHomeMenuCounting, ReceiptListActivity.class},
                {home.binding.fragmentHomeMenuNews, NewsListActivity.class},
                {home.binding.fragmentHomeMenuPayments, PaymentListActivity.class},
                {home.binding.marketplaceCommonButton, MarketplaceActivity.class},
                {home.binding.fragmentHomeMenuPasses, PassListActivity.class},
                {home.binding.fragmentHomeMenuCameras, DevicesListActivity.class},
        };
        // Discards whatever started while the screen opened, so the first click is checked alone.
        startedInOrder();
        for (Object[] shortcut : shortcuts) {
            ((View) shortcut[0]).performClick();
            List<Intent> started = startedInOrder();
            // Exactly one launch per click also catches a view that starts two screens.
            assertEquals(1, started.size());
            assertEquals(((Class<?>) shortcut[1]).getName(), started.get(0).getComponent().getClassName());
        }
    }

    @Test
    public void storiesShowUnviewedAndPinnedFirstAndOpenTheViewer() {
        HomeFragment home = openHome(1);
        waitUntil(() -> home.binding.storiesModule.getVisibility() == View.VISIBLE);
        // story 1 is pinned without a company, 3 is not viewed, 2 is viewed
        List<Intent> none = startedInOrder();
        assertTrue(none.isEmpty());
        View first = home.binding.storiesBannerSliderList.getLayoutManager().findViewByPosition(0);
        first.performClick();
        Intent viewer = startedInOrder().get(0);
        assertEquals(StoryActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the whole sorted id list and the tapped position, not just one story, so
        // it can step on to the next ones.
        assertArrayEquals(new long[]{1, 3, 2}, viewer.getLongArrayExtra("storyIds"));
        assertEquals(0, viewer.getIntExtra("currentStoryIndex", -1));
    }

    @Test
    public void aStoryMarkedViewedKeepsItsCoverInItsSortedPlaceWithoutTheRing() {
        HomeFragment home = openHome(1);
        waitUntil(() -> home.binding.storiesModule.getVisibility() == View.VISIBLE);
        View shownBefore = home.binding.storiesBannerSliderList.getLayoutManager().findViewByPosition(0);
        // subscribe starts the reactive call; the fragment is expected to pick up the change from
        // the repository and rebuild the strip without being reopened.
        home.homeViewModel.getStoryRepository().markStoryAsViewed(1L).subscribe();
        // story 3 is left unviewed; 1, pinned without a company, leads the viewed ones
        waitUntil(() -> {
            View second = home.binding.storiesBannerSliderList.getLayoutManager().findViewByPosition(1);
            return second != null && "Важное".contentEquals(((TextView) second.findViewById(R.id.card_banner_text)).getText())
                    && second.findViewById(R.id.card_banner_image).getBackground() != null;
        });
        // The unviewed ring is the card foreground, so no foreground means story 1 now draws as
        // viewed.
        assertNull(home.binding.storiesBannerSliderList.getLayoutManager().findViewByPosition(1).findViewById(R.id.card_banner).getForeground());
        // a tap on a banner of the list before the refresh is ignored
        shownBefore.performClick();
        // Nothing started confirms the stale banner did not open the viewer with an outdated
        // order.
        assertTrue(startedInOrder().isEmpty());
        home.binding.storiesBannerSliderList.getLayoutManager().findViewByPosition(0).performClick();
        // After the refresh the one unviewed story, 3, leads the list the viewer receives.
        assertArrayEquals(new long[]{3, 1, 2}, startedInOrder().get(0).getLongArrayExtra("storyIds"));
    }

    @Test
    public void aStoryWhoseCoverFailsKeepsTheStoriesHidden() {
        ((ObjectNode) server.data().get("stories").get(2)).put("cover", "999");
        HomeFragment home = openHome(1);
        // With no event to wait for, three seconds of real time pass before checking; one failed
        // cover is enough to keep the whole strip from showing.
        long end = System.currentTimeMillis() + 3000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNotEquals(View.VISIBLE, home.binding.storiesModule.getVisibility());
    }
}
