/*
 * Lombok bean for the version response: newest build, a service on/off flag and the publish time.
 */
package ru.pelvovia.app.client.api.services.crm.version.payloads;

import lombok.Data;

@Data
public class VersionsPayload {
    /**
     * The newest Android build version.
     */
    private Long android;
    private Boolean serviceActive;
    /**
     * When that version was published, in Unix seconds.
     */
    private Long lastUpdated;
}
