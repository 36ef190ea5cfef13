@file:JvmName("DownloadStatus")

package data

import app.content.ChapterModel

/** Book name to the book's chapters, read from the books of every subject in chapterToBooksMap. */
@Suppress("UNCHECKED_CAST")
val statusMap: Map<String, List<ChapterModel>> =
    chapterToBooksMap.values.flatMap { it.books }.associate { it.name to it.chapters as List<ChapterModel> }
