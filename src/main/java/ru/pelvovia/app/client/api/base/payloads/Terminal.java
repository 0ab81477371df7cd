/*
 * Lombok data holder with only the terminal id and generated accessors.
 */
package ru.pelvovia.app.client.api.base.payloads;

import lombok.Data;

/**
 * The payment terminal a payment goes through.
 */
@Data
public class Terminal {
    private Long id;
}
