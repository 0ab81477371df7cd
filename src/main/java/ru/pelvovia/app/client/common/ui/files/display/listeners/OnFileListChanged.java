/*
 * Callback that receives a list of Long ids when a file list changes.
 */
package ru.pelvovia.app.client.common.ui.files.display.listeners;

import java.util.List;

public interface OnFileListChanged {
    void onChanged(List<Long> ids);
}
