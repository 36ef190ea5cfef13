/*
 * Draws a delete icon that runs the caller's action on tap and shows a plain "Delete" tooltip on
 * long press, launching both through one coroutine scope tied to this composition.
 */
package com.wellefen.ncertsolutions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * These opt-ins cover combinedClickable and the Material 3 tooltip APIs, which are marked
 * experimental.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun DeleteButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val size = 30.dp
    // tooltipState.show() suspends, so it needs this scope, and its coroutines are cancelled once
    // the button leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so tooltip visibility survives recomposition.
    val tooltipState = rememberTooltipState()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text("Delete") } },
        state = tooltipState
    ) {
        // The caller's modifier comes first, so its padding or offsets wrap the fixed height, and
        // the clip comes before combinedClickable so the press ripple keeps the rounded corners.
        Image(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = null,
            modifier = modifier.then(
                Modifier
                    .height(size)
                    .clip(RoundedCornerShape(12.dp))
                    .combinedClickable(
                        // Long press shows the tooltip, a tap runs the action
                        onLongClick = { scope.launch { tooltipState.show() } },
                        onClick = { scope.launch { onClick() } }
                    )
            )
        )
    }
}
