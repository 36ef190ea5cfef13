package com.wellefen.ncertsolutions.value_10;

import com.wellefen.ncertsolutions.ChapterRepository;
import com.wellefen.ncertsolutions.model.ChapterItem;

import java.util.ArrayList;

/**
 * Chapters of Value_10Activity's two sources, from ChapterRepository: the primary source is the
 * Science book, the secondary one its exemplar problems.
 */
public final class ChapterDataSource {
    public static final ChapterDataSource INSTANCE = new ChapterDataSource();

    private ChapterDataSource() {
    }

    public void loadPrimaryChapters(ArrayList<ChapterItem> chapters) {
        ChapterItem.addAll(chapters, ChapterRepository.INSTANCE.getScienceChapters());
    }

    public void loadSecondaryChapters(ArrayList<ChapterItem> chapters) {
        ChapterItem.addAll(chapters, ChapterRepository.INSTANCE.getScienceExemplarChapters());
    }
}
