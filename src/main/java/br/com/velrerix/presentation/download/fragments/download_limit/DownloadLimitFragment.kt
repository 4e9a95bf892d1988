/*
 * Shows a bottom sheet for a download limited by subscription plans: it lists the plans as radio
 * buttons, shows how much of the selected plan's limit is used, and on request asks the shared
 * DownloadLimitViewModel for the file. The view model's state LiveData drives the button and, on
 * success, either hands the file to DownloadFileManagement or opens its address through another
 * app. Download callbacks from DownloadFileManagement are forwarded to the optional listener. The
 * download comes from arguments or setDownload and is loaded into the view model only once the
 * view exists.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import databinding.FragmentDownloadLimitBinding
import base.BaseBottomSheetFragment
import resource.Resource

class DownloadLimitFragment(private var listener: DownloadFileListener? = null) : BaseBottomSheetFragment(), DownloadFileListener {
    private lateinit var binding: FragmentDownloadLimitBinding

    /**
     * Obtained through Koin's getSharedViewModel, so it is scoped to the host activity rather than
     * this fragment.
     */
    private val viewModel: DownloadLimitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<DownloadLimitViewModel>()
    }

    private var fileManagement: DownloadFileManagement? = null

    private var download: Download? = null

    /**
     * Set by requestDownload and cleared on success or error; states arriving while it is false,
     * such as a value the LiveData hands over when first observed, are ignored.
     */
    private var downloadRequested: Boolean = false

    /**
     * Lets setDownload tell whether onViewCreated has run; before that the download is only
     * stored, and onViewCreated loads it.
     */
    private var isViewInitialized: Boolean = false

    private val downloadStateObserver = Observer<Resource<Download>> { resource ->
        onDownloadStateChanged(resource)
    }

    private fun onDownloadStateChanged(resource: Resource<Download>) {
        if (!downloadRequested) {
            return
        }

        when (resource.status) {
            Status.SUCCESS -> {
                downloadRequested = false
                resource.data?.file?.let { file ->
                    if (download?.downloadType == DownloadType.FILE) {
                        fileManagement?.startDownload(file)
                    } else {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requireNotNull(file.uri).let { uri -> if (uri.startsWith("http://") || uri.startsWith("https://")) uri else "https://$uri" })))
                        dismiss()
                    }
                }
                // The button becomes clickable again, but its text keeps the downloading label.
                binding.downloadButton.isClickable = true
            }
            Status.LOADING -> {
                binding.downloadButton.text = getString(R.string.download_detail_button_text_downloading)
                // Blocks repeated taps while the request runs.
                binding.downloadButton.isClickable = false
            }
            Status.ERROR -> {
                downloadRequested = false
                Toast.makeText(context, resource.error?.message, Toast.LENGTH_SHORT).show()
                binding.downloadButton.isClickable = true
                // Puts back the label replaced during loading.
                binding.downloadButton.text = getString(R.string.download_file_label)
            }
            else -> {}
        }
    }

    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, id ->
        viewModel.selectPlan(id)
    }

    /**
     * Percentage of the plan's limit already used, by Long integer division: 3 downloads of a
     * limit of 12 give 300 / 12 = 25; a null or zero limit gives 0, and null downloads count as 0.
     */
    private val onNewSelectedPlan = Observer<SubscriptionPlan> { plan ->
        binding.limitProgressBar.progress = if (plan.limit != null && plan.limit != 0L) {
            ((plan.downloads ?: 0L) * 100 / plan.limit).toInt()
        } else {
            0
        }
    }

    private fun setupPlanRadioGroup() {
        download?.subscriptionsList.orEmpty().forEach { plan ->
            binding.plansRadioGroup.addView(
                RadioButton(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The plan id becomes the button id, which both the check below and selectPlan
                    // receive; a null id throws.
                    id = plan.id!!.toInt()
                    text = plan.title
                }
            )
        }

        // Checks the first plan, or id 0 when there are none; the change listener is attached
        // later in setupListener, so this does not reach selectPlan.
        binding.plansRadioGroup.check(download?.subscriptionsList?.firstOrNull()?.id?.toInt() ?: 0)
    }

    fun requestDownload() {
        // Set before the request so the LOADING and later states it causes pass the gate in
        // onDownloadStateChanged.
        downloadRequested = true
        viewModel.requestDownload()
    }

    fun resetState() {}

    fun setDownload(download: Download) {
        this.download = download

        // Loads right away only once the view exists.
        if (isViewInitialized) {
            viewModel.loadDownload(download)
        }
    }

    private fun setupFileManagement() {
        // This fragment receives the download callbacks; files go under the /Downloads/ path given
        // here.
        fileManagement = DownloadFileManagement(requireActivity(), this, "/Downloads/")
    }

    private fun setupListener() {
        binding.plansRadioGroup.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun setupViewModel() {
        viewModel.getState().observe(viewLifecycleOwner, downloadStateObserver)

        viewModel.getSelectedPlan().observe(viewLifecycleOwner, onNewSelectedPlan)
    }

    override fun onDownloadCancelled() {
        resetState()
        listener?.onDownloadCancelled()
    }

    /**
     * A finished download is reported and closes the sheet, while a cancelled one leaves it open.
     */
    override fun onDownloadFinished() {
        resetState()
        listener?.onDownloadFinished()
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the sheet itself is reported to the listener as a cancelled download.
        listener?.onDownloadCancelled()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_limit, container, false)
        binding.setListener(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        arguments?.apply {
            // When arguments are present, their download replaces any set earlier through
            // setDownload, before onViewCreated loads it.
            download = getParcelable(DOWNLOAD_PARAM)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isViewInitialized = true

        download?.let { download ->
            viewModel.loadDownload(download)
            download.subscriptionsList?.let { subscriptions ->
                if (subscriptions.isNotEmpty()) {
                    // The first plan is selected directly, since the radio group's initial check
                    // happens before its listener is attached.
                    viewModel.selectPlan(subscriptions.firstOrNull()?.id?.toInt() ?: 0)
                }
            }
        }

        setupFileManagement()
        setupPlanRadioGroup()
        setupViewModel()
        setupListener()
    }

    companion object {
        private const val DOWNLOAD_PARAM = "DOWNLOAD"

        /**
         * The listener goes through the constructor and the download through arguments.
         */
        fun newInstance(download: Download, listener: DownloadFileListener?) = DownloadLimitFragment(listener).apply {
            arguments = bundleOf(
                Pair(DOWNLOAD_PARAM, download)
            )
        }
    }
}
