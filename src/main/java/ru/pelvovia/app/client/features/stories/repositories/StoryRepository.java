/*
 * Keeps the local story table in step with the story service and sets file links on each story.
 * deleteAndGetStories clears the table, fetches stories and their file info, writes them back and
 * streams the table contents. markStoryAsViewed reports a view and stores the story the server
 * returns. Both do their work on the io scheduler and deliver results on the Android main thread.
 * Errors are logged and passed on to the subscriber.
 */
package ru.pelvovia.app.client.features.stories.repositories;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.stories.CrmStoryService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.entities.Story;

public class StoryRepository {
    protected StoryDao storyDao;
    protected CrmStoryService storyService;
    protected StorageCommonService storageService;
    @Inject
    public StoryRepository(StoryDao storyDao, CrmStoryService storyService, StorageCommonService storageCommonService) {
        this.storyDao = storyDao;
        this.storyService = storyService;
        this.storageService = storageCommonService;
    }

    /**
     * Сначала выдает пустой список, затем очищает БД, загружает истории с сервиса,
     * сохраняет их в БД и выдает данные из БД
     */
    public Flowable<List<Story>> deleteAndGetStories() {
        // concat subscribes to the second source only after the first completes. So the empty list
        // always arrives first, and the delete, fetch and save run only after it.
        return Flowable.concat(
                // сначала выдаем пустой массив, потом данные
                Flowable.just(Collections.<Story>emptyList()),
                // удаляем все а затем
                storyDao.deleteAll()
                        .andThen(
                                // получаем список истории с услуги а затем
                                storyService.getStories()
                                        .flatMap(stories -> {
                                            // One filesInfo request covers every story. Each story
                                            // adds its cover and then its slides, and duplicate
                                            // ids stay in the list.
                                            List<String> fileIds = new ArrayList<>();
                                            for (Story s : stories) {
                                                fileIds.add(s.getCover());
                                                fileIds.addAll(s.getSlides());
                                            }
                                            // получаем данные по всем файлам для списка истории
                                            return storageService.filesInfo(fileIds)
                                                    .toFlowable()
                                                    .map(storageInfo -> {
                                                        // The id to public path table is built from all
                                                        // returned files. If two files share an id, the
                                                        // later one in the map's iteration order wins.
                                                        Map<String, String> mapIdsPublicPaths = new HashMap<>();
                                                        for (StorageFile file: storageInfo.getMap().values()) {
                                                            mapIdsPublicPaths.put(file.getId(), file.getPublicPath());
                                                        }
                                                        // Each story gets only the paths of its own files,
                                                        // and ids missing from the storage answer are left
                                                        // out. For example, cover c1 with slides s1 and s2,
                                                        // where storage knows c1 and s1, gives {c1, s1}, so
                                                        // s2 later resolves through the download URL.
                                                        for (Story s : stories) {
                                                            Map<String, String> currentStoryMap = new HashMap<>();
                                                            // присоединяем обложку к списку остальных файлов
                                                            List<String> storyFileIds = new ArrayList<>();
                                                            storyFileIds.add(s.getCover());
                                                            storyFileIds.addAll(s.getSlides());
                                                            for (String id : storyFileIds) {
                                                                if (mapIdsPublicPaths.containsKey(id)) {
                                                                    currentStoryMap.put(id, mapIdsPublicPaths.get(id));
                                                                }
                                                            }
                                                            s.setMapIdsPublicPaths(currentStoryMap);
                                                        }
                                                        // The same list, now changed in place, goes on to
                                                        // storyDao.replace. After that write, whatever
                                                        // findAll emits becomes this stream's output.
                                                        return stories;

                                                    });
                                        })
                                        // сохраняем в БД
                                        .flatMap(stories -> storyDao.replace(stories)
                                                .andThen(
                                                        // и выдаем данные из БД
                                                        storyDao.findAll()
                                                )
                                        )
                        )
                )
                .doOnError(error -> Log.e("StoryService", "Ошибка при получении историй", error))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The server answers with the updated story, which replaces the local row. The Completable
     * finishes only after that write.
     */
    public Completable markStoryAsViewed(Long storyId) {
        return storyService.markStoryAsViewed(storyId)
                .flatMapCompletable(story -> {
                    return storyDao.replace(story);
                })
                .doOnError(error -> {
                    // Only prints the message; the error still reaches the subscriber.
                    System.out.println("не получилось пометить как просмотр " + error.getMessage());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
