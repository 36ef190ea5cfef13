package com.wellefen.ncertsolutions;

import app.content.MainModel;
import app.content.Subject;
import app.content.SubjectCatalog;

import com.wellefen.ncertsolutions.model.ChapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter selections of the older chapter list. A section is a subject and a subsection one of its
 * books, both counted from 0 in SubjectCatalog's order (Mathematics, Science, English, Social
 * Science, Hindi, Sanskrit); the chapters come from ChapterRepository through the catalog.
 */
public final class ChapterFilters {
    private ChapterFilters() {
    }

    /**
     * Adds the chapters of book subsection of subject section to chapters. A subsection past the
     * subject's last book adds nothing.
     */
    private static void addBookChapters(ArrayList<ChapterItem> chapters, int section, int subsection) {
        List<Subject> subjects = new ArrayList<>(SubjectCatalog.getSubjects().values());
        List<MainModel> books = subjects.get(section).getBooks();
        if (subsection >= books.size()) {
            return;
        }
        ChapterItem.addAll(chapters, books.get(subsection).getChapters());
    }

    public static final class ChapterFilter {
        private ChapterFilter() {
        }

        public static void filterSection0Subsection0(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 0, 0);
        }

        public static void filterSection0Subsection1(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 0, 1);
        }

        public static void filterSection1Subsection0(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 1, 0);
        }

        public static void filterSection1Subsection1(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 1, 1);
        }

        public static void filterSection2Subsection0(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 2, 0);
        }

        public static void filterSection2Subsection1(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 2, 1);
        }

        public static void filterSection2Subsection2(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 2, 2);
        }

        /** English has three books, so this selection is empty. */
        public static void filterSection2Subsection3(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 2, 3);
        }

        public static void filterSection3Subsection0(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 3, 0);
        }

        public static void filterSection3Subsection1(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 3, 1);
        }

        public static void filterSection3Subsection2(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 3, 2);
        }

        public static void filterSection3Subsection3(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 3, 3);
        }

        public static void filterSection4Subsection0(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 4, 0);
        }

        public static void filterSection4Subsection1(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 4, 1);
        }

        public static void filterSection4Subsection2(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 4, 2);
        }

        public static void filterSection4Subsection3(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 4, 3);
        }

        public static void filterSection5Subsection0(ArrayList<ChapterItem> chapters) {
            addBookChapters(chapters, 5, 0);
        }
    }
}
