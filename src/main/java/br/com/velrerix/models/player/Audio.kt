package br.com.velrerix.models.player

/** An audio that the media service plays, with the title and author its notification shows. */
data class Audio(
    val title: String,
    val author: String,
    override val resource: String,
    override val token: String
) : Media
