package br.com.velrerix.data.network.model.download

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.models.Meta

/** A page of a folder's downloads with the folder's folders. */
class DownloadHomeResponse(val meta: Meta? = null, val objects: List<Download>? = null, val folders: List<DownloadFolder>? = null)
