/*
 * ButterKnife binding for the detail activity. The constructor first lets the base binding handle
 * inherited views, then looks up each card view by id and assigns it to the activity's fields,
 * failing if a required view is missing or has another type. The close button gets a debouncing
 * click listener that calls onPressedClose. unbind reverses this by clearing the fields and the
 * close listener, then delegating to the base unbind.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MembershipCardDetailActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  public MembershipCardDetailActivity target;

  /**
   * Kept so unbind can detach the close listener, since the activity has no field for this view.
   */
  public View closeView;

  public MembershipCardDetailActivity_ViewBinding(MembershipCardDetailActivity target,
      View source) {
    // Base bindings come first, so inherited fields are set before this class's lookups.
    super(target, source);

    this.target = target;

    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_img_user_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtGroup = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_group, "field 'mEdtGroup'", EditText.class);
    target.mEdtBirthDate = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_birth_date, "field 'mEdtBirthDate'", EditText.class);
    target.mEdtMembershipId = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_edt_id, "field 'mEdtMembershipId'", EditText.class);
    target.mEasyFlipView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_view_flipper, "field 'mEasyFlipView'", EasyFlipView.class);
    target.mTouchToFlipTextView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_touch_to_flip_text, "field 'mTouchToFlipTextView'", AppCompatTextView.class);
    target.frontCardView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_cdv_container, "field 'frontCardView'", CardView.class);
    target.backCardView = Utils.findRequiredViewAsType(source, R.id.membership_card_detail_cdv_container_back, "field 'backCardView'", CardView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.membership_card_logo_image, "field 'mLogo'", AppCompatImageView.class);
    target.downloadMembershipCard = Utils.findRequiredViewAsType(source, R.id.download_membership_card, "field 'downloadMembershipCard'", LinearLayoutCompat.class);
    target.shareMembershipCard = Utils.findRequiredViewAsType(source, R.id.share_membership_card, "field 'shareMembershipCard'", LinearLayoutCompat.class);
    target.membershipCardContent = Utils.findRequiredViewAsType(source, R.id.membership_card_content, "field 'membershipCardContent'", ConstraintLayout.class);
    View view;
    // findRequiredView is used without a type because only a click listener is attached; the
    // description names the method, so a missing view reports which binding failed.
    closeView = view = Utils.findRequiredView(source, R.id.membership_card_detail_img_close, "method 'onPressedClose'");
    // Filters rapid repeat taps before forwarding to onPressedClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPressedClose();
      }
    });
  }

  @Override
  public void unbind() {
    MembershipCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind reaches the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.mImgUserPhoto = null;
    target.mEdtName = null;
    target.mEdtGroup = null;
    target.mEdtBirthDate = null;
    target.mEdtMembershipId = null;
    target.mEasyFlipView = null;
    target.mTouchToFlipTextView = null;
    target.frontCardView = null;
    target.backCardView = null;
    target.mLogo = null;
    target.downloadMembershipCard = null;
    target.shareMembershipCard = null;
    target.membershipCardContent = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
