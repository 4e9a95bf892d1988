/*
 * Tells DiffUtil that two news items are the same entry when their ids match, and unchanged only
 * when they are fully equal.
 */
package br.com.velrerix.presentation.home

import androidx.recyclerview.widget.DiffUtil
import news.NewsItem

class HomeItemDiffCallback : DiffUtil.ItemCallback<NewsItem>() {
    override fun areItemsTheSame(
        oldItem: NewsItem,
        newItem: NewsItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: NewsItem,
        newItem: NewsItem
    ): Boolean = oldItem == newItem
}
