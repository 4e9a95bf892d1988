package paging

/** A page of a list: its items and where the next page starts. */
class CategoriesResult<out T>(val categories: List<T>, val pageMeta: PageMeta)

/** The next page to ask for: its offset and size, and whether the list has more. */
data class PageMeta(val offset: Long, val limit: Long, val hasNext: Boolean = true)

fun PageMeta?.hasNextPage(): Boolean = this != null && hasNext
