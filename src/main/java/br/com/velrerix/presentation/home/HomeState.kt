package br.com.velrerix.presentation.home

/** Which sections of the home have something to show. */
data class HomeState(
    val hasLastPreach: Boolean,
    val hasPreaches: Boolean,
    val hasBanners: Boolean,
    val hasNews: Boolean,
    val hasSection: Boolean,
    val hasLive: Boolean
)
