/*
 * Value held by the file list view model: the files to show and the display mode. A new state
 * starts empty in upload mode; of builds a list-mode state, using an empty list when given null.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;

class FileListState {

    public List<DisplayableFile> files;
    public Mode mode;

    public FileListState() {
        this.files = new ArrayList<>();
        this.mode = Mode.UPLOAD;
    }

    public static FileListState of(List<DisplayableFile> files) {
        FileListState state = new FileListState();

        if (files != null) {
            state.files = files;
        }

        state.mode = Mode.LIST;

        return state;
    }

    public enum Mode {
        LIST,
        UPLOAD,
    }
}
