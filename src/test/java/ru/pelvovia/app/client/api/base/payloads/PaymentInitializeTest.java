/*
 * Checks how the ObjectMapper built by AppModule reads payment-start answers into
 * InitializedCrmPayment, InitializedMarketplacePayment and Payment. It covers which side a payment
 * belongs to, which provider it names, how nested JSON fills the payment and terminal objects, and
 * how date strings become Date values. Each test parses literal JSON and asserts on the result,
 * through IPaymentInitialize or the concrete class.
 */
package ru.pelvovia.app.client.api.base.payloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.Calendar;
import java.util.TimeZone;

import ru.pelvovia.app.client.di.AppModule;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;

/**
 * Payment start answers, read by the app's ObjectMapper.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentInitializeTest {

    /**
     * The app's own mapper is used rather than a plain one, so the dates and settings being tested
     * are those the app reads with.
     */
    private final ObjectMapper mapper = new AppModule(RuntimeEnvironment.getApplication()).provideObjectMapper();

    @Test
    public void crmPaymentParsesWithItsScopeAndProvider() throws Exception {
        IPaymentInitialize started = mapper.readValue("{\"commission\": 1.5, \"orderId\": \"A-1\", \"settings\": {}, \"terminal\": {\"id\": 3},"
                + " \"terminals\": [{\"id\": 3}, {\"id\": 4}], \"payment\": {\"id\": 7, \"payment_system\": \"tinkoff\", \"order_id\": \"o-7\","
                + " \"company_id\": 2, \"created_at\": \"2026-12-01 10:00:00\", \"updated_at\": \"2026-12-01T10:05:00+03:00\"}}", InitializedCrmPayment.class);
        InitializedCrmPayment crm = (InitializedCrmPayment) started;
        assertTrue(started.isCrm());
        assertFalse(started.isMarketplace());
        assertEquals(Long.valueOf(7), started.getId());
        assertTrue(started.isTinkoff());
        assertFalse(started.isPsb() || started.isGpb());
        // The top-level orderId and payment.order_id stay separate: A-1 lands on the initialized
        // object and o-7 on its payment.
        assertEquals("A-1", crm.getOrderId());
        assertEquals("o-7", crm.getPayment().getOrderId());
        assertEquals(Long.valueOf(3), started.getTerminal().getId());
        assertEquals(2, crm.getTerminals().size());

        // updated_at carries a +03:00 offset, so 10:05 at that offset reads as 07:05 in UTC
        // whatever the JVM's zone is.
        Calendar updated = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        updated.setTime(crm.getPayment().getUpdatedAt());
        assertEquals(7, updated.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, updated.get(Calendar.MINUTE));
        // created_at has no offset and is checked in the default zone. The expected hour 10
        // therefore holds only if such strings are read as local time.
        Calendar created = Calendar.getInstance();
        created.setTime(crm.getPayment().getCreatedAt());
        assertEquals(10, created.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void marketplacePaymentAndTheOtherProviders() throws Exception {
        // A JSON null terminal must not break parsing.
        IPaymentInitialize psb = mapper.readValue("{\"payment\": {\"id\": 8, \"payment_system\": \"psb\"}, \"terminal\": null}", InitializedMarketplacePayment.class);
        assertTrue(psb.isMarketplace());
        assertFalse(psb.isCrm());
        assertTrue(psb.isPsb());
        assertFalse(psb.isTinkoff() || psb.isGpb());
        // The same provider checks work on the CRM class, shown here with gpb and no id.
        assertTrue(mapper.readValue("{\"payment\": {\"payment_system\": \"gpb\"}}", InitializedCrmPayment.class).isGpb());
    }

    @Test
    public void unknownProviderOrNoPayment() throws Exception {
        // Provider matching is case-sensitive: Tinkoff with a capital T matches none of the three.
        IPaymentInitialize unknown = mapper.readValue("{\"payment\": {\"id\": 9, \"payment_system\": \"Tinkoff\"}}", InitializedCrmPayment.class);
        assertFalse(unknown.isTinkoff() || unknown.isPsb() || unknown.isGpb());
        // With no payment object, the id is null and every provider check gives false rather than
        // throwing.
        IPaymentInitialize none = mapper.readValue("{}", InitializedMarketplacePayment.class);
        assertNull(none.getId());
        assertFalse(none.isTinkoff() || none.isPsb() || none.isGpb());
    }

    @Test
    public void isoDatesKeepFractionsOfAnyLength() throws Exception {
        // Six fractional digits are cut to milliseconds, so .612584 gives 612 ms. A single digit
        // .5 means 500 ms, and the +03:00 offset moves 05:06 back to 02:06 UTC.
        assertEquals(Instant.parse("2027-03-05T05:06:07.612Z").toEpochMilli(), mapper.readValue("{\"created_at\": \"2027-03-05T05:06:07.612584Z\"}", Payment.class).getCreatedAt().getTime());
        assertEquals(Instant.parse("2027-03-05T02:06:07.500Z").toEpochMilli(), mapper.readValue("{\"created_at\": \"2027-03-05T05:06:07.5+03:00\"}", Payment.class).getCreatedAt().getTime());
        assertEquals(Instant.parse("2027-03-05T05:06:07.250Z").toEpochMilli(), mapper.readValue("{\"created_at\": \"2027-03-05T05:06:07.250Z\"}", Payment.class).getCreatedAt().getTime());
    }

    @Test
    public void unreadableDateFails() {
        // Text that fits no date form fails the whole read with JsonMappingException instead of
        // leaving the date null.
        assertThrows(JsonMappingException.class, () -> mapper.readValue("{\"created_at\": \"1 декабря\"}", Payment.class));
    }
}
