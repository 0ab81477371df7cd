/*
 * A server file record; size is a Double that may be null, which CrmFile shows as zero.
 */
package ru.pelvovia.app.client.features.files.entities;

import lombok.Data;

import ru.pelvovia.app.client.features.files.enums.StorageFileState;

@Data
public class StorageFile {
    private String id;
    private String name;
    private Double size;
    private String contentType;
    private String publicPath;
    private StorageFileState state;
}
