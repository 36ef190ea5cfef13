package com.wellefen.ncertsolutions;

import android.app.Activity;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Handler;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.wellefen.ncertsolutions.adapter.ChapterAdapter;
import com.wellefen.ncertsolutions.model.ChapterItem;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Saves chapters of the older chapter lists from the content server into the screen's folder. The
 * chapter's address is the server address + the adapter's folder + the chapter's book folder + its
 * file name, as the screens build it for opening online.
 */
public final class ChapterDownloader {
    private ChapterDownloader() {
    }

    /**
     * Downloads the chapter at position to dest under dir. The row shows the percent received;
     * a finished download is moved to dest and the row marked saved, a failed one is removed and
     * the row put back to idle. A chapter already downloading is left alone.
     */
    public static void download(Activity activity, ArrayList<ChapterItem> chapters, int position, File dest,
                                ChapterAdapter adapter, File dir) {
        ChapterItem item = chapters.get(position);
        if (item.isDownloading()) {
            return;
        }
        dir.mkdirs();
        // The file takes its name only when complete, so a broken download never counts as saved.
        File part = new File(dest.getPath() + ".part");
        String url = CONSTANT.INSTANCE.getBaseUrl() + adapter.getFolder() + item.getFolder() + item.getFileName();
        item.setDownloading(true);
        item.setProgress(0);
        adapter.notifyItemChanged(position);
        CancellableRequest[] request = new CancellableRequest[1];
        request[0] = Fuel.INSTANCE.download(url, Method.GET, null)
                .fileDestination((response, fuelRequest) -> part)
                .progress((received, total) -> {
                    if (total > 0) {
                        int percent = (int) (received * 100 / total);
                        activity.runOnUiThread(() -> {
                            if (item.isDownloading()) {
                                item.setProgress(percent);
                                adapter.notifyItemChanged(position);
                            }
                        });
                    }
                    return Unit.INSTANCE;
                })
                .response(new Handler<byte[]>() {
                    @Override
                    public void success(byte[] bytes) {
                        activity.runOnUiThread(() -> finish(item, part.renameTo(dest), part, adapter, request[0], position));
                    }

                    @Override
                    public void failure(FuelError error) {
                        activity.runOnUiThread(() -> finish(item, false, part, adapter, request[0], position));
                    }
                });
        adapter.addDownload(request[0]);
    }

    public static void downloadChapter(Activity activity, ArrayList<ChapterItem> chapters, int position, File dest,
                                       ChapterAdapter adapter, File dir) {
        download(activity, chapters, position, dest, adapter, dir);
    }

    /** Marks the chapters whose file is already in dir as saved; a missing dir is created. */
    public static void prepare(Activity activity, ArrayList<ChapterItem> chapters, File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
            return;
        }
        for (ChapterItem item : chapters) {
            if (new File(dir, item.getFileName()).isFile()) {
                item.setSaved(true);
            }
        }
    }

    private static void finish(ChapterItem item, boolean saved, File part, ChapterAdapter adapter,
                               CancellableRequest request, int position) {
        part.delete();
        adapter.removeDownload(request);
        item.setDownloading(false);
        item.setProgress(0);
        if (saved) {
            item.setSaved(true);
        }
        adapter.notifyItemChanged(position);
    }
}
