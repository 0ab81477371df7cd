/*
 * What TicketActivity posts to its LiveData: a ticket with its described files; FeignTicket
 * implements it through Lombok getters.
 */
package ru.pelvovia.app.client.features.tickets.interfaces;

import java.util.List;

import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;

/**
 * A ticket with its files, as the ticket screen shows it.
 */
public interface iFullTicketInfoContains {
    Ticket getTicket();

    List<CrmFile> getFiles();
}
