package br.com.velrerix.models.player

/** Receives every status change of a player. */
interface MediaPlayerObserver {
    fun onStatusChange(status: MediaPlayerStatus)
}
