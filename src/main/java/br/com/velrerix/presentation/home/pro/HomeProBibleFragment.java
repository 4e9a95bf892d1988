/*
 * Shows the Bible reader as a page of the pro home screen by reusing BibleFragment with its own
 * layout and toolbar. onCreateView inflates home_pro_bible_fragment through the base
 * inflateLayout, and onViewCreated then makes the bound toolbar the activity's action bar with the
 * Bible title and wires the error view's click. finishHost turns that error view into a
 * not-downloaded notice, and a tap on the notice hides it and calls the inherited startDownload.
 * Back presses are never consumed here, and showing the page does nothing extra.
 */
package br.com.velrerix.presentation.home.pro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.bible.BibleFragment;

import butterknife.BindView;



public class HomeProBibleFragment extends BibleFragment implements HomeProActivity.HomePage {

    /**
     * Filled by HomeProBibleFragment_ViewBinding from R.id.toolbar and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    // Mostra o aviso de Bíblia não baixada, com toque para baixar
    @Override
    public void finishHost(){
        errorView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background));
        errorText.setText(getString(R.string.bible_not_downloaded_message));
        errorSubtext.setText(getString(R.string.bible_touch_to_download_auxiliary_message));
        Drawable icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_menu_bible);
        // setAlpha takes 0 to 255, so 80 draws the icon at about 31% opacity (80 / 255 ≈ 0.31).
        icon.setAlpha(80);
        errorIcon.setImageDrawable(icon);
        errorView.setVisibility(View.VISIBLE);
    }

    public final void setupToolbar() {
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        requireActivity().setTitle(getPageTitle());
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.option_bible);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.home_pro_bible_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs first, so the fields used next (mToolbar, errorView) are in place
        // before the toolbar and click are wired.
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        setupErrorClick();
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    public final void setupErrorClick() {
        errorView.setOnClickListener(this::onErrorClicked);
    }

    private void onErrorClicked(View view) {
        // INVISIBLE hides the notice but keeps its layout space while the download starts.
        errorView.setVisibility(View.INVISIBLE);
        startDownload();
    }

    @Override
    public void onPageShown() {
    }
}
