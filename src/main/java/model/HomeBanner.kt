package model

/** A banner, highlight or preach of the home: what it shows (title, image) and the page it opens (url). */
data class HomeBanner(
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
    val url: String? = null
)
