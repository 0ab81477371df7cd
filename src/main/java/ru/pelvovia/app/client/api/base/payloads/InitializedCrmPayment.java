/*
 * Holds the result of initializing a payment in the CRM scope and exposes it through
 * IPaymentInitialize. The nested Payment supplies the id and the payment-system flags, while
 * commission, order id, settings and the terminal list are extras that only this variant carries.
 * Every accessor that reads the payment tolerates a null one: the id comes back null and each flag
 * false, without throwing.
 */
package ru.pelvovia.app.client.api.base.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;

public class InitializedCrmPayment implements IPaymentInitialize {

    private Double commission;
    /**
     * Bound to the JSON key orderId on both the field and its setter; this is separate from the
     * order_id carried inside Payment.
     */
    @JsonProperty(value = "orderId")
    private String orderId;
    private Payment payment;
    private Settings settings;
    private Terminal terminal;
    private List<Terminal> terminals;

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    @JsonProperty(value = "orderId")
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public void setTerminals(List<Terminal> terminals) {
        this.terminals = terminals;
    }

    public List<Terminal> getTerminals() {
        return terminals;
    }

    @Override
    public Terminal getTerminal() {
        return terminal;
    }

    public Settings getSettings() {
        return settings;
    }

    public Double getCommission() {
        return commission;
    }

    @Override
    public Payment getPayment() {
        return payment;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getScope() {
        // A fixed tag that tells callers this is the CRM variant; the marketplace variant returns
        // MARKETPLACE instead.
        return "CRM";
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
