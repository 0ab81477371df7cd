/*
 * Room type converters that map TicketResult to and from its constant name, for example rejected
 * and "rejected".
 */
package ru.pelvovia.app.client.features.tickets.converters;

import androidx.room.TypeConverter;

import ru.pelvovia.app.client.features.tickets.enums.TicketResult;

/**
 * Stores a result type by its name.
 */
public class TicketResultConverter {

    @TypeConverter
    public String getTicketResult(TicketResult result) {
        return result == null ? null : result.name();
    }

    @TypeConverter
    public TicketResult getTicketResult(String result) {
        // null stays null; a stored name that no constant has makes valueOf throw
        // IllegalArgumentException, so renaming a constant breaks rows already written.
        return result == null ? null : TicketResult.valueOf(result);
    }
}
