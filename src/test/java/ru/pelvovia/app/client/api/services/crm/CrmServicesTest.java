/*
 * Exercises each call of the appeal, ticket and story services against the test server. Retrofit
 * and the services are built through the same module methods the app uses. await turns each RxJava
 * Single into a plain value or a thrown exception. Write calls are checked by reading the server's
 * stored data back. Completable calls are wrapped with toSingleDefault so the same helper can wait
 * on them.
 */
package ru.pelvovia.app.client.api.services.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import ru.pelvovia.app.client.CrmTest;
import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;
import ru.pelvovia.app.client.api.services.crm.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.api.services.crm.stories.CrmStoryService;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.di.AppModule;
import ru.pelvovia.app.client.di.services.CrmServiceModule;
import ru.pelvovia.app.client.di.services.StorageServiceModule;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.stories.entities.Story;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.enums.TicketResult;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

/**
 * Every call of the three CRM services, built as the app component builds them.
 */
public class CrmServicesTest extends CrmTest {

    private CrmAppealService appeals;
    private CrmTicketService tickets;
    private CrmStoryService stories;

    @Before
    public void buildServices() {
        AppModule app = new AppModule(RuntimeEnvironment.getApplication());
        // The services run on the marketplace Retrofit client, with the app's HTTP client and
        // ObjectMapper, so routing and JSON reading match the app.
        Retrofit retrofit = new StorageServiceModule().provideMarketplaceRetrofitClient(app.provideHttpClient(), app.provideObjectMapper());
        CrmServiceModule crm = new CrmServiceModule();
        appeals = crm.provideAppealService(retrofit);
        tickets = crm.provideTicketService(retrofit);
        stories = crm.provideStoryService(retrofit);
    }

    /**
     * The result the call delivers on the main thread; a failure is thrown.
     */
    private static <T> T await(Single<T> call) {
        // A one-slot array lets the lambdas record the outcome. An RxJava 2 Single never emits
        // null, so an empty slot reliably means nothing has arrived yet.
        Object[] result = new Object[1];
        call.subscribe(value -> result[0] = value, error -> result[0] = error);
        waitUntil(() -> result[0] != null);
        // Failures are wrapped in RuntimeException, so callers find the original error, such as an
        // HttpException, as the cause.
        if (result[0] instanceof Throwable) throw new RuntimeException((Throwable) result[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    @Test
    public void appealCalls() {
        assertEquals(1, await(appeals.getAppeals()).size());
        assertEquals("Предложение", await(appeals.getTypes()).get(1).getTitle());
        assertEquals(Long.valueOf(1), await(appeals.getAppeal(1L)).getType());

        // The request carries text, type 2, a null third argument and file id 3. The server stores
        // it as the second appeal, whose file_before holds 3.
        Appeal added = await(appeals.addAppeal(new AddAppealRequest("Текст", 2L, null, Arrays.asList(3L))));
        assertEquals(Long.valueOf(2), added.getId());
        assertEquals(3, server.data().get("appeals").get(1).get("file_before").get(0).asInt());

        // rateAppeal completes without a value; toSingleDefault(true) gives await something
        // non-null to wait for.
        await(appeals.rateAppeal(1L, 5).toSingleDefault(true));
        assertEquals(5, server.data().get("appeals").get(0).get("rate").asInt());
    }

    @Test
    public void ticketCalls() {
        // Tickets come as a stream, so firstOrError takes only the first emission and fails if the
        // stream ends empty.
        List<Ticket> all = await(tickets.getTickets().firstOrError());
        assertEquals(5, all.size());
        assertEquals(TicketStatus.in_progress, all.get(1).getStatus());

        Ticket closed = await(tickets.getTicket(3L).firstOrError());
        assertEquals(TicketResult.done, closed.getResultType());
        assertEquals(Integer.valueOf(4), closed.getRate());
        assertEquals("Сидоров П. П.", closed.getPerformers().get(0).getName());
        assertEquals(11, closed.getClosedAt().getDayOfMonth());
        assertEquals(Arrays.asList("4"), closed.getResultFiles());

        Ticket added = await(tickets.addTicket("Сломан лифт", Arrays.asList(2L, 3L)));
        assertEquals(TicketStatus.created, added.getStatus());
        // File ids go in as longs and come back as strings.
        assertEquals(Arrays.asList("2", "3"), added.getFiles());

        await(tickets.cancelTicket(1L).toSingleDefault(true));
        assertEquals("canceled", server.data().get("tickets").get(0).get("status").asText());
        await(tickets.rateTicket(4L, 3).toSingleDefault(true));
        assertEquals(3, server.data().get("tickets").get(3).get("rate").asInt());
    }

    @Test
    public void storyCalls() {
        List<Story> all = await(stories.getStories().firstOrError());
        assertEquals(3, all.size());
        assertEquals("appeals", all.get(0).getAction().getType());
        assertEquals(Arrays.asList("8", "9"), all.get(0).getSlides());
        assertNull(all.get(0).getViewedAt());
        assertNotNull(all.get(1).getViewedAt());

        // Marking a story viewed answers with the story, now carrying a viewedAt.
        assertNotNull(await(stories.markStoryAsViewed(1L)).getViewedAt());
    }

    @Test
    public void unknownRecordFails() {
        try {
            // If the call succeeds, AssertionError is thrown. It is not a RuntimeException, so it
            // escapes the catch below and fails the test.
            await(tickets.getTicket(99L).firstOrError());
            throw new AssertionError("no failure");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof HttpException);
            assertEquals(404, ((HttpException) e.getCause()).code());
        }
    }
}
