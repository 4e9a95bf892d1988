/*
 * Looks up BibleFragment's views in the inflated layout and stores them in its public fields. Taps
 * on the book and chapter buttons are routed to callFilter and callFilterPageChapter through
 * debouncing listeners. Every lookup is required, so a layout missing any of these ids fails in
 * the constructor. unbind nulls each field set here, removes the two click listeners and may run
 * only once.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BibleFragment_ViewBinding implements Unbinder {
    public BibleFragment target;

    /**
     * Views kept here so unbind can remove their click listeners after the target's typed fields
     * are cleared.
     */
    public View btnBookBibleView;
    public View btnCapBibleView;

    public BibleFragment_ViewBinding(final BibleFragment target, View source) {
        this.target = target;

        // The container is bound as a plain View, so no type check is made for it.
        this.target.layout = Utils.findRequiredView(source, R.id.bible_container_view, "field 'layout'");
        this.target.listVerse = Utils.findRequiredViewAsType(source, R.id.listVerse, "field 'listVerse'", RecyclerView.class);
        this.target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", FloatingActionButton.class);
        this.target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", FloatingActionButton.class);

        View view;

        // A single lookup serves both the field and the click handler, and the description names
        // both for the error message.
        view = Utils.findRequiredView(source, R.id.btnBookBible, "field 'btnBookBible' and method 'callFilter'");
        // castView fails if the view with this id is not a TextView.
        this.target.btnBookBible = Utils.castView(view, R.id.btnBookBible, "field 'btnBookBible'", TextView.class);
        btnBookBibleView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the first one is
        // processed, so a quick double tap opens the filter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callFilter();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnCapBible, "field 'btnCapBible' and method 'callFilterPageChapter'");
        this.target.btnCapBible = Utils.castView(view, R.id.btnCapBible, "field 'btnCapBible'", TextView.class);
        btnCapBibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callFilterPageChapter();
            }
        });

        this.target.lnLoading = Utils.findRequiredViewAsType(source, R.id.lnLoading, "field 'lnLoading'", LinearLayout.class);

        this.target.errorView = Utils.findRequiredViewAsType(source, R.id.fragment_home_bottom_navigation_bible_error_layout, "field 'errorView'", LinearLayout.class);
        this.target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        this.target.errorSubtext = Utils.findRequiredViewAsType(source, R.id.error_subtext, "field 'errorSubtext'", TextView.class);
        this.target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        BibleFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so that a repeated unbind hits the guard above.
        this.target = null;

        target.imgLeft = null;
        target.imgRight = null;
        target.btnBookBible = null;
        target.btnCapBible = null;
        target.lnLoading = null;
        target.layout = null;
        target.listVerse = null;
        target.errorView = null;
        target.errorText = null;
        target.errorSubtext = null;
        target.errorIcon = null;

        // The listeners are removed through the kept views because the target's fields have
        // already been nulled.
        btnBookBibleView.setOnClickListener(null);
        btnBookBibleView = null;

        btnCapBibleView.setOnClickListener(null);
        btnCapBibleView = null;
    }
}
