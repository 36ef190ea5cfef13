package com.wellefen.ncertsolutions.exemplar_10;

import com.wellefen.ncertsolutions.ChapterRepository;
import com.wellefen.ncertsolutions.model.ChapterItem;

import java.util.ArrayList;

/**
 * Chapters of Exemplar10Activity's two exam types, from ChapterRepository: the regular chapters are
 * the Mathematics book's, the exemplar ones those of its exemplar problems.
 */
public final class Exemplar10Data {
    public static final Exemplar10Data INSTANCE = new Exemplar10Data();

    private Exemplar10Data() {
    }

    public void populateChapters(ArrayList<ChapterItem> chapters) {
        ChapterItem.addAll(chapters, ChapterRepository.INSTANCE.getMathematicsChapters());
    }

    public void populateExemplarChapters(ArrayList<ChapterItem> chapters) {
        ChapterItem.addAll(chapters, ChapterRepository.INSTANCE.getMathsExemplarChapters());
    }
}
