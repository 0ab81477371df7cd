/*
 * Formats a date-time as day.month.year with one shared pattern formatter.
 */
package ru.pelvovia.app.client.common.support;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DateHelper {

    /**
     * DateTimeFormatter is immutable, so one static instance serves every call and thread.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * The date as "dd.MM.yyyy" in the date-time's own zone.
     */
    public static String format(ZonedDateTime dateTime) {
        return DATE.format(dateTime);
    }
}
