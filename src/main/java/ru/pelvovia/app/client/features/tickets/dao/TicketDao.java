/*
 * Room access to stored tickets and to their ticket-performer pairs. insertInTransaction and
 * replaceInTransaction are built from the blocking insert, flush, add and delete methods, while
 * the Completable and Flowable methods hand back work that the caller schedules.
 */
package ru.pelvovia.app.client.features.tickets.dao;

import androidx.room.Dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

/**
 * Tickets and their performers. The blocking methods must run off the main thread.
 */
@Dao
public abstract class TicketDao {

    /**
     * Deferred form: nothing is written until the Completable is subscribed.
     */
    public abstract Completable insert(Ticket ticket);

    public abstract void insert(List<Ticket> tickets);

    /**
     * Writes the ticket and replaces its performers with the ticket's own list.
     */
    public void insertInTransaction(Ticket ticket) {
        insert(Collections.singletonList(ticket));
        // Flushing first makes a re-inserted ticket replace its performers instead of adding
        // duplicates; a null performers list leaves the ticket with none.
        flushPerformers(ticket.getId());
        if (ticket.getPerformers() != null) {
            for (TicketPerformerCrossRef performer : ticket.getPerformers()) {
                // Only ticketId and userId are written, so the performer's name is not kept in the
                // table.
                addTicketPerformer(ticket.getId(), performer.getUserId());
            }
        }
    }

    /**
     * Replaces the stored tickets of one account with the given ones; other accounts keep theirs.
     */
    public void replaceInTransaction(List<Ticket> tickets, Long accountId) {
        // Deleting first drops tickets the new list lacks: account 7 holding tickets 1 and 2,
        // replaced with [2, 3], ends with 2 and 3, and an empty list clears the account.
        deleteAllByAccountId(accountId);
        for (Ticket ticket : tickets) {
            insertInTransaction(ticket);
        }
    }

    public abstract void flushPerformers(Long ticketId);

    public abstract void addTicketPerformer(Long ticketId, Long performerId);

    public abstract void deleteAllByAccountId(Long accountId);

    public abstract Completable changeStatus(Long id, TicketStatus status);

    public abstract Completable rateTicket(Long id, Integer rate);

    public abstract Flowable<FeignTicket> findById(Long id);

    public abstract Flowable<List<FeignTicket>> findByAccountId(Long accountId);
}
