/*
 * Room type converters that map TicketStatus to and from its constant name, for example
 * in_progress and "in_progress".
 */
package ru.pelvovia.app.client.features.tickets.converters;

import androidx.room.TypeConverter;

import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

/**
 * Stores a status by its name.
 */
public class TicketStatusConverter {

    @TypeConverter
    public String getTicketStatus(TicketStatus status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public TicketStatus getTicketStatus(String status) {
        // null stays null; an unknown stored name makes valueOf throw IllegalArgumentException, so
        // constant names must not change once rows hold them.
        return status == null ? null : TicketStatus.valueOf(status);
    }
}
