/*
 * Keeps one DownloadListModel per download, appended page by page. An optional spinner row sits
 * after the last item. Each model's file state is checked against the device when it is added. A
 * model reports later changes through onChanged to the holder it is bound to, which redraws only
 * the button. readOnly hides every row's button.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import paging.Page

/** The rows of a download list, page after page, with a spinner row while the next page loads. */
class DownloadListAdapter(
    private val listener: DownloadListListener,
    private val downloadFileManagement: DownloadFileManagement,
    private val readOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only grows through addPage; only clear empties it.
     */
    private val items = mutableListOf<DownloadListModel>()
    private var bottomLoading = false

    fun addPage(page: Page<Download>) {
        val start = items.size
        // Each row checks the device when it is added, so files already saved show the open label
        // at once.
        items += page.items.map { DownloadListModel(it, listener).apply { refreshDownloadStatus(downloadFileManagement) } }
        // Inserted at the old end: with 15 rows, a page of 15 fills positions 15 to 29.
        notifyItemRangeInserted(start, page.items.size)
    }

    fun clear() {
        items.clear()
        bottomLoading = false
        // Every row goes at once, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun showBottomLoading() {
        // The guard adds the spinner row only once. It sits at position items.size, right after
        // the last item.
        if (!bottomLoading) {
            bottomLoading = true
            notifyItemInserted(items.size)
        }
    }

    fun hideBottomLoading() {
        if (bottomLoading) {
            bottomLoading = false
            // Removed from the same position it was inserted at.
            notifyItemRemoved(items.size)
        }
    }

    /** Asks again for a download whose request waited (for a permission, say). */
    fun retryDownload(download: Download, downloadFileManagement: DownloadFileManagement) {
        // The first row with the same id. When none matches, nothing happens. The status is
        // refreshed before the click, so the click sees the file's current state.
        items.firstOrNull { it.download.id == download.id }?.let {
            it.refreshDownloadStatus(downloadFileManagement)
            it.onDownloadClick()
        }
    }

    /**
     * One extra row while the spinner shows.
     */
    override fun getItemCount() = items.size + if (bottomLoading) 1 else 0

    /**
     * Layout ids serve as view types, so onCreateViewHolder can inflate the viewType directly.
     */
    override fun getItemViewType(position: Int) = if (position < items.size) R.layout.download_list_item else R.layout.view_load

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The spinner row needs no binding, so a plain holder is enough.
        return if (viewType == R.layout.download_list_item) ItemViewHolder(view) else object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) holder.bind(items[position])
    }

    private inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById<TextView>(R.id.download_item_title)!!
        private val category: TextView = view.findViewById<TextView>(R.id.download_item_category)!!
        private val button: Button = view.findViewById<Button>(R.id.download_item_button)!!
        /**
         * The model bound now, kept so its callback can be detached when the holder is reused.
         */
        private var bound: DownloadListModel? = null

        fun bind(model: DownloadListModel) {
            title.text = model.download.title
            category.text = model.download.categoryName
            button.visibility = if (readOnly) View.GONE else View.VISIBLE
            button.setText(model.buttonText())
            // Detaches the previous model. Otherwise a change in that model would rewrite the
            // button of a row now showing another download.
            bound?.onChanged = null
            bound = model
            model.onChanged = { button.setText(model.buttonText()) }
            button.setOnClickListener { model.onDownloadClick() }
            itemView.setOnClickListener { model.onItemClick() }
        }
    }
}
