/*
 * Shows a delete confirmation for one chapter while the caller's openDialog state is true.
 * Confirming removes the chapter's file and, only when that removal succeeds, clears the model's
 * downloaded and available flags; either button or a dismiss gesture closes the dialog.
 */
package com.wellefen.ncertsolutions

import android.util.Log
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.content.ChapterModel
import java.io.File

/**
 * Confirmation dialog that deletes a chapter's file. It closes itself by writing false into
 * openDialog. The Kotlin form of DeleteDialogKt.java (kept out of the build).
 */
@Composable
fun DeleteDialog(file: File, chapterModel: ChapterModel, openDialog: MutableState<Boolean>) {
    val context = LocalContext.current
    // Nothing is composed while the flag is false, so the caller opens the dialog by setting it
    // true, as the delete button in Class10Activity does.
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    try {
                        // File.delete returns false for a missing or undeletable file, and then
                        // the model keeps its downloaded state.
                        if (file.delete()) {
                            chapterModel.isDownloaded = false
                            chapterModel.setAvailable(false)
                            chapterModel.isDownloaded = false
                        }
                    } catch (e: Exception) {
                        // An exception thrown by delete, such as a SecurityException, is only
                        // logged, and the dialog still closes below.
                        Log.d("Error in delete", e.toString())
                    }
                    openDialog.value = false
                }) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                TextButton(onClick = { openDialog.value = false }) {
                    Text("Dismiss")
                }
            },
            title = { Text(context.getString(StringResources.deleteMessage) + " " + chapterModel.name) },
            text = { Text(context.getString(StringResources.getStringPlaceholder)) },
            shape = MaterialTheme.shapes.extraLarge,
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp)
        )
    }
}
