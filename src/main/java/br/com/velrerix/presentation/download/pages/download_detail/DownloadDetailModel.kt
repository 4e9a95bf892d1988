package br.com.velrerix.presentation.download.pages.download_detail

import br.com.velrerix.domain.model.download.Download

/** What the detail screen's buttons ask of it. */
interface DownloadDetailModelListener {
    fun onDownloadClick(download: Download)

    fun onShareClick(download: Download)
}

/** A download as the detail screen shows it. */
class DownloadDetailModel(val download: Download, private val listener: DownloadDetailModelListener) {
    val title get() = download.title.orEmpty()

    val category get() = download.categoryName.orEmpty()

    val description get() = download.description.orEmpty()

    /** The text shared with the download's link. */
    fun getShareText(): String = download.title.orEmpty()

    fun onDownloadClick() = listener.onDownloadClick(download)

    fun onShareClick() = listener.onShareClick(download)
}
