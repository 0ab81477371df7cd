/*
 * Checks that the story repository's delete-and-get call empties the local story table, fetches
 * again from the stub server and emits the refreshed rows, with each cover and slide resolving to
 * the server's files path.
 */
package ru.pelvovia.app.client.features.stories.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel;
import ru.pelvovia.app.client.features.stories.entities.Story;

public class StoryRepositoryTest extends CrmTest {

    @Test
    public void clearsTheTableFetchesResolvesFilesSavesAndEmitsFromTheTable() {
        signIn(1);
        HomeViewModel home = new HomeViewModel();
        // the view model's own load is done first
        waitUntil(() -> home.getStories().getValue() != null && home.getStories().getValue().size() == 3);
        // This row with id 99 is written only after the view model's own load, so only the call
        // under test can remove it.
        Story stale = new Story();
        stale.setId(99L);
        stale.setSlides(new ArrayList<>());
        home.getStoryDao().replace(stale).blockingAwait();

        List<List<Story>> emitted = new ArrayList<>();
        home.getDisposable().add(home.getStoryRepository().deleteAndGetStories().subscribe(emitted::add));
        // The first emission is the emptied table; the wait holds until a later one carries the
        // three served stories.
        waitUntil(() -> emitted.size() >= 2 && emitted.get(emitted.size() - 1).size() == 3);

        assertTrue(emitted.get(0).isEmpty());
        List<Story> stories = emitted.get(emitted.size() - 1);
        assertEquals(3, stories.size());
        for (Story story : stories) {
            // No row may be the stale one, which shows the table was cleared before the fetched
            // stories were saved.
            assertTrue(story.getId() != 99L);
            // the cover and every slide resolve to the storage's public paths
            assertEquals(server.url() + "files/" + story.getCover(), story.getLinkToFile(story.getCover()));
            for (String slide : story.getSlides()) {
                assertEquals(server.url() + "files/" + slide, story.getLinkToFile(slide));
            }
        }
    }
}
