/*
 * Pairs a stored Ticket with its files; @Data's getTicket and getFiles fulfil
 * iFullTicketInfoContains, and files is null unless set, as TicketActivity.attachFiles does.
 */
package ru.pelvovia.app.client.features.tickets.entities.relations;

import java.util.List;

import lombok.Data;

import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.interfaces.iFullTicketInfoContains;

/**
 * A stored ticket; its files are attached once the storage has described them.
 */
@Data
public class FeignTicket implements iFullTicketInfoContains {
    private Ticket ticket;
    private List<CrmFile> files;
}
