/*
 * Full-screen image pager: a ViewPager2 whose inline adapter makes one ImageView page per url and
 * loads it with Glide, opened at the requested page.
 */
package ru.pelvovia.app.client.common.ui.gallery;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The images of extra "images" (urls), one a page, starting at extra "position".
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> images = getIntent().getStringArrayListExtra("images");

        ViewPager2 pager = new ViewPager2(this);
        // Anonymous adapter closing over images; the list is not changed afterwards, so no change
        // notifications are sent.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // ViewPager2 requires every page to fill it, so both dimensions must be
                // MATCH_PARENT or it throws.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Loading into the same ImageView replaces that view's earlier Glide request, so a
                // recycled page shows only its new image.
                Glide.with(holder.itemView).load(images.get(position)).fitCenter().into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(pager);
        // Set after the adapter and without animation, so the pager opens straight on the
        // requested image; position defaults to 0.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}
