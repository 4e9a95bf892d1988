package br.com.velrerix.domain.model.download

/** A file's state on the device. */
enum class DownloadStatus { AVAILABLE_TO_DOWNLOAD, DOWNLOADING, ALREADY_DOWNLOADED }
