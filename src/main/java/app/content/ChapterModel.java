/*
 * Holds one chapter of a book: descriptive strings and flags set at construction, plus Compose
 * snapshot state for reading position, selection and download progress that screens read and
 * update through the getters and setters. Only the ten constructor fields take part in equals,
 * hashCode and toString, so changing any snapshot state leaves a chapter's equality and hash
 * unchanged. getUrl joins a base from PreferenceKeys with the stored folder and file name to form
 * the full address. getRemotePath and getFileName return those two parts on their own.
 */
package app.content;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterModel {
    private String chapterNo;
    private String chapterName;
    private String titleName;
    private String url;
    private String pdfName;
    private String pdfSize;
    /**
     * Snapshot state with structural equality: a composable that reads it is recomposed when a
     * write stores a different value, and writing an equal value does not count as a change.
     */
    private final MutableState read;
    private final MutableState downloaded;
    private final MutableState selected;
    /**
     * These int states start at 0 and hold whatever callers store; no range or ordering between
     * lastPage, scrollPosition and pages is checked here.
     */
    private final MutableIntState lastPage;
    private final MutableIntState scrollPosition;
    private final MutableIntState pages;
    private boolean isGit;
    private boolean passwordProtected;
    private boolean downloadOnly;
    private boolean online;

    public ChapterModel(
            String chapterName,
            String pdfName,
            String chapterNo,
            String pdfSize,
            String titleName,
            boolean isGit,
            String url,
            boolean passwordProtected,
            boolean downloadOnly,
            boolean online
    ) {
        // The initializers for progress, downloadedBytes, totalBytes and downloading are written
        // further down, yet they run before this body. Java runs instance initializers at the
        // start of every constructor that does not delegate with this(...).
        this.chapterName = chapterName;
        this.pdfName = pdfName;
        this.chapterNo = chapterNo;
        this.pdfSize = pdfSize;
        this.titleName = titleName;
        this.isGit = isGit;
        this.url = url;
        this.passwordProtected = passwordProtected;
        this.downloadOnly = downloadOnly;
        this.online = online;
        this.read = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.downloaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.selected = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.lastPage = SnapshotIntStateKt.mutableIntStateOf(0);
        this.scrollPosition = SnapshotIntStateKt.mutableIntStateOf(0);
        this.pages = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    // Bit n of defaultsMask replaces the n-th argument with its default value.
    public ChapterModel(
            String chapterName,
            String pdfName,
            String chapterNo,
            String pdfSize,
            String titleName,
            boolean isGit,
            String url,
            boolean passwordProtected,
            boolean downloadOnly,
            boolean online,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Each set bit passes null for a String or false for a boolean. For example, mask 0x41
        // (bits 0 and 6) passes null for chapterName and url and keeps the other eight arguments
        // as given. No argument defaults to anything but null or false.
        this((defaultsMask & 1) != 0 ? null : chapterName,
                (defaultsMask & 2) != 0 ? null : pdfName,
                (defaultsMask & 4) != 0 ? null : chapterNo,
                (defaultsMask & 8) != 0 ? null : pdfSize,
                (defaultsMask & 0x10) != 0 ? null : titleName,
                (defaultsMask & 0x20) != 0 ? false : isGit,
                (defaultsMask & 0x40) == 0 ? url : null,
                (defaultsMask & 0x80) != 0 ? false : passwordProtected,
                (defaultsMask & 0x100) != 0 ? false : downloadOnly,
                (defaultsMask & 0x200) == 0 ? online : false);
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    public final String getChapterNo() {
        return this.chapterNo;
    }

    public final int getLastPage() {
        return this.lastPage.getIntValue();
    }

    public final String getPdfName() {
        return this.pdfName;
    }

    public final int getPages() {
        return this.pages.getIntValue();
    }

    public final boolean isSelected() {
        return (Boolean) this.selected.getValue();
    }

    public final String getTitleName() {
        return this.titleName;
    }

    public final int getScrollPosition() {
        return this.scrollPosition.getIntValue();
    }

    public final boolean isDownloaded() {
        return (Boolean) this.downloaded.getValue();
    }

    public final boolean isRead() {
        return (Boolean) this.read.getValue();
    }

    public final boolean isOnline() {
        return this.online;
    }

    public final void setRead(boolean read) {
        this.read.setValue(read);
    }

    public final void setDownloaded(boolean downloaded) {
        this.downloaded.setValue(downloaded);
    }

    public final void setSelected(boolean selected) {
        this.selected.setValue(selected);
    }

    public final void setLastPage(int lastPage) {
        this.lastPage.setIntValue(lastPage);
    }

    public final void setScrollPosition(int scrollPosition) {
        this.scrollPosition.setIntValue(scrollPosition);
    }

    public final void setPages(int pages) {
        this.pages.setIntValue(pages);
    }

    /**
     * pdfName, chapterNo and titleName feed equals and hashCode. Changing one while the instance
     * is a key in a hash-based set or map leaves it filed under its old hash.
     */
    public final void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public final void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public final void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Lists only the ten constructor fields, not the snapshot states, and uses its own labels,
     * such as pdfsize and forDownloadOnly, rather than the field names.
     */
    public String toString() {
        String str = this.chapterName;
        String str2 = this.pdfName;
        String str3 = this.chapterNo;
        String str4 = this.pdfSize;
        String str5 = this.titleName;
        boolean z = this.isGit;
        String str6 = this.url;
        boolean z2 = this.passwordProtected;
        boolean z3 = this.downloadOnly;
        boolean z4 = this.online;
        return "ChapterModel(chapterName=" + str + ", pdfName=" + str2 + ", chapterNo=" + str3 + ", pdfsize=" + str4 + ", titleName=" + str5 + ", isgit=" + z + ", url=" + str6 + ", isPasswordProtected=" + z2 + ", forDownloadOnly=" + z3 + ", isOnline=" + z4 + ")";
    }

    /**
     * Combines the ten constructor fields in constructor-parameter order with the multiply-by-31
     * scheme; null strings count as 0 and int overflow wraps. It uses the same fields as equals,
     * so equal chapters hash alike.
     */
    public int hashCode() {
        String str = this.chapterName;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.pdfName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.chapterNo;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.pdfSize;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.titleName;
        int iHashCode5 = (((iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31) + Boolean.hashCode(this.isGit)) * 31;
        String str6 = this.url;
        int i = 0;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return ((((((iHashCode5 + i) * 31) + Boolean.hashCode(this.passwordProtected)) * 31) + Boolean.hashCode(this.downloadOnly)) * 31) + Boolean.hashCode(this.online);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterModel)) {
            return false;
        }
        ChapterModel chapterModel = (ChapterModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so chapters
        // whose matching fields are both null still compare equal.
        return Intrinsics.areEqual(this.chapterName, chapterModel.chapterName) && Intrinsics.areEqual(this.pdfName, chapterModel.pdfName) && Intrinsics.areEqual(this.chapterNo, chapterModel.chapterNo) && Intrinsics.areEqual(this.pdfSize, chapterModel.pdfSize) && Intrinsics.areEqual(this.titleName, chapterModel.titleName) && this.isGit == chapterModel.isGit && Intrinsics.areEqual(this.url, chapterModel.url) && this.passwordProtected == chapterModel.passwordProtected && this.downloadOnly == chapterModel.downloadOnly && this.online == chapterModel.online;
    }

    /**
     * Download state shown by the chapter screen (sol10/Class10Activity): progress in percent,
     * the byte counts, and whether a download runs (null until this chapter's first download).
     */
    private final MutableIntState progress = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableIntState downloadedBytes = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableIntState totalBytes = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Because the start value is null rather than false, getDownloadState can return null, and
     * unboxing that result into a boolean without a null check throws NullPointerException.
     */
    private final MutableState downloading = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final int getProgress() {
        return this.progress.getIntValue();
    }

    /**
     * Stored as given with no clamping, so values outside 0 to 100 are kept.
     */
    public final void setProgress(int progress) {
        this.progress.setIntValue(progress);
    }

    public final int getDownloadedBytes() {
        return this.downloadedBytes.getIntValue();
    }

    public final void setDownloadedBytes(int downloadedBytes) {
        this.downloadedBytes.setIntValue(downloadedBytes);
    }

    public final int getTotalBytes() {
        return this.totalBytes.getIntValue();
    }

    /**
     * Byte counts are ints, so they cannot hold counts above Integer.MAX_VALUE.
     */
    public final void setTotalBytes(int totalBytes) {
        this.totalBytes.setIntValue(totalBytes);
    }

    public final Boolean getDownloadState() {
        return (Boolean) this.downloading.getValue();
    }

    /**
     * The argument is boxed, and this is the only writer of the state, so after the first call
     * getDownloadState never returns null for this instance.
     */
    public final void setDownloading(boolean downloading) {
        this.downloading.setValue(downloading);
    }

    /**
     * Saved and available mean the file is on the device: the downloaded state.
     */
    public final boolean isSaved() {
        return isDownloaded();
    }

    /**
     * Writes the same state as setDownloaded, so isSaved and isDownloaded both reflect it.
     */
    public final void setAvailable(boolean available) {
        setDownloaded(available);
    }

    public final String getFileName() {
        return this.pdfName;
    }

    /**
     * Returns the stored folder part alone, without the base or the file name that getUrl adds.
     */
    public final String getRemotePath() {
        return this.url;
    }

    /**
     * getTitle and getName both return chapterName, the same value as getChapterName.
     */
    public final String getTitle() {
        return this.chapterName;
    }

    public final String getName() {
        return this.chapterName;
    }

    /**
     * The chapter's address on the content server: the server setting, the book's folder (url)
     * and the file name.
     */
    public final String getUrl() {
        // Plain concatenation with no separator added: base "B/", url "math/" and pdfName "c1.pdf"
        // give "B/math/c1.pdf". The url must therefore carry its own trailing separator. A null
        // url or pdfName is written as the text null.
        return com.wellefen.ncertsolutions.PreferenceKeys.instance.getRemoteBaseUrl() + this.url + this.pdfName;
    }
}
