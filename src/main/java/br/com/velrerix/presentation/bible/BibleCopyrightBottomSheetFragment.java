package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseBottomSheetFragment;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.OnClick;

public class BibleCopyrightBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * Called by BibleCopyrightBottomSheetFragment_ViewBinding through a debouncing click listener
     * rather than by this class itself.
     */
    @OnClick(R.id.bible_copyright_bottom_sheet_img_close)
    public void onClosePressed() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflateLayout(layoutInflater, viewGroup, savedInstanceState, R.layout.fragment_bible_copyright_bottom_sheet);
    }
}
