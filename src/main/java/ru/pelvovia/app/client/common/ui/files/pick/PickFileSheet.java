/*
 * Opened through open, which stores the callback and shows the sheet tagged with the variant's
 * name; its single button launches the content picker, whose result is copied into the cache
 * directory and passed to the callback before the sheet dismisses.
 */
package ru.pelvovia.app.client.common.ui.files.pick;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;

/**
 * Lets the user pick a file through the system picker and hands on a copy of it in the cache, or
 * null when it could not be read.
 */
public class PickFileSheet extends BottomSheetDialogFragment {

    private Consumer<File> callback;

    /**
     * Registered in a field initializer, which runs during construction, because the
     * activity-result API requires registration before the fragment is created.
     */
    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);

    public static void open(FragmentManager fragmentManager, FilePickVariant variant, Consumer<File> callback) {
        PickFileSheet sheet = new PickFileSheet();
        sheet.callback = callback;
        sheet.show(fragmentManager, variant.name());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Button pick = new Button(requireContext());
        pick.setText(R.string.action_pick_file);
        pick.setOnClickListener(v -> picker.launch("*/*"));
        return pick;
    }

    /**
     * A null uri means the user backed out; the callback is skipped but the sheet still closes.
     */
    private void onPicked(Uri uri) {
        if (uri != null) {
            callback.accept(copy(uri));
        }
        dismiss();
    }

    private File copy(Uri uri) {
        // Fallback name for when the provider returns no display name row.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        // A later pick with the same display name overwrites the earlier cache file.
        File file = new File(requireContext().getCacheDir(), name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read signals end of stream with -1.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            // Covers read and write failures and a null input stream, whose read throws
            // NullPointerException; the callback then gets null.
            return null;
        }
    }
}
