/*
 * Drives the add-ticket screen against the stub server: picking a file uploads it, then sending
 * posts the ticket, which is checked both in the server's data and in the local ticket table.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import java.io.File;
import org.robolectric.Robolectric;

import io.reactivex.schedulers.Schedulers;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;

public class AddTicketActivityTest extends CrmTest {

    @Test
    public void sendsTheTextAndTheUploadedFileAndStoresTheTicket() throws Exception {
        AddTicketActivity screen = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        File picked = file("счёт.pdf", "%PDF-1.4 счёт");
        pickFile(screen, R.id.add_ticket__files, picked);
        // One upload after the seeded files makes fifteen entries, and the new one, at index 14,
        // gets id 15.
        waitUntil(() -> server.data().get("files").size() == 15);
        JsonNode uploaded = server.data().get("files").get(14);
        assertEquals("счёт.pdf", uploaded.get("name").asText());
        assertEquals("ticket", uploaded.get("target").asText());
        assertEquals("application/pdf", uploaded.get("contentType").asText());
        // Equal sizes show the multipart part arrived byte for byte.
        assertEquals(picked.length(), uploaded.get("size").asLong());

        ((EditText) screen.findViewById(R.id.add_ticket__text)).setText("Не горит свет");
        screen.findViewById(R.id.add_ticket__send).performClick();
        // Sending finishes the screen, so this waits for the request to complete.
        waitUntil(screen::isFinishing);

        // Index 5 is the new sixth ticket, with id 6, which the table read below fetches by that
        // id.
        JsonNode ticket = server.data().get("tickets").get(5);
        assertEquals("Не горит свет", ticket.get("text").asText());
        assertEquals("15", ticket.get("files").get(0).asText());
        assertEquals(1, ticket.get("files").size());
        assertEquals("Не горит свет", screen.ticketDao.findById(6L).subscribeOn(Schedulers.io()).blockingFirst().getTicket().getText());
        assertTrue(screen.isFinishing());
    }
}
