/*
 * Maps one stored notification as a Room entity: eight fields set only through the constructors,
 * with equals, hashCode and toString all built from every field. The second constructor takes a
 * bit mask and replaces each flagged argument with null or false before delegating to the first.
 */
package app.content;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * Data class representing a notification.
 */
@Entity
public final class Notification {
    /**
     * Boxed Integer, so the key can be null; equals and hashCode treat a null id like any other
     * value.
     */
    @PrimaryKey
    private Integer id;
    private String name;
    private String imageUrl;
    private String url;
    private String sentTime;
    private boolean isOpened;
    private String title;

    private String category;

    public Notification(Integer id, String name, String imageUrl, String url, String sentTime, boolean isOpened, String title, String category) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.sentTime = sentTime;
        this.isOpened = isOpened;
        this.title = title;
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSentTime() {
        return this.sentTime;
    }

    /**
     * Two notifications are equal only when all eight fields match, including isOpened, so an
     * opened copy of a notification is not equal to the unopened one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification)) {
            return false;
        }
        Notification other = (Notification) obj;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.sentTime, other.sentTime) && this.isOpened == other.isOpened && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.category, other.category);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isOpened() {
        return this.isOpened;
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 step, counting 0 for each null
     * field and Boolean.hashCode for isOpened (1231 for true, 1237 for false). Traced with every
     * reference field null and isOpened false: the result stays 0 through url, becomes (0 * 31 +
     * 1237) * 31 = 38347 after sentTime and isOpened, then 38347 * 31 = 1188757 after title, and
     * category adds 0.
     */
    public int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = ((result + (this.sentTime == null ? 0 : this.sentTime.hashCode())) * 31 + Boolean.hashCode(this.isOpened)) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        return result + (this.category == null ? 0 : this.category.hashCode());
    }

    public String toString() {
        return "Notification(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ", sentTime=" + this.sentTime + ", isOpened=" + this.isOpened + ", title=" + this.title + ", category=" + this.category + ')';
    }

    /**
     * Each set bit in mask clears one argument in declaration order: 1 id, 2 name, 4 imageUrl, 8
     * url, 16 sentTime, 32 isOpened (to false), 64 title, 128 category. For example, mask 5 clears
     * id and imageUrl and keeps the rest; marker is never read.
     */
    public Notification(Integer id, String name, String imageUrl, String url, String sentTime, boolean isOpened, String title, String category, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : imageUrl, (mask & 8) != 0 ? null : url, (mask & 16) != 0 ? null : sentTime, (mask & 32) != 0 ? false : isOpened, (mask & 64) != 0 ? null : title, (mask & 128) == 0 ? category : null);
    }


}
