/*
 * Queues downloads with the system DownloadManager; a static weak set remembers which activities
 * already got an open-after-download receiver, so repeated calls from one activity register it
 * once.
 */
package ru.pelvovia.app.client.common.support;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import ru.pelvovia.app.client.common.OpenAfterDownloadReceiver;

public class DownloadHelper {
    /**
     * Backed by a WeakHashMap, so an activity that is otherwise unreachable drops out of the set
     * instead of being held by this static field.
     */
    private static final Set<FragmentActivity> LISTENING = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Hands the file to the system's DownloadManager, saved into Downloads under fileName; one
     * receiver per activity, registered on its first download and unregistered when it is
     * destroyed, opens each file when done.
     */
    public static void download(FragmentActivity activity, String title, String description, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // add returns false for an activity already present, so a second download from it skips
        // registering another receiver.
        if (LISTENING.add(activity)) {
            BroadcastReceiver receiver = OpenAfterDownloadReceiver.register(activity);
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                // Unregistering on destroy keeps the receiver from outliving its activity; the set
                // entry is left for the weak map to drop.
                if (event == Lifecycle.Event.ON_DESTROY) activity.unregisterReceiver(receiver);
            });
        }
        // Enqueued only after the receiver is registered, so even a download that completes at
        // once is seen.
        downloadManager.enqueue(request);
    }
}
