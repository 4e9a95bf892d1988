/*
 * Shows download folders, each row with the folder's name and item count and a tap that opens its
 * content screen. setFolders replaces the list and redraws it, and clear passes an empty list.
 */
package folderlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.download.pages.folder_content.DownloadFolderContentActivity

/** A grid of folders; a tap opens the folder's content. [hasFolderList]: folders were handed over to show. */
class DownloadFolderAdapter(private val hasFolderList: Boolean) : RecyclerView.Adapter<DownloadFolderAdapter.FolderViewHolder>() {
    private val folders = mutableListOf<DownloadFolder>()

    fun setFolders(folders: List<DownloadFolder>) {
        this.folders.clear()
        // When hasFolderList is false, the list is only emptied, so any folders passed in are
        // dropped and nothing shows.
        if (hasFolderList) this.folders.addAll(folders)
        notifyDataSetChanged()
    }

    fun clear() = setFolders(emptyList())

    override fun getItemCount() = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FolderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.download_folder_item, parent, false))

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) = holder.bind(folders[position])

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The row layout must contain these ids; a missing one throws NullPointerException when
        // the holder is made.
        private val name: TextView = view.findViewById<TextView>(R.id.download_folder_name)!!
        private val count: TextView = view.findViewById<TextView>(R.id.download_folder_count)!!

        fun bind(folder: DownloadFolder) {
            name.text = folder.name
            // itemsCount both picks the plural form and fills in the number; in English, for
            // example, 1 selects the singular text and 5 the plural.
            count.text = itemView.resources.getQuantityString(R.plurals.download_folder_items, folder.itemsCount, folder.itemsCount)
            // Holders are reused, so each bind sets the listener again for the folder now shown.
            itemView.setOnClickListener { DownloadFolderContentActivity.start(itemView.context, folder) }
        }
    }
}
