/*
 * Fills and sends the add-appeal form through the real activity, then checks the record the fake
 * server stored. The send helper waits for the type list to load, picks a type, optionally
 * attaches and uploads a file, enters the text, presses send and waits for the screen to close.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;

public class AddAppealActivityTest extends CrmTest {

    private AddAppealActivity send(int type, String text, boolean withFile) throws Exception {
        AddAppealActivity screen = Robolectric.buildActivity(AddAppealActivity.class).setup().get();
        Spinner types = screen.findViewById(R.id.add_appeal__type);
        waitUntil(() -> types.getCount() == 2);
        types.setSelection(type);
        if (withFile) {
            pickFile(screen, R.id.add_appeal__files, file("photo.png", "not really a png"));
            // The upload counts as done once the server holds 15 files; the new file is then the
            // fifteenth, id 15 at index 14.
            waitUntil(() -> server.data().get("files").size() == 15);
        }
        ((EditText) screen.findViewById(R.id.add_appeal__text)).setText(text);
        screen.findViewById(R.id.add_appeal__send).performClick();
        waitUntil(screen::isFinishing);
        return screen;
    }

    @Test
    public void sendsTheChosenTypeTextAndFile() throws Exception {
        send(1, "Предлагаю поставить скамейки", true);
        JsonNode appeal = server.data().get("appeals").get(1);
        // Spinner position 1 is stored as type 2, and position 0 as type 1 below.
        assertEquals(2, appeal.get("type").asInt());
        assertEquals("Предлагаю поставить скамейки", appeal.get("text").asText());
        assertEquals(15, appeal.get("file_before").get(0).asInt());
        assertEquals("appeal", server.data().get("files").get(14).get("target").asText());

        send(0, "Шумят соседи", false);
        JsonNode second = server.data().get("appeals").get(2);
        assertEquals(1, second.get("type").asInt());
        assertEquals(0, second.get("file_before").size());
    }
}
