package br.com.velrerix.presentation.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import common.SessionManager
import databinding.FragmentContactBinding
import extensions.hide
import extensions.show

/**
 * The church's contacts from the session's configuration: a tap calls, writes an e-mail, opens the
 * way to the church in a maps app, or opens the site. Rows with no value are hidden.
 */
class ContactFragment : Fragment() {
    private lateinit var binding: FragmentContactBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val configuration = SessionManager.getInstance().configuration
        val directions = if (configuration.latitude != null && configuration.longitude != null) {
            "geo:0,0?q=${configuration.latitude},${configuration.longitude}(${Uri.encode(configuration.address ?: "")})"
        } else {
            "geo:0,0?q=${Uri.encode(configuration.address ?: "")}"
        }
        val shown = listOf(
            bind(binding.contactPhone, R.string.contact_phone, configuration.phone, Intent.ACTION_DIAL, "tel:${configuration.phone}"),
            bind(binding.contactEmail, R.string.contact_email, configuration.email, Intent.ACTION_SENDTO, "mailto:${configuration.email}"),
            bind(binding.contactAddress, R.string.contact_address, configuration.address, Intent.ACTION_VIEW, directions),
            bind(binding.contactWebsite, R.string.contact_website, configuration.websiteUrl, Intent.ACTION_VIEW, configuration.websiteUrl)
        ).any { it }
        if (shown) binding.contactEmpty.hide() else binding.contactEmpty.show()
    }

    private fun bind(row: TextView, format: Int, value: String?, action: String, uri: String?): Boolean {
        if (value.isNullOrBlank()) {
            row.hide()
            return false
        }
        row.show()
        row.text = getString(format, value)
        row.setOnClickListener { startActivity(Intent(action, Uri.parse(uri))) }
        return true
    }

    companion object {
        fun newInstance() = ContactFragment()
    }
}
