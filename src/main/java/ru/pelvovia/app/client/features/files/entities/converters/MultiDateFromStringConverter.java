/*
 * A Jackson deserializer that tries an offset-aware ISO parser first, then a plain pattern, and
 * only then reports failure to the context.
 */
package ru.pelvovia.app.client.features.files.entities.converters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a date written in any of the server's formats: ISO-8601 with an offset, with or without
 * a fraction of a second (1 to 9 digits), or "yyyy-MM-dd HH:mm:ss".
 */
public class MultiDateFromStringConverter extends StdDeserializer<Date> {
    public MultiDateFromStringConverter() {
        super(Date.class);
    }

    @Override
    public Date deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        String text = jsonParser.getValueAsString();
        try {
            // OffsetDateTime needs an offset in the text; a string without one throws
            // DateTimeParseException and falls through to the plain form.
            return DateTimeUtils.toDate(OffsetDateTime.parse(text).toInstant());
        } catch (DateTimeParseException ignored) {
            // the plain form
        }
        try {
            // A new SimpleDateFormat is made per call because the class is not thread-safe. It
            // reads the text in the device's default time zone, and Locale.US keeps digit handling
            // fixed.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
        } catch (ParseException ignored) {
            // not a date
        }
        // By default the context throws an InvalidFormatException here; a registered problem
        // handler may instead supply a Date.
        return (Date) deserializationContext.handleWeirdStringValue(Date.class, text, "not a date");
    }
}
