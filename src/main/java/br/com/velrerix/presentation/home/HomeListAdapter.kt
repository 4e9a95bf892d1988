/*
 * Base list adapter that diffs news item lists through HomeItemDiffCallback, leaving subclasses to
 * supply view holders.
 */
package br.com.velrerix.presentation.home

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import news.NewsItem

abstract class HomeListAdapter<T : RecyclerView.ViewHolder> : ListAdapter<NewsItem, T>(HomeItemDiffCallback())
