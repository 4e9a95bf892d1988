package br.com.velrerix.presentation.bible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

public class BibleCopyrightBottomSheetFragment_ViewBinding implements Unbinder {
    public BibleCopyrightBottomSheetFragment target;

    public View closeView;

    public BibleCopyrightBottomSheetFragment_ViewBinding(final BibleCopyrightBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the description string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.bible_copyright_bottom_sheet_img_close, "method 'onClosePressed'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClosePressed();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call fails at once instead of
        // touching a cleared view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
