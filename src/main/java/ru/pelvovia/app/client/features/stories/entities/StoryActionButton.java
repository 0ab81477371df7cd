/*
 * Holds the title, type and data of the button under a story; Story.canShowButton requires a
 * non-empty title and a type.
 */
package ru.pelvovia.app.client.features.stories.entities;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StoryActionButton {
    public String title;
    public String type;
    public String data;
}
