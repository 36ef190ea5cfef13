package com.wellefen.ncertsolutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckableCardBinding;

import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.wellefen.ncertsolutions.R;
import com.wellefen.ncertsolutions.model.ChapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the older chapter lists: the chapter's title, its download progress or saved state and
 * its file name. A tap is the row's item click, a long press its long click and the icon opens
 * the chapter online.
 */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

    /**
     * Row events. Each screen names its own set; the ones a screen leaves out hand on as below, so
     * in every screen a long press saves the chapter and the icon opens it by its address.
     */
    public interface ChapterClickListener {
        void onItemClick(View view, int position);

        void onDownloadClick(View view, int position);

        default void onItemLongClick(View view, int position) {
            onOpenClick(view, position);
        }

        default void onOpenClick(View view, int position) {
            onDownloadClick(view, position);
        }

        default void onUrlClick(View view, int position) {
            onDownloadClick(view, position);
        }
    }

    static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        final CheckableCardBinding binding;

        ChapterViewHolder(CheckableCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final ArrayList<ChapterItem> chapters;
    private final String title;
    private final String folder;
    private final Context context;
    private final ChapterClickListener listener;
    private final List<CancellableRequest> downloads = new ArrayList<>();

    public ChapterAdapter(ArrayList<ChapterItem> chapters, String title, String folder, Context context,
                          ChapterClickListener listener) {
        this.chapters = chapters;
        this.title = title;
        this.folder = folder;
        this.context = context;
        this.listener = listener;
    }

    /** The folder on the content server that holds these chapters' book folders. */
    public String getFolder() {
        return folder;
    }

    public void addDownload(CancellableRequest request) {
        downloads.add(request);
    }

    public void removeDownload(CancellableRequest request) {
        downloads.remove(request);
    }

    /** Cancels the downloads still running and puts their rows back to idle. */
    public void release() {
        for (CancellableRequest request : downloads) {
            request.cancel();
        }
        downloads.clear();
        for (ChapterItem item : chapters) {
            if (item.isDownloading()) {
                item.setDownloading(false);
                item.setProgress(0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableCardBinding binding = CheckableCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ChapterViewHolder holder = new ChapterViewHolder(binding);
        binding.checkBox.setEnabled(false);
        binding.imageView.setImageResource(R.drawable.open_online_icon);
        binding.imageView.setContentDescription(context.getString(R.string.chapter_open_online));
        binding.cardView.setOnClickListener(view -> listener.onItemClick(view, holder.getBindingAdapterPosition()));
        binding.cardView.setOnLongClickListener(view -> {
            listener.onItemLongClick(view, holder.getBindingAdapterPosition());
            return true;
        });
        binding.imageView.setOnClickListener(view -> listener.onUrlClick(view, holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        ChapterItem item = chapters.get(position);
        CheckableCardBinding binding = holder.binding;
        binding.titleText.setText(item.getTitle());
        if (item.isDownloading()) {
            binding.subtitleText.setText(context.getString(R.string.chapter_progress, item.getProgress()));
        } else {
            binding.subtitleText.setText(item.isSaved() ? context.getString(R.string.chapter_saved) : "");
        }
        binding.footerText.setText(item.getFileName());
        binding.checkBox.setChecked(item.isSaved());
        binding.cardView.setContentDescription(title + ": " + item.getTitle());
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }
}
