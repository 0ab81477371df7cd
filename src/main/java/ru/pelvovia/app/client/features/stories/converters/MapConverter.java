/*
 * Room type converters that store a string-to-string map as a single JSON text column using
 * Jackson, and read it back into a map. A null value passes through unchanged in both directions.
 * @SneakyThrows lets Jackson's checked exceptions escape undeclared, so stored text that is not
 * valid JSON fails the read.
 */
package ru.pelvovia.app.client.features.stories.converters;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import lombok.SneakyThrows;

public class MapConverter {

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @SneakyThrows
    @TypeConverter
    public String fromMap(Map<String, String> map) {
        return (map == null) ? null : objectMapper.writeValueAsString(map);
    }

    @SneakyThrows
    @TypeConverter
    public Map<String, String> toMap(String read) {
        return (read == null) ? null : objectMapper.readValue(read, new TypeReference<Map<String, String>>(){});
    }

}
