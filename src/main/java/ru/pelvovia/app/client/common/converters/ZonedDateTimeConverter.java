/*
 * Room type converters between ZonedDateTime and epoch milliseconds; the original zone is not
 * stored.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Stores a date-time as epoch milliseconds and reads it back in the device's zone.
 */
public class ZonedDateTimeConverter {

    @TypeConverter
    public Long toLong(ZonedDateTime dateTime) {
        return dateTime == null ? null : dateTime.toInstant().toEpochMilli();
    }

    @TypeConverter
    public ZonedDateTime toZonedDateTime(Long millis) {
        // Only the instant survives; a value written in another zone reads back with the device
        // zone's local time.
        return millis == null ? null : ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }
}
