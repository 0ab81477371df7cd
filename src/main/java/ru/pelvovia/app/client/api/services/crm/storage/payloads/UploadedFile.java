/*
 * Lombok bean for an upload response, adapted to the file list: images are detected by content
 * type and the size is formatted from bytes.
 */
package ru.pelvovia.app.client.api.services.crm.storage.payloads;

import lombok.Data;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

/**
 * A file stored by the CRM upload. Shown in the file list in place of its upload placeholder.
 */
@Data
public class UploadedFile implements DisplayableFile {
    private Long id;
    private String name;
    private Long size;
    private String contentType;
    private String url;

    @Override
    public String getDisplayableName() {
        return name;
    }

    @Override
    public String getDisplayableId() {
        // A null id becomes the text "null" here.
        return String.valueOf(id);
    }

    @Override
    public Boolean isImage() {
        // Only a content type starting with "image/" counts, so null or "application/pdf" gives
        // false.
        return contentType != null && contentType.startsWith("image/");
    }

    @Override
    public String getDisplayableSize() {
        // A missing size shows as zero bytes.
        return DisplayableFile.formatSize(size == null ? 0 : size);
    }

    /**
     * Uploaded files can be removed from the list before the form is sent.
     */
    @Override
    public Boolean isDeletable() {
        return true;
    }
}
