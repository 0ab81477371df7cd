/*
 * States of a stored file; ghost makes CrmFile report the file as not ready.
 */
package ru.pelvovia.app.client.features.files.enums;

public enum StorageFileState {
    ready,
    /**
     * Known only by its id.
     */
    ghost
}
