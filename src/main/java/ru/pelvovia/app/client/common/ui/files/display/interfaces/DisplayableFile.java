/*
 * Contract for file list rows; its defaults describe a plain, non-deletable, ready, non-failed,
 * non-image file and derive the extension and preview url from name and url.
 */
package ru.pelvovia.app.client.common.ui.files.display.interfaces;

import java.util.Locale;

/**
 * A row of the file list: a placeholder while uploading, an uploaded file or a stored one.
 */
public interface DisplayableFile {

    String getDisplayableName();

    String getUrl();

    String getDisplayableId();

    default String getExtension() {
        String name = getDisplayableName();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // "scan.final.pdf" gives "PDF"; a null name or one without a dot gives an empty string.
        return dot < 0 ? "" : name.substring(dot + 1).toUpperCase(Locale.ROOT);
    }

    default String getPreviewUrl() {
        return getUrl();
    }

    default Boolean isImage() {
        return false;
    }

    default String getDisplayableSize() {
        return null;
    }

    default Boolean isDeletable() {
        return false;
    }

    default Boolean isReadyToDisplay() {
        return true;
    }

    default Boolean isFailed() {
        return false;
    }

    /**
     * Ignored by default; only implementations that track failure keep the flag.
     */
    default void setFailed(Boolean failed) {
    }

    /**
     * Bytes as "512 Б", "1,5 КБ" or "2,3 МБ".
     */
    static String formatSize(double bytes) {
        // 1536 bytes gives 1.5 КБ, with the locale's decimal separator; anything from 1048576
        // bytes up is shown in МБ.
        if (bytes < 1024) return String.format(Locale.getDefault(), "%.0f Б", bytes);
        if (bytes < 1024 * 1024) return String.format(Locale.getDefault(), "%.1f КБ", bytes / 1024);
        return String.format(Locale.getDefault(), "%.1f МБ", bytes / (1024 * 1024));
    }
}
