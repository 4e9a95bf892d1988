package br.com.velrerix.presentation.utils

/**
 * The query parameters of the app's deep links.
 */
enum class DeepLinkArgs(val value: String) {
    ID("id"),
    TITLE("title"),
    IMAGE("image"),
    CONTENT("content"),
    REDIRECT_URL("redirectUrl"),
    DATE("date")
}
