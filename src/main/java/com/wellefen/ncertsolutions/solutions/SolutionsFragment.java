package com.wellefen.ncertsolutions.solutions;

import android.os.Bundle;

import com.wellefen.ncertsolutions.CONSTANT;
import com.wellefen.ncertsolutions.model.ChapterItem;
import com.wellefen.ncertsolutions.value_10.ChapterDataSource;
import com.wellefen.ncertsolutions.value_10.Value_10Activity;

import java.util.ArrayList;

/**
 * The chapter titles of the book its source type argument selects (0 the primary source, 1 the
 * secondary one, as Value_10Activity loads them), shown from the chapter its chapter argument names;
 * a tap opens Value_10Activity.
 */
public final class SolutionsFragment extends com.wellefen.ncertsolutions.SolutionsFragment {

    @Override
    protected void loadChapters(Bundle arguments, ArrayList<ChapterItem> chapters) {
        int sourceType = arguments.getInt(CONSTANT.INSTANCE.getSourceTypeKey());
        if (sourceType == 0) {
            ChapterDataSource.INSTANCE.loadPrimaryChapters(chapters);
        } else if (sourceType == 1) {
            ChapterDataSource.INSTANCE.loadSecondaryChapters(chapters);
        }
    }

    @Override
    protected Class<?> chapterScreen() {
        return Value_10Activity.class;
    }

    @Override
    protected int firstRow(Bundle arguments) {
        return arguments.getInt(CONSTANT.INSTANCE.getChapterKey());
    }
}
