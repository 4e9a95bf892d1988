package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds HomeProMoreFragment's toolbar and item list from the inflated layout and clears both on
 * unbind. The binding has no base class, so it handles only these two fields.
 */
public class HomeProMoreFragment_ViewBinding implements Unbinder {
    public HomeProMoreFragment target;

    @UiThread
    public HomeProMoreFragment_ViewBinding(HomeProMoreFragment target, View source) {
        this.target = target;

        // Throws if R.id.toolbar is missing or not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Throws if R.id.home_more_rcv_items is missing or not a RecyclerView, so every layout for
        // this fragment must contain the list.
        target.mRcvItems = Utils.findRequiredViewAsType(source, R.id.home_more_rcv_items, "field 'mRcvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeProMoreFragment target = this.target;
        if (target == null) {
            // A second unbind throws because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        // After unbind, code still running on the fragment, such as a late share callback that
        // uses mRcvItems, sees null fields.
        target.mRcvItems = null;
    }
}
