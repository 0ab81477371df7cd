/*
 * Carries one AppealStatus in a public field, set by its single constructor or by direct
 * assignment.
 */
package ru.pelvovia.app.client.api.services.crm.appeals.payloads;

import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;

public class ChangeAppealStatusPayload {

    public AppealStatus appealStatus;

    public ChangeAppealStatusPayload(AppealStatus appealStatus) {
        this.appealStatus = appealStatus;
    }
}
