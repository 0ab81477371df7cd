/*
 * An appeal type made of id and title; Lombok @Data supplies accessors and equality over both
 * fields.
 */
package ru.pelvovia.app.client.features.appeals.entities;

import lombok.Data;

@Data
public class AppealType {
    private Long id;
    private String title;

    /**
     * Shown as the type's entry in the type picker.
     */
    @Override
    public String toString() {
        return title;
    }
}
