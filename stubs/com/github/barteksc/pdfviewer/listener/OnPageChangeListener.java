package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer library's listener (its native renderer cannot run on the JVM):
 * told the zero-based current page and the page count whenever the shown page changes.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
