package com.wellefen.ncertsolutions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wellefen.ncertsolutions.sol10.Class10Activity
import app.content.ActivityHelper
import data.Book
import data.chapterToBooksMap
import app.binding.ComposeToolbarBinding

/**
 * This activity displays the books of the selected chapter as cards in a grid.
 */
class SolutionsActivity : AppCompatActivity() {
    private lateinit var binding: ComposeToolbarBinding
    /**
     * Set from the intent through toString(), so a missing extra becomes the text "null" rather
     * than a Kotlin null, and lookups in chapterToBooksMap then find no entry.
     */
    private var custom_key: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Get shared preferences
        val preferences = getSharedPreferences(PreferenceKeys.prefsFileName, MODE_PRIVATE)

        // Set the theme based on the user's theme preference
        ActivityHelper.INSTANCE.applyTheme(this, preferences.getInt(PreferenceKeys.themeColorKey, 0))
        // The theme is applied before super.onCreate so that views inflated afterwards pick it up.
        super.onCreate(savedInstanceState)

        // Initialize the binding
        binding = ComposeToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get the chapter key from the intent
        custom_key = intent.getStringExtra(PreferenceKeys.chapterKey).toString()

        // Set up the toolbar
        setupToolbar()

        // Use a composable view to display the screen
        binding.composeView.setContent {
            SolutionsActivityScreen()
        }
    }

    /**
     * Sets up the toolbar with the correct title.
     */
    private fun setupToolbar() {
        // Set the toolbar as the action bar
        setSupportActionBar(binding.toolbar)

        // Configure the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Clears the action bar title. The toolbar title is set from the intent right after this.
        supportActionBar?.title = ""

        // Use the chapter key from the intent as the toolbar title
        binding.toolbar.title = intent.getStringExtra(PreferenceKeys.chapterKey)

        // Set a click listener for the navigation icon to go back
        binding.toolbar.setNavigationOnClickListener {
            // Close this activity
            finish()
        }
    }

    /**
     * A composable function that displays the main screen, showing book cards.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SolutionsActivityScreen(isInIntroMode: Boolean = isSystemInDarkTheme()) {
        val context = LocalContext.current
        // isInIntroMode defaults to the system dark theme flag and selects the color scheme built
        // by appColorScheme.
        val colorScheme = getColorScheme(context, isInIntroMode)
        // remember keeps the list across recompositions, and a snapshot state list redraws the
        // grid when PopulateList fills it.
        val booksList = remember { mutableStateListOf<Book>() }

        // Load the books of the current chapter into the list
        PopulateList(booksList)

        MaterialTheme(
            colorScheme = colorScheme,
            typography = AppTypography
        ) {
            Scaffold {
                // A grid for the book cards
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The click handler passes this index to startBookActivity, so the extras
                    // always describe the card that was tapped.
                    itemsIndexed(booksList) { index, book ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max)
                        ) {
                            // Display each book card
                            ElevatedCardBooksScreen(
                                item = book,
                                index = index,
                                modifier = Modifier.animateItemPlacement(),
                                onClick = {
                                    startBookActivity(index, Class10Activity::class.java, booksList, context)
                                }
                            )
                        }
                    }
                    // Adds 16.dp of empty space after the last book. It takes one cell of the
                    // two-column grid.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    /**
     * A composable function for a single clickable book card.
     *
     * @param item The book data to display.
     * @param index The position of the book in the list.
     * @param modifier The modifier for the card.
     * @param onClick The callback for the card, called with [index].
     */
    @Composable
    fun ElevatedCardBooksScreen(
        item: Book,
        index: Int,
        modifier: Modifier,
        onClick: (Int) -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElevatedCard(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onClick(index) },
                colors = CardDefaults.elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp)
                ),
                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 3.dp)
            ) {
                BooksCardColumn(modifier, item)
            }
        }
    }

    /**
     * A composable function that shows the cover image and the title of a book.
     *
     * @param modifier The modifier for the column.
     * @param item The book data to display.
     */
    @Composable
    fun BooksCardColumn(modifier: Modifier, item: Book) {
        // Converts the measured text height from pixels to dp. With a 48 px one-line title at
        // density 2.0, the height is 24.dp, so the bottom padding becomes 34.dp. A title of two or
        // more lines gets 10.dp.
        val density = LocalDensity.current.density
        // Starts at 0.dp and is updated from onTextLayout, which triggers one more recomposition
        // once the title has been measured.
        var bottomPadding by remember { mutableStateOf(0.dp) }

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Show the cover only if the book has an image
            if (item.imageRes != 0) {
                // A resource id of 0 means the book has no cover. painterResource cannot load id
                // 0, so the image is skipped.
                Image(
                    painter = painterResource(item.imageRes),
                    contentDescription = null,
                    modifier = modifier
                        .padding(top = 20.dp)
                        .size(110.dp, 140.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White),
                    contentScale = ContentScale.Crop
                )
            }

            Text(
                text = item.name,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = bottomPadding),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                onTextLayout = { layoutResult ->
                    // Multi-line titles get a fixed bottom padding, single-line ones add their own height
                    val textHeight = (layoutResult.size.height / density).dp
                    bottomPadding = if (layoutResult.lineCount > 1) 10.dp else textHeight + 10.dp
                },
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    /**
     * A composable function that fills the list with the books of the current chapter.
     *
     * @param list The list to fill.
     */
    @Composable
    fun PopulateList(list: MutableList<Book>) {
        // Keyed on the map object, so this runs on first composition and again only if that
        // reference changes. Clearing first means a rerun replaces the books instead of appending
        // duplicates.
        LaunchedEffect(chapterToBooksMap) {
            list.clear()
            // A chapter key with no entry in the map leaves the list empty, so the grid shows only
            // the trailing spacer.
            list.addAll(chapterToBooksMap[custom_key]?.books ?: emptyList())
        }
    }

    /**
     * Starts a new activity for a selected book.
     *
     * @param position The position of the clicked card.
     * @param activityClass The activity to start.
     * @param books The list of books.
     * @param context The current context.
     */
    private fun startBookActivity(
        position: Int,
        activityClass: Class<*>,
        books: List<Book>,
        context: Context
    ) {
        // Create an intent to start the new activity
        val bookIntent = Intent(context, activityClass)
        // Pass the selected position, the book identifier and the current chapter key
        bookIntent.putExtra(PreferenceKeys.positionKey, position)
        // position is the index of the clicked card in this same list, so it stays within its
        // bounds.
        bookIntent.putExtra(PreferenceKeys.bookNameKey, books[position].name)
        // Forwarded so Class10Activity receives the same chapter key this screen was opened with.
        bookIntent.putExtra(PreferenceKeys.chapterKey, custom_key)
        // Called on this activity rather than on the passed context, so the new activity starts
        // from this activity's task.
        startActivity(bookIntent)
    }
}
