/*
 * Shows DisplayableFile items as RecyclerView rows. The first list is the view model's current
 * state; later lists arrive through setItems, which diffs them against the shown list by id and
 * three state flags, so only changed rows are notified. Each bound row shows a loader, an error
 * mark, or the file itself, either as a Picasso image preview or as its extension and size, with a
 * delete button when the file allows it. Taps on a row or its delete button go to the two
 * listeners with the item and its current position.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.databinding.ListFileItemBinding;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    /**
     * setItems replaces it with a copy, so later edits to the caller's list stay unseen until the
     * next setItems.
     */
    private List<DisplayableFile> items;

    private final RecyclerViewClickListener<DisplayableFile> onClick;
    private final RecyclerViewClickListener<DisplayableFile> onDelete;

    private FileListState.Mode mode;

    /**
     * Set by the Dagger injection in the constructor, which runs before any row can be bound.
     */
    @Inject @Named("providedCrmPicasso") protected Picasso picasso;

    FileListAdapter(
        RecyclerViewClickListener<DisplayableFile> onClick,
        RecyclerViewClickListener<DisplayableFile> onDelete,
        FileListViewModel viewModel
    ) {
        // The state may have no value yet, so an empty list is the fallback; otherwise the state's
        // own list is shown, not a copy.
        items = (viewModel.getState().getValue() != null) ? viewModel.getState().getValue().files : new ArrayList<>();

        this.onClick = onClick;
        this.onDelete = onDelete;

        App
            .getInstance()
            .getAppComponent()
            .inject(this);
    }

    public void setItems(List<DisplayableFile> items) {
        // The diff must run before items is replaced, since it compares the old list with the new
        // one; dispatching after the swap lets rebound rows read the new list.
        DiffUtil.DiffResult diffResult = new DiffCallback(this.items, items).calculate();
        this.items = new ArrayList<>(items);

        diffResult.dispatchUpdatesTo(this);
    }

    public void setMode(FileListState.Mode mode) {
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_file_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ListFileItemBinding binding;

        ViewHolder(View view) {
            super(view);

            // requireNonNull below turns a missing binding into an immediate failure instead of a
            // later null access.
            binding = DataBindingUtil.bind(view);

            // Each click looks up its item by the holder's adapter position at click time, so it
            // follows rows moved by a diff; a row already being removed has none and ignores it.
            view.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) onClick.onClick(v, items.get(getAdapterPosition()), getAdapterPosition());
            });
            Objects.requireNonNull(binding).btnDeleteFile.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) onDelete.onClick(v, items.get(getAdapterPosition()), getAdapterPosition());
            });
        }

        protected void bind(DisplayableFile file) {
            // Every branch sets each view's visibility, since recycled holders keep the last
            // file's settings: not ready and not failed shows only the loader, and not ready but
            // failed shows only the error mark.
            if (file.isReadyToDisplay()) {
                binding.preloaderContainer.setVisibility(View.GONE);
                binding.errorContainer.setVisibility(View.GONE);

                if (file.isImage()) {
                    // fit sizes the image to the view, centerCrop fills it, and the color
                    // placeholder shows until the image loads.
                    picasso
                        .load(file.getPreviewUrl())
                        .fit()
                        .centerCrop()
                        .placeholder(R.color.colorDefaultLightest)
                        .into(binding.imagePreview);

                    binding.imagePreview.setVisibility(View.VISIBLE);
                    binding.filePreview.setVisibility(View.GONE);
                } else {
                    binding.extension.setText(file.getExtension());
                    binding.size.setText(file.getDisplayableSize());

                    binding.imagePreview.setVisibility(View.GONE);
                    binding.filePreview.setVisibility(View.VISIBLE);
                }

                binding.name.setText(file.getDisplayableName());
                binding.name.setVisibility(View.VISIBLE);
            } else {
                binding.preloaderContainer.setVisibility(file.isFailed() ? View.GONE : View.VISIBLE);
                binding.errorContainer.setVisibility(file.isFailed() ? View.VISIBLE : View.GONE);

                binding.name.setVisibility(View.GONE);
                binding.imagePreview.setVisibility(View.GONE);
                binding.filePreview.setVisibility(View.GONE);
            }

            binding.btnDeleteFile.setVisibility(file.isDeletable() ? View.VISIBLE : View.GONE);
        }
    }

    private static class DiffCallback extends DiffUtilCallback<DisplayableFile> {

        DiffCallback(List<DisplayableFile> oldItems, List<DisplayableFile> items) {
            super(oldItems, items);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            DisplayableFile oldItem = oldList.get(oldItemPosition);
            DisplayableFile item = newList.get(newItemPosition);

            // Identity is the displayable id alone; a file whose id changes counts as one row
            // removed and another inserted.
            return item.getDisplayableId().equals(oldItem.getDisplayableId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            DisplayableFile oldItem = oldList.get(oldItemPosition);
            DisplayableFile item = newList.get(newItemPosition);

            // Name, size and URL are not compared, so a change in those alone does not rebind the
            // row; the flags are compared with equals, so each is a Boolean object.
            return areItemsTheSame(oldItemPosition, newItemPosition)
                && oldItem.isFailed().equals(item.isFailed())
                && oldItem.isDeletable().equals(item.isDeletable())
                && oldItem.isReadyToDisplay().equals(item.isReadyToDisplay());
        }
    }
}
