package model

/** An item of the home data, such as a radio station: cover, title and stream (resource or url). */
data class HomeItem(
    val image: String? = null,
    val title: String? = null,
    val resource: String? = null,
    val url: String? = null
)
