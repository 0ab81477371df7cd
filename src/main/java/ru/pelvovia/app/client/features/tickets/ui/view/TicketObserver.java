/*
 * Renders a ticket's details into TicketActivity whenever the observed value changes. onChanged
 * reads the ticket and its file list from the emitted value. It then writes header text, dates,
 * status and the status-specific controls into the activity's binding, and finally refreshes the
 * performers adapter and both file fragments. It reads the activity's binding, filesBeforeFragment
 * and filesResultFragment without null checks, so they must be set before the first emission, and
 * an emission without a ticket is ignored.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;
import ru.pelvovia.app.client.features.tickets.interfaces.iFullTicketInfoContains;

class TicketObserver implements Observer<iFullTicketInfoContains> {
    private final TicketActivity ticketActivity;

    public TicketObserver(final TicketActivity ticketActivity) {
        this.ticketActivity = ticketActivity;
    }

    @Override
    public void onChanged(iFullTicketInfoContains ticketInfoContains) {
        Ticket ticket = ticketInfoContains.getTicket();
        // With no ticket, nothing is updated, so the screen keeps whatever the previous emission
        // showed, including the files.
        if (ticket == null) return;

        TextView appbarTitle = ticketActivity.findViewById(R.id.appbar__title);
        appbarTitle.setText(ticketActivity.getString(R.string.title_ticket, ticket.getNumber()));
        ticketActivity.binding.number.setText(ticketActivity.getString(R.string.number_sign, ticket.getNumber()));
        ticketActivity.binding.createdAt.setText(ticketActivity.getString(R.string.text_date_from, DateHelper.format(ticket.getCreatedAt())));
        ticketActivity.binding.text.setText(ticket.getText());
        updateStatus(ticket.getStatus());

        // Status decides the controls. Closed shows the result block and hides cancel. In_progress
        // and canceled hide both cancel and the result block. Any other status shows cancel and
        // hides the result block.
        switch (ticket.getStatus()) {
            case closed:
                ticketActivity.binding.ticketResultContainer.setVisibility(View.VISIBLE);
                ticketActivity.binding.closedAt.setText(DateHelper.format(ticket.getClosedAt()));
                ticketActivity.binding.resultText.setText(ticket.getResultText());
                // The result type is optional; when it is null, the resultType view keeps its
                // earlier text.
                if (ticket.getResultType() != null) {
                    ticketActivity.binding.resultType.setText(ticket.getResultType().getTitle());
                }
                ticketActivity.binding.btnCancelTicket.setVisibility(View.GONE);

                // A rate counts only when it is present and above zero; for example, a rate of 0
                // hides the stars and shows the Rate button.
                if (ticket.getRate() != null && ticket.getRate() > 0){
                    ticketActivity.binding.ratingStarView.setRating(ticket.getRate());
                    ticketActivity.binding.ratingStarView.setVisibility(View.VISIBLE);
                    ticketActivity.binding.btnRate.setVisibility(View.GONE);
                }else{
                    ticketActivity.binding.ratingStarView.setVisibility(View.GONE);
                    ticketActivity.binding.btnRate.setVisibility(View.VISIBLE);
                }

                break;
            case in_progress:
            case canceled:
                ticketActivity.binding.btnCancelTicket.setVisibility(View.GONE);
                ticketActivity.binding.ticketResultContainer.setVisibility(View.GONE);
                break;
            default:
                ticketActivity.binding.btnCancelTicket.setVisibility(View.VISIBLE);
                ticketActivity.binding.ticketResultContainer.setVisibility(View.GONE);
                break;
        }

        // A null performer list is replaced by an empty list, so setPerformers never receives
        // null.
        if (ticket.getPerformers() != null) {
            ticketActivity.providePerformersListAdapter().setPerformers(ticket.getPerformers());
        } else {
            ticketActivity.providePerformersListAdapter().setPerformers(Collections.emptyList());
        }

        // The same file list is filtered twice by property. Entries equal to PROPERTY_FILES_BEFORE
        // go to the before fragment and those equal to PROPERTY_FILES_RESULT go to the result
        // fragment. Null files and null properties are skipped, and a null list passes null to
        // init rather than an empty list.
        if (ticketInfoContains.getFiles() != null) {
            ArrayList<DisplayableFile> files = new ArrayList<>();
            for (CrmFile file : ticketInfoContains.getFiles()) {
                if (file != null && file.getProperty() != null && file.getProperty().equals(Ticket.PROPERTY_FILES_BEFORE)) {
                    files.add(file);
                }
            }
            ticketActivity.filesBeforeFragment.viewModel.init(files);
        } else {
            ticketActivity.filesBeforeFragment.viewModel.init(null);
        }
        if (ticketInfoContains.getFiles() != null) {
            ArrayList<DisplayableFile> files = new ArrayList<>();
            for (CrmFile file : ticketInfoContains.getFiles()) {
                if (file != null && file.getProperty() != null && file.getProperty().equals(Ticket.PROPERTY_FILES_RESULT)) {
                    files.add(file);
                }
            }
            ticketActivity.filesResultFragment.viewModel.init(files);
        } else {
            ticketActivity.filesResultFragment.viewModel.init(null);
        }
    }

    /**
     * Applies the status's title, text colour and background tint, resolving the colour resources
     * through the status view's own Resources.
     */
    private void updateStatus(TicketStatus status) {
        TextView statusView = ticketActivity.binding.status;
        Resources resources = statusView.getResources();
        statusView.setText(status.getTitle());
        statusView.setTextColor(resources.getColor(status.getTextColorResource()));
        statusView.setBackgroundTintList(resources.getColorStateList(status.getBackgroundColorResource()));
    }
}
