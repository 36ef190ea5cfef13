/*
 * Pairs an icon value with a list of books and compares both by value. The list is stored as
 * passed and returned by getBooks as the same reference, so changes made through either reference
 * show up in the other and in equals and hashCode.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/*
 * Class responsible to holds subject data
 */
public final class Subject {
    private final int icon;

    private final List books;

    public Subject(int icon, List books) {
        // Rejecting null here is what lets hashCode call books.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(books, "books");
        this.icon = icon;
        this.books = books;
    }

    public final List getBooks() {
        return this.books;
    }

    public final int getIcon() {
        return this.icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subject)) {
            return false;
        }
        Subject other = (Subject) obj;
        return this.icon == other.icon && Intrinsics.areEqual(this.books, other.books);
    }

    public int hashCode() {
        return (this.icon * 31) + this.books.hashCode();
    }

    public String toString() {
        return "SubjectModel(icon=" + this.icon + ", books=" + this.books + ')';
    }
}
