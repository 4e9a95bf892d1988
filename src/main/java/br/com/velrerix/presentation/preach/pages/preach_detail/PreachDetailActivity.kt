/*
 * Shows one preach, identified by the id its starter puts in the intent and loaded by
 * PreachDetailViewModel. Each state from the view model goes through render, which hides the
 * loading, error and content views and then shows the one that fits; a success fills the content
 * through show. The audio card and the text block are added to their containers once, even if show
 * runs again. The PreachAudioControls built for the audio are released in onDestroy.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.player.Audio
import br.com.velrerix.presentation.base.activity.VideoPlayerActivity
import br.com.velrerix.presentation.base.activity.YoutubeActivity
import com.bumptech.glide.Glide
import common.SessionManager
import databinding.PreachDetailActivityBinding
import databinding.PreachDetailAudioFragmentBinding
import databinding.PreachDetailTextFragmentBinding
import extensions.hide
import extensions.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resource.Resource2

/**
 * A preach: title, preacher, date and description, then its media: the audio (played by the app's
 * music player under MediaPlayerService), the video (YouTube links in YoutubeActivity, others in
 * VideoPlayerActivity) and the text.
 */
class PreachDetailActivity : AppCompatActivity() {

    private lateinit var binding: PreachDetailActivityBinding
    /**
     * Koin builds the view model with the intent's id, 0 when the extra is absent; as a ViewModel,
     * it and its loaded state survive a rotation.
     */
    private val viewModel: PreachDetailViewModel by viewModel { parametersOf(intent.getIntExtra(EXTRA_ID, 0)) }
    private var audioControls: PreachAudioControls? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.preach_detail_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        title = getString(R.string.option_preach)
        // Retry calls load directly, since start does nothing once the state has left Idle.
        binding.preachDetailError.preachBtnRetry.setOnClickListener { viewModel.load() }
        viewModel.state.observe(this, ::render)
        // start only loads from Idle, so a recreated activity reuses the loaded preach instead of
        // fetching it again.
        viewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        audioControls?.release()
    }

    private fun render(state: Resource2<Preach>) {
        binding.preachDetailLoading.root.hide()
        binding.preachDetailError.root.hide()
        binding.preachDetailContent.root.hide()
        when (state) {
            is Resource2.Loading<*> -> binding.preachDetailLoading.root.show()
            is Resource2.Success<Preach> -> show(state.data)
            is Resource2.Error -> {
                binding.preachDetailError.preachTextError.text = state.message.ifBlank { getString(R.string.preach_detail_load_error) }
                binding.preachDetailError.root.show()
            }
        }
    }

    private fun show(preach: Preach) {
        val content = binding.preachDetailContent
        content.root.show()
        title = preach.title
        content.preachDetailTitle.text = preach.title
        content.preachDetailPreacher.text = preach.preacher
        content.preachDetailDate.text = preach.shownDate
        content.preachDetailDescription.text = preach.description
        Glide.with(content.preachDetailImage).load(preach.image).placeholder(R.drawable.ic_placeholder_4x3_default).into(content.preachDetailImage)

        // Checking audioControls keeps a second success from adding a second card and observer.
        if (!preach.audio.isNullOrBlank() && audioControls == null) {
            // The stored authorization token goes with the audio, blank when none is stored.
            val token = SessionManager.getInstance().getString(SessionManager.KEY_AUTHORIZATION).orEmpty()
            val audio = Audio(preach.title.orEmpty(), preach.preacher.orEmpty(), preach.audio, token)
            audioControls = PreachAudioControls(this, PreachDetailAudioFragmentBinding.inflate(layoutInflater, content.preachDetailAudioContainer, true), audio)
        }
        if (!preach.video.isNullOrBlank()) {
            content.preachDetailBtnVideo.show()
            // The listener is set again on each show, replacing the previous one.
            content.preachDetailBtnVideo.setOnClickListener { openVideo(preach.video, preach.title) }
        }
        // An empty container means the text block hasn't been added yet.
        if (!preach.text.isNullOrBlank() && content.preachDetailTextContainer.childCount == 0) {
            PreachDetailTextFragmentBinding.inflate(layoutInflater, content.preachDetailTextContainer, true).preachTextContent.text = preach.text
        }
    }

    private fun openVideo(url: String, name: String?) {
        val host = Uri.parse(url).host.orEmpty()
        if (host.endsWith("youtube.com") || host.endsWith("youtu.be")) {
            YoutubeActivity.start(this, url)
        } else {
            startActivity(Intent(this, VideoPlayerActivity::class.java).putExtra("PARAM_URL", url).putExtra("PARAM_NAME", name))
        }
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        @JvmStatic
        fun start(activity: Activity, id: Int, requestCode: Int) {
            // Started for a result under the caller's request code.
            activity.startActivityForResult(Intent(activity, PreachDetailActivity::class.java).putExtra(EXTRA_ID, id), requestCode)
        }
    }
}
