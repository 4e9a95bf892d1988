package br.com.velrerix.domain.model.download

/** A file to download, or a link opened in the browser. */
enum class DownloadType { FILE, LINK }
