/*
 * Renders the subject list as Compose content inside a fragment's view. onCreateView hosts
 * HomeScreen in a ComposeView, and HomeScreen turns the catalog map into (name, Subject) pairs and
 * draws a SubjectCard for each. A tap hands the name to openSubject, which starts
 * SolutionsActivity. The colour scheme comes from getColorScheme with the system dark-mode flag.
 */
package com.wellefen.ncertsolutions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.binding.ComposeBinding
import app.content.Subject
import app.content.SubjectCatalog

/**
 * The home list of MainActivity: one card per subject of SubjectCatalog (icon and name), in the
 * catalog's order. Tapping a card opens the subject's books in SolutionsActivity.
 */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment is added without a container view. attachToParent is false
        // because the fragment system attaches the returned root itself.
        val binding = ComposeBinding.inflate(inflater, container!!, false)
        // Ties the composition to the fragment's view lifecycle. It is disposed when the view is
        // destroyed, for example while on the back stack, and rebuilt by the next onCreateView.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            HomeScreen()
        }
        return binding.root
    }

    @Composable
    private fun HomeScreen() {
        val context = LocalContext.current
        // The map keys are both the displayed names and the value openSubject sends. toList keeps
        // the map's iteration order, and that order sets the card order.
        @Suppress("UNCHECKED_CAST")
        val subjects = (SubjectCatalog.getSubjects() as Map<String, Subject>).toList()
        MaterialTheme(colorScheme = getColorScheme(context, isSystemInDarkTheme())) {
            Surface(modifier = Modifier.fillMaxSize()) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each pair destructures into the name and its Subject; only the icon is read
                    // from the Subject.
                    items(subjects) { (name, subject) ->
                        SubjectCard(name, subject.icon) { openSubject(name) }
                    }
                    // A trailing item after the cards, so the list holds one more item than there
                    // are subjects.
                    item {
                        EndOfListSpacer()
                    }
                }
            }
        }
    }

    @Composable
    private fun SubjectCard(name: String, icon: Int, onClick: () -> Unit) {
        // Modifier order matters here. The padding comes first, so the 12dp side and 6dp vertical
        // margins lie outside both the clip and the click area. clip comes before clickable, so
        // the ripple follows the rounded corners.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 3.dp)
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No content description, since the name text beside the icon already labels the
                // card for accessibility.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
                Text(
                    text = name,
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }

    // SolutionsActivity reads the subject name under PreferenceKeys.chapterKey.
    private fun openSubject(name: String) {
        val intent = Intent(requireContext(), SolutionsActivity::class.java)
        intent.putExtra(PreferenceKeys.chapterKey, name)
        startActivity(intent)
    }
}
