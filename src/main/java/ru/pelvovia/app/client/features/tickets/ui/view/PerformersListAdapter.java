/*
 * RecyclerView adapter showing each performer's name in the platform's one-line row layout.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;

/**
 * The performers of a ticket, one name a row.
 */
public class PerformersListAdapter extends RecyclerView.Adapter<PerformersListAdapter.ViewHolder> {

    /**
     * Starts empty so nothing is drawn before setPerformers; it must never be null, since
     * getItemCount reads its size.
     */
    private List<TicketPerformerCrossRef> performers = new ArrayList<>();

    public void setPerformers(List<TicketPerformerCrossRef> performers) {
        // The caller's list is kept, not copied; later changes to it only redraw after another
        // setPerformers call.
        this.performers = performers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(performers.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return performers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View view) {
            super(view);
            // text1 is the single TextView in simple_list_item_1; looking it up once here saves a
            // search on every bind.
            name = view.findViewById(android.R.id.text1);
        }
    }
}
