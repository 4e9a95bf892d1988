package br.com.velrerix.domain.model.share

/**
 * The app's sections whose content can be shared, with the name the backend knows them by.
 */
enum class ShareSection(val value: String) {
    READING("reading"),
    DONATION("donation"),
    APP("app"),
    DOWNLOAD("download")
}
