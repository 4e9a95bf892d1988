package share

/** What the backend gives to share a piece of content: its name and link. */
data class ShareContent(val contentName: String?, val shareUrl: String?)
