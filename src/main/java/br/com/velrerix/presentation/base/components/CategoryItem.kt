package br.com.velrerix.presentation.base.components

import android.content.Context

/** A category chip: its id and its title, given as text or as a string resource. */
data class CategoryItem(val id: Long, val title: String? = null, val titleRes: Int? = null) {
    fun label(context: Context): String = title ?: titleRes?.let { context.getString(it) } ?: ""
}
