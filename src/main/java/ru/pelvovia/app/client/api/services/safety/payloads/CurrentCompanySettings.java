/*
 * Lombok bean of two nullable flags for camera and pass access.
 */
package ru.pelvovia.app.client.api.services.safety.payloads;

import lombok.Data;

@Data
public class CurrentCompanySettings {
    private Boolean allowMobileAccessCameras;
    private Boolean allowMobileAccessPasses;
}
