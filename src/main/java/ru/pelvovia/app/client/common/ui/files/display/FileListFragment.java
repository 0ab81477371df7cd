/*
 * Fragment that shows a file list from FileListViewModel and, in upload mode, lets the user add
 * and remove files. onCreateView builds the view model, list and adapter, then observes the state;
 * each change is pushed into the adapter and decides which controls show. In upload mode each
 * change also reports the ids of uploaded files to the view model's onFileListChanged callback
 * when one is set. Tapping a CRM image opens the gallery at that image, and tapping any other CRM
 * file downloads it, first asking for storage permission on older Android versions if it is not
 * yet granted.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;
import ru.pelvovia.app.client.common.support.DownloadHelper;
import ru.pelvovia.app.client.common.ui.PermissionUtils;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.common.ui.decorators.HorizontalListDecoration;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.common.ui.files.pick.PickFileSheet;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;
import ru.pelvovia.app.client.common.ui.gallery.GalleryActivity;
import ru.pelvovia.app.client.databinding.FragmentFileListBinding;
import ru.pelvovia.app.client.features.files.entities.CrmFile;

public class FileListFragment extends Fragment {

    private FragmentFileListBinding binding;
    private RecyclerView list;
    private FileListAdapter adapter;
    public FileListViewModel viewModel;
    /**
     * Must be registered in onCreate, before the fragment starts, as the Activity Result API
     * requires.
     */
    private ActivityResultLauncher<String> permissionStorageRequest;
    /**
     * File waiting for the storage-permission answer; set just before the request is launched and
     * cleared once it is granted.
     */
    private DisplayableFile delayedDownload;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permissionStorageRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // Once permission is granted, the file that triggered the request is downloaded
                // and then cleared. A fragment recreated while the dialog showed has no such file:
                // the user taps it again.
                if (isGranted) {
                    if (delayedDownload != null) download(delayedDownload);
                    delayedDownload = null;
                } else {
                    // On denial the user is only told to grant storage access; nothing is
                    // downloaded.
                    Toast
                        .makeText(
                            requireContext(),
                            "Предоставьте приложению доступ к хранилищу",
                            Toast.LENGTH_LONG
                        )
                        .show();
                }
            }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_file_list, container, false);

        // Order matters: the adapter needs both the view model and the list view, so initModel and
        // initList must run first.
        initModel();
        initList();
        initAdapter();

        buildFragment();
        observeState();

        return binding.getRoot();
    }

    private void initModel() {
        // Scoped to this fragment, so the same view model and its state outlive view re-creation
        // and configuration changes.
        viewModel = new ViewModelProvider(this).get(FileListViewModel.class);
        binding.setModel(viewModel);
    }

    private void initAdapter() {
        adapter = new FileListAdapter(
            new OnFileClickListener(),
            new OnDeleteFileClickListener(),
            viewModel
        );
        list.setAdapter(adapter);
    }

    private void initList() {
        list = binding.fileList;
    }

    @SuppressWarnings("ConstantConditions")
    private void buildFragment() {
        // Uses the view's lifecycle, not the fragment's, so data-bound LiveData stops updating
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        list.addItemDecoration(new HorizontalListDecoration(requireContext(), R.dimen.medium_margin, R.dimen.default_margin));

        binding.btnUpload.setOnClickListener(v -> {
            // The sheet hands the picked file to the view model's uploadFile.
            PickFileSheet.open(getParentFragmentManager(), FilePickVariant.PICK_FILE, viewModel::uploadFile);
        });
    }

    private void observeState() {
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed; LiveData then replays the latest state to the new observer after re-creation.
        viewModel.getState().observe(getViewLifecycleOwner(), new FileListStateObserver());
    }

    private void download(DisplayableFile file) {
        DownloadHelper.download(
            requireActivity(),
            "Скачивание файла",
            file.getDisplayableName(),
            file.getUrl(),
            file.getDisplayableName()
        );
    }

    @SuppressWarnings({"ConstantConditions", "Convert2Diamond", "unchecked"})
    private class FileListStateObserver implements Observer<FileListState> {

        @Override
        public void onChanged(FileListState state) {
            adapter.setMode(state.mode);
            adapter.setItems(state.files);

            // Forces the item decorations to recompute their offsets for the new set of rows.
            list.invalidateItemDecorations();

            switch (state.mode) {
                case LIST:
                    binding.btnUpload.setVisibility(View.GONE);
                    // In list mode an empty list hides the whole container, so nothing is shown.
                    binding.fileListContainer.setVisibility(state.files.size() > 0 ? View.VISIBLE : View.GONE);
                    break;

                case UPLOAD:
                    binding.btnUpload.setVisibility(View.VISIBLE);
                    binding.fileListContainer.setVisibility(View.VISIBLE);

                    // Scrolls to the last row; with an empty list the position passed is -1.
                    list.scrollToPosition(state.files.size() - 1);

                    if (viewModel.onFileListChanged != null) {
                        // Only UploadedFile entries contribute ids: with entries [uploaded 12, a
                        // non-uploaded file, uploaded 30] the callback gets [12, 30]. It runs on
                        // every upload-mode state change, even when the ids are unchanged.
                        ArrayList<Long> idList = new ArrayList();

                        for (DisplayableFile file : state.files) {
                            if (file instanceof UploadedFile) {
                                idList.add(Long.valueOf(file.getDisplayableId()));
                            }
                        }

                        viewModel.onFileListChanged.onChanged(idList);
                    }

                    break;
            }
        }
    }

    @SuppressWarnings({"Convert2Diamond", "unchecked"})
    private class OnFileClickListener implements RecyclerViewClickListener<DisplayableFile> {

        @Override
        public void onClick(View view, DisplayableFile item, int position) {
            // Taps on items that are not CrmFile do nothing.
            if (item instanceof CrmFile) {
                if (item.isImage()) {
                    if (viewModel.getState().getValue() != null) {
                        // Builds the gallery from every non-null image in the current state, in
                        // list order, so the start index is the tapped item's place among images
                        // only: with [image A, pdf, image B], tapping B opens at 1.
                        ArrayList<String> urls = new ArrayList<String>();
                        ArrayList<DisplayableFile> safeFiles = new ArrayList<DisplayableFile>();

                        for (DisplayableFile file : viewModel.getState().getValue().files) {
                            if (file == null || !file.isImage()) {
                                continue;
                            }

                            safeFiles.add(file);
                            urls.add(file.getUrl());
                        }

                        Intent intent = new Intent(requireContext(), GalleryActivity.class);

                        intent.putStringArrayListExtra("images", urls);
                        intent.putExtra("position", safeFiles.indexOf(item));

                        startActivity(intent);
                    }
                } else {
                    // From Android 10 (API 29) on, no storage permission is requested before
                    // downloading.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        download(item);
                    } else {
                        if (PermissionUtils.denied(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Remembered so the permission callback can start the download after a
                            // grant.
                            delayedDownload = item;
                            permissionStorageRequest.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            download(item);
                        }
                    }
                }
            }
        }
    }

    private class OnDeleteFileClickListener implements RecyclerViewClickListener<DisplayableFile> {

        @Override
        public void onClick(View view, DisplayableFile item, int position) {
            // Removal is by adapter position at tap time; the adapter's list is a copy of
            // state.files in the same order, so the position is the file's index there.
            viewModel.removeFile(position);
        }
    }
}
