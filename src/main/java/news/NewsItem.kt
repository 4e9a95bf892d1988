package news

/**
 * A news item of the church as the home lists it: title, summary, cover and its page, its date and
 * the small groups it is meant for. The summary is the text the detail screen shows (content) and
 * the cover is its image.
 */
data class NewsItem(
    val id: Long,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val date: String? = null,
    val smallGroups: List<String>? = null
) {
    val image: String? get() = imageUrl
    val content: String? get() = description
}
