/*
 * Holds the folder list a page shows as LiveData that starts empty, so observers get an empty list
 * until setFolders runs.
 */
package folderlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.download.DownloadFolder

/** The folders a downloads page shows. */
class DownloadFolderListViewModel : ViewModel() {
    private val folders = MutableLiveData<List<DownloadFolder>>(emptyList())

    fun getFolders(): LiveData<List<DownloadFolder>> = folders

    fun setFolders(folders: List<DownloadFolder>) {
        // Uses setValue, so it must be called on the main thread.
        this.folders.value = folders
    }

    fun clearFolders() {
        folders.value = emptyList()
    }
}
