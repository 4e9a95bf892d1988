package paging

/** A page of a list: its items and where the next page starts. */
class Page<out T>(val items: List<T>, val pageMeta: PageMeta) {
    /** The downloads' form: the page's meta first. */
    constructor(pageMeta: PageMeta, items: List<T>) : this(items, pageMeta)
}

/** The next page to ask for: its offset and size, and whether the list has more. */
data class PageMeta(val offset: Long, val limit: Long, val hasNext: Boolean = true) {
    /** A list answer's meta (limit, link to the next page, offset of this one, total): the next page is after this one. */
    constructor(limit: Long, next: String?, offset: Long, totalCount: Long) : this(offset + limit, limit, next != null)
}

fun PageMeta?.hasNextPage(): Boolean = this != null && hasNext

/** The number (from 0) of the page to ask for. */
val PageMeta.pageNumber: Long get() = if (limit == 0L) 0 else offset / limit
