package com.wellefen.ncertsolutions

import androidx.compose.material3.Typography

/** The text styles of the app's Compose screens (SolutionsActivity, Class10Activity): Material 3's. */
val AppTypography = Typography()
