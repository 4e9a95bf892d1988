/*
 * Shows a list of downloads in a RecyclerView that pages in more items from DownloadListViewModel,
 * and lets the user request, open or retry an item's download. onViewCreated runs a fixed order:
 * it builds the DownloadFileManagement, then the adapter that needs it, then the observer for
 * download results. A page can be handed in early, either through the constructor and submitted on
 * attach, or through the arguments and submitted while the view is created. startDownload records
 * the requested item and its row model. The result handler, resumePendingDownload and the cancel
 * and finish callbacks all act on that stored pair.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import br.com.velrerix.ibcentralsantoandre.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import databinding.DownloadListFragmentBinding
import paging.Page
import paging.PageMeta
import paging.hasNextPage
import extensions.addLoadMoreListener
import resource.Resource
import ui.FragmentManagerProvider

class DownloadListFragment : Fragment, DownloadListListener, DownloadFileListener, FragmentManagerProvider {

    constructor() : super()

    /**
     * With the no-arg constructor downloadListParams stays null, so the view model is created with
     * a null parameter and the list is laid out horizontally and not read-only.
     */
    constructor(downloadListParams: DownloadListParams) : super() {
        this.downloadListParams = downloadListParams
    }

    constructor(
        downloadListParams: DownloadListParams,
        pagedList: Page<Download>?
    ) : this(downloadListParams) {
        // The page is kept until onAttach, because the view model is reached through the
        // fragment's view model store, which needs the fragment attached.
        this.pendingPagedList = pagedList
    }

    private lateinit var binding: DownloadListFragmentBinding

    private var adapter: DownloadListAdapter? = null

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var downloadFileManagement: DownloadFileManagement

    /**
     * Created once and reused for every later subscription-limited result.
     */
    private var limitFragment: DownloadLimitFragment? = null
    /**
     * The item from the last accepted startDownload, kept so a result or a retry can refer back to
     * it.
     */
    private var download: Download? = null
    private var downloadListModel: DownloadListModel? = null
    private var downloadListParams: DownloadListParams? = null
    private var pendingPagedList: Page<Download>? = null

    /**
     * The first access creates the view model through Koin with the current params. The
     * unsynchronized lazy assumes all access is on the main thread.
     */
    private val viewModel: DownloadListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DownloadListViewModel> {
            parametersOf(getDownloadListParams())
        }
    }

    /**
     * A limited result first resets the row through onDownloadCancelled, then shows the limit
     * dialog. The file branch still runs after that if the result carries a file.
     */
    private fun handleDownloadResult(resource: Resource<Download>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { download ->
                    if (download.isSubscriptionLimited) {
                        onDownloadCancelled()
                        if (limitFragment == null) {
                            limitFragment = DownloadLimitFragment.newInstance(download, this)
                        }
                        // Skips show when the dialog is already among the child fragments, so
                        // repeated results don't stack copies.
                        if (!childFragmentManager.fragments.contains(limitFragment)) {
                            limitFragment?.setDownload(download)
                            limitFragment?.show(childFragmentManager, null)
                        }
                    }

                    download.file?.let { downloadFile ->
                        if (this.download?.downloadType == DownloadType.FILE) {
                            downloadFileManagement.openFile(downloadFile)
                        } else {
                            // Links without a scheme are opened over https
                            val uri: String = requireNotNull(downloadFile.uri).run { if (!startsWith("http://") && !startsWith("https://")) "https://$this" else this }
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                        }
                    }
                }
            }
            Status.ERROR -> {
                // Resets the row's status so it no longer looks in progress before the error toast
                // appears.
                downloadListModel?.refreshDownloadStatus(downloadFileManagement)
                Toast.makeText(
                    context,
                    R.string.download_list_open_file_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    private fun handleDownloadPage(page: Page<Download>?) {
        // A null page is ignored. Pages are appended to what the adapter already holds.
        page?.let { adapter?.addPage(it) }
    }

    private fun handleBottomLoading(showBottomLoading: Boolean) {
        if (showBottomLoading) adapter?.showBottomLoading() else adapter?.hideBottomLoading()
    }

    private fun handleListState(resource: Resource<*>) {
        when (resource.status) {
            // Only the first load covers the whole view. For example, with itemCount 0 the full
            // loader shows, and with 20 items only the bottom spinner shows.
            Status.LOADING -> {
                adapter?.apply {
                    if (itemCount > 0) adapter?.showBottomLoading()
                    else binding.downloadListView.showLoading()
                }
            }
            // Every finished state hides both loaders, whatever spinner was showing.
            Status.EMPTY_RESPONSE -> {
                binding.downloadListView.hideLoading()
                adapter?.hideBottomLoading()
            }
            Status.ERROR -> {
                binding.downloadListView.hideLoading()
                adapter?.hideBottomLoading()
            }
            Status.SUCCESS -> {
                binding.downloadListView.hideLoading()
                adapter?.hideBottomLoading()
            }
            else -> {}
        }
    }

    override fun openDetail(download: Download) {
        // this.download stays the item whose download was asked for, which the result handler and
        // resumePendingDownload act on.
        // An item without an id cannot open the detail screen and shows a toast instead.
        if (download.id != null) {
            DownloadDetailActivity.start(requireActivity(), download.id)
        } else {
            Toast.makeText(
                context,
                R.string.download_list_view_detail_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun observeDownloads() {
        viewModel.getDownloadResult().observe(viewLifecycleOwner) { handleDownloadResult(it) }
    }

    fun clearAdapter() {
        adapter?.clear()
    }

    fun getDownloadListParams() = downloadListParams

    fun getAdapter() = adapter

    fun getListViewModel(): DownloadListViewModel {
        return viewModel
    }

    /**
     * Loads only when more pages exist and the last load ended in SUCCESS. For example, with
     * hasNextPage true and state LOADING nothing happens, so fast scrolling can't fire duplicate
     * requests. A missing meta or state also returns early.
     */
    fun loadNextPageIfNeeded() {
        val pageMeta = viewModel.getPageMeta().value ?: return

        if (pageMeta.hasNextPage()) {
            val nextPageLoadedResource =
                viewModel.getLoadState().value ?: return

            if (nextPageLoadedResource.status == Status.SUCCESS) viewModel.loadNextPage()
        }
    }

    fun submitPagedList(downloads: Page<Download>) {
        viewModel.submitPage(downloads)
    }

    /**
     * Needs an attached activity. The fragment is passed as the listener that receives the cancel
     * and finish callbacks.
     */
    fun initDownloadFileManagement() {
        downloadFileManagement = DownloadFileManagement(
            requireActivity(),
            this,
            "/Downloads/"
        )
    }

    /**
     * Read-only mode defaults to false when there are no params.
     */
    fun setupList() {
        adapter = DownloadListAdapter(
            this,
            downloadFileManagement,
            viewModel.getDownloadListParams()?.isReadOnly() ?: false
        )

        binding.downloadListView.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.downloadListView.recyclerView.adapter = getAdapter()

        // Scrolling near the end goes through loadNextPageIfNeeded, so paging stays gated by the
        // load state.
        binding.downloadListView.recyclerView.addLoadMoreListener {
            loadNextPageIfNeeded()
        }

        // This branch replaces the manager set above. Null params make the check false, so the
        // list ends up horizontal.
        if (viewModel.getDownloadListParams()?.isVertical() == true) {
            binding.downloadListView.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.downloadListView.recyclerView.adapter = getAdapter()
        } else {
            binding.downloadListView.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.downloadListView.recyclerView.adapter = getAdapter()
        }

        // Observers are bound to the view lifecycle, so they stop once the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.getDownloads().observe(viewLifecycleOwner) { handleDownloadPage(it) }

        viewModel.getShowBottomLoading().observe(viewLifecycleOwner) { handleBottomLoading(it) }

        viewModel.getLoadState().observe(viewLifecycleOwner) { handleListState(it) }
    }

    fun startDownload(download: Download, downloadModel: DownloadListModel): Boolean {
        // The check is static, so only one download at a time is allowed across all list
        // instances. A refused request returns false after a toast.
        if (!DownloadFileManagement.isDownloading()) {
            this.download = download
            downloadListModel = downloadModel
            // An item without an id is requested as 0.
            viewModel.requestDownload(download.id ?: 0)
            return true
        } else {
            Toast.makeText(
                requireActivity().applicationContext,
                getString(R.string.download_error_one_download_at_time),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }

    fun resumePendingDownload() {
        // Does nothing if no download was ever accepted. Otherwise it re-runs the stored item
        // through the adapter.
        download?.also { download -> adapter?.retryDownload(download, downloadFileManagement) }
    }

    override fun onDownloadCancelled() {
        downloadListModel?.refreshDownloadStatus(downloadFileManagement)
    }

    override fun onDownloadFinished() {
        downloadListModel?.refreshDownloadStatus(downloadFileManagement)
    }

    override fun onDownloadRequested(
        download: Download,
        downloadModel: DownloadListModel
    ): Boolean {
        // An item with a file starts a download only when it is AVAILABLE_TO_DOWNLOAD. When
        // ALREADY_DOWNLOADED it opens the file and returns openFile's result. Any other status
        // returns false. An item without a file starts only if it is not of FILE type. A FILE item
        // without a file gets a toast.
        return when {
            download.fileName != null -> {
                when {
                    download.fileName.downloadStatus == DownloadStatus.AVAILABLE_TO_DOWNLOAD -> {
                        startDownload(download, downloadModel)
                    }
                    download.fileName.downloadStatus == DownloadStatus.ALREADY_DOWNLOADED -> {
                        downloadFileManagement.openFile(download.fileName)
                    }
                    else -> false
                }
            }
            download.downloadType != DownloadType.FILE -> {
                startDownload(download, downloadModel)
            }
            else -> {
                Toast.makeText(
                    requireActivity().applicationContext,
                    getString(R.string.download_error_no_download_file),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK coming back retries the stored download.
        when (resultCode) {
            Activity.RESULT_OK -> resumePendingDownload()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cleared after submitting, so a later reattach does not submit the same page again.
        pendingPagedList?.let {
            submitPagedList(it)
            pendingPagedList = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadListFragmentBinding.inflate(inflater)

        // Lets the layout's bindings observe view model LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        // First page of items handed over through the fragment arguments
        (arguments?.getSerializable("FIRST_PAGING_ITEMS") as? List<Download>)?.let {
            // The items are wrapped in a page with a fixed meta, so they go through the same
            // submitPage path as pages loaded later.
            val pagedList = Page(
                PageMeta(15, "next", 0, 0),
                it
            )
            viewModel.submitPage(pagedList)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Forces a new measure and layout pass of the whole fragment view each time it resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupList, because the adapter constructor reads the lateinit file
        // management.
        initDownloadFileManagement()

        setupList()

        observeDownloads()
    }

    /**
     * Returns the activity's manager rather than childFragmentManager.
     */
    override fun getHostFragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    override fun getFragmentManagerProvider(): FragmentManagerProvider {
        return this
    }

    companion object
}
