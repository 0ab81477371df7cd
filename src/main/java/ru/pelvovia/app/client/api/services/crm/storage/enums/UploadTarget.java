package ru.pelvovia.app.client.api.services.crm.storage.enums;

/**
 * What an uploaded file is attached to; sent as the last segment of the upload path.
 */
public enum UploadTarget {
    ticket,
    appeal
}
