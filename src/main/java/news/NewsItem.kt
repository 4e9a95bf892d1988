package news

/** A news item of the church as the home lists it: title, summary, cover and its page. */
data class NewsItem(
    val id: Long,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
)
