package br.com.velrerix.models.player

/** A radio station: a stream with its cover and title. */
interface Radio : Media {
    val image: String
    val title: String
}
