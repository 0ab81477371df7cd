/*
 * Ticket outcomes, each with a display title; storage uses the constant name, not the title.
 */
package ru.pelvovia.app.client.features.tickets.enums;

public enum TicketResult {
    done("Выполнено"),
    rejected("Отказано");

    private final String title;

    TicketResult(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
