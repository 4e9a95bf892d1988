/*
 * Main event detail screen. It binds the EventPurchaseInfoModel from the shared view model and
 * fills in small groups and cover banners. The three action buttons and the share menu item are
 * forwarded to the view model. Sharing takes two steps: the menu item calls viewModel.share(), and
 * the outcome arrives later through shareResult. A success opens ShareHelper with the current
 * detail's share text, and an error shows a snackbar.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import databinding.EventDetailFragmentBinding
import extensions.hide
import model.EventModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resource.Resource
import share.ShareContent
import share.ShareHelper
import utils.SnackbarHelper

class EventDetailFragment() : Fragment() {
    private val viewModel: EventDetailViewModel by sharedViewModel()

    lateinit var binding: EventDetailFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.menu_event_detail,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventDetailFragmentBinding.inflate(inflater)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the share click. Any other item falls through to the default
        // handling.
        if (item.itemId == R.id.action_share) {
            viewModel.share()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again when it is recreated, without stacking duplicate callbacks.
        viewModel.eventDetail().observe(viewLifecycleOwner, ::onDetailLoaded)

        binding.primaryActionButton.setOnClickListener(::onPrimaryActionClick)
        binding.secondaryActionButton.setOnClickListener(::onSecondaryActionClick)
        binding.tertiaryActionButton.setOnClickListener(::onTertiaryActionClick)

        observeShare()
    }

    private fun observeShare() {
        viewModel.shareResult().observe(viewLifecycleOwner, ::onShareResult)
    }

    private fun onDetailLoaded(resource: Resource<*>) {
        if (resource.status != Status.SUCCESS) return

        // The elvis return leaves onDetailLoaded entirely when data is null or of another type, so
        // nothing is bound.
        with(resource.data as? EventPurchaseInfoModel ?: return) {
            binding.info = this

            setupSmallGroups(this.event)

            // Only a null banner list hides the banner view. A missing coverColor falls back to 0,
            // which as an ARGB int is fully transparent.
            this.banners?.let {
                binding.eventDetailCoverBannerView.setBackgroundColor(coverColor?.color ?: 0)
                binding.eventDetailCoverBannerView.setBanners(it)
            } ?: binding.eventDetailCoverBannerView.hide()

        }
    }

    private fun setupSmallGroups(event: EventModel) {
        val smallGroupsComponent = binding.eventDetailSmallGroupsComponent
        // A null or empty smallGroups list hides the component instead of setting it up with
        // nothing.
        if (event.smallGroups.isNullOrEmpty()) {
            smallGroupsComponent.hide()
        } else {
            smallGroupsComponent.setup(event.smallGroups, null, null, false)
        }
    }

    private fun onPrimaryActionClick(button: View) {
        viewModel.primaryAction()
    }

    private fun onSecondaryActionClick(button: View) {
        viewModel.secondaryAction()
    }

    private fun onTertiaryActionClick(button: View) {
        viewModel.tertiaryAction()
    }

    private fun onShareResult(resource: Resource<*>) {
        if (resource.status == Status.SUCCESS) {
            // The share text comes from the latest eventDetail value rather than from the share
            // result. If that value is absent or of another type, an empty text is passed.
            ShareHelper(requireContext(), resource.data as ShareContent).share(
                (viewModel.eventDetail().value?.data as? EventPurchaseInfoModel)?.shareText ?: ""
            )
        } else if (resource.status == Status.ERROR) {
            // Any status other than SUCCESS or ERROR, such as loading, does nothing.
            SnackbarHelper.show(requireContext(), binding.root, R.string.share_error)
        }
    }
}
