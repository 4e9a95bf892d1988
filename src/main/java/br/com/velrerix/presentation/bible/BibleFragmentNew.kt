package br.com.velrerix.presentation.bible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.com.velrerix.ibcentralsantoandre.R
import databinding.BibleFragmentBinding

/**
 * BibleFragment's reader on the data binding layout bible_fragment. With its own toolbar (as
 * BibleActivity shows it) it sets that toolbar as the screen's action bar, with the up arrow.
 */
class BibleFragmentNew : BibleFragment() {

    private val showToolbar: Boolean
        get() = requireArguments().getBoolean(ARG_SHOW_TOOLBAR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BibleFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.bible_fragment, container, false)
        return bindView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        if (showToolbar) {
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.title = getString(R.string.bible_title)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Back is the host's: the reader keeps no state of its own to unwind. */
    fun handleBackPressed(): Boolean = false

    companion object {
        private const val ARG_SHOW_TOOLBAR = "ARG_SHOW_TOOLBAR"

        fun newInstance(showToolbar: Boolean): BibleFragmentNew = BibleFragmentNew().apply {
            arguments = Bundle().apply { putBoolean(ARG_SHOW_TOOLBAR, showToolbar) }
        }
    }
}
