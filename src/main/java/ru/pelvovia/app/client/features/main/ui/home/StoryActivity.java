/*
 * Shows one story from a list as a full-screen slideshow with a timed progress bar, then moves on
 * to the neighbouring story. onCreate reads the story ids and position from the intent and loads
 * the story from the DAO off the main thread. It then preloads every slide image, and only after
 * that configures and starts the progress view. The progress listener swaps the slide background,
 * marks the story viewed and toggles the action button. At either end it relaunches this activity
 * for the previous or next id, and screen taps drive the progress view forward or back.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.databinding.ActivityViewStoryBinding;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.entities.Story;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;

/**
 * Expects the extras storyIds (long array), currentStoryIndex (int, default 0) and openLastSlide
 * (boolean, default false), and writes the same extras when it relaunches itself.
 */
public class StoryActivity extends AppCompatActivity {

    @Inject
    protected StoryDao storyDao;

    @Inject
    protected StoryRepository storyRepository;

    protected ActivityViewStoryBinding binding;
    private StoriesProgressView storiesProgressView;

    /**
     * Time each slide stays on screen, in milliseconds, handed to the progress view.
     */
    private static final Long SLIDE_DURATION = 5000L;
    /**
     * Holds the DAO subscription so onDestroy can cancel it before a late result reaches the
     * views.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Position of the shown story in storyIds; one more or one less gives the neighbour to open.
     */
    private int currentStoryIndex;
    /**
     * True when arriving backwards from the following story, so playback starts at the last slide
     * instead of the first.
     */
    private boolean openLastSlide;
    private long[] storyIds;

    @Inject
    public StoryActivity() {
        // Fills storyDao and storyRepository from the application component during construction,
        // so both are set before onCreate runs.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storyIds = getIntent().getLongArrayExtra("storyIds");
        currentStoryIndex = getIntent().getIntExtra("currentStoryIndex", 0);
        openLastSlide = getIntent().getBooleanExtra("openLastSlide", false);
        // A missing storyIds array or an index outside it throws here, before any view is set.
        long storyId = storyIds[currentStoryIndex];

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_story);
        binding.setLifecycleOwner(this);
        storiesProgressView = binding.progressBar;

        // One intent is shared by onPrev and onComplete, and each fills in the extras it needs
        // before starting it.
        Intent openStoryIntent = new Intent(this, StoryActivity.class);
        binding.closeButton.setOnClickListener(v -> finish());

        // A story that cannot be read from the table closes the viewer.
        disposable.add(
            storyDao.findById(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(story -> {
                    setupButton(story);
                    // Button visibility must match the opening slide: with 4 slides and
                    // openLastSlide true, index 3 is checked, the only index where the button can
                    // appear.
                    showHideButtonDependOnSlideIndex(story, openLastSlide ? story.getSlides().size() - 1 : 0);

                    // Start the progress only after every slide image has been loaded
                    preloadImages(story, () -> {
                        storiesProgressView.setStoriesCount(story.getSlides().size());
                        storiesProgressView.setStoryDuration(SLIDE_DURATION);

                        changeBackground(story.getSlides().get(openLastSlide ? story.getSlides().size() - 1 : 0), story);
                        // Passes 0 whatever the opening slide, so this call only marks a one-slide
                        // story; longer stories are marked in onNext on reaching index 1.
                        markAsViewedIfNeeded(story, 0);

                        storiesProgressView.setStoriesListener(new StoriesProgressView.StoriesListener() {
                            // Index of the slide on screen; it starts at the same index passed to
                            // startStories, so each onNext or onPrev moves the image and the bar
                            // in step.
                            private Integer counter = openLastSlide ? story.getSlides().size() - 1 : 0;

                            @Override
                            public void onNext() {
                                changeBackground(story.getSlides().get(++counter), story);
                                markAsViewedIfNeeded(story, counter);
                                showHideButtonDependOnSlideIndex(story, counter);
                            }

                            @Override
                            public void onPrev() {
                                // Going back past the first slide leaves this story: from
                                // currentStoryIndex 1 it opens index 0 at its last slide, and on
                                // the first story nothing changes.
                                if (counter - 1 < 0) {
                                    if (currentStoryIndex - 1 >= 0) {
                                        openStoryIntent.putExtra("storyIds", storyIds);
                                        openStoryIntent.putExtra("currentStoryIndex", currentStoryIndex - 1);
                                        openStoryIntent.putExtra("openLastSlide", true);

                                        startActivity(openStoryIntent);
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                        // Finishing this instance after starting the new one
                                        // leaves a single viewer on the back stack while stepping
                                        // between stories.
                                        StoryActivity.this.finish();
                                    }

                                    return;
                                }
                                changeBackground(story.getSlides().get(--counter), story);
                                showHideButtonDependOnSlideIndex(story, counter);
                            }

                            @Override
                            public void onComplete() {
                                // With 3 ids and currentStoryIndex 1, 3 > 2 so index 2 opens; at
                                // index 2 the check fails and the viewer just closes.
                                if (storyIds.length > currentStoryIndex + 1) {
                                    openStoryIntent.putExtra("storyIds", storyIds);
                                    openStoryIntent.putExtra("currentStoryIndex", currentStoryIndex + 1);
                                    startActivity(openStoryIntent);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }

                                // Runs in both branches, so a finished story's viewer never stays
                                // under the next one.
                                finish();
                            }
                        });
                        storiesProgressView.startStories(openLastSlide ? story.getSlides().size() - 1 : 0);
                    });
                }, e -> finish())
        );
    }

    /**
     * Marks the story viewed once the user reaches the second slide, or the only slide of a
     * one-slide story. Stories that already have viewedAt are left alone. A failed mark leaves
     * the story unviewed, to be marked on its next viewing.
     */
    private void markAsViewedIfNeeded(Story story, Integer counter) {
        if (story.getViewedAt() != null) {
            return;
        }

        if ((story.getSlides().size() > 1 && counter == 1) ||
                (story.getSlides().size() == 1 && counter == 0)) {
            storyRepository.markStoryAsViewed(story.getId()).subscribe(() -> { }, e -> { });
        }
    }

    /**
     * Loads one slide at screen size with centerCrop, the same options preloadImages uses, and
     * sets it as the story view's background.
     */
    private void changeBackground(String slideId, Story story) {
        Glide.with(this)
                .load(story.getLinkToFile(slideId))
                .override(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)
                .centerCrop()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.storyView.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Once Glide clears the target its drawable may no longer be shown, so the
                        // background is dropped.
                        binding.storyView.setBackground(null);
                    }
                });
    }

    /**
     * Starts a load for each slide and runs onComplete once every load has either succeeded or
     * failed, so one broken image does not stop playback.
     */
    private void preloadImages(Story story, Runnable onComplete) {
        List<String> slides = story.getSlides();
        // Counts loads still pending; with 3 slides it goes 3, 2, 1, 0 and onComplete runs only at
        // 0, exactly once.
        AtomicInteger remainingCount = new AtomicInteger(slides.size());

        // If Glide cannot use this activity, no load starts and onComplete is not run, so the
        // progress view is never set up.
        if (!Helper.isValidContextForGlide(this)) {
            return;
        }

        for (String slide : slides) {
            Glide.with(this)
                    .load(story.getLinkToFile(slide))
                    .override(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (remainingCount.decrementAndGet() == 0) {
                                onComplete.run();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (remainingCount.decrementAndGet() == 0) {
                                onComplete.run();
                            }
                        }

                        // The loaded drawables are never kept or displayed here, so there is
                        // nothing to release.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Shows the button only on the last slide and only when canShowButton is true; equals compares
     * the boxed values, e.g. 3 against index 3.
     */
    private void showHideButtonDependOnSlideIndex(Story story, Integer currentSlideIndex) {
        Integer lastSlideIndex = story.getSlides().size() - 1;
        binding.button.setVisibility(
                lastSlideIndex.equals(currentSlideIndex) && story.canShowButton() ? View.VISIBLE : View.GONE
        );
    }

    /**
     * Sets the title and click handler once per story. The switch on the action type either
     * changes the main screen tab, opens a feature screen, or hands the action's data to another
     * app, finishing this viewer when a screen was started. Types not listed make the click do
     * nothing.
     */
    private void setupButton(Story story) {
        if (story.canShowButton()) {
            binding.button.setText(story.getAction().getTitle());
            binding.button.setOnClickListener(v -> {
                Intent intent;
                switch (story.getAction().getType()) {
                    case "appeals":
                        // The tab cases pass this activity and a tab id to MainActivity's helper
                        // and call no finish here.
                        MainActivity.finishAndNavigateToTabOnMainScreen(this, R.id.navigation_orders);
                        break;
                    case "appeals_add":
                        intent = new Intent(this, AddAppealActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case "meters":
                        MainActivity.finishAndNavigateToTabOnMainScreen(this, R.id.navigation_meter_list);
                        break;
                    case "receipts":
                        intent = new Intent(this, ReceiptListActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case "appointment_booking":
                        intent = new Intent(this, AddReceptionRecordActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case "tickets":
                        MainActivity.finishAndNavigateToTabOnMainScreen(this, R.id.navigation_ticket_list);
                        break;
                    case "tickets_add":
                        intent = new Intent(this, AddTicketActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case "appointments":
                        MainActivity.finishAndNavigateToTabOnMainScreen(this, R.id.navigation_reception_list);
                        break;
                    case "online_payment":
                        intent = new Intent(this, PaymentListActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case "url":
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(story.getAction().data));
                        // A null resolveActivity means no app handles the link, so the click is
                        // ignored and the story stays open.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "tel":
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse(story.getAction().data));
                        try {
                            startActivity(intent);
                            finish();
                        } catch (ActivityNotFoundException e) {
                            // No app can take it: the click is ignored and the story stays open.
                        }
                        break;
                    case "mailto":
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(story.getAction().data));
                        try {
                            startActivity(intent);
                            finish();
                        } catch (ActivityNotFoundException e) {
                            // No app can take it: the click is ignored and the story stays open.
                        }
                        break;
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With a screen width of 1080 the split is at 540: a tap released at x 300 goes back,
            // one at x 700 goes forward.
            float x = event.getX();
            float screenWidth = getResources().getDisplayMetrics().widthPixels;

            // Left half of the screen goes back, right half goes forward
            if (x < screenWidth / 2) {
                storiesProgressView.reverse();
            } else {
                storiesProgressView.skip();
            }
            // Returns true to consume the release; other actions go to the default handling.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Stops the progress view and cancels the pending story load so neither calls back into an
        // activity being destroyed.
        storiesProgressView.destroy();
        disposable.dispose();

        super.onDestroy();
    }
}
