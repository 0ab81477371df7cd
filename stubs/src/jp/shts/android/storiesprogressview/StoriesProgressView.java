/* Stand-in for the unserved jp.shts storiesprogressview library: a row of progress
 * segments, one per story slide, the current one filling over the slide duration. */
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Shows one horizontal bar per story and fills the current one by polling elapsed uptime on the
 * main looper, calling skip() when the duration runs out.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private static final long TICK_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - segmentStart;
            if (elapsed >= duration) {
                skip();
                return;
            }
            bars[current].setProgress((int) (elapsed * MAX / duration));
            handler.postDelayed(this, Math.min(TICK_MS, duration - elapsed));
        }
    };

    private ProgressBar[] bars = new ProgressBar[0];
    private long duration = 3000;
    private StoriesListener listener;
    /** Index of the segment being timed, or -1 when nothing runs. */
    private int current = -1;
    private long segmentStart;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no custom attributes from attrs, so a count set in layout XML gives no bars
     * until setStoriesCount is called; the library reads its progressCount attribute.
     */
    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        handler.removeCallbacks(tick);
        current = -1;
        removeAllViews();
        bars = new ProgressBar[count];
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(false);
            bar.setMax(MAX);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            addView(bar, lp);
            bars[i] = bar;
        }
    }

    public void setStoryDuration(long durationMillis) {
        duration = durationMillis;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories(int from) {
        handler.removeCallbacks(tick);
        current = -1;
        if (from < 0 || from >= bars.length) {
            return;
        }
        for (int i = 0; i < bars.length; i++) {
            bars[i].setProgress(i < from ? MAX : 0);
        }
        current = from;
        startCurrent();
    }

    public void skip() {
        if (current < 0) {
            return;
        }
        handler.removeCallbacks(tick);
        bars[current].setProgress(MAX);
        if (current < bars.length - 1) {
            current++;
            startCurrent();
            if (listener != null) {
                listener.onNext();
            }
        } else {
            current = -1;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        handler.removeCallbacks(tick);
        bars[current].setProgress(0);
        if (current > 0) {
            current--;
        }
        startCurrent();
        if (listener != null) {
            listener.onPrev();
        }
    }

    public void destroy() {
        handler.removeCallbacks(tick);
        current = -1;
    }

    private void startCurrent() {
        bars[current].setProgress(0);
        segmentStart = SystemClock.uptimeMillis();
        handler.postDelayed(tick, Math.max(0, Math.min(TICK_MS, duration)));
    }
}
