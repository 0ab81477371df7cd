/*
 * Story is a row of the Room story table and also the object Jackson maps from server JSON, with
 * snake_case names for the three dates. The repository fills mapIdsPublicPaths with public file
 * paths, and getLinkToFile prefers those over a download URL built from the base URL.
 */
package ru.pelvovia.app.client.features.stories.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import ru.pelvovia.app.client.data.Preferences;

@Entity(tableName = "story")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Story {
    @PrimaryKey
    private Long id;

    private String title;
    private String cover;
    private List<String> slides;

    @Ignore
    private Map<String, String> mapIdsPublicPaths;

    @ColumnInfo(name = "action_id")
    private StoryActionButton action;

    @ColumnInfo(name = "company_id")
    private Long companyId;
    private Boolean pinned;

    @ColumnInfo(name = "created_at")
    @JsonProperty("created_at")
    private Date createdAt;

    @ColumnInfo(name = "archived_at")
    @JsonProperty("archived_at")
    private Date archivedAt;

    @ColumnInfo(name = "viewed_at")
    @JsonProperty("viewed_at")
    private Date viewedAt;


    public String getLinkToFile(String id) {
        // A null map throws here and is swallowed; a missing id gives null. Both fall back, e.g.
        // id abc gives base URL + storage-service/download/abc.
        try {
            String path = mapIdsPublicPaths.get(id);
            if (path != null) {
                return path;
            }
        } catch (Throwable e) {

        }
        return Preferences.getBaseUrl() + "storage-service/download/" + id;
    }

    // можно ли показать кнопку под историей
    public Boolean canShowButton() {
        return getAction() != null && getAction().getTitle() != null &&
                !getAction().getTitle().isEmpty() && getAction().getType() != null;
    }
}
