/*
 * Connects the radio panel views to a HomeProRadioViewModel: each LiveData of the model is
 * observed under the binding's lifecycle owner and written into a view property, and each button
 * forwards clicks to a model action. The cover image is loaded with Glide, and the title and cover
 * are cleared when no radio is selected.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.home.pro.HomeProRadio;
import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel;
import com.bumptech.glide.Glide;

/**
 * What the layout's expressions do: the selected radio's cover and title, previous and next
 * enabled while there is one, play or pause by the status, the spinner while loading, and the
 * buttons calling the view model. Set the lifecycle owner before the view model.
 */
public class HomeProRadioFragmentBindingImpl extends HomeProRadioFragmentBinding {
    public HomeProRadioFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.home_pro_radio_img_cover),
                root.findViewById(R.id.home_pro_radio_txt_title),
                root.findViewById(R.id.home_pro_radio_btn_previous),
                root.findViewById(R.id.home_pro_radio_btn_play),
                root.findViewById(R.id.home_pro_radio_btn_pause),
                root.findViewById(R.id.home_pro_radio_progress),
                root.findViewById(R.id.home_pro_radio_btn_next));
    }

    @Override
    public void setViewModel(HomeProRadioViewModel viewModel) {
        // Stored before wiring, so getViewModel already returns this model while the observers and
        // listeners are being attached.
        mViewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        // LiveData delivers its latest value to a new observer once the owner is at least started,
        // so the panel shows the current radio without waiting for a change.
        viewModel.getCurrentRadio().observe(owner, this::showRadio);
        viewModel.getHasPrevious().observe(owner, homeProRadioBtnPrevious::setEnabled);
        viewModel.getHasNext().observe(owner, homeProRadioBtnNext::setEnabled);
        viewModel.getCanPlay().observe(owner, homeProRadioBtnPlay::setEnabled);
        // Exactly one of play and pause is visible: true shows pause and hides play, false does
        // the reverse; whether play can be pressed comes separately from canPlay.
        viewModel.getPlaying().observe(owner, playing -> {
            homeProRadioBtnPause.setVisibility(playing ? View.VISIBLE : View.GONE);
            homeProRadioBtnPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        });
        viewModel.getLoading().observe(owner, loading -> homeProRadioProgress.setVisibility(loading ? View.VISIBLE : View.GONE));
        // setOnClickListener replaces any earlier listener, so after another setViewModel call
        // each button calls the most recently set model.
        homeProRadioBtnPrevious.setOnClickListener(v -> viewModel.previousRadio());
        homeProRadioBtnPlay.setOnClickListener(v -> viewModel.play());
        homeProRadioBtnPause.setOnClickListener(v -> viewModel.pause());
        homeProRadioBtnNext.setOnClickListener(v -> viewModel.nextRadio());
    }

    /**
     * A null radio sets the title to an empty string and gives Glide a null model, so the cover
     * request for the previous radio is replaced rather than left on screen.
     */
    private void showRadio(HomeProRadio radio) {
        homeProRadioTxtTitle.setText(radio == null ? "" : radio.getTitle());
        // Glide.with(view) ties the load to the lifecycle of the view's host, so a pending load is
        // stopped when that host is destroyed.
        Glide.with(homeProRadioImgCover).load(radio == null ? null : radio.getImage()).into(homeProRadioImgCover);
    }
}
