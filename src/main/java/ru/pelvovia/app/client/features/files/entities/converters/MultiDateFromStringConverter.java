package ru.pelvovia.app.client.features.files.entities.converters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a date written in any of the server's formats: ISO-8601 with an offset, with or without
 * fractions, or "yyyy-MM-dd HH:mm:ss".
 */
public class MultiDateFromStringConverter extends StdDeserializer<Date> {
    private static final String[] FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd HH:mm:ss",
    };

    public MultiDateFromStringConverter() {
        super(Date.class);
    }

    @Override
    public Date deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        String text = jsonParser.getValueAsString();
        for (String format : FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // the next format
            }
        }
        return (Date) deserializationContext.handleWeirdStringValue(Date.class, text, "not a date");
    }
}
