/*
 * Loads the live home from the backend once, on create, and builds its rows by hand. When the
 * answer comes, the loading view is hidden and channels and transmissions are inflated into their
 * containers. A message then shows the error or the empty text. Each row opens its url in
 * YoutubeActivity; start passes the EXTRA_TITLE that setupMenuToolbar reads.
 */
package br.com.velrerix.presentation.live.home

import android.app.Activity
import android.content.Intent
import br.com.velrerix.presentation.base.activity.YoutubeActivity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.LiveHome
import br.com.velrerix.presentation.menus.answer
import br.com.velrerix.presentation.menus.setupMenuToolbar
import databinding.LiveHomeChannelItemBinding
import databinding.LiveHomeFragmentBinding
import databinding.LiveHomeTransmissionItemBinding
import services.RetrofitServices

/** The church's channels and its live and recent transmissions; a transmission or channel opens its address. */
class LiveHomeActivity : AppCompatActivity() {

    private lateinit var binding: LiveHomeFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.live_home_fragment)
        setupMenuToolbar(binding.toolbar, R.string.live_home_default_title)
        RetrofitServices.create(VelreRixApi::class.java).getLiveHome().answer(this) { live, error ->
            binding.liveHomeLoading.visibility = View.GONE
            if (live != null) show(live)
            // The error wins. With no error, the empty text shows when transmissions are null or
            // empty, which includes a null body. Example: two channels and no transmissions shows
            // both channels plus the empty text.
            val message = error ?: getString(R.string.live_home_empty).takeIf { live?.transmissions.isNullOrEmpty() }
            binding.liveHomeMessage.text = message
            binding.liveHomeMessage.visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    private fun show(live: LiveHome) {
        for (channel in live.channels) {
            // Inflated with attachToParent true, so each row joins the container as it is made.
            val item = LiveHomeChannelItemBinding.inflate(layoutInflater, binding.liveHomeChannels, true)
            item.liveHomeChannelName.text = channel.name
            item.root.setOnClickListener { open(channel.url) }
        }
        for (transmission in live.transmissions) {
            val item = LiveHomeTransmissionItemBinding.inflate(layoutInflater, binding.liveHomeTransmissions, true)
            item.liveHomeTransmissionTitle.text = transmission.title
            // A live transmission shows the now label in place of its date.
            item.liveHomeTransmissionInfo.text = if (transmission.live) getString(R.string.live_home_now) else transmission.date
            item.root.setOnClickListener { open(transmission.url) }
        }
    }

    private fun open(url: String?) {
        // A row with a null url does nothing when tapped.
        if (url != null) YoutubeActivity.start(this, url)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, title: String) {
            activity.startActivity(Intent(activity, LiveHomeActivity::class.java).putExtra("EXTRA_TITLE", title))
        }
    }
}
