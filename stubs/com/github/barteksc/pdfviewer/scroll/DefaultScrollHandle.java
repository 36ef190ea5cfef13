package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the PDF viewer library's scroll handle (its native renderer cannot run on the
 * JVM): a text view that shows the one-based number of the page the viewer is on.
 */
public class DefaultScrollHandle extends TextView {
    public DefaultScrollHandle(Context context) {
        super(context);
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
