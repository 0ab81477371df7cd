/*
 * Checks three JSON converters in isolation, with the storage-file reading done through the object
 * mapper the app's module provides, so its registered converter is the one under test. A storage
 * file may arrive as a full object or as a bare id string, and the bare form becomes a placeholder
 * record. The map and story action button converters turn values into stored strings and back,
 * passing null through as null.
 */
package ru.pelvovia.app.client.features.files.entities.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.core.JsonProcessingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import ru.pelvovia.app.client.api.services.storage.payloads.FilesInfo;
import ru.pelvovia.app.client.di.AppModule;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.files.enums.StorageFileState;
import ru.pelvovia.app.client.features.stories.converters.MapConverter;
import ru.pelvovia.app.client.features.stories.converters.StoryActionButtonConverter;
import ru.pelvovia.app.client.features.stories.entities.StoryActionButton;

/**
 * The JSON converters, the storage file one as the app's ObjectMapper registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void storageFileIsReadFromAnObjectOrABareId() throws Exception {
        // The payload maps key 1 to a full object and key 2 to just its id, so one read covers
        // both forms.
        FilesInfo info = new AppModule(RuntimeEnvironment.getApplication()).provideObjectMapper().readValue(
                "{\"map\": {\"1\": {\"id\": \"1\", \"name\": \"a.png\", \"size\": 10, \"contentType\": \"image/png\","
                        + " \"publicPath\": \"http://localhost/files/1\", \"state\": \"ready\"}, \"2\": \"2\"}}", FilesInfo.class);
        StorageFile known = info.getMap().get("1");
        assertEquals("a.png", known.getName());
        assertEquals(StorageFileState.ready, known.getState());
        assertEquals("http://localhost/files/1", known.getPublicPath());

        // A bare id yields a placeholder: the id kept, a fixed loading name, zero size, a generic
        // binary content type, the ghost state and no public path.
        StorageFile ghost = info.getMap().get("2");
        assertEquals("2", ghost.getId());
        assertEquals("Loading...", ghost.getName());
        assertEquals(0.0, ghost.getSize(), 0);
        assertEquals("application/octet-stream", ghost.getContentType());
        assertEquals(StorageFileState.ghost, ghost.getState());
        assertNull(ghost.getPublicPath());
    }

    @Test
    public void mapConverterRoundTrip() {
        MapConverter converter = new MapConverter();
        String stored = converter.fromMap(Collections.singletonMap("5", "http://localhost/files/5"));
        assertEquals(Collections.singletonMap("5", "http://localhost/files/5"), converter.toMap(stored));
        assertNull(converter.fromMap(null));
        assertNull(converter.toMap(null));
    }

    @Test
    public void actionButtonConverterRoundTripIgnoresUnknownFieldsAndRejectsBrokenJson() {
        StoryActionButtonConverter converter = new StoryActionButtonConverter();
        StoryActionButton button = new StoryActionButton("Открыть", "url", "https://portal.example/");
        assertEquals(button, converter.toStoryActionButton(converter.fromStoryActionButton(button)));
        // An unknown color field is skipped rather than failing the read, and the known type still
        // comes through.
        assertEquals("tel", converter.toStoryActionButton("{\"type\": \"tel\", \"color\": \"red\"}").getType());
        assertNull(converter.toStoryActionButton(null));
        // Truncated JSON surfaces as the checked Jackson exception instead of a null result.
        assertThrows(JsonProcessingException.class, () -> converter.toStoryActionButton("{\"type\""));
    }
}
