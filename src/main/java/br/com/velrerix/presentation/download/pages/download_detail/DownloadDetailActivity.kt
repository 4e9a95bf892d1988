/*
 * Shows one download, using the id passed by start (missing id reads as 0), through a view model
 * built by Koin with that id and this activity as its listener. downloadResponse picks which of
 * the loading, error and content views is visible, and downloadDetail fills the texts and wires
 * the buttons back to onDownloadClick and onShareClick. Those call countDownload or share on the
 * view model, whose countResponse and shareResponse come back to onCounted and the share observer.
 * DownloadFileManagement reports the end of a file download through onDownloadFinished or
 * onDownloadCancelled, which set the button's final label.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import share.ShareHelper
import share.ShareRequest

/**
 * A download's detail: title, category and description, its download (counted against the user's
 * plan: a limited one opens the limit sheet), and sharing its link. A failed load retries on tap.
 */
class DownloadDetailActivity : AppCompatActivity(), DownloadDetailModelListener, DownloadFileListener {

    /**
     * Lazy so the intent is read only when onCreate first uses the view model; NONE skips locking,
     * which holds because every use here is in lifecycle callbacks, observers or click listeners
     * on the main thread.
     */
    private val viewModel: DownloadDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DownloadDetailViewModel> { parametersOf(intent.getIntExtra(EXTRA_ID, 0), this) }
    }

    /**
     * Built in onCreate with this activity as both context and listener, so its finish and cancel
     * callbacks land in the overrides below.
     */
    private lateinit var fileManagement: DownloadFileManagement
    private lateinit var button: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_detail_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.option_download)
        fileManagement = DownloadFileManagement(this, this, "/Downloads/")
        // Assigned before the observers are registered, since onCounted and show both write to it.
        button = findViewById<Button>(R.id.download_detail_button)!!

        val load = findViewById<View>(R.id.download_detail_view_load)!!
        val error = findViewById<View>(R.id.download_detail_view_error)!!
        val content = findViewById<View>(R.id.download_detail_content)!!
        error.setOnClickListener { viewModel.onRetryClick() }
        // Exactly one of the three views shows for LOADING, ERROR or SUCCESS; any other status
        // hides all three.
        viewModel.downloadResponse.observe(this) {
            load.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            error.visibility = if (it.status == Status.ERROR) View.VISIBLE else View.GONE
            content.visibility = if (it.status == Status.SUCCESS) View.VISIBLE else View.GONE
        }
        // A null detail is ignored, so the last shown texts and listeners stay.
        viewModel.downloadDetail.observe(this) { detail -> detail?.let { show(it) } }
        viewModel.countResponse.observe(this) { onCounted(it.status, it.data) }
        viewModel.shareResponse.observe(this) {
            when (it.status) {
                // Only a ShareContentResponse payload opens the share sheet; a success carrying
                // anything else does nothing.
                Status.SUCCESS -> (it.data as? ShareContentResponse)?.let { share ->
                    ShareHelper(this, ShareRequest(share.contentId, share.shareUrl, share.section, null, share.contentName), getString(R.string.download_share_label)).launch()
                }
                Status.ERROR -> Toast.makeText(this, R.string.download_share_error, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    private fun show(detail: DownloadDetailModel) {
        findViewById<TextView>(R.id.download_detail_title)!!.text = detail.title
        findViewById<TextView>(R.id.download_detail_category)!!.text = detail.category
        findViewById<TextView>(R.id.download_detail_description)!!.text = detail.description
        button.setText(if (detail.download.downloadType == DownloadType.LINK) R.string.download_link_label else R.string.download_file_label)
        // Each new detail replaces the listeners, so taps always act on the latest loaded
        // download.
        button.setOnClickListener { detail.onDownloadClick() }
        findViewById<View>(R.id.download_detail_share)!!.setOnClickListener { detail.onShareClick() }
    }

    /**
     * Handles the result of counting a download against the plan. For example, SUCCESS with
     * isSubscriptionLimited opens the limit sheet and downloads nothing; a FILE type starts the
     * download and leaves the button on the downloading label until a listener callback changes
     * it; any other type opens file.uri in an external viewer.
     */
    private fun onCounted(status: Status, download: Download?) {
        when (status) {
            Status.LOADING -> button.setText(R.string.download_detail_button_text_downloading)
            Status.SUCCESS -> {
                // The label is reset first, so each early return below (no download, limited plan,
                // no file) leaves the default label.
                button.setText(R.string.download_file_label)
                download ?: return
                if (download.isSubscriptionLimited) {
                    DownloadLimitFragment.newInstance(download, this).show(supportFragmentManager, null)
                    return
                }
                val file = download.file ?: return
                if (download.downloadType == DownloadType.FILE) {
                    button.setText(R.string.download_detail_button_text_downloading)
                    fileManagement.openFile(file)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requireNotNull(file.uri))))
                }
            }
            Status.ERROR -> {
                button.setText(R.string.download_file_label)
                Toast.makeText(this, R.string.download_list_open_file_error, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * isDownloading is checked on DownloadFileManagement itself rather than on this activity's
     * instance; when it is true the tap only shows a toast and nothing is counted.
     */
    override fun onDownloadClick(download: Download) {
        if (DownloadFileManagement.isDownloading()) {
            Toast.makeText(this, R.string.download_error_one_download_at_time, Toast.LENGTH_SHORT).show()
        } else {
            viewModel.countDownload()
        }
    }

    /**
     * The view model shares the download it loaded itself, so the argument is not passed on.
     */
    override fun onShareClick(download: Download) = viewModel.share()

    override fun onDownloadFinished() {
        button.setText(R.string.download_detail_button_text_downloaded)
    }

    override fun onDownloadCancelled() {
        button.setText(R.string.download_file_label)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_ID = "DOWNLOAD_ID"

        /**
         * The id set here is the one the view model reads through EXTRA_ID.
         */
        fun start(activity: Activity, id: Int) {
            activity.startActivity(Intent(activity, DownloadDetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }
}
