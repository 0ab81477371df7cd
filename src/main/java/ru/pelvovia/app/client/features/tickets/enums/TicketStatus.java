/*
 * Ticket statuses, each with a display title and two color resource ids, one for text and one for
 * background.
 */
package ru.pelvovia.app.client.features.tickets.enums;

import ru.pelvovia.app.client.R;

public enum TicketStatus {
    /**
     * The constant names are what TicketStatusConverter stores, so renaming one breaks rows
     * already written.
     */
    created("Новая", R.color.colorStatusCreatedText, R.color.colorStatusCreated),
    in_progress("В работе", R.color.colorStatusInProgressText, R.color.colorStatusInProgress),
    closed("Закрыта", R.color.colorStatusClosedText, R.color.colorStatusClosed),
    canceled("Отменена", R.color.colorStatusCanceledText, R.color.colorStatusCanceled);

    private final String title;
    /**
     * These are R.color ids, not colors: resolve them through a Context before use.
     */
    private final int textColorResource;
    private final int backgroundColorResource;

    TicketStatus(String title, int textColorResource, int backgroundColorResource) {
        this.title = title;
        this.textColorResource = textColorResource;
        this.backgroundColorResource = backgroundColorResource;
    }

    public String getTitle() {
        return title;
    }

    public int getTextColorResource() {
        return textColorResource;
    }

    public int getBackgroundColorResource() {
        return backgroundColorResource;
    }
}
