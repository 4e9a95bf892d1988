package br.com.velrerix.models.player

/** Something a player streams: its address and the token sent as the Authorization header. */
interface Media {
    val resource: String
    val token: String
}
