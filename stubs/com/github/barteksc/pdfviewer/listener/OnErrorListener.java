package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer library's listener (its native renderer cannot run on the JVM):
 * told why a document could not be loaded.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
