package br.com.velrerix.domain.model.download

/** What a folder (or the downloads home) shows: its first downloads and its folders. */
class DownloadFolderContent(val items: List<Download>?, val folders: List<DownloadFolder>?)
