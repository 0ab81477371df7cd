/*
 * Stand-in for room-rxjava2's RxRoom (that artifact is not served for the Room version whose calls
 * the DAO implementations make): Rx wrappers around the DAO queries.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    private static final Object INVALIDATED = new Object();

    /**
     * Runs the query on the database's executor when subscribed and again each time one of the
     * tables changes; a query that finds nothing (null) emits nothing for that run.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        return Flowable.create(emitter -> {
                    InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            emitter.onNext(INVALIDATED);
                        }
                    };
                    database.getInvalidationTracker().addObserver(observer);
                    emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
                    emitter.onNext(INVALIDATED);
                }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(invalidated -> query);
    }

    /**
     * Runs the query once per subscription; an EmptyResultSetException it throws becomes the
     * Single's error.
     */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
