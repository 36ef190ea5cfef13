package com.wellefen.ncertsolutions.model;

import app.content.ChapterModel;

import java.util.List;

/**
 * One row of the older chapter lists (Chap10Activity, Value_10Activity, Exemplar10Activity). It is
 * made from a ChapterModel of ChapterRepository and keeps its own download state, so these screens
 * do not change the models the main chapter screen shows.
 */
public final class ChapterItem {
    private final String title;
    private final String bookTitle;
    private final String fileName;
    private final String folder;
    private final int pageCount;
    private final int page;
    private boolean saved;
    private boolean downloading;
    private int progress;

    public ChapterItem(ChapterModel model) {
        this.title = model.getChapterName();
        this.bookTitle = model.getTitleName();
        this.fileName = model.getPdfName();
        // The model's server folder is written "/book/"; these screens put it after their own
        // folder, which already ends with a separator.
        String url = model.getRemotePath();
        this.folder = url.startsWith("/") ? url.substring(1) : url;
        this.pageCount = model.getPages();
        this.page = model.getLastPage();
    }

    /** Adds an item for each ChapterModel of models to items, in order. */
    public static void addAll(List<ChapterItem> items, List models) {
        for (Object model : models) {
            items.add(new ChapterItem((ChapterModel) model));
        }
    }

    public String getTitle() {
        return title;
    }

    /** The name of the chapter's book. */
    public String getBookTitle() {
        return bookTitle;
    }

    public String getFileName() {
        return fileName;
    }

    /** The book's folder on the content server, ending with "/". */
    public String getFolder() {
        return folder;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPage() {
        return page;
    }

    /** True once the chapter's file is saved on the device. */
    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * The older screens' names for a saved chapter: only a chapter held on the device opens on a
     * tap.
     */
    public boolean isLocked() {
        return saved;
    }

    public boolean isPaid() {
        return saved;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /** Percent of the file received while downloading. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
