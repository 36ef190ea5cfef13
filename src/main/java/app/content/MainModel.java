/*
 * Describes one book as a value object: display name, image resource, chapter list, several
 * optional strings, an identifier and a selected flag. All fields are set by the constructor, and
 * no setter exists, so they are read only through getters. equals and hashCode cover all twelve
 * fields, including an element-by-element comparison of the chapter list.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainModel {
    private int imageRes;
    private String name;
    /**
     * Raw List with no element type; SubjectCatalog fills it with ChapterModel lists, and equality
     * and hashing call through to each element.
     */
    private List chapters;
    private int drawableColor;
    private String drawableName;
    private String className;
    private String image;
    private String amazonUrl;
    /**
     * Boxed, so the main constructor can receive null, although the defaulting constructor
     * substitutes 0 rather than null.
     */
    private Integer identifier;
    private String sentDate;
    private boolean selected;
    private final String sentTime;

    public MainModel(
            String name,
            int imageRes,
            List chapters,
            int drawableColor,
            String drawableName,
            String className,
            String image,
            String amazonUrl,
            Integer identifier,
            String sentDate,
            boolean selected,
            String sentTime
    ) {
        this.name = name;
        this.imageRes = imageRes;
        this.chapters = chapters;
        this.drawableColor = drawableColor;
        this.drawableName = drawableName;
        this.className = className;
        this.image = image;
        this.amazonUrl = amazonUrl;
        this.identifier = identifier;
        this.sentDate = sentDate;
        this.selected = selected;
        this.sentTime = sentTime;
    }

    // Bit n of defaultsMask replaces the n-th argument with its default value.
    public MainModel(
            String name,
            int imageRes,
            List chapters,
            int drawableColor,
            String drawableName,
            String className,
            String image,
            String amazonUrl,
            Integer identifier,
            String sentDate,
            boolean selected,
            String sentTime,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Defaults depend on the type: null for the object fields, 0 for the ints, Integer 0 for
        // identifier, an empty string for sentDate and false for selected. SubjectCatalog passes
        // mask 4088 (0xFF8, bits 3 to 11). That keeps name, imageRes and chapters and replaces the
        // other nine with these defaults.
        this((defaultsMask & 1) != 0 ? null : name,
                (defaultsMask & 2) != 0 ? 0 : imageRes,
                (defaultsMask & 4) != 0 ? null : chapters,
                (defaultsMask & 8) != 0 ? 0 : drawableColor,
                (defaultsMask & 0x10) != 0 ? null : drawableName,
                (defaultsMask & 0x20) != 0 ? null : className,
                (defaultsMask & 0x40) != 0 ? null : image,
                (defaultsMask & 0x80) != 0 ? null : amazonUrl,
                (defaultsMask & 0x100) != 0 ? Integer.valueOf(0) : identifier,
                (defaultsMask & 0x200) != 0 ? "" : sentDate,
                (defaultsMask & 0x400) == 0 ? selected : false,
                (defaultsMask & 0x800) == 0 ? sentTime : null);
    }

    public final String getAmazonUrl() {
        return this.amazonUrl;
    }

    public final List getChapters() {
        return this.chapters;
    }

    public final Integer getIdentifier() {
        return this.identifier;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSentTime() {
        return this.sentTime;
    }

    /**
     * Uses shortened labels for some fields and prints the chapter list through its own toString,
     * so each contained ChapterModel's text appears in the output.
     */
    public String toString() {
        String str = this.name;
        int i = this.imageRes;
        List list = this.chapters;
        int i2 = this.drawableColor;
        String str2 = this.drawableName;
        String str3 = this.className;
        String str4 = this.image;
        String str5 = this.amazonUrl;
        Integer num = this.identifier;
        String str6 = this.sentDate;
        boolean z = this.selected;
        String str7 = this.sentTime;
        return "MainModel(name=" + str + ", imageName=" + i + ", chapters=" + list + ", drawableColor=" + i2 + ", drawableName=" + str2 + ", classname=" + str3 + ", image=" + str4 + ", amazurl=" + str5 + ", id=" + num + ", sentDate=" + str6 + ", isSelected=" + z + ", sentTime=" + str7 + ")";
    }

    /**
     * Combines the fields in order with the multiply-by-31 scheme, nulls counting as 0.
     * chapters.hashCode walks the whole list, so the cost grows with the chapter count. The result
     * also changes if a contained chapter's pdfName, chapterNo or titleName is changed.
     */
    public int hashCode() {
        String str = this.name;
        int iHashCode = (((((((str == null ? 0 : str.hashCode()) * 31) + Integer.hashCode(this.imageRes)) * 31) + (this.chapters == null ? 0 : this.chapters.hashCode())) * 31) + Integer.hashCode(this.drawableColor)) * 31;
        String str2 = this.drawableName;
        int iHashCode2 = (((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.className == null ? 0 : this.className.hashCode())) * 31;
        String str3 = this.image;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.amazonUrl;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.identifier;
        int iHashCode5 = (iHashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.sentDate;
        int iHashCode6 = (((iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31) + Boolean.hashCode(this.selected)) * 31;
        String str6 = this.sentTime;
        return iHashCode6 + (str6 != null ? str6.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainModel)) {
            return false;
        }
        MainModel mainModel = (MainModel) obj;
        // Must stay in step with hashCode: both use all twelve fields, and the chapter lists
        // compare element by element through ChapterModel.equals.
        return Intrinsics.areEqual(this.name, mainModel.name) && this.imageRes == mainModel.imageRes && Intrinsics.areEqual(this.chapters, mainModel.chapters) && this.drawableColor == mainModel.drawableColor && Intrinsics.areEqual(this.drawableName, mainModel.drawableName) && Intrinsics.areEqual(this.className, mainModel.className) && Intrinsics.areEqual(this.image, mainModel.image) && Intrinsics.areEqual(this.amazonUrl, mainModel.amazonUrl) && Intrinsics.areEqual(this.identifier, mainModel.identifier) && Intrinsics.areEqual(this.sentDate, mainModel.sentDate) && this.selected == mainModel.selected && Intrinsics.areEqual(this.sentTime, mainModel.sentTime);
    }
}
