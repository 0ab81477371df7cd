/*
 * Shows stories as square banner cards in a RecyclerView, each with its title, a border while the
 * story is unviewed, and a cover loaded through Glide. setItems swaps in a whole new list and
 * redraws every row. onBindViewHolder sizes the card, then the holder's bind reads its story from
 * the adapter's shared list by position. A tap passes the story and its current position to the
 * listener given to the constructor.
 */
package ru.pelvovia.app.client.features.stories.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.StoryBannerItemBinding;
import ru.pelvovia.app.client.features.stories.entities.Story;

public class StoryBannerAdapter extends RecyclerView.Adapter<StoryBannerAdapter.BannerViewHolder> {

    protected final RecyclerViewClickListener<Story> onClick;
    protected final RecyclerView recyclerView;
    /**
     * Starts empty so getItemCount is 0 before setItems; setItems keeps the given list itself,
     * which must be non-null for getItemCount to work.
     */
    private List<Story> stories = new ArrayList<>();

    public StoryBannerAdapter(@NonNull final RecyclerViewClickListener<Story> onClick,
                              final RecyclerView recyclerView) {
        this.onClick = onClick;
        this.recyclerView = recyclerView;
    }

    public void setItems(final List<Story> stories) {
        this.stories = stories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_banner_item, parent, false);
        return new BannerViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerViewHolder holder, final int position) {
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Width and height get one value so the card is square: 27% of the screen width less 16
        // pixels, cut to an int, e.g. (1080 - 16) * 0.27 = 287.28, so 287.
        layoutParams.width = layoutParams.height = (int) ((holder.itemView.getResources().getDisplayMetrics().widthPixels - 16) * 0.27);
        holder.itemView.setLayoutParams(layoutParams);

        // Sizing runs on every bind, so a recycled view also takes the current screen width.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        private final StoryBannerItemBinding binding;
        private final StoryBannerAdapter storyBannerAdapter;
        /**
         * The Glide target of the last cover request, kept so the next bind can cancel it; null
         * before the first load.
         */
        private CustomTarget<Drawable> coverTarget;

        BannerViewHolder(final StoryBannerAdapter storyBannerAdapter, @NonNull final View itemView) {
            super(itemView);
            this.storyBannerAdapter = storyBannerAdapter;
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not captured at bind time, so the
                // story matches the holder's current place in the list; a holder that has none, as
                // while the list is refreshed, ignores the click.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                storyBannerAdapter.onClick.onClick(v, storyBannerAdapter.stories.get(getAdapterPosition()), getAdapterPosition());
            });
        }

        void bind(final int position) {
            final Story story = storyBannerAdapter.stories.get(position);
            // A null entry returns before any view is set, so the row keeps what the previous bind
            // left there.
            if (null == story) {
                return;
            }

            // A null viewedAt marks an unviewed story; the else branch is needed because a
            // recycled holder may still carry the border from an unviewed story.
            if (story.getViewedAt() == null) {
                binding.cardBanner.setForeground(ContextCompat.getDrawable(binding.cardBanner.getContext(), R.drawable.rounded_border_not_viewed_story));
            } else {
                binding.cardBanner.setForeground(null);
            }

            binding.cardBannerText.setText(story.getTitle());

            // When Helper rejects the context, no request is made and the old cover stays on the
            // view.
            if (Helper.isValidContextForGlide(binding.cardBannerImage.getContext())) {
                // A cover still loading for the story this holder showed before is cancelled, so it
                // cannot land on this row.
                Glide.with(binding.cardBannerImage.getContext()).clear(coverTarget);
                // The cover is decoded at 512 by 512, centre-cropped, and set as the view's
                // background rather than its image.
                coverTarget = Glide.with(binding.cardBannerImage.getContext())
                        .load(story.getLinkToFile(story.getCover()))
                        .override(512, 512)
                        .centerCrop()
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull final Drawable resource,
                                                        @Nullable final Transition<? super Drawable> transition) {
                                binding.cardBannerImage.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable final Drawable placeholder) {
                                // Runs when the request is cleared, as by the clear call above, so
                                // the old cover is removed from the view.
                                binding.cardBannerImage.setBackground(null);
                            }
                        });
            }
        }

    }

}
