/*
 * Maps a push notification url to an Intent for the matching screen.
 */
package ru.pelvovia.app.client.common.support.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

public class IntentHelper {

    /**
     * The screen a push "url" names, by the same paths as the portal links ("appeals/view/7",
     * "tickets/view/3", "notices/view/5", "payment/list"), or null for any other url. The id is
     * the last path segment, whatever query or fragment follows.
     */
    public static Intent from(Context context, String url) {
        if (url == null) return null;
        // Parsed before any pattern check but read only by the three view branches; the payment
        // list takes no id.
        String id = Uri.parse(url).getLastPathSegment();
        try {
            // Checks go in order with contains, so a url holding both "appeals/view/" and another
            // pattern opens the appeal.
            if (url.contains("appeals/view/")) {
                return new Intent(context, AppealActivity.class).putExtra("appealId", Long.parseLong(id));
            } else if (url.contains("tickets/view/")) {
                return new Intent(context, TicketActivity.class).putExtra("ticketId", Long.parseLong(id));
            } else if (url.contains("notices/view/")) {
                return new Intent(context, NoticeViewActivity.class).putExtra("id", Long.parseLong(id));
            }
        } catch (NumberFormatException e) {
            // A non-numeric segment such as "tickets/view/abc", or a null one, makes parseLong
            // throw NumberFormatException, so the url gives null.
            return null;
        }
        // Reached only for urls matching none of the view patterns.
        return url.contains("payment/list") ? new Intent(context, ReceiptListActivity.class) : null;
    }
}
