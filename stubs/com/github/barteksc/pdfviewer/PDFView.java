package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer library's view: its native PDF renderer cannot run on the JVM.
 * A plain view that renders nothing (its background only). It opens the file it is given,
 * counts the page objects in the PDF bytes, reports the load with that count, moves between
 * pages and reports each page change; a missing, unreadable or non-PDF file goes to the error
 * listener (logged when there is none). As in the library, a load waits until the view has a
 * size, and its load, page and error reports come later on the main thread, after load() has
 * returned (the library decodes in the background); a newer load drops the reports of an older
 * one. Methods carry the library's names.
 */
public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page\\b(?!s)");

    private int currentPage;
    private int pageCount;
    private String colorMode;
    private OnPageChangeListener onPageChangeListener;
    private DefaultScrollHandle scrollHandle;
    private Configurator loading;
    private boolean hasSize;
    private Configurator waiting;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        hasSize = true;
        if (waiting != null) {
            waiting.load();
            waiting = null;
        }
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The reading colour mode of the last load (the app's fork of the library has one). */
    public String getColorMode() {
        return colorMode;
    }

    /** Shows the page, kept within the document, and reports it to the page-change listener. */
    public void jumpTo(int page, boolean withAnimation) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (scrollHandle != null) {
            scrollHandle.setPageNum(currentPage + 1);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    private void load(Configurator configurator) {
        pageCount = 0;
        currentPage = 0;
        colorMode = configurator.colorMode;
        onPageChangeListener = configurator.onPageChangeListener;
        scrollHandle = configurator.scrollHandle;
        loading = configurator;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loading == configurator) {
                report(configurator);
            }
        });
    }

    private void report(Configurator configurator) {
        int pages;
        try {
            pages = countPages(configurator.file);
        } catch (IOException e) {
            if (configurator.onErrorListener != null) {
                configurator.onErrorListener.onError(e);
            } else {
                Log.e("PDFView", "load pdf error", e);
            }
            return;
        }
        pageCount = pages;
        jumpTo(0, false);
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pages);
        }
    }

    private static int countPages(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file);
        }
        int pages = 0;
        Matcher matcher = PAGE_OBJECT.matcher(text);
        while (matcher.find()) {
            pages++;
        }
        if (pages == 0) {
            throw new IOException("No pages in " + file);
        }
        return pages;
    }

    /** Collects the load options, as the library's configurator does; load() applies them. */
    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;
        private DefaultScrollHandle scrollHandle;
        private String password;
        private String colorMode;
        private boolean annotationRendering;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** Kept for the call; the stand-in reads only unencrypted files. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** The app's fork's reading colour mode (no equivalent in the library). */
        public Configurator colorMode(String mode) {
            this.colorMode = mode;
            return this;
        }

        /** Kept for the call; the stand-in renders nothing. */
        public Configurator enableAnnotationRendering(boolean enable) {
            this.annotationRendering = enable;
            return this;
        }

        public void load() {
            if (!hasSize) {
                waiting = this;
                return;
            }
            PDFView.this.load(this);
        }
    }
}
