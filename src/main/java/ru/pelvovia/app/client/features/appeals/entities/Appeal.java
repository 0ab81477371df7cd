/*
 * An appeal as the app holds it; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package ru.pelvovia.app.client.features.appeals.entities;

import lombok.Data;

import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;

@Data
public class Appeal {
    private Long id;
    /**
     * The appeal type's id.
     */
    private Long type;
    private String text;
    private AppealStatus status;
}
