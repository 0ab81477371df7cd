/*
 * Room type converters between Date and Long, mapping null to null both ways so nullable columns
 * round-trip.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a date as epoch milliseconds.
 */
public class DateConverter {

    @TypeConverter
    public Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
