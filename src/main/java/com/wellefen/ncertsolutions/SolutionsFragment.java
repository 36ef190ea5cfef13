package com.wellefen.ncertsolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.wellefen.ncertsolutions.exemplar_10.Exemplar10Activity;
import com.wellefen.ncertsolutions.exemplar_10.Exemplar10Data;
import com.wellefen.ncertsolutions.model.ChapterItem;

import java.util.ArrayList;

/**
 * Lists the chapter titles of the book its exam type argument selects (0 the regular book, 1 its
 * exemplar problems, as Exemplar10Activity loads them). A tap opens that chapter screen titled with
 * the book's name, with this fragment's arguments as its extras.
 */
public class SolutionsFragment extends Fragment {

    /** Fills chapters with the book the arguments select. */
    protected void loadChapters(Bundle arguments, ArrayList<ChapterItem> chapters) {
        int examType = arguments.getInt(CONSTANT.INSTANCE.getExamTypeKey());
        if (examType == 0) {
            Exemplar10Data.INSTANCE.populateChapters(chapters);
        } else if (examType == 1) {
            Exemplar10Data.INSTANCE.populateExemplarChapters(chapters);
        }
    }

    /** The chapter screen a tap opens. */
    protected Class<?> chapterScreen() {
        return Exemplar10Activity.class;
    }

    /** The row shown first. */
    protected int firstRow(Bundle arguments) {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        ArrayList<ChapterItem> chapters = new ArrayList<>();
        loadChapters(arguments, chapters);
        ArrayList<String> titles = new ArrayList<>();
        for (ChapterItem chapter : chapters) {
            titles.add(chapter.getTitle());
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        list.setSelection(firstRow(arguments));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(requireContext(), chapterScreen());
            intent.putExtras(arguments);
            intent.putExtra(CONSTANT.INSTANCE.getModelName(), chapters.get(position).getBookTitle());
            startActivity(intent);
        });
        return list;
    }
}
