/*
 * Room data access for the story table, where Room implements the abstract methods. The replace
 * and deleteAll wrappers do not run the blocking insert and delete calls right away; they run them
 * on the io scheduler only when subscribed. Inserts use REPLACE, so a story whose primary key
 * already exists overwrites the stored row. findAll emits the whole table and emits it again after
 * the table changes.
 */
package ru.pelvovia.app.client.features.stories.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.stories.entities.Story;

@Dao
public abstract class StoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Story story);

    public Completable replace(Story story) {
        return Completable.fromAction(() -> insert(story))
                .subscribeOn(Schedulers.io());
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Story> stories);

    public Completable replace(List<Story> stories) {
        return Completable.fromAction(() -> insert(stories))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits a single result; when no row matches, Room's Single signals an error instead of
     * emitting null.
     */
    @Query("SELECT * FROM story WHERE id = :id")
    public abstract Single<Story> findById(Long id);

    @Query("SELECT * FROM story")
    public abstract Flowable<List<Story>> findAll();

    @Query("DELETE FROM story")
    public abstract void deleteAlll();

    public Completable deleteAll() {
        return Completable.fromAction(this::deleteAlll)
                .subscribeOn(Schedulers.io());
    }
}
