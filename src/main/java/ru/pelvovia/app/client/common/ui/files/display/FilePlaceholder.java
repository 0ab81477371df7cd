/*
 * Stands in for a file whose upload is pending or has failed; it has no name, extension or URL to
 * show. Each instance gets its own random UUID as its id, and it never reports itself ready to
 * display.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import java.util.UUID;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

public class FilePlaceholder implements DisplayableFile {
    private boolean failed = false;
    private final String id = UUID.randomUUID().toString();

    @Override
    public String getDisplayableName() {
        return null;
    }

    @Override
    public String getExtension() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getDisplayableId() {
        return id;
    }

    /**
     * Deletable only once marked failed, so a failed slot can be removed while a pending one
     * cannot.
     */
    @Override
    public Boolean isDeletable() {
        return failed;
    }

    @Override
    public Boolean isReadyToDisplay() {
        return false;
    }

    @Override
    public Boolean isFailed() {
        return failed;
    }

    @Override
    public void setFailed(Boolean failed) {
        this.failed = failed;
    }
}
