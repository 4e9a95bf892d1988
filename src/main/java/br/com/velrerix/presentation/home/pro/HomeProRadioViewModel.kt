/*
 * Holds the state of the radio player page: the radio list, the selected position and the media
 * player status. Mapped LiveData derive from these the current radio, the navigation flags and the
 * play and loading flags. Commands never touch the player directly; they post a one-shot action to
 * radioActionsLiveData for the fragment to carry out. Next and previous are gated on the mapped
 * navigation flags.
 */
package br.com.velrerix.presentation.home.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import br.com.velrerix.models.player.MediaPlayerStatus

class HomeProRadioViewModel : ViewModel() {

    val mediaPlayerStatus = MutableLiveData(MediaPlayerStatus.FREE)

    val radioList = MutableLiveData<List<HomeProRadio>>()

    val selectedRadioPos = MutableLiveData(0)

    private val radioActions = MutableLiveData(HomeProRadioFragmentActions.NONE)
    val radioActionsLiveData: LiveData<HomeProRadioFragmentActions> = radioActions

    /**
     * Recomputed only when selectedRadioPos changes, so setting radioList alone does not refresh
     * the current radio.
     */
    val currentRadio = Transformations.map(selectedRadioPos) { getRadioAt(it) }
    /**
     * Like every Transformations.map, this holds a value only while observed; if nothing observes
     * hasNext, nextRadio posts nothing.
     */
    val hasNext = Transformations.map(selectedRadioPos) {
        hasNextRadio(
            it
        )
    }
    val hasPrevious = Transformations.map(selectedRadioPos) {
        hasPreviousRadio(
            it
        )
    }
    val notLoading = Transformations.map(mediaPlayerStatus, ::isNotLoading)
    val canPlay = Transformations.map(mediaPlayerStatus, ::canPlayStatus)
    val playing = Transformations.map(mediaPlayerStatus, ::isPlaying)
    val loading = Transformations.map(mediaPlayerStatus, ::isLoading)

    private fun getRadioAt(pos: Int?) = radioList.value?.get(pos!!)
    /**
     * With 3 radios, position 1 gives 2 < 3, which is true, and position 2 gives 3 < 3, which is
     * false; with no list the size counts as 0, so the result is false.
     */
    private fun hasNextRadio(pos: Int?) = pos!! + 1 < (radioList.value?.size ?: 0)
    private fun hasPreviousRadio(pos: Int?) = pos!! > 0
    private fun isNotLoading(status: MediaPlayerStatus?) =
        status != MediaPlayerStatus.LOADING
    private fun isLoading(status: MediaPlayerStatus?) =
        status == MediaPlayerStatus.LOADING

    private fun isPlaying(status: MediaPlayerStatus?) =
        status == MediaPlayerStatus.PLAYING

    /**
     * True for the idle, prepared, stopped, paused and changed-radio states; LOADING, PLAYING, any
     * other status and null all give false.
     */
    private fun canPlayStatus(status: MediaPlayerStatus?) =
        when (status) {
            MediaPlayerStatus.FREE,
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.STOPPED,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.CHANGED_RADIO -> true
            else -> false
        }

    fun nextRadio() {
        if (hasNext.value == true)
            // postValue may be called from any thread, but several posts before the main thread
            // runs deliver only the last action.
            radioActions.postValue(HomeProRadioFragmentActions.NEXT_RADIO)

    }

    fun pause() {
        radioActions.postValue(HomeProRadioFragmentActions.PAUSE)
    }

    fun play() {
        radioActions.postValue(HomeProRadioFragmentActions.PLAY)
    }

    fun previousRadio() {
        if (hasPrevious.value == true)
            radioActions.postValue(HomeProRadioFragmentActions.PREVIOUS_RADIO)
    }

}
