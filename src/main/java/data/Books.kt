package data

import app.content.MainModel
import app.content.Subject
import app.content.SubjectCatalog

/** The book screen's names for the app's book and subject data (SubjectCatalog, MainModel). */
typealias Book = MainModel

/** The books of one subject of SubjectCatalog, typed for the book screen. */
class SubjectBooks(subject: Subject) {
    @Suppress("UNCHECKED_CAST")
    val books: List<Book> = subject.books as List<Book>
}

/** Subject name to its books: the subjects of SubjectCatalog.getSubjects(), in its order. */
@Suppress("UNCHECKED_CAST")
val chapterToBooksMap: Map<String, SubjectBooks> =
    (SubjectCatalog.getSubjects() as Map<String, Subject>).mapValues { SubjectBooks(it.value) }
