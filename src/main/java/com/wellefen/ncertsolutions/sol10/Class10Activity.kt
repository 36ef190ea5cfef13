package com.wellefen.ncertsolutions.sol10

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding.ComposeCoordinatorBinding
import app.content.ActivityHelper
import app.content.ChapterModel
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.wellefen.ncertsolutions.AppTypography
import com.wellefen.ncertsolutions.DeleteButton
import com.wellefen.ncertsolutions.DeleteDialog
import com.wellefen.ncertsolutions.EndOfListSpacer
import com.wellefen.ncertsolutions.PdfActivity
import com.wellefen.ncertsolutions.PreferenceKeys
import com.wellefen.ncertsolutions.R
import com.wellefen.ncertsolutions.ShowSnackbar
import com.wellefen.ncertsolutions.formatDownloadProgress
import com.wellefen.ncertsolutions.formatFileSize
import com.wellefen.ncertsolutions.getColorScheme
import com.wellefen.ncertsolutions.getThemeColor
import com.wellefen.ncertsolutions.markDownloadedChapters
import data.statusMap
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Lists the chapters of one folder, fetches their files into a per-folder cache under the app's
 * files directory, and opens them in PdfActivity, sometimes after showing the interstitialAd. The
 * folder and starting index come from the launching intent.
 *
 * The Kotlin form of Class10Activity.java (kept out of the build): the same members, keys and
 * flows, with the lambdas that file names as separate classes (Class10Activity$...,
 * ui.ChapterListBuilder, ui.ComposableSingletons) written inline.
 */
class Class10Activity : AppCompatActivity() {
    lateinit var folderName: String
    private var itemIndex = 0
    private var interstitialAd: InterstitialAd? = null
    private lateinit var cacheFile: File
    private lateinit var binding: ComposeCoordinatorBinding

    /**
     * Clears the progress read by renderItemRow and the downloading flag. isDownloaded is not
     * touched.
     */
    private fun resetProgress(item: ChapterModel) {
        item.progress = 0
        item.setDownloading(false)
    }

    /** Fetches pdfName (the chapter's full address) into file; progress and result update item. */
    internal fun downloadFile(item: ChapterModel, file: File, pdfName: String) {
        Fuel.download(pdfName)
            .fileDestination { _, _ -> file }
            .progress { downloaded, total -> updateProgress(item, downloaded, total) }
            .response { result -> handleDownloadResult(item, result) }
    }

    private fun updateProgress(item: ChapterModel, downloaded: Long, total: Long) {
        // The percent is the float ratio times 100, truncated toward zero. For example, 512 of
        // 2048 bytes gives 25, and 10 of 2048 gives 0.488, which is stored as 0.
        val percent = (downloaded.toFloat() / total * 100).toInt()
        // A zero percent stores nothing, so the byte counts and progress first change at 1%.
        // Progress 0 is also the value renderItemRow treats as idle.
        if (percent != 0) {
            // Byte counts are narrowed to int.
            item.downloadedBytes = downloaded.toInt()
            item.totalBytes = total.toInt()
            item.progress = percent
        }
    }

    private fun handleDownloadResult(item: ChapterModel, result: Result<ByteArray, FuelError>) {
        // On success the item is marked downloaded and its progress returns to 0, which puts its
        // row back on the idle indicator.
        when (result) {
            is Result.Success -> {
                item.setDownloading(false)
                item.isDownloaded = true
                item.progress = 0
            }
            // On failure, resetProgress clears the progress and the downloading flag but leaves
            // isDownloaded as it was.
            is Result.Failure -> resetProgress(item)
        }
    }

    /** The chapter's file in this folder's cache: the folder cacheFile names in onCreate. */
    internal fun getItemFile(item: ChapterModel): File {
        return File(filesDir.path, PreferenceKeys.instance.cacheFolderName + folderName + "/" + item.fileName)
    }

    private fun loadInterstitialAd() {
        val config = AdRequest.Builder().build()
        val keys = PreferenceKeys.instance
        // Nothing is requested when ads are disabled. interstitialAd then stays as it was, and
        // callers take the no-ad path while it is null.
        if (keys.isEnabled) {
            InterstitialAd.load(applicationContext, keys.adUnitId, config, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load clears the field, so callers open or download without an ad.
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@Class10Activity.interstitialAd = interstitialAd
                }
            })
        }
    }

    private fun showAdThenOpen(item: ChapterModel, index: Int, context: Context) {
        // With no ad held, the download starts at once. The URL joins base, remote path and file
        // name with no separator, so each part must carry its own slashes.
        val url = PreferenceKeys.instance.remoteBaseUrl + item.remotePath + item.fileName
        val ad = interstitialAd
        if (ad != null) {
            // The download starts once the ad is closed, or at once if it fails to show.
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ActivityHelper.INSTANCE.download(context, index, url, item)
                    loadInterstitialAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // An ad that fails to show is dropped, and the download starts as if none
                    // were held.
                    interstitialAd = null
                    ActivityHelper.INSTANCE.download(context, index, url, item)
                }

                override fun onAdShowedFullScreenContent() {
                    interstitialAd = null
                }
            })
            interstitialAd?.show(this)
        } else {
            ActivityHelper.INSTANCE.download(context, index, url, item)
        }
    }

    /**
     * The viewer receives the file's path, folder, title and downloaded flag under keys from
     * PreferenceKeys, and reads them with the same keys.
     */
    private fun openPdfViewer(item: ChapterModel) {
        val intent = Intent(this, PdfActivity::class.java)
        val keys = PreferenceKeys.instance
        // PdfActivity opens the path it reads under this key, so the file's full path goes here.
        intent.putExtra(keys.pdfNameKey, getItemFile(item).path)
        intent.putExtra(keys.folderKey, folderName)
        intent.putExtra(keys.titleKey, item.title)
        intent.putExtra(keys.downloadedKey, item.isDownloaded)
        startActivity(intent)
    }

    private fun showPdfOrAd(item: ChapterModel) {
        val ad = interstitialAd
        // With an ad held, the viewer opens once the ad is closed or fails to show, which also
        // requests a new ad. Showing clears the field, so later calls take the no-ad path until a
        // load succeeds.
        if (ad != null) {
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    openPdfViewer(item)
                    loadInterstitialAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    openPdfViewer(item)
                    loadInterstitialAd()
                }

                override fun onAdShowedFullScreenContent() {
                    interstitialAd = null
                }
            })
            interstitialAd?.show(this)
        } else {
            // With no ad held, the viewer opens immediately and a new ad is requested for the next
            // call.
            openPdfViewer(item)
            loadInterstitialAd()
        }
    }

    /** The chapter's buttons: read online and download, or the saved chapter's open and delete. */
    @Composable
    fun renderItem(callback: () -> Unit, item: ChapterModel, index: Int) {
        val spacing = 6.dp
        val context = LocalContext.current
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Unsaved items get the open and download buttons, and saved items get the saved
            // item's actions instead.
            if (!item.isSaved) {
                Button(
                    onClick = { callback() },
                    modifier = Modifier.weight(0.6f).fillMaxWidth()
                        .padding(start = spacing, bottom = spacing).height(35.dp),
                    contentPadding = PaddingValues(vertical = 4.dp)
                ) {
                    Text(stringResource(R.string.read_online_label))
                }
                Button(
                    onClick = { showAdThenOpen(item, index, context) },
                    modifier = Modifier.weight(0.4f).fillMaxWidth()
                        .padding(start = spacing, end = spacing, bottom = spacing).height(35.dp),
                    contentPadding = PaddingValues(vertical = 4.dp)
                ) {
                    Text(stringResource(R.string.download_label))
                }
            } else {
                AnimatedVisibility(visible = item.isSaved) {
                    // The saved item's actions: open the file, or delete it after the dialog.
                    val openDialog = remember { mutableStateOf(false) }
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Button(
                            onClick = { showPdfOrAd(item) },
                            modifier = Modifier.weight(1f)
                                .padding(start = spacing, end = spacing, bottom = spacing).height(35.dp),
                            contentPadding = PaddingValues(vertical = 4.dp)
                        ) {
                            Text(context.getString(R.string.open_label))
                        }
                        DeleteButton(
                            onClick = { openDialog.value = true },
                            modifier = Modifier.padding(end = spacing, bottom = spacing)
                        )
                    }
                    DeleteDialog(getItemFile(item), item, openDialog)
                }
            }
        }
    }

    @Composable
    fun renderChapterList(
        chapters: List<ChapterModel>,
        loading: MutableState<Boolean>,
        pageIndex: MutableState<Int?>,
        snackbarHostState: SnackbarHostState,
        coroutineScope: CoroutineScope
    ) {
        val context = LocalContext.current
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
            // There is one entry per chapter.
            itemsIndexed(chapters) { index, item ->
                ElevatedCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(start = 14.dp, top = 10.dp, end = 10.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    renderItemRow(context, item)
                    renderItem({ ActivityHelper.INSTANCE.openPdfActivity(context, index, item.title, item) }, item, index)
                }
                renderItemCard(item, snackbarHostState, coroutineScope)
            }
            // Trailing item below the chapter rows
            item { EndOfListSpacer() }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderScreen(isDarkTheme: Boolean = isSystemInDarkTheme()) {
        val colorScheme = getColorScheme(LocalContext.current, isDarkTheme)
        // Each holder below is created once and reused on later passes.
        val chapters = remember { mutableStateListOf<ChapterModel>() }
        renderStatusMap(chapters)
        val loading = remember { mutableStateOf(false) }
        val pageIndex = remember { mutableStateOf<Int?>(null) }
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        val savedOnly = remember { mutableStateOf(false) }
        // With the saved-only filter on, a new list of the chapters whose isSaved is true is built
        // on every pass. It is empty when nothing is saved.
        val filteredChapters = if (savedOnly.value) chapters.filter { it.isSaved } else chapters.toList()
        MaterialTheme(colorScheme = colorScheme, typography = AppTypography) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(folderName) },
                        navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            titleContentColor = MaterialTheme.colorScheme.tertiary,
                            navigationIconContentColor = MaterialTheme.colorScheme.tertiary
                        )
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) { padding ->
                Box(modifier = Modifier.padding(padding)) {
                    renderChapterList(filteredChapters, loading, pageIndex, snackbarHostState, coroutineScope)
                }
            }
        }
    }

    /** Effects of one chapter: the report of an ended download, shown in the snackbar. */
    @Composable
    fun renderItemCard(item: ChapterModel, snackbarHostState: SnackbarHostState, coroutineScope: CoroutineScope) {
        val message = remember { mutableStateOf<String?>(null) }
        val context = LocalContext.current
        LaunchedEffect(item.downloadState) {
            // A download that ended without saving the chapter leaves no file behind and is
            // reported.
            if (item.downloadState == false && !item.isSaved) {
                getItemFile(item).delete()
                message.value = context.getString(R.string.download_failed, item.title)
            }
        }
        ShowSnackbar(message, snackbarHostState, coroutineScope)
    }

    /** A text row with the download progress line, then the idle or running progress indicator. */
    @Composable
    fun renderItemRow(context: Context, item: ChapterModel) {
        val themeColor = getThemeColor(R.attr.colorPrimary, context)
        val fadedColor = themeColor.copy(alpha = 0.2f)
        // Both byte counts are formatted on every pass but used only by the progress text.
        val downloadedText = item.downloadedBytes.toLong().formatFileSize(true)
        val totalText = item.totalBytes.toLong().formatFileSize(true)
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The box takes all leftover row width, with padding values of 10, 4, 5 and 15 dp.
                Box(modifier = Modifier.weight(1f).padding(start = 10.dp, top = 4.dp, end = 5.dp, bottom = 15.dp)) {
                    Column {
                        Row {
                            Text(
                                text = O6.a_2.a(-87398685715079L),
                                modifier = Modifier.padding(start = 4.dp),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        // Progress text is only shown while a download is running
                        if (item.progress != 0) {
                            Text(
                                text = context.formatDownloadProgress(item.progress, downloadedText, totalText),
                                modifier = Modifier.padding(start = 4.dp),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        // The idle and the running indicator get opposite conditions on progress,
                        // so exactly one of them is shown.
                        AnimatedVisibility(visible = item.progress == 0) {
                            LinearProgressIndicator(
                                progress = { 0f },
                                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                                color = themeColor,
                                trackColor = fadedColor
                            )
                        }
                        AnimatedVisibility(visible = item.progress != 0) {
                            LinearProgressIndicator(
                                progress = { item.progress / 100f },
                                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                                color = themeColor,
                                trackColor = fadedColor
                            )
                        }
                    }
                }
            }
        }
    }

    /** Fills chapters with the book's chapters and marks those whose file is already saved. */
    @Composable
    fun renderStatusMap(chapters: MutableList<ChapterModel>) {
        LaunchedEffect(statusMap) {
            chapters.clear()
            chapters.addAll(statusMap[folderName] ?: emptyList())
            markDownloadedChapters(chapters, cacheFile)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val keys = PreferenceKeys.instance
        val preferences = getSharedPreferences(keys.prefsFileName, Context.MODE_PRIVATE)
        // The theme is applied before super.onCreate and before inflation, so the inflated views
        // use it. A missing preference falls back to 0.
        ActivityHelper.INSTANCE.applyTheme(this, preferences.getInt(keys.themeColorKey, 0))
        super.onCreate(savedInstanceState)
        binding = ComposeCoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the four-letter string "null".
        folderName = intent.getStringExtra(keys.folderKey).toString()
        // A missing page extra gives index 0.
        itemIndex = intent.getIntExtra(keys.pageKey, 0)
        // File(parent, child) inserts the separator between the files-dir path and the cache
        // folder name.
        cacheFile = File(filesDir.path, keys.cacheFolderName + folderName)
        binding.composeView.setContent {
            renderScreen()
        }
        loadInterstitialAd()
    }
}

/**
 * Starts the download of a chapter into the chapter screen's folder: the row shows it running
 * until the result arrives.
 */
fun ActivityHelper.download(context: Context, index: Int, url: String, item: ChapterModel) {
    val activity = context as Class10Activity
    item.setDownloading(true)
    activity.downloadFile(item, activity.getItemFile(item), url)
}
