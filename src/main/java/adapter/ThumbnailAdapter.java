/*
 * Shows one CardTextBinding card per label string from the caller's list and reports taps with the
 * row's current position. Unlike NotificationAdapter, it has no long press and puts the click
 * listener on itemView.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardTextBinding;

import java.util.ArrayList;

/**
 * Lists the reader's bookmarked pages, one card per label. A tap reports the card and its
 * position; the caller maps the position back to its page.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {
    /**
     * Shared with the caller and never changed here, so the caller must announce its own changes
     * to this adapter.
     */
    private final ArrayList<String> labels;
    private final Context context;
    private final OnItemClickListener listener;

    public ThumbnailAdapter(ArrayList<String> labels, Context context, OnItemClickListener listener) {
        this.labels = labels;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the card takes the RecyclerView's layout
        // params and RecyclerView attaches it.
        return new ViewHolder(CardTextBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.firstText.setText(labels.get(position));
        // The position is looked up at tap time and can be RecyclerView.NO_POSITION (-1) if the
        // row is leaving the list.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final CardTextBinding binding;

        ViewHolder(CardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
