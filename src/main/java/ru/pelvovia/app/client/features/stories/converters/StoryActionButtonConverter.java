/*
 * Room type converters that keep a StoryActionButton as JSON text and rebuild it with Jackson,
 * passing null through unchanged. Because FAIL_ON_UNKNOWN_PROPERTIES is off, stored fields that
 * StoryActionButton lacks are skipped instead of failing the read. Malformed JSON still throws,
 * escaping undeclared through @SneakyThrows.
 */
package ru.pelvovia.app.client.features.stories.converters;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;
import ru.pelvovia.app.client.features.stories.entities.StoryActionButton;

public class StoryActionButtonConverter {

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @SneakyThrows
    @TypeConverter
    public String fromStoryActionButton(StoryActionButton button) {
        return (button == null) ? null : objectMapper.writeValueAsString(button);
    }

    @SneakyThrows
    @TypeConverter
    public StoryActionButton toStoryActionButton(String read) {
        return (read == null) ? null : objectMapper.readValue(read, StoryActionButton.class);
    }

}
