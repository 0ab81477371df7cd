package ru.pelvovia.app.client.api.base.payloads;

import lombok.Data;

/**
 * Settings of a started CRM payment; none is read in this code.
 */
@Data
public class Settings {
}
