package br.com.velrerix.presentation.download.fragments.download_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.components.CategoryItem
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment
import br.com.velrerix.presentation.download.pages.download_search.DownloadSearchActivity
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import databinding.DownloadHomeFragmentBinding
import base.BaseToolbarFragment

/*
* Shows downloads module home, also, folder contents page
* */
class DownloadHomeFragment : BaseToolbarFragment(), HomeProActivity.HomePage {
    private lateinit var binding: DownloadHomeFragmentBinding
    private val viewModel: DownloadHomeViewModel by sharedViewModel()
    private var listFragment: DownloadListFragment? = null

    private var folderContentId: Int? = null
    private var folderPath = ""
    private var folderName = ""
    private var homeUpEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadHomeFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DownloadHomeFragment.viewModel
        }

        setHasOptionsMenu(true)

        // retrieving arguments
        arguments?.let { args ->
            folderContentId = args.getInt("DOWNLOAD_FOLDER_CONTENT_ID").let {
                // Bundle.getInt returns 0 for a missing key, so 0 is treated as "no folder" and
                // mapped to null.
                if (it != 0) it else null
            }

            folderPath = args.getString("DOWNLOAD_FOLDER_PATH", "")

            folderName = args.getString("DOWNLOAD_FOLDER_NAME", "")

            homeUpEnabled = args.getBoolean("br.com.velrerix.home_up_enabled_bundle_arg", false)
        }

        // Must run before setupListFragment observes getFolderContent, so the view model knows
        // which folder to load, or null for the home list.
        viewModel.setFolderContentId(folderContentId)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_downloads_home_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // mediates menu options selection
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            val intent = Intent(context, DownloadSearchActivity::class.java).apply {
                putExtra("DOWNLOAD_FOLDER_PATH", folderPath)
            }
            requireContext().startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // On recreation the fragment manager restores the child fragments itself: the observer
        // adds them only to empty containers, and setupListFragment keeps the restored list.

        // listen to received downloads request status change to setup paged list
        setupListFragment()
    }

    private fun setupListFragment() {
        // With a folder id the list fetches that folder's items with GET; without one it uses
        // RECEIVE for the home list. A list that the fragment manager restored is kept.
        listFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.download_home_list_fragment) as? DownloadListFragment
            ?: if ((folderContentId != null) && (folderContentId != 0)) {
            DownloadListFragment(
                DownloadListParams(
                    mListType = DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
                    mDownloadsListFrom = DownloadListFrom.GET,
                    mSimpleHeader = true,
                    mFolderContentId = folderContentId
                )
            )
        } else {
            DownloadListFragment(
                DownloadListParams(
                    mListType = DownloadListType.HOME_OR_FOLDER_RELATED_LIST,
                    mDownloadsListFrom = DownloadListFrom.RECEIVE,
                    mSimpleHeader = true
                )
            )
        }

        // This can fire more than once, so each fragment is added only when its container is still
        // empty.
        viewModel.getFolderContent().observe(viewLifecycleOwner) { getDownloadFolderContentResource ->
            if (getDownloadFolderContentResource.status == Status.SUCCESS) {
                val downloadFolderContent = getDownloadFolderContentResource.data as DownloadFolderContent

                // setup folder list fragment and download list fragment
                requireActivity().supportFragmentManager.apply {
                    // download list fragment, if it's not present
                    if (findFragmentById(R.id.download_home_list_fragment) == null) {
                        // Set before the add transaction so the list fragment has its first page
                        // in arguments when it is created.
                        listFragment?.apply {
                            arguments = bundleOf(
                                // paged list args
                                "FIRST_PAGING_ITEMS" to downloadFolderContent.items
                            )
                        }

                        // Not null here: listFragment is assigned at the start of this method,
                        // before the observer is registered. Committed at once, since its view
                        // model is read below and a detached fragment has none.
                        beginTransaction()
                            .add(
                                R.id.download_home_list_fragment,
                                listFragment!!
                            )
                            .commitNow()
                    }

                    // folders list fragment, if it's not present
                    if (findFragmentById(R.id.download_home_folders_fragment) == null) {
                        // Added by class with an arguments bundle, so the fragment manager creates
                        // the instance.
                        beginTransaction()
                            .add(
                                R.id.download_home_folders_fragment,
                                DownloadFolderListFragment::class.java,
                                bundleOf("DOWNLOAD_FOLDER_LIST" to downloadFolderContent.folders)
                            ).commit()
                    }
                }

                // The layout binds to the list's view model, so it is set before the empty-state
                // check returns early.
                binding.listViewModel = listFragment?.getListViewModel()

                if (downloadFolderContent.items.isNullOrEmpty()) {
                    // stops here if downloads aren't present
                    viewModel.showEmptyState()
                    // Categories and their click listener are only set up when there are items to
                    // filter.
                    return@observe
                }

                // otherwise...
                observeDefaultCategory()
                setupCategoriesListener()

                viewModel.hideEmptyState()
            }
        }
    }

    private fun setupToolbar(){
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbarDefault.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(homeUpEnabled)
        }
        requireActivity().title = getPageTitle()
    }

    override fun getToolbar(): Toolbar = binding.toolbarDefault.toolbar

    override fun handleBackPressed(): Boolean = false

    /**
     * A folder page shows its own name; the home page falls back to the downloads title.
     */
    override fun getPageTitle(): String = if (folderName.isEmpty()) {
        getString(R.string.option_download)
    } else {
        folderName
    }

    /**
     * Categories load once the folder content arrives in setupListFragment, so nothing is needed
     * here.
     */
    override fun onPageShown() {} // we already load categories, after the list is loaded in setupListFragment

    private fun observeDefaultCategory() {
        val defaultCategory = CategoryItem(
            id = 0L,
            title = null,
            titleRes = R.string.news_list_filter_all
        )

        with(binding.downloadListCategories) {
            listFragment?.getListViewModel()?.getCategories()?.observe(viewLifecycleOwner) { downloadCategories ->
                downloadCategories?.let {
                    // An empty category list shows the empty state even though items exist.
                    if (downloadCategories.items.isNotEmpty()) {
                        // setup layout, with download categories if it exists
                        setCategories(listOf(defaultCategory))
                        setCategories(downloadCategories.items.map { CategoryItem(it.id, title = it.title) })
                    } else {
                        viewModel.showEmptyState()
                    }
                }
            }
        }
    }

    private fun setupCategoriesListener() {
        with(binding.downloadListCategories) {
            // when a category is clicked
            setOnClickListener { categoryClicked ->
                viewModel.setCategoryFilter(categoryClicked.id)

                // The list is cleared before filter so it restarts before the new criteria apply.
                listFragment?.clearAdapter()

                // Id 0 is the default "all" entry, which clears the category filter while keeping
                // the folder path.
                if (categoryClicked.id == 0L) {
                    listFragment?.getListViewModel()?.filter(
                        null,
                        null,
                        folderPath
                    )
                    viewModel.clearCategoryFilter()
                } else {
                    listFragment?.getListViewModel()?.filter(
                        null,
                        categoryClicked.id,
                        folderPath
                    )
                    viewModel.applyCategoryFilter()
                }
            }
        }
    }

} // class DownloadHomeFragment
