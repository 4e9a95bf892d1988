/*
 * Connects the views of a RegisterActivity to its fields and click handlers. The constructor looks
 * up each view by id in the source view, stores it on the activity, and attaches debounced
 * listeners to four of those views; unbind undoes both steps. Three separate views (the group
 * container, its text field and its arrow icon) all lead to onChooseYourChurchPressed, and the
 * register button leads to onMakeRegisterPressed. The four clickable views are also kept in fields
 * here, so unbind can detach their listeners after the activity's own references are cleared.
 * unbind may only run after construction, and only once.
 */
package br.com.velrerix.presentation.user.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public class RegisterActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses that to refuse a second call.
   */
  public RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity's own field for this
   * view is cleared separately.
   */
  public View layoutYourGroupView;

  public View edtYourGroupView;

  public View imgYourGroupArrowView;

  public View btnRegisterView;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at once, with its description string in the message, if the id is
    // missing from the layout, so a renamed layout id shows up here rather than as a null field
    // later.
    target.mScvContainer = Utils.findRequiredView(source, R.id.register_scv_container, "field 'mScvContainer'");
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.register_txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.register_edt_email, "field 'mEdtEmail'", EditText.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.register_til_password, "field 'mTilPassword'", TextInputLayout.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.register_edt_password, "field 'mEdtPassword'", EditText.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.register_edt_name, "field 'mEdtName'", EditText.class);
    target.phoneCountryCodePicker = Utils.findRequiredViewAsType(source, R.id.register_ccp_phone, "field 'phoneCountryCodePicker'", CountryCodePicker.class);
    target.mEdtMobilePhone = Utils.findRequiredViewAsType(source, R.id.register_edt_phone, "field 'mEdtMobilePhone'", EditText.class);
    // For clickable views the lookup and the cast are split: the raw View is kept for the
    // listener, while castView checks the type and stores the narrower type on the activity.
    view = Utils.findRequiredView(source, R.id.register_layout_your_group, "field 'mViewYourGroup' and method 'onChooseYourChurchPressed'");
    target.mViewYourGroup = view;
    layoutYourGroupView = view;
    // The debouncing listener drops taps that follow another too closely, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChooseYourChurchPressed();
      }
    });
    // The text field, the surrounding layout and the arrow all call the same handler, so the whole
    // row acts as one button.
    view = Utils.findRequiredView(source, R.id.register_edt_your_group, "field 'mEdtYourGroup' and method 'onChooseYourChurchPressed'");
    target.mEdtYourGroup = Utils.castView(view, R.id.register_edt_your_group, "field 'mEdtYourGroup'", EditText.class);
    edtYourGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChooseYourChurchPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_img_arrow_your_group, "field 'mImgYourGroupArrow' and method 'onChooseYourChurchPressed'");
    target.mImgYourGroupArrow = Utils.castView(view, R.id.register_img_arrow_your_group, "field 'mImgYourGroupArrow'", ImageView.class);
    imgYourGroupArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChooseYourChurchPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_make_register, "field 'mBtnRegister' and method 'onMakeRegisterPressed'");
    target.mBtnRegister = Utils.castView(view, R.id.register_btn_make_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMakeRegisterPressed();
      }
    });
    // The visitor and terms views get no listeners, so unbind only clears their fields.
    target.mViewIAmVisitor = Utils.findRequiredView(source, R.id.register_view_container_i_am_visitor, "field 'mViewIAmVisitor'");
    target.mViewIAmVisitorOr = Utils.findRequiredView(source, R.id.register_view_container_i_am_visitor_or, "field 'mViewIAmVisitorOr'");
    target.mSwtVisitor = Utils.findRequiredViewAsType(source, R.id.register_swt_i_am_visitor, "field 'mSwtVisitor'", Switch.class);
    target.mTxtIAmVisitor = Utils.findRequiredViewAsType(source, R.id.register_txt_i_am_visitor, "field 'mTxtIAmVisitor'", TextView.class);
    target.mCkbTermsOfUse = Utils.findRequiredViewAsType(source, R.id.register_ckb_i_agree_with_terms, "field 'mCkbTermsOfUse'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws here instead of trying to clear the listeners again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScvContainer = null;
    target.mTxtTitle = null;
    target.mEdtEmail = null;
    target.mTilPassword = null;
    target.mEdtPassword = null;
    target.mEdtName = null;
    target.phoneCountryCodePicker = null;
    target.mEdtMobilePhone = null;
    target.mViewYourGroup = null;
    target.mEdtYourGroup = null;
    target.mImgYourGroupArrow = null;
    target.mBtnRegister = null;
    target.mViewIAmVisitor = null;
    target.mViewIAmVisitorOr = null;
    target.mSwtVisitor = null;
    target.mTxtIAmVisitor = null;
    target.mCkbTermsOfUse = null;

    // The listeners are removed through the views kept in this binding, because the activity's
    // fields for them were cleared above.
    layoutYourGroupView.setOnClickListener(null);
    layoutYourGroupView = null;
    edtYourGroupView.setOnClickListener(null);
    edtYourGroupView = null;
    imgYourGroupArrowView.setOnClickListener(null);
    imgYourGroupArrowView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    // The base bindings are cleared last, after this screen's own.
    super.unbind();
  }
}
