/*
 * Request body for the ticket status endpoint, carrying one TicketStatus in the field named
 * status.
 */
package ru.pelvovia.app.client.api.services.crm.tickets.payloads;

import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

public class ChangeTicketStatusPayload {

    public TicketStatus status;

    public ChangeTicketStatusPayload(final TicketStatus status) {
        this.status = status;
    }
}
