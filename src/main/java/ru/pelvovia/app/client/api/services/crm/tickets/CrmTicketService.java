/*
 * Wraps the ticket endpoints so each request runs on the io scheduler and reports on the Android
 * main thread. Reads stay Flowable, as the interface declares them; creation yields the new
 * Ticket, while cancelling and rating only signal completion. Cancelling is the only status change
 * offered, and it builds the status payload here, so callers never choose a status. Nothing is
 * sent until a caller subscribes.
 */
package ru.pelvovia.app.client.api.services.crm.tickets;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.tickets.payloads.ChangeTicketStatusPayload;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

public class CrmTicketService extends BaseService {

    private final CrmTicketApi crmTicketApi;

    public CrmTicketService(CrmTicketApi crmTicketApi, Retrofit retrofit) {
        this.crmTicketApi = crmTicketApi;
        // The base class keeps the Retrofit instance in its own field.
        super.retrofit = retrofit;
    }

    public Flowable<List<Ticket>> getTickets() {
        return crmTicketApi.getTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Ticket> getTicket(Long id) {
        return crmTicketApi.getTicket(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Ticket> addTicket(String text, List<Long> fileIds) {
        return crmTicketApi.addTicket(text, fileIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses the generic status-update endpoint with a fixed canceled status.
     */
    public Completable cancelTicket(Long id) {
        return crmTicketApi.changeStatus(id, new ChangeTicketStatusPayload(TicketStatus.canceled))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable rateTicket(Long id, Integer rate) {
        return crmTicketApi.rateTicket(id, rate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
