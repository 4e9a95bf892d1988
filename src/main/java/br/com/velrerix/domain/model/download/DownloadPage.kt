package br.com.velrerix.domain.model.download

import paging.PageMeta

/** A page of a folder's content: downloads, folders and where the next page starts. */
class DownloadPage(val meta: PageMeta, val items: List<Download>, val folders: List<DownloadFolder>)
