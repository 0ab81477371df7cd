/*
 * Opens the ticket screen for tickets seeded in the stub server and checks what it shows for each
 * status. It then checks that cancel and rate reach both the server's data and the local ticket
 * table, and that a failed cancel changes neither. The open helper starts the screen with a ticket
 * id extra and returns only once the number field is filled, so every assertion after it sees a
 * loaded ticket. The stored helper reads a ticket back from the DAO.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.files.display.FileListFragment;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

public class TicketActivityTest extends CrmTest {

    private TicketActivity open(long id) {
        TicketActivity screen = Robolectric.buildActivity(TicketActivity.class, new Intent().putExtra("ticketId", id)).setup().get();
        waitUntil(() -> screen.binding.number.length() > 0);
        return screen;
    }

    private static int files(FileListFragment fragment) {
        // Counts the adapter's items, so it measures the data given to the list, not how many rows
        // are laid out.
        return ((RecyclerView) fragment.requireView().findViewById(R.id.file_list)).getAdapter().getItemCount();
    }

    private static int visibility(View view) {
        return view.getVisibility();
    }

    private Ticket stored(TicketActivity screen, long id) {
        // Takes the first row the DAO's stream emits, blocking until it arrives.
        return screen.ticketDao.findById(id).subscribeOn(Schedulers.io()).blockingFirst().getTicket();
    }

    @Test
    public void showsANewTicketWithItsPerformersAndFiles() {
        TicketActivity screen = open(1);
        assertEquals("Заявка №1", ((TextView) screen.findViewById(R.id.appbar__title)).getText().toString());
        assertEquals("№1", screen.binding.number.getText().toString());
        assertEquals("от 20.11.2026", screen.binding.createdAt.getText().toString());
        assertEquals("Течёт кран на кухне.", screen.binding.text.getText().toString());
        assertEquals("Новая", screen.binding.status.getText().toString());
        assertEquals(screen.getResources().getColor(R.color.colorStatusCreatedText), screen.binding.status.getCurrentTextColor());
        assertEquals(View.VISIBLE, visibility(screen.binding.btnCancelTicket));
        assertEquals(View.GONE, visibility(screen.binding.ticketResultContainer));
        // Performers and files come in after the ticket itself, so they are awaited separately:
        // one performer and two files from before the work.
        waitUntil(() -> screen.providePerformersListAdapter().getItemCount() == 1 && files(screen.filesBeforeFragment) == 2);
        assertEquals(0, files(screen.filesResultFragment));
    }

    @Test
    public void theFileListsOnlyShowFilesEvenForATicketThatNeverLoads() {
        // No seeded ticket has id 99, so this screen is not waited on and never loads; the hidden
        // upload buttons therefore come from the fragments' own setup, not from ticket data.
        TicketActivity screen = Robolectric.buildActivity(TicketActivity.class, new Intent().putExtra("ticketId", 99L)).setup().get();
        assertEquals(View.GONE, visibility(screen.filesBeforeFragment.requireView().findViewById(R.id.btn_upload)));
        assertEquals(View.GONE, visibility(screen.filesResultFragment.requireView().findViewById(R.id.btn_upload)));
    }

    @Test
    public void inProgressAndCanceledTicketsCannotBeCanceled() {
        TicketActivity inProgress = open(2);
        assertEquals("В работе", inProgress.binding.status.getText().toString());
        assertEquals(View.GONE, visibility(inProgress.binding.btnCancelTicket));
        assertEquals(View.GONE, visibility(inProgress.binding.ticketResultContainer));

        TicketActivity canceled = open(5);
        assertEquals("Отменена", canceled.binding.status.getText().toString());
        assertEquals(View.GONE, visibility(canceled.binding.btnCancelTicket));
    }

    @Test
    public void closedTicketsShowTheResultAndTheRatingOrTheRateButton() {
        TicketActivity rated = open(3);
        assertEquals(View.VISIBLE, visibility(rated.binding.ticketResultContainer));
        assertEquals("11.11.2026", rated.binding.closedAt.getText().toString());
        assertEquals("Выполнено", rated.binding.resultType.getText().toString());
        assertEquals("Лампа заменена.", rated.binding.resultText.getText().toString());
        assertEquals(View.VISIBLE, visibility(rated.binding.ratingStarView));
        assertEquals(4f, rated.binding.ratingStarView.getRating(), 0);
        assertEquals(View.GONE, visibility(rated.binding.btnRate));
        // The rated ticket's single result file arrives after its fields, hence the wait.
        waitUntil(() -> files(rated.filesResultFragment) == 1);

        TicketActivity unrated = open(4);
        assertEquals(View.GONE, visibility(unrated.binding.ratingStarView));
        assertEquals(View.VISIBLE, visibility(unrated.binding.btnRate));
    }

    @Test
    public void cancelGoesToTheServerAndTheTable() {
        // Performers are added to the server's live data before opening, so ticket 1 has three
        // performers counting the seeded one.
        ArrayNode performers = (ArrayNode) server.data().get("tickets").get(0).get("performers");
        performers.addObject().put("ticketId", 1).put("userId", 8).put("name", "Петров П. П.");
        performers.addObject().put("ticketId", 1).put("userId", 9).put("name", "Сидоров С. С.");
        TicketActivity screen = open(1);
        screen.binding.btnCancelTicket.performClick();
        waitUntil(() -> "Отменена".contentEquals(screen.binding.status.getText()));
        // the list moved up with little room left below it: every performer is still laid out
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(3, screen.binding.performersList.getChildCount());
        // The server stores whatever status the status-update body carried.
        assertEquals("canceled", server.data().get("tickets").get(0).get("status").asText());
        assertEquals(TicketStatus.canceled, stored(screen, 1).getStatus());
        assertEquals(View.GONE, visibility(screen.binding.btnCancelTicket));
    }

    @Test
    public void rateGoesToTheServerAndTheTable() {
        TicketActivity screen = open(4);
        screen.binding.btnRate.performClick();
        AlertDialog stars = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item positions count from zero, so position 4 is the fifth choice, a five-star rate.
        stars.getListView().performItemClick(null, 4, 4);
        waitUntil(() -> screen.binding.ratingStarView.getVisibility() == View.VISIBLE);
        assertEquals(5f, screen.binding.ratingStarView.getRating(), 0);
        // Ticket 4 sits at index 3 of the server's tickets.
        assertEquals(5, server.data().get("tickets").get(3).get("rate").asInt());
        assertEquals(Integer.valueOf(5), stored(screen, 4).getRate());
    }

    @Test
    public void failedCancelChangesNothing() {
        TicketActivity screen = open(1);
        // With the server stopped, the cancel request gets no answer.
        server.stop();
        screen.binding.btnCancelTicket.performClick();
        long end = System.currentTimeMillis() + 1000;
        // Waits a full second of wall time, because a failure brings no state change to wait for.
        waitUntil(() -> System.currentTimeMillis() > end);
        // The table and the button both keep their state from before the cancel.
        assertEquals(TicketStatus.created, stored(screen, 1).getStatus());
        assertEquals(View.VISIBLE, visibility(screen.binding.btnCancelTicket));
    }
}
