/*
 * Sends the prayer request typed in the form and closes the screen once the backend accepts it.
 * send trims both fields and rejects an empty request with an error on the text field. It disables
 * the button while the call is pending. On the answer, the button is re-enabled and either the
 * error or a success toast shows, and success finishes the activity.
 */
package br.com.velrerix.presentation.prayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.PrayerRequest
import br.com.velrerix.presentation.menus.answer
import br.com.velrerix.presentation.menus.setupMenuToolbar
import databinding.FragmentHomePrayerRequestBinding
import services.RetrofitServices
import util.ToastHelper

/** The prayer request form: name and request, sent to the church. */
class PrayerRequestActivity : AppCompatActivity() {

    private lateinit var binding: FragmentHomePrayerRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home_prayer_request)
        setupMenuToolbar(binding.toolbar, R.string.prayer_request_title)
        binding.prayerRequestSend.setOnClickListener { send() }
    }

    private fun send() {
        val request = binding.prayerRequestText.text.toString().trim()
        if (request.isEmpty()) {
            binding.prayerRequestText.error = getString(R.string.prayer_request_blank)
            return
        }
        // Disabling the button keeps a second tap from sending the same request while the first is
        // pending.
        binding.prayerRequestSend.isEnabled = false
        // The name may be empty; only the request text is required.
        val prayer = PrayerRequest(binding.prayerRequestName.text.toString().trim(), request)
        RetrofitServices.create(VelreRixApi::class.java).sendPrayerRequest(prayer).answer(this) { _, error ->
            binding.prayerRequestSend.isEnabled = true
            if (error != null) {
                ToastHelper.show(this, error)
            } else {
                ToastHelper.show(this, R.string.prayer_request_sent)
                finish()
            }
        }
    }
}
