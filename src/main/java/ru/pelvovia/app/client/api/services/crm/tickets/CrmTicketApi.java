/*
 * Declares the Retrofit endpoints for tickets: list and single view as Flowable, creation as a
 * form post returning the created ticket, and status change and rating as Completable.
 */
package ru.pelvovia.app.client.api.services.crm.tickets;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.tickets.payloads.ChangeTicketStatusPayload;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;

public interface CrmTicketApi {

    @GET("api/tickets")
    Flowable<List<Ticket>> getTickets();

    @GET("api/tickets/view/{id}")
    Flowable<Ticket> getTicket(@Path("id") Long id);

    /**
     * Each list entry becomes its own repeated file_before[] form field, so ids 4 and 9 give two
     * fields beside the text field.
     */
    @FormUrlEncoded
    @POST("api/tickets/add")
    Single<Ticket> addTicket(
        @Field("text") String text,
        @Field("file_before[]") List<Long> fileIds
    );

    /**
     * Unlike the form posts, the status goes as a converted request body.
     */
    @POST("api/tickets/status_update/{id}")
    Completable changeStatus(
        @Path("id") Long id,
        @Body ChangeTicketStatusPayload payload
    );

    @FormUrlEncoded
    @POST("api/tickets/rate/{id}")
    Completable rateTicket(
            @Path("id") Long ticketId,
            @Field("rate") Integer rate
    );
}
