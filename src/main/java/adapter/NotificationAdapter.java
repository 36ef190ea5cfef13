/*
 * Binds MainModel entries from the caller's list into CardTextBinding cards that show the name and
 * sent time. Taps and long presses go to ItemListener. Each event reads the row's position when it
 * fires, not when the row was bound. So a row that removeItem has shifted still reports its
 * current index.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.CardTextBinding;
import app.content.MainModel;

/**
 * Shows each stored notification as a card with its name and sent time. The list is the caller's
 * own ArrayList, refilled in place, so refreshList only redraws it.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * Held by reference, so removeItem also deletes from the caller's list. Changes the caller
     * makes reach the view only through refreshList.
     */
    private final ArrayList<MainModel> notifications;
    private final Context context;
    private final ItemListener listener;

    public NotificationAdapter(ArrayList<MainModel> notifications, Context context, ItemListener listener) {
        this.notifications = notifications;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The card has no image, so the ImageView argument is null.
     */
    public interface ItemListener {
        void onItemClick(View view, int position, ImageView imageView);

        void onItemLongClick(View view, int position, ImageView imageView);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final CardTextBinding binding;

        ViewHolder(CardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the card the RecyclerView's layout
        // params and leaves attachment to RecyclerView.
        return new ViewHolder(CardTextBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainModel notification = notifications.get(position);
        holder.binding.firstText.setText(notification.getName());
        holder.binding.secondText.setText(notification.getSentTime());
        holder.binding.cardView.setOnClickListener(
                view -> listener.onItemClick(view, holder.getBindingAdapterPosition(), null));
        holder.binding.cardView.setOnLongClickListener(view -> {
            listener.onItemLongClick(view, holder.getBindingAdapterPosition(), null);
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public final void refreshList() {
        notifyDataSetChanged();
    }

    public final void removeItem(int position) {
        notifications.remove(position);
        // The item is removed before notifying, which keeps getItemCount in step with the removal
        // animation. From [a, b, c], removeItem(1) leaves [a, c], and c's row then reports
        // position 1. A position out of range throws from ArrayList.remove.
        notifyItemRemoved(position);
    }
}
