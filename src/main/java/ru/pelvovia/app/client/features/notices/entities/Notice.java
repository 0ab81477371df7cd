/*
 * A plain notice record; Lombok's @Data supplies its accessors.
 */
package ru.pelvovia.app.client.features.notices.entities;

import lombok.Data;

@Data
public class Notice {
    private Long id;
    private String title;
    private String text;
}
