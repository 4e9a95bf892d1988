/*
 * Bottom sheet showing speaker information. Its layout binds directly to the detail view model
 * shared with the activity. Instances come from Factory.create. onCreateDialog builds an
 * EventSpeakerInfoDialog with the fragment's theme and registers a show listener. When the sheet
 * appears, that listener opens it fully and stops it from being hidden.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetFragment
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.EventSpeakerInfoFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventSpeakerInfoFragment : BaseBottomSheetFragment() {

    val viewModel: EventDetailViewModel by sharedViewModel()

    lateinit var binding: EventSpeakerInfoFragmentBinding

    /**
     * Named companion, so callers write EventSpeakerInfoFragment.create() and receive it typed as
     * a plain BottomSheetDialogFragment.
     */
    companion object Factory {
        fun create(): BottomSheetDialogFragment {
            return EventSpeakerInfoFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return EventSpeakerInfoDialog(requireContext(), theme).apply {
            // The behavior is configured on show, when the dialog's content, including the
            // Material sheet container, is already in place.
            setOnShowListener(::setupBottomSheet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EventSpeakerInfoFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The listener is registered only on the dialog built in onCreateDialog, which this cast
        // treats as a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal: View? =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // If the container is not found, the sheet keeps its default behavior.
        bottomSheetInternal?.let {
            val behavior = BottomSheetBehavior.from(it)
            // The sheet opens fully expanded. The collapsed state stays reachable, but isHideable
            // false stops it being dragged into the hidden state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = false
            behavior.isHideable = false
        }
    }
}
