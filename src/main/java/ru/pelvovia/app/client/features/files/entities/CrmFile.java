/*
 * Adapts a StorageFile to DisplayableFile by forwarding its name, URL and id.
 */
package ru.pelvovia.app.client.features.files.entities;

import lombok.AllArgsConstructor;
import lombok.Data;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.features.files.enums.StorageFileState;

/**
 * A stored file attached to a CRM record under a property (for a ticket: the files before the
 * work or its result).
 */
@Data
@AllArgsConstructor
public class CrmFile implements DisplayableFile {
    private String property;
    private StorageFile file;

    @Override
    public String getDisplayableName() {
        return file.getName();
    }

    @Override
    public String getUrl() {
        return file.getPublicPath();
    }

    @Override
    public String getDisplayableId() {
        return file.getId();
    }

    @Override
    public Boolean isImage() {
        // A null content type counts as not an image; "image/png" passes and "application/pdf"
        // does not.
        return file.getContentType() != null && file.getContentType().startsWith("image/");
    }

    @Override
    public String getDisplayableSize() {
        // A null size is passed to formatSize as 0.
        return DisplayableFile.formatSize(file.getSize() == null ? 0 : file.getSize());
    }

    @Override
    public Boolean isReadyToDisplay() {
        // Only ghost counts as not ready; a null state still counts as ready.
        return file.getState() != StorageFileState.ghost;
    }
}
