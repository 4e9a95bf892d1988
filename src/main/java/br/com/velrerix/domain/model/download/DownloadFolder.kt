package br.com.velrerix.domain.model.download

import java.io.Serializable

/** A folder of downloads; [path] is where it lies (searches within a folder go by it). */
class DownloadFolder(
    val id: Long = 0,
    val name: String? = null,
    val path: String? = null,
    val itemsCount: Int = 0
) : Serializable
