package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.RadioPlayer
import databinding.HomeProRadioFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.ToastHelper

/**
 * The home's radio: shows the selected station of the activity's HomeProRadioViewModel (the home
 * puts the home data's radios in its radioList), drives the app's RadioPlayer from the view
 * model's actions and feeds the player's status back to it.
 */
class HomeProRadioFragment : Fragment(), MediaPlayerObserver {

    private val viewModel: HomeProRadioViewModel by sharedViewModel()
    private val radioPlayer: RadioPlayer by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeProRadioFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioPlayer.registerObserver(this)
        viewModel.radioList.observe(viewLifecycleOwner) { radios ->
            radioPlayer.setRadioList(radios ?: emptyList())
            radioPlayer.setSelectedRadioPos(radioPlayer.getSelectedRadioPos())
            viewModel.selectedRadioPos.value = radioPlayer.getSelectedRadioPos()
        }
        viewModel.radioActionsLiveData.observe(viewLifecycleOwner, ::onAction)
    }

    override fun onDestroyView() {
        radioPlayer.removeObserver(this)
        super.onDestroyView()
    }

    private fun onAction(action: HomeProRadioFragmentActions) {
        when (action) {
            HomeProRadioFragmentActions.PLAY ->
                if (radioPlayer.getPlayerStatus() == MediaPlayerStatus.FREE) radioPlayer.prepareRadio()
                else radioPlayer.play()
            HomeProRadioFragmentActions.PAUSE -> radioPlayer.pause()
            HomeProRadioFragmentActions.NEXT_RADIO -> radioPlayer.nextRadio()
            HomeProRadioFragmentActions.PREVIOUS_RADIO -> radioPlayer.previousRadio()
            HomeProRadioFragmentActions.NONE -> {}
        }
    }

    /** Comes on the main thread (FREE after a failure too); values are posted. */
    override fun onStatusChange(status: MediaPlayerStatus) {
        when (status) {
            MediaPlayerStatus.CHANGED_RADIO -> viewModel.selectedRadioPos.postValue(radioPlayer.getSelectedRadioPos())
            MediaPlayerStatus.FAIL_PREPARED -> context?.let { ToastHelper.show(it, R.string.home_pro_radio_failure) }
            else -> {}
        }
        // A prepared stream plays at once (prepare asks for it), so its real status is shown.
        viewModel.mediaPlayerStatus.postValue(
            if (status == MediaPlayerStatus.PREPARED) radioPlayer.getPlayerStatus() else status
        )
    }
}
