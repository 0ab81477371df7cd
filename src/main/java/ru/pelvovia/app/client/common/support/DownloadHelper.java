package ru.pelvovia.app.client.common.support;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import ru.pelvovia.app.client.common.OpenAfterDownloadReceiver;

public class DownloadHelper {

    /**
     * Hands the file to the system's DownloadManager, saved into Downloads under fileName; a
     * receiver registered on the activity opens it when done.
     */
    public static void download(Activity activity, String title, String description, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        OpenAfterDownloadReceiver.register(activity);
        downloadManager.enqueue(request);
    }
}
