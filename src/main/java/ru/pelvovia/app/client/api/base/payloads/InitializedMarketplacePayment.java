/*
 * The marketplace-scope counterpart of the CRM initialization result: it carries only a Payment
 * and a Terminal and implements the same IPaymentInitialize contract. The id and payment-system
 * flags come from the Payment, so a null payment gives a null id and false for every flag.
 * getScope always returns MARKETPLACE, which is what tells the two variants apart.
 */
package ru.pelvovia.app.client.api.base.payloads;

import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;

public class InitializedMarketplacePayment implements IPaymentInitialize {

    private Payment payment;
    private Terminal terminal;

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    @Override
    public Terminal getTerminal() {
        return terminal;
    }

    @Override
    public Payment getPayment() {
        return payment;
    }

    @Override
    public String getScope() {
        return "MARKETPLACE";
    }

    @Override
    public Long getId() {
        return payment == null ? null : payment.getId();
    }

    @Override
    public boolean isTinkoff() {
        return payment == null ? false : payment.isTinkoff();
    }

    @Override
    public boolean isPsb() {
        return payment == null ? false : payment.isPsb();
    }

    @Override
    public boolean isGpb() {
        return payment == null ? false : payment.isGpb();
    }

}
