/*
 * Lombok bean for the files/info response, a map from each requested id to its stored file.
 */
package ru.pelvovia.app.client.api.services.storage.payloads;

import java.util.Map;

import lombok.Data;

import ru.pelvovia.app.client.features.files.entities.StorageFile;

/**
 * Files keyed by id. An id the storage does not know comes back as the bare id, read as a ghost
 * file by FileFromFromStringConverter.
 */
@Data
public class FilesInfo {
    private Map<String, StorageFile> map;
}
