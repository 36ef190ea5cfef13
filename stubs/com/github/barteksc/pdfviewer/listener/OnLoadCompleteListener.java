package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer library's listener (its native renderer cannot run on the JVM):
 * told the page count once a document is loaded.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
