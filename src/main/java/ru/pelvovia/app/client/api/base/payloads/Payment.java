/*
 * A payment record read from JSON with snake_case keys, with Lombok generating its accessors,
 * equals, hashCode and toString. Both timestamps go through MultiDateFromStringConverter rather
 * than default date parsing.
 */
package ru.pelvovia.app.client.api.base.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import lombok.Data;
import ru.pelvovia.app.client.features.files.entities.converters.MultiDateFromStringConverter;

@Data
public class Payment {
    private Long id;

    @JsonProperty(value = "payment_system")
    private String paymentSystem;

    @JsonProperty(value = "company_id")
    private Long companyId;

    @JsonProperty(value = "mobile_app")
    private String mobileApp;

    @JsonProperty(value = "order_type")
    private String orderType;

    @JsonProperty(value = "account_id")
    private Long accountId;

    @JsonProperty(value = "order_id")
    private String orderId;

    @JsonProperty(value = "updated_at")
    @JsonDeserialize(using = MultiDateFromStringConverter.class)
    private Date updatedAt;

    @JsonProperty(value = "created_at")
    @JsonDeserialize(using = MultiDateFromStringConverter.class)
    private Date createdAt;

    /**
     * An exact, case-sensitive match on paymentSystem. Putting the literal first means a null
     * paymentSystem gives false, and since the three checks compare against different literals, at
     * most one of them is true.
     */
    public boolean isTinkoff() {
        return "tinkoff".equals(this.paymentSystem);
    }

    public boolean isPsb() {
        return "psb".equals(this.paymentSystem);
    }

    public boolean isGpb() {
        return "gpb".equals(this.paymentSystem);
    }

}
