/*
 * Shows an event's time schedule in a bottom sheet that opens fully expanded. onCreateDialog
 * builds the custom dialog and hooks expandBottomSheet to its show event. onCreateView inflates
 * the data-bound layout against an EventDetailViewModel shared with the host activity, then sets
 * up the vertical list.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.adapters.EventTimeScheduleAdapter
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import decoration.SpacingItemDecoration
import databinding.EventTimeScheduleInfoFragmentBinding
import base.BaseBottomSheetFragment

class EventTimeScheduleInfoFragment : BaseBottomSheetFragment() {
    companion object {
        fun newInstance(): BottomSheetDialogFragment {
            return EventTimeScheduleInfoFragment()
        }

        /**
         * Runs from the show listener, once the sheet view exists. The cast throws if the dialog
         * is not a BottomSheetDialog, and a missing design_bottom_sheet view leaves the dialog
         * unchanged.
         */
        fun expandBottomSheet(dialog: DialogInterface) {
            dialog.let {
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = false
                    // With hiding off, dragging down cannot move the sheet into the hidden state.
                    behavior.isHideable = false
                }
            }
        }
    }

    /**
     * sharedViewModel scopes the model to the activity, so this sheet reads the same event detail
     * state as the screen that opened it.
     */
    private val viewModel by sharedViewModel<EventDetailViewModel>()

    private lateinit var binding: EventTimeScheduleInfoFragmentBinding

    private fun setupRecyclerView() {
        val adapter = EventTimeScheduleAdapter()

        binding.eventTimeScheduleInfoList.also {
            it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
            it.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimension(R.dimen.padding_or_margin_normal).toInt(),
                    false
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val eventTimeScheduleDialog = EventTimeScheduleInfoDialog(requireContext(), theme)
        eventTimeScheduleDialog.setOnShowListener { expandBottomSheet(it) }
        return eventTimeScheduleDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EventTimeScheduleInfoFragmentBinding.inflate(inflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }

        // This call must come after the binding assignment, since setupRecyclerView reads the
        // lateinit binding.
        setupRecyclerView()

        return binding.root
    }
}
