/*
 * Describes a payment setup through a scope string, a nullable Payment and a nullable Terminal,
 * and derives its flags and id from these through default methods, so implementers supply only
 * three getters.
 */
package ru.pelvovia.app.client.di.support.interfaces;

import androidx.annotation.Nullable;

import ru.pelvovia.app.client.api.base.payloads.Payment;
import ru.pelvovia.app.client.api.base.payloads.Terminal;

public interface IPaymentInitialize {
    /**
     * The constant is compared first, so a null scope gives false instead of throwing.
     */
    default boolean isCrm() {
        return "CRM".equals(getScope());
    }

    default boolean isMarketplace() {
        return "MARKETPLACE".equals(getScope());
    }
    String getScope();

    @Nullable
    default Long getId() {
        // With no payment, the id is null, and isTinkoff, isPsb and isGpb each return false.
        Payment payment = getPayment();
        if (payment == null) return null;
        return payment.getId();
    }

    @Nullable
    Payment getPayment();

    default boolean isTinkoff() {
        Payment payment = getPayment();
        if (payment == null) return false;
        return payment.isTinkoff();
    }

    default boolean isPsb() {
        Payment payment = getPayment();
        if (payment == null) return false;
        return payment.isPsb();
    }

    default boolean isGpb() {
        Payment payment = getPayment();
        if (payment == null) return false;
        return payment.isGpb();
    }

    @Nullable
    Terminal getTerminal();
}
