/*
 * Drives the file list fragment inside the ticket screen and the add-ticket screen. It checks rows
 * in read-only and editable modes, opening images in the gallery, downloading and opening other
 * files through DownloadManager, the storage permission path on older Android, and upload progress
 * and failure. ticketWithFiles seeds ticket 1 on the test server with three file ids and waits
 * until every row is bound; list and row reach a fragment's RecyclerView and one of its bound
 * rows. Clicks go through real views, and outcomes are read from Robolectric shadows of the
 * activity, DownloadManager and application.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.OpenAfterDownloadReceiver;
import ru.pelvovia.app.client.common.ui.gallery.GalleryActivity;
import ru.pelvovia.app.client.databinding.ListFileItemBinding;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

public class FileListFragmentTest extends CrmTest {

    private static RecyclerView list(FragmentActivity screen, int fragment) {
        // The fragment is found by its container id, so the id must hold a file list fragment.
        // requireView throws if that fragment has no view yet.
        return screen.getSupportFragmentManager().findFragmentById(fragment).requireView().findViewById(R.id.file_list);
    }

    private static ListFileItemBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, which makes
        // this call fail; callers wait for the row first.
        return androidx.databinding.DataBindingUtil.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Ticket 1 with a PDF, an image and a second image.
     */
    private ActivityController<TicketActivity> ticketWithFiles() {
        // putArray replaces any files the server had for ticket 1. The order 3, 2, 4 gives the
        // rows PDF, image, image.
        ArrayNode files = ((ObjectNode) server.data().get("tickets").get(0)).putArray("files");
        files.add("3").add("2").add("4");
        ActivityController<TicketActivity> controller = Robolectric.buildActivity(TicketActivity.class, new Intent().putExtra("ticketId", 1L)).setup();
        RecyclerView list = list(controller.get(), R.id.activity_ticket__files_before);
        // Waiting for the holder at position 2 as well as the count means every row is laid out
        // before a test clicks it.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        // The result is discarded. This call takes the intents started while loading, so later
        // startedInOrder calls see only those the test causes.
        startedInOrder();
        return controller;
    }

    @Test
    public void listModeShowsFilesAndAnImageOpensTheGalleryAtItsIndex() {
        TicketActivity screen = ticketWithFiles().get();
        RecyclerView list = list(screen, R.id.activity_ticket__files_before);
        ListFileItemBinding pdf = row(list, 0);
        assertEquals("PDF", pdf.extension.getText().toString());
        // The size label for the server's 77-byte PDF shows a plain byte count.
        assertEquals("77 Б", pdf.size.getText().toString());
        assertEquals("act.pdf", pdf.name.getText().toString());
        // In the files-before list of a ticket, both the delete and upload buttons are hidden, so
        // the list is read-only here.
        assertEquals(View.GONE, pdf.btnDeleteFile.getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).imagePreview.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_upload).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent gallery = startedInOrder().get(0);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Only the two images are passed, in list order. The clicked third row is therefore index
        // 1 among them, not 2.
        assertEquals(List.of(server.url() + "files/2", server.url() + "files/4"), gallery.getStringArrayListExtra("images"));
        assertEquals(1, gallery.getIntExtra("position", -1));
    }

    @Test
    public void anotherFileIsDownloadedAndOpenedWhenDone() {
        // public folders lie in external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ActivityController<TicketActivity> controller = ticketWithFiles();
        TicketActivity screen = controller.get();
        list(screen, R.id.activity_ticket__files_before).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Two taps on the same row enqueue two requests; the count of 2 below shows repeated taps
        // are not merged.
        list(screen, R.id.activity_ticket__files_before).findViewHolderForAdapterPosition(0).itemView.performClick();

        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDownloads = shadowOf(downloads);
        assertEquals(2, shadowDownloads.getRequestCount());
        // The first row of the query is the download whose URI, destination and completion are
        // checked.
        Cursor enqueued = downloads.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowDownloads.getRequest(id);
        assertEquals(server.url() + "files/3", shadowOf(request).getUri().toString());
        // The Download folder in the destination depends on the public directory set at the start
        // of the test.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/act.pdf"));

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // the receiver registered for the download gets the broadcast with its activity as context,
        // as on a device (Robolectric would hand it the activity's base context)
        // one receiver however many downloads, so each finished one opens once
        List<BroadcastReceiver> receivers = openReceivers(screen);
        // Only one OpenAfterDownloadReceiver is registered even after two downloads, so one
        // completion opens the file once.
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(screen, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The file opens through a chooser. Its EXTRA_INTENT holds the ACTION_VIEW intent, with a
        // content URI from the app's file provider and the PDF type.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://ru.pelvovia.app.client.c_2292.fileprovider/downloads/act.pdf", view.getData().toString());
        assertEquals("application/pdf", view.getType());

        // Destroying the activity must unregister the receiver; the empty list shows it does not
        // outlive the screen.
        controller.destroy();
        assertTrue(openReceivers(screen).isEmpty());
    }

    private static List<BroadcastReceiver> openReceivers(TicketActivity screen) {
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper registered : shadowOf(screen.getApplication()).getRegisteredReceivers()) {
            if (registered.getBroadcastReceiver() instanceof OpenAfterDownloadReceiver) receivers.add(registered.getBroadcastReceiver());
        }
        return receivers;
    }

    @Test
    public void belowAndroid10TheStoragePermissionIsAskedFirst() {
        ActivityController<TicketActivity> controller = ticketWithFiles();
        TicketActivity screen = controller.get();
        // SDK_INT is static and shared by the whole run, so the finally block sets it back for
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            list(screen, R.id.activity_ticket__files_before).findViewHolderForAdapterPosition(0).itemView.performClick();
            DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
            // Nothing is enqueued before the permission is answered.
            assertEquals(0, shadowOf(downloads).getRequestCount());
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

            // Granting runs the held-back download, giving one request.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(1, shadowOf(downloads).getRequestCount());

            // the screen is recreated while the dialog shows: the grant finds no file to download
            list(screen, R.id.activity_ticket__files_before).findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowActivity.PermissionsRequest again = shadowOf(screen).getLastRequestedPermission();
            controller.recreate();
            // The only requirement here is that delivering the grant to the recreated activity
            // does not throw.
            controller.get().onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void uploadShowsAPlaceholderThenTheFile() throws Exception {
        AddTicketActivity screen = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        RecyclerView list = list(screen, R.id.add_ticket__files);
        // the server answers only after the placeholder was seen
        synchronized (server) {
            pickFile(screen, R.id.add_ticket__files, file("plan.txt", "plan"));
            ListFileItemBinding placeholder = row(list, 0);
            assertEquals(View.VISIBLE, placeholder.preloaderContainer.getVisibility());
            assertEquals(View.GONE, placeholder.btnDeleteFile.getVisibility());
        }
        // contentEquals compares the text itself, because a TextView's text need not be a String.
        waitUntil(() -> "plan.txt".contentEquals(row(list, 0).name.getText()));
        assertEquals(View.GONE, row(list, 0).preloaderContainer.getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).btnDeleteFile.getVisibility());
    }

    @Test
    public void failedUploadLeavesAFailedRowThatCanBeDeleted() throws Exception {
        AddTicketActivity screen = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        RecyclerView list = list(screen, R.id.add_ticket__files);
        // With the server stopped, the upload cannot succeed, and the row must turn to its error
        // state.
        server.stop();
        pickFile(screen, R.id.add_ticket__files, file("plan.txt", "plan"));
        waitUntil(() -> row(list, 0).errorContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).preloaderContainer.getVisibility());

        ListFileItemBinding failed = row(list, 0);
        failed.btnDeleteFile.performClick();
        // a second tap on the row that is going away is ignored
        failed.btnDeleteFile.performClick();
        // The row goes away asynchronously, so the test waits for it. A count of 0 also shows the
        // second tap removed nothing further.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
