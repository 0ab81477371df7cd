/*
 * Holds a list of displayable files in LiveData and lets the UI append uploads, remove entries and
 * observe the result. An upload first appends a placeholder to the current list; when the storage
 * service answers, its result takes the placeholder's slot, and on an error a new failed
 * placeholder takes it instead. Most changes mutate the one FileListState object and then set it
 * again so observers are notified. The storage service is injected in the constructor, before any
 * other method can run.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.common.ui.files.display.listeners.OnFileListChanged;

public class FileListViewModel extends ViewModel {

    @Inject
    protected CrmStorageService crmStorageService;
    public MutableLiveData<String> note = new MutableLiveData<>();
    public OnFileListChanged onFileListChanged;

    /**
     * Starts with a fresh FileListState, so the requireNonNull checks in addPlaceholder and
     * setError pass unless null is set later.
     */
    private final MutableLiveData<FileListState> state = new MutableLiveData<>(new FileListState());
    private UploadTarget uploadTarget;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final boolean initialized = false;

    public FileListViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * The slot is found with indexOf on the placeholder object, and a new failed placeholder is
     * put there, so the failed entry carries a new random id rather than the pending one's.
     */
    private void setError(FilePlaceholder placeholder) {
        FileListState newState = state.getValue();
        FilePlaceholder failedPlaceholder = new FilePlaceholder();
        failedPlaceholder.setFailed(true);
        Objects.requireNonNull(newState).files.set(newState.files.indexOf(placeholder), failedPlaceholder);
        state.setValue(newState);
    }

    public FileListViewModel init(List<DisplayableFile> displayableFiles) {
        if (!initialized) state.setValue(FileListState.of(displayableFiles));
        return this;
    }

    public FileListViewModel init(OnFileListChanged onFileListChanged, UploadTarget uploadTarget) {
        if (!initialized) {
            this.onFileListChanged = onFileListChanged;
            this.uploadTarget = uploadTarget;
        }
        return this;
    }

    public void setNote(String note) {
        this.note.setValue(note);
    }

    /**
     * The placeholder is added before anything else, so a null file still shows a slot that is
     * marked failed at once. Otherwise the service result replaces the slot when the upload emits,
     * or setError marks it failed when the upload reports an error.
     */
    public void uploadFile(File file) {
        FilePlaceholder placeholder = addPlaceholder();
        if (state.getValue() != null) {
            if (file == null) setError(placeholder);
            else disposable.add(crmStorageService.upload(uploadTarget, file).subscribe(
                    (res) -> {
                        FileListState newState = state.getValue();
                        newState.files.set(newState.files.indexOf(placeholder), res);
                        state.setValue(newState);
                    },
                    (err) -> setError(placeholder)
            ));
        }
    }

    public FilePlaceholder addPlaceholder() {
        FilePlaceholder placeholder = new FilePlaceholder();
        FileListState newState = state.getValue();
        Objects.requireNonNull(newState).files.add(placeholder);
        state.setValue(newState);
        return placeholder;
    }

    /**
     * The list is copied before removing, so the state gets a new list object and the old one is
     * left as it was. The position must lie inside the list, or remove throws
     * IndexOutOfBoundsException.
     */
    public void removeFile(int position) {
        if (state.getValue() != null) {
            FileListState newState = state.getValue();
            List<DisplayableFile> files = new ArrayList<>(newState.files);
            files.remove(position);
            newState.files = files;
            state.setValue(newState);
        }
    }

    public MutableLiveData<FileListState> getState() {
        return state;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending uploads, so their callbacks no longer write into the state
        // after the ViewModel is cleared.
        disposable.dispose();
    }
}
