/*
 * Screen for one ticket. It shows the ticket from the table, with its files described by the
 * storage, and writes the server's copy into that table so the table stream emits again with fresh
 * data. Performer names come only from the server and are patched in on each emission. Cancel and
 * rate go to the server first and update the table only after it succeeds; every error is handled
 * here, so none reach RxJava's global handler.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.common.ui.files.display.FileListFragment;
import ru.pelvovia.app.client.databinding.ActivityTicketBinding;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;
import ru.pelvovia.app.client.features.tickets.interfaces.iFullTicketInfoContains;

/**
 * One ticket (extra "ticketId"): shown from the table, which is refreshed from the server; the
 * ticket's files are described by the storage. Cancel and rate go to the server and the table.
 */
public class TicketActivity extends AppCompatActivity {

    @Inject
    protected CrmTicketService ticketService;
    @Inject
    protected TicketDao ticketDao;
    @Inject
    protected StorageCommonService storageService;

    protected ActivityTicketBinding binding;
    protected FileListFragment filesBeforeFragment;
    protected FileListFragment filesResultFragment;

    private final PerformersListAdapter performersListAdapter = new PerformersListAdapter();
    /**
     * Observed by TicketObserver; set only on the main thread, from the table stream.
     */
    private final MutableLiveData<iFullTicketInfoContains> ticket = new MutableLiveData<>();
    private final CompositeDisposable disposable = new CompositeDisposable();
    // The table keeps no performer names, so the server's list is shown.
    private List<TicketPerformerCrossRef> performers;
    private Long ticketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.setLifecycleOwner(this);
        filesBeforeFragment = (FileListFragment) getSupportFragmentManager().findFragmentById(R.id.activity_ticket__files_before);
        filesResultFragment = (FileListFragment) getSupportFragmentManager().findFragmentById(R.id.activity_ticket__files_result);
        filesBeforeFragment.viewModel.init(null);
        filesResultFragment.viewModel.init(null);
        binding.performersList.setAdapter(performersListAdapter);
        // A missing extra yields 0, which is then used on both the table and the server.
        ticketId = getIntent().getLongExtra("ticketId", 0);

        ticket.observe(this, new TicketObserver(this));
        // Every table emission, including one caused by the server write below, runs a storage
        // lookup before reaching the screen; an error ends the stream silently and the preloader
        // stays.
        disposable.add(ticketDao.findById(ticketId)
                .flatMapSingle(this::attachFiles)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Once the server's list has arrived it replaces the performers on the stored
                    // ticket, which carries no names.
                    if (performers != null) info.getTicket().setPerformers(performers);
                    binding.preloader.setVisibility(View.GONE);
                    ticket.setValue(info);
                }, e -> { }));
        // performers is set in doOnNext before the insert, so the table emission caused by the
        // insert already sees the server's names; the insert blocks, hence the hop to io.
        disposable.add(ticketService.getTicket(ticketId)
                .doOnNext(fresh -> performers = fresh.getPerformers())
                .observeOn(Schedulers.io())
                .subscribe(ticketDao::insertInTransaction, e -> { }));

        // andThen subscribes the table update only after the server call completes, so a server
        // failure leaves the stored status unchanged.
        binding.btnCancelTicket.setOnClickListener(v -> send(ticketService.cancelTicket(ticketId)
                .andThen(ticketDao.changeStatus(ticketId, TicketStatus.canceled).subscribeOn(Schedulers.io()))));
        // which is the 0-based item index: tapping the third item, three stars, gives which 2 and
        // a rate of 3, sent to both server and table.
        binding.btnRate.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.title_rate)
                .setItems(new CharSequence[]{"★", "★★", "★★★", "★★★★", "★★★★★"}, (dialog, which) ->
                        send(ticketService.rateTicket(ticketId, which + 1)
                                .andThen(ticketDao.rateTicket(ticketId, which + 1).subscribeOn(Schedulers.io()))))
                .show());
    }

    public PerformersListAdapter providePerformersListAdapter() {
        return performersListAdapter;
    }

    /**
     * The ticket with its files and result files, as the storage describes them.
     */
    private Single<FeignTicket> attachFiles(FeignTicket info) {
        Ticket stored = info.getTicket();
        List<String> ids = new ArrayList<>();
        if (stored.getFiles() != null) ids.addAll(stored.getFiles());
        if (stored.getResultFiles() != null) ids.addAll(stored.getResultFiles());
        // One storage call describes both groups; each group is then rebuilt from the map,
        // before-files first, each file tagged with its group's property. If the lookup fails, the
        // ticket passes on with its files unchanged.
        return storageService.filesInfo(ids)
                .map(filesInfo -> {
                    List<CrmFile> files = new ArrayList<>();
                    addFiles(files, stored.getFiles(), Ticket.PROPERTY_FILES_BEFORE, filesInfo.getMap());
                    addFiles(files, stored.getResultFiles(), Ticket.PROPERTY_FILES_RESULT, filesInfo.getMap());
                    info.setFiles(files);
                    return info;
                })
                .onErrorReturnItem(info);
    }

    private static void addFiles(List<CrmFile> files, List<String> ids, String property, Map<String, StorageFile> described) {
        // A group with no id list adds nothing.
        if (ids == null) return;
        for (String id : ids) {
            files.add(new CrmFile(property, described.get(id)));
        }
    }

    private void send(Completable request) {
        // Success needs no handling here because table changes reach the screen through the
        // findById stream; a failure shows a toast.
        disposable.add(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, e -> Toast.makeText(this, R.string.send_failed, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the table stream, the server refresh and any pending send, so none of
        // them touch the destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
