package br.com.velrerix.domain.model.preach

import model.HomeBanner

/**
 * A preach of the church: who preached it and when, and its media (an audio address, a video link
 * and a text), each of which may be missing.
 */
data class Preach(
    val id: Int = 0,
    val title: String? = null,
    val preacher: String? = null,
    val date: String? = null,
    val image: String? = null,
    val description: String? = null,
    val audio: String? = null,
    val video: String? = null,
    val text: String? = null
) {
    /** The date as the screens show it (dd/MM/yyyy), from the backend's yyyy-MM-dd. */
    val shownDate: String
        get() = date?.split("-")?.takeIf { it.size == 3 }?.reversed()?.joinToString("/") ?: date.orEmpty()

    /** The preach as a list row or highlight shows it. */
    fun toBanner() = HomeBanner(id, title, listOfNotNull(preacher, shownDate.ifBlank { null }).joinToString(" · "), image)
}
