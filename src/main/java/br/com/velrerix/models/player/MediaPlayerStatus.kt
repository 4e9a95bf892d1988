package br.com.velrerix.models.player

/** The states a player reports to its observers. */
enum class MediaPlayerStatus {
    FREE, LOADING, PREPARED, PLAYING, PAUSED, STOPPED, ENDED, FAIL_PREPARED, CHANGED_RADIO
}
