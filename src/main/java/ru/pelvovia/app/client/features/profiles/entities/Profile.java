/*
 * A profile as the CRM returns it, with Lombok-made accessors and a balance formatter for display.
 */
package ru.pelvovia.app.client.features.profiles.entities;

import java.util.Locale;

import lombok.Data;

import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;

@Data
public class Profile {
    private Long id;
    private String shortName;
    private String companyName;
    private String accountNumber;
    private Double balance;
    private String accountAddress;
    private UploadedFile avatar;

    /**
     * The account balance; no balance counts as zero.
     */
    public double getAccountFormattedBalance() {
        return balance == null ? 0 : balance;
    }

    public String getFormattedBalance() {
        // The Russian locale gives digit grouping and a decimal comma: a balance of 1234.5 becomes
        // "1 234,50 ₽", and a missing balance "0,00 ₽".
        return String.format(new Locale("ru"), "%,.2f ₽", getAccountFormattedBalance());
    }
}
