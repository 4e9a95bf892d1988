package br.com.velrerix.presentation.download.fragments.download_list

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

/** A row of a download list: its download, and its file's state on the device. */
class DownloadListModel(val download: Download, private val listener: DownloadListListener) {
    /** Told when the row's state changes, to show it again. */
    var onChanged: (() -> Unit)? = null

    /** The file is on the device, or not (and no longer downloading). */
    fun refreshDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        download.fileName?.let { file ->
            file.downloadStatus = if (downloadFileManagement.fileFor(file.fileName).exists()) {
                DownloadStatus.ALREADY_DOWNLOADED
            } else {
                DownloadStatus.AVAILABLE_TO_DOWNLOAD
            }
        }
        onChanged?.invoke()
    }

    /** The download button's text. */
    fun buttonText(): Int = when {
        download.downloadType == DownloadType.LINK -> R.string.download_link_label
        download.fileName?.downloadStatus == DownloadStatus.DOWNLOADING -> R.string.download_detail_button_text_downloading
        download.fileName?.downloadStatus == DownloadStatus.ALREADY_DOWNLOADED -> R.string.download_open_label
        else -> R.string.download_file_label
    }

    fun onDownloadClick() {
        val wasAvailable = download.fileName?.downloadStatus == DownloadStatus.AVAILABLE_TO_DOWNLOAD
        if (listener.onDownloadRequested(download, this) && wasAvailable) {
            download.fileName?.downloadStatus = DownloadStatus.DOWNLOADING
            onChanged?.invoke()
        }
    }

    fun onItemClick() = listener.openDetail(download)
}
