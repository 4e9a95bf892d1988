package br.com.velrerix.presentation.home

/**
 * Which sections of the home have something to show; the starter home reads the show* flags and
 * whether its menu takes taps.
 */
data class HomeState(
    val hasLastPreach: Boolean,
    val hasPreaches: Boolean,
    val hasBanners: Boolean,
    val hasNews: Boolean,
    val hasSection: Boolean,
    val hasLive: Boolean,
    val showHighlight: Boolean = hasBanners,
    val showNews: Boolean = hasNews,
    val showSeeMore: Boolean = hasNews,
    val menuEnabled: Boolean = true
)
