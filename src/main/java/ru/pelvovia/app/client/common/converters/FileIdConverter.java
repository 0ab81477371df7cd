/*
 * Room type converters between a list of ids and its JSON text, both done by one shared Jackson
 * ObjectMapper.
 */
package ru.pelvovia.app.client.common.converters;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import lombok.SneakyThrows;

/**
 * Stores a list of file ids as a JSON array text column. Null maps to null in both directions.
 */
public class FileIdConverter {

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * SneakyThrows rethrows Jackson's checked exceptions unchecked, so malformed JSON in the
     * column makes the read throw instead of returning null.
     */
    @SneakyThrows
    @TypeConverter
    public String asString(List<String> ids) {
        return (ids == null) ? null : objectMapper.writeValueAsString(ids);
    }

    @SneakyThrows
    @TypeConverter
    public List<String> asFileEntityType(String read) {
        return (read == null) ? null : objectMapper.readValue(read, new TypeReference<List<String>>(){});
    }
}
