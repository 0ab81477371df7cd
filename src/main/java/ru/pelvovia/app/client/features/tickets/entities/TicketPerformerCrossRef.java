/*
 * One performer of one ticket; name comes from the server for PerformersListAdapter and is not
 * stored.
 */
package ru.pelvovia.app.client.features.tickets.entities;

import lombok.Data;

/**
 * A performer of a ticket; the pair is stored in ticket_performers.
 */
@Data
public class TicketPerformerCrossRef {
    private Long ticketId;
    private Long userId;
    private String name;
}
