/*
 * Connects a ProfileActivity to its layout: the constructor looks up the toolbar layout, profile
 * image, name text and item list by resource id and stores them on the activity's fields, then
 * wires the edit-profile and exit buttons to the activity's handlers. The base binding runs first
 * in the constructor, and unbind undoes this class's work before handing off to the base binding
 * last.
 */
package br.com.velrerix.presentation.user.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

public class ProfileActivity_ViewBinding extends BaseOldActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses the null value to detect a second
     * call.
     */
    public ProfileActivity target;

    /**
     * The button views are kept so unbind can detach their click listeners.
     */
    public View editProfileView;
    public View exitView;

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.profile_abl_toolbar_layout, "field 'mToolbarLayout'", AppBarLayout.class);
        target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.profile_img_profile, "field 'mImgProfile'", ImageView.class);
        target.mTxtProfileName = Utils.findRequiredViewAsType(source, R.id.profile_txt_profile_name, "field 'mTxtProfileName'", TextView.class);
        target.mRcvItems = Utils.findRequiredViewAsType(source, R.id.profile_rcv_items, "field 'mRcvItems'", RecyclerView.class);
        // A required lookup; the description string names the handler so a missing view can be
        // reported against it.
        view = Utils.findRequiredView(source, R.id.profile_btn_edit_profile, "method 'onEditProfilePressed'");
        editProfileView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEditProfilePressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_btn_exit, "method 'onExitPressed'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onExitPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarLayout = null;
        target.mImgProfile = null;
        target.mTxtProfileName = null;
        target.mRcvItems = null;

        // Listeners are cleared so the views stop referencing the activity through the anonymous
        // handlers.
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        exitView.setOnClickListener(null);
        exitView = null;

        super.unbind();
    }
}
