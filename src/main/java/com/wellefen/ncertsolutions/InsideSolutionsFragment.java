package com.wellefen.ncertsolutions;

/**
 * SolutionsFragment under the name InsideSolutions_Activity uses: its position argument reaches
 * Exemplar10Activity with the exam type.
 */
public final class InsideSolutionsFragment extends SolutionsFragment {
}
