/*
 * Appeal states; name() and valueOf() use these exact lower-case spellings.
 */
package ru.pelvovia.app.client.features.appeals.enums;

public enum AppealStatus {
    created,
    in_progress,
    closed
}
