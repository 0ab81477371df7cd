/*
 * Screen for creating a ticket. The file list fragment reports uploaded file ids into fileIds; the
 * send button posts the text and those ids to the CRM, writes the returned ticket through
 * TicketDao on the io scheduler, then finishes on the main thread. A failure at any step shows a
 * toast and keeps the screen open.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.common.ui.files.display.FileListFragment;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

/**
 * A new ticket: its text and uploaded files go to the server, the created ticket to the table.
 */
public class AddTicketActivity extends AppCompatActivity {

    @Inject
    protected CrmTicketService ticketService;
    @Inject
    protected TicketDao ticketDao;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The file list callback replaces this list wholesale; send reads it at click time, so only
     * uploads reported before the tap are attached.
     */
    private List<Long> fileIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_add_ticket);

        FileListFragment files = (FileListFragment) getSupportFragmentManager().findFragmentById(R.id.add_ticket__files);
        files.viewModel.init(ids -> fileIds = ids, UploadTarget.ticket);

        EditText text = findViewById(R.id.add_ticket__text);
        // insertInTransaction blocks, so it is wrapped in a Completable and moved to io; the
        // result then hops to the main thread for finish or the toast.
        findViewById(R.id.add_ticket__send).setOnClickListener(v -> disposable.add(
                ticketService.addTicket(text.getText().toString(), fileIds)
                        .flatMapCompletable(ticket -> Completable.fromAction(() -> ticketDao.insertInTransaction(ticket))
                                .subscribeOn(Schedulers.io()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::finish, e -> Toast.makeText(this, R.string.send_failed, Toast.LENGTH_SHORT).show())));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending send from calling finish or showing a toast after the screen
        // is destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}
