package br.com.velrerix.presentation.download.fragments.download_list

import br.com.velrerix.domain.model.download.Download

/** Which list a download list is (the home's or a folder's, or a search). */
enum class DownloadListType { HOME_OR_FOLDER_RELATED_LIST, SEARCH }

/** Where a list's first page comes from: handed over by its page (RECEIVE) or asked for by id (GET). */
enum class DownloadListFrom { RECEIVE, GET }

/** How a download list is set up: its type, its source, its folder, and how its rows show. */
data class DownloadListParams(
    val mListType: DownloadListType,
    val mDownloadsListFrom: DownloadListFrom,
    val mSimpleHeader: Boolean = false,
    val mFolderContentId: Int? = null,
    val mReadOnly: Boolean = false,
    val mVertical: Boolean = true
) {
    fun isReadOnly() = mReadOnly

    fun isVertical() = mVertical
}

/** What a list's rows ask of their screen. */
interface DownloadListListener {
    fun openDetail(download: Download)

    /** A row's download button: true when something started (a download, a request, a file opened). */
    fun onDownloadRequested(download: Download, downloadModel: DownloadListModel): Boolean
}
