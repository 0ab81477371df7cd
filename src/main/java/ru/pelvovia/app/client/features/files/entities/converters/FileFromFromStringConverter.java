/*
 * Reads a StorageFile from JSON that holds either a full file object or just the file's id as a
 * string. For an object it delegates to a separate ObjectMapper. For a string it builds a ghost
 * file that has the id set and placeholder values for everything else.
 */
package ru.pelvovia.app.client.features.files.entities.converters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.files.enums.StorageFileState;

public class FileFromFromStringConverter extends StdDeserializer<StorageFile> {
    /**
     * This mapper must not have this deserializer registered for StorageFile, or readValue would
     * call back into it.
     */
    private final ObjectMapper stdMapper;

    public FileFromFromStringConverter(ObjectMapper stdMapper) {
        super(StorageFile.class);
        this.stdMapper = stdMapper;
    }

    @Override
    public StorageFile deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        // A JSON object yields no string value, so it is read in full. A string such as "f1"
        // instead gives a stub with id "f1", name "Loading...", size 0.0 and the generic
        // octet-stream content type.
        if (jsonParser.getValueAsString() == null) return stdMapper.readValue(jsonParser, StorageFile.class);
        else {
            StorageFile stubFile = new StorageFile();
            stubFile.setId(jsonParser.getValueAsString());
            stubFile.setName("Loading...");
            stubFile.setSize(0.0);
            stubFile.setContentType("application/octet-stream");
            stubFile.setState(StorageFileState.ghost);
            return stubFile;
        }
    }
}
