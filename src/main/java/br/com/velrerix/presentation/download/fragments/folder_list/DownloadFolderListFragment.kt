/*
 * Shows download folders in a three-column grid inside a fragment. onCreateView inflates the data
 * binding and exposes the view model and the fragment to the layout. If an arguments bundle is
 * present, it reads the folder list from it, sets a flag and passes the list to the view model.
 * onViewCreated then builds the adapter from that flag, so the flag must be set before it runs.
 * clearFolders empties both the adapter and the view model.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.ibcentralsantoandre.R
import folderlist.DownloadFolderAdapter
import folderlist.DownloadFolderListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import decoration.GridSpacingItemDecoration
import databinding.DownloadFolderListFragmentBinding

class DownloadFolderListFragment : Fragment() {
    // region Properties
    lateinit var binding: DownloadFolderListFragmentBinding

    /**
     * Null until setupRecyclerView runs, so calling clearFolders earlier only clears the view
     * model.
     */
    private var adapter: DownloadFolderAdapter? = null

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same folder state.
     */
    val viewModel: DownloadFolderListViewModel by sharedViewModel()

    /**
     * Read once, when the adapter is constructed; changing it later has no effect on an existing
     * adapter.
     */
    private var hasFolderList = false
    // endregion

    // region Companion
    companion object {
        private const val TAG_FOLDER_LIST = "DOWNLOAD_FOLDER_LIST"
    }
    // endregion

    // region Functions
    fun clearFolders() {
        adapter?.clear()
        viewModel.clearFolders()
    }
    // endregion

    // region Methods
    fun setupRecyclerView() {
        adapter = DownloadFolderAdapter(hasFolderList)
        binding.folderList.recyclerView.apply {
            // The span count of 3 has to match the column count passed to the spacing decoration
            // below.
            layoutManager = GridLayoutManager(binding.root.context, 3, RecyclerView.VERTICAL, false)
            // The qualified this is required because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@DownloadFolderListFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
                    false
                )
            )
        }
    }
    // endregion

    // region Override Methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadFolderListFragmentBinding.inflate(inflater)

        // Using the view lifecycle stops binding observers when the view is destroyed, even if the
        // fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        // The flag is set whenever any arguments bundle exists.
        arguments?.let {
            val folders = it.getSerializable(TAG_FOLDER_LIST) as List<DownloadFolder>
            hasFolderList = true
            viewModel.setFolders(folders)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    // endregion
}
