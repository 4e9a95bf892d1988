package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * TEMPORARY (home helper): the events tab as a home page with its toolbar and title, while
 * HomeProEventsFragment.kt stays on the not-yet-compiling list; the events branch deletes this
 * file when it brings the .kt file in.
 */
public class HomeProEventsFragment extends Fragment implements HomeProActivity.HomePage {
    private Toolbar toolbar;

    public static Fragment newInstance() {
        return new HomeProEventsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_layout, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        requireActivity().setTitle(getPageTitle());
        return view;
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.home_tab_events);
    }

    @Override
    public void onPageShown() {
    }
}
