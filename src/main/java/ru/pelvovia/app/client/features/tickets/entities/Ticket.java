/*
 * Holds one ticket's data, with Lombok's @Data generating the getters, setters, equals, hashCode
 * and toString for its fields. Two helper getters build display strings from those fields.
 */
package ru.pelvovia.app.client.features.tickets.entities;

import java.util.List;

import lombok.Data;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.tickets.enums.TicketResult;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

@Data
public class Ticket {

    /**
     * The file properties of a ticket: the files sent with it and those of its result.
     */
    public static final String PROPERTY_FILES_BEFORE = "file_before";
    public static final String PROPERTY_FILES_RESULT = "file_result";

    private Long id;
    private Long accountId;
    private TicketResult resultType;
    private String resultText;
    private ZonedDateTime createdAt;
    private ZonedDateTime closedAt;
    private ZonedDateTime workStartDate;
    private ZonedDateTime deadline;
    private Long companyId;
    private Long houseId;
    private TicketStatus status;
    private Integer rate;
    private Boolean commercial;
    private Boolean warranty;
    private Double cost;
    private String number;
    private String text;
    private List<TicketPerformerCrossRef> performers;
    private List<String> resultFiles;
    private List<String> files;

    /**
     * Gives "start - deadline", each formatted by DateHelper, only when both dates are set; if
     * either is missing it returns null.
     */
    public String getDateString() {
        if (workStartDate != null && deadline != null) {
            return DateHelper.format(workStartDate) + " - " + DateHelper.format(deadline);
        } else {
            return null;
        }
    }

    /**
     * Text longer than 150 characters is cut to its first 150 with "..." added, so the result is
     * at most 153 characters; text of exactly 150 is returned unchanged. The text must be
     * non-null.
     */
    public String getShortText() {
        if (getText().length() > 150) {
            return getText().substring(0, 150) + "...";
        } else {
            return getText();
        }
    }

}
