/*
 * Shows the splash layout, waits for the version check to answer through its callback, and only
 * then picks the next screen. A callback value of false ends the routing and opens nothing. With a
 * stored profile id, a "url" extra, a portal deep link or a plain delay decides where to go; with
 * no profile id, the greeting screen opens after four seconds. The injected appeal, ticket and
 * notice services are used only by handleDeepLink, to look up a record before its detail screen is
 * opened above the main screen.
 */
package ru.pelvovia.app.client.features.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import io.reactivex.Completable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.common.support.intents.IntentHelper;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

public class SplashActivity extends AppCompatActivity {

    @Inject
    protected VersionUpdateUtils versionUpdateUtils;

    @Inject
    protected CrmAppealService appealService;

    @Inject
    protected CrmTicketService ticketService;

    @Inject
    protected CrmNoticeService noticeService;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * posted starts run on that thread; onDestroy clears every callback it holds.
     */
    private final Handler handler = new Handler();

    public SplashActivity() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // All routing runs inside this callback, so no screen is opened until the check reports
        // back.
        versionUpdateUtils.checkNewVersionAvailable(getSupportFragmentManager(), versionAvailable -> {
            if(!versionAvailable)
                return;
            // A null profile id is what sends the user to the greeting screen instead of the main
            // flow.
            Long profileId = Preferences.getProfileId();

            Intent intent = getIntent();

            if( profileId != null) {
                // Если пользователь зашел по диплинку
                final Uri data = intent.getData();
                // A "url" extra takes precedence over the intent data; when IntentHelper gives
                // null for it, the main screen opens at once, without any delay.
                if (intent.hasExtra("url")) {
                    Intent target = IntentHelper.from(this, intent.getStringExtra("url"));
                    if(target != null) {
                        // The target is started with its declared parent stack, so Back leads
                        // through those parents instead of leaving the app.
                        TaskStackBuilder.create(this)
                                .addNextIntentWithParentStack(target)
                                .startActivities();

                        finish();
                    }
                    else {
                        startMainActivity();
                    }
                }
                else if (data != null && data.toString().contains("https://portal.example")) {
                    handleDeepLink(data);
                }
                else {
                    // Two seconds for a returning user without a link, against four for the
                    // greeting below.
                    handler.postDelayed(this::startMainActivity, 2000);
                }
            }
            else {
                handler.postDelayed(() -> {
                    startActivity(new Intent(this, GreetingActivity.class));
                    finish();
                }, 4000);
            }
        });
    }

    /**
     * A splash left before its delay runs out opens nothing later.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Puts the navigation id under MainActivity.NAVIGATE_TO for the main screen to read; finishing
     * keeps the splash out of the back stack.
     */
    private void startMainActivity(int navigationId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.NAVIGATE_TO, navigationId);
        startActivity(intent);
        finish();
    }

    /**
     * The id is the last path segment: ".../appeals/view/42" gives "42", and so do
     * ".../appeals/view/42/" and ".../appeals/view/42?from=mail", because the query and fragment
     * are not part of the path. The checks run in order and the first match wins. Branches that
     * call parseLong need a numeric segment.
     */
    private void handleDeepLink(Uri appLinkData) {
        String link = appLinkData.toString();
        String id = appLinkData.getLastPathSegment();

        // MainActivity is started first, so the detail screen, which opens only once the lookup
        // returns a non-null appeal, sits above it; a failed lookup is ignored and leaves the user
        // on the main screen.
        if(link.contains("appeals/view/")) {
            startMainActivity(R.id.navigation_orders);
            appealService.getAppeal(Long.parseLong(id))
                    .flatMapCompletable(appeal -> Completable.fromAction(() -> {
                        if(appeal != null) {
                            Intent intent = new Intent(this, AppealActivity.class);
                            intent.putExtra("appealId", Long.parseLong(id));
                            startActivity(intent);
                        }
                    }))
                    .subscribe(() -> {}, e -> {});
        } else if(link.contains("tickets/view/")) {
            startMainActivity(R.id.navigation_ticket_list);
            ticketService.getTicket(Long.parseLong(id))
                    .flatMapCompletable(ticket -> Completable.fromAction(() -> {
                        if(ticket != null) {
                            Intent intent = new Intent(this, TicketActivity.class);
                            intent.putExtra("ticketId", Long.parseLong(id));
                            startActivity(intent);
                        }
                    }))
                    .subscribe(() -> {}, e -> {});
        } else if(link.contains("reception/detail/")) {
            startMainActivity(R.id.navigation_reception_list);
        } else if(link.contains("payment/list")) {
            startMainActivity();
            startActivity(new Intent(this, ReceiptListActivity.class));
        } else if(link.contains("notices/view/")) {
            startMainActivity();
            startActivity(new Intent(this, NewsListActivity.class));
            noticeService.get(Long.parseLong(id))
                    .flatMapCompletable(notice -> Completable.fromAction(() -> {
                        if(notice != null) {
                            Intent intent = new Intent(this, NoticeViewActivity.class);
                            intent.putExtra("id", Long.parseLong(id));
                            startActivity(intent);
                        }
                    }))
                    .subscribe(() -> {}, e -> {});
        } else {
            startMainActivity();
        }
    }
}
