package com.wellefen.ncertsolutions;

import android.os.Bundle;

/**
 * SolutionsFragment under the name InsideSolutions_Activity uses: it shows the row of its position
 * argument first, and that argument reaches Exemplar10Activity with the exam type.
 */
public final class InsideSolutionsFragment extends SolutionsFragment {

    @Override
    protected int firstRow(Bundle arguments) {
        return arguments.getInt(CONSTANT.INSTANCE.getPositionKey());
    }
}
