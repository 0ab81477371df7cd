/*
 * Listens for DownloadManager completion broadcasts and, when a download succeeded, offers to open
 * the downloaded file with an app the user picks. register creates and registers an instance for
 * that one action. onReceive looks up the finished download by id, turns its local file into a
 * FileProvider content URI with a read grant, and guesses the MIME type from the file extension.
 * Any exception along the way ends in a short toast instead of a crash.
 */
package ru.pelvovia.app.client.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URI;

public class OpenAfterDownloadReceiver extends BroadcastReceiver {
    static IntentFilter INTENT_FILTER = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

    public static BroadcastReceiver register(ContextWrapper context) {
        BroadcastReceiver receiver = new OpenAfterDownloadReceiver();
        // From Android 13 (TIRAMISU) the receiver is registered as not exported, so only the
        // system and this app can deliver to it; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(receiver, INTENT_FILTER, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(receiver, INTENT_FILTER);

        // The returned instance is the one that unregisterReceiver needs.
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

                // A missing extra falls back to 0, which is then queried like any other id.
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                if (downloadManager != null) {
                    try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                        // Only a successful download opens the file; any other status is ignored
                        // without a message.
                        if (cursor.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            String uriString = cursor.getString(cursor
                                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                            // A null or non-file local URI makes URI.create or the File
                            // constructor throw, and that lands in the catch below.
                            Uri uriForFile = FileProvider.getUriForFile(context, "ru.pelvovia.app.client.c_2292.fileprovider", new File(URI.create(uriString)));

                            viewIntent.setDataAndType(uriForFile, getMimeType(uriString));

                            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            context.startActivity(Intent.createChooser(viewIntent, "Выберите приложение"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "Невозможно открыть файл", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null when the extension has no known mapping; for example, a path ending in
     * report.pdf yields pdf and then application/pdf.
     */
    protected String getMimeType(String url) {
        String type = null;

        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }

        return type;
    }
}
