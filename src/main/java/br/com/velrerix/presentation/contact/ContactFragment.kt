/*
 * Reads the session configuration when the view is created and binds up to four rows (phone,
 * e-mail, address, site) through bind, showing the empty text only when none of them has a value.
 * Each bound row opens an intent built from its action and URI. The address row's click is then
 * replaced with openDirections, which prefers a route from the device's location and falls back to
 * the geo URI kept in directions. When there is an address and location permission is missing, the
 * screen requests fine and coarse location; the result callback is empty, so a grant only matters
 * on a later tap.
 */
package br.com.velrerix.presentation.contact

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.utils.GPSTracker
import common.SessionManager
import databinding.FragmentContactBinding
import extensions.hide
import extensions.show
import permissions.PermissionUtils

/**
 * The church's contacts from the session's configuration: a tap calls, writes an e-mail, opens the
 * way to the church in a maps app (from where the device is, when its location may be read: the
 * screen asks for it), or opens the site. Rows with no value are hidden.
 */
class ContactFragment : Fragment() {
    private lateinit var binding: FragmentContactBinding
    private var directions: String? = null

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val configuration = SessionManager.getInstance().configuration
        // With coordinates, the geo URI pins them and labels the pin with the encoded address,
        // e.g. geo:0,0?q=1.5,2.5(Main%20St); without them, the maps app searches the address text.
        directions = if (configuration.latitude != null && configuration.longitude != null) {
            "geo:0,0?q=${configuration.latitude},${configuration.longitude}(${Uri.encode(configuration.address ?: "")})"
        } else {
            "geo:0,0?q=${Uri.encode(configuration.address ?: "")}"
        }
        // listOf evaluates every bind before any runs, so all four rows are set up even when the
        // first has a value; any is true when at least one row was shown.
        val shown = listOf(
            bind(binding.contactPhone, R.string.contact_phone, configuration.phone, Intent.ACTION_DIAL, "tel:${configuration.phone}"),
            bind(binding.contactEmail, R.string.contact_email, configuration.email, Intent.ACTION_SENDTO, "mailto:${configuration.email}"),
            bind(binding.contactAddress, R.string.contact_address, configuration.address, Intent.ACTION_VIEW, directions),
            bind(binding.contactWebsite, R.string.contact_website, configuration.websiteUrl, Intent.ACTION_VIEW, configuration.websiteUrl)
        ).any { it }
        if (shown) binding.contactEmpty.hide() else binding.contactEmpty.show()
        if (!configuration.address.isNullOrBlank() && !PermissionUtils.hasLocationPermission(requireContext())) {
            locationPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        // This is set after bind, so it replaces the address row's plain ACTION_VIEW listener.
        binding.contactAddress.setOnClickListener { openDirections() }
    }

    /** The way to the church from the device's location (GPSTracker) when it is known, else the church on the map. */
    private fun openDirections() {
        val configuration = SessionManager.getInstance().configuration
        val tracker = GPSTracker(requireContext())
        // A route needs both a usable tracker and a location fix; otherwise the geo URI from
        // onViewCreated is used.
        val uri = if (tracker.canGetLocation() && tracker.location != null) {
            val destination = if (configuration.latitude != null && configuration.longitude != null) {
                "${configuration.latitude},${configuration.longitude}"
            } else {
                // Without coordinates the destination is the encoded address. With the device at
                // 1,2 and the church at 3,4, the URI is maps.google.com/maps?saddr=1,2&daddr=3,4.
                Uri.encode(configuration.address ?: "")
            }
            "https://maps.google.com/maps?saddr=${tracker.latitude},${tracker.longitude}&daddr=$destination"
        } else {
            directions
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun bind(row: TextView, format: Int, value: String?, action: String, uri: String?): Boolean {
        // Blank counts as missing, so a value of only spaces hides its row.
        if (value.isNullOrBlank()) {
            row.hide()
            return false
        }
        row.show()
        // The format resource takes the value as its only argument.
        row.text = getString(format, value)
        row.setOnClickListener { startActivity(Intent(action, Uri.parse(uri))) }
        return true
    }

    companion object {
        fun newInstance() = ContactFragment()
    }
}
