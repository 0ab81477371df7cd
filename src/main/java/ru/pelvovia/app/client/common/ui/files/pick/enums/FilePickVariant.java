/*
 * Variants of the file picker; each name also tags the sheet fragment.
 */
package ru.pelvovia.app.client.common.ui.files.pick.enums;

public enum FilePickVariant {
    /**
     * Any file, through the system picker.
     */
    PICK_FILE
}
