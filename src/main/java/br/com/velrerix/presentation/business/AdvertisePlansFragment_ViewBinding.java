/*
 * Wires AdvertisePlansFragment to its inflated layout. The constructor looks up each view by id
 * and stores the twelve field views in the fragment. For the nine clickable views it keeps a
 * reference here and installs a click listener that forwards to onPressedIWantSign,
 * onPressedShowPlans or onPressedShowMore. unbind reverses all of this: it nulls the fragment's
 * fields, detaches each listener and forgets the views, and it may run only once.
 */
package br.com.velrerix.presentation.business;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvertisePlansFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the binding as already released.
   */
  public AdvertisePlansFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View viewSignFull;

  public View viewSignIdeal;

  public View viewSignBasic;

  public View viewSignMicro;

  public View viewShowPlans;

  public View viewShowMoreFull;

  public View viewShowMoreIdeal;

  public View viewShowMoreBasic;

  public View viewShowMoreMicro;

  /**
   * source is the root of the fragment's inflated layout. Every lookup below is required, so a
   * missing id stops binding with an exception that names the field or method.
   */
  public AdvertisePlansFragment_ViewBinding(final AdvertisePlansFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollMain = Utils.findRequiredViewAsType(source, R.id.advertise_plans_scv_main_scroll, "field 'mScrollMain'", ScrollView.class);
    target.mTxtValueFull = Utils.findRequiredViewAsType(source, R.id.advertise_plans_txt_value_full, "field 'mTxtValueFull'", TextView.class);
    target.mTxtValueIdeal = Utils.findRequiredViewAsType(source, R.id.advertise_plans_txt_value_ideal, "field 'mTxtValueIdeal'", TextView.class);
    // This label is found by a description id, unlike the other three price labels, so renaming
    // either the field or the id breaks binding.
    target.mTxtValueBasic = Utils.findRequiredViewAsType(source, R.id.advertise_plans_txt_description_value_basic, "field 'mTxtValueBasic'", TextView.class);
    target.mTxtValueMicro = Utils.findRequiredViewAsType(source, R.id.advertise_plans_txt_value_micro, "field 'mTxtValueMicro'", TextView.class);
    target.mLayoutPlans = Utils.findRequiredView(source, R.id.advertise_plans_layout_plans, "field 'mLayoutPlans'");
    target.mLayoutLoad = Utils.findRequiredView(source, R.id.view_container_load, "field 'mLayoutLoad'");
    target.mTxtLoad = Utils.findRequiredViewAsType(source, R.id.txt_load, "field 'mTxtLoad'", TextView.class);
    target.mLayoutShowMoreFull = Utils.findRequiredView(source, R.id.advertise_plans_layout_show_more_full, "field 'mLayoutShowMoreFull'");
    target.mLayoutShowMoreIdeal = Utils.findRequiredView(source, R.id.advertise_plans_layout_show_more_ideal, "field 'mLayoutShowMoreIdeal'");
    target.mLayoutShowMoreBasic = Utils.findRequiredView(source, R.id.advertise_plans_layout_show_more_basic, "field 'mLayoutShowMoreBasic'");
    target.mLayoutShowMoreMicro = Utils.findRequiredView(source, R.id.advertise_plans_layout_show_more_micro, "field 'mLayoutShowMoreMicro'");
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_sign_full, "method 'onPressedIWantSign'");
    viewSignFull = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a double tap opens only one payment screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedIWantSign(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_sign_ideal, "method 'onPressedIWantSign'");
    viewSignIdeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedIWantSign(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_sign_basic, "method 'onPressedIWantSign'");
    viewSignBasic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedIWantSign(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_sign_micro, "method 'onPressedIWantSign'");
    viewSignMicro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedIWantSign(p0);
      }
    });
    // The single show-plans button forwards to the scroll handler.
    view = Utils.findRequiredView(source, R.id.advertise_plans_btn_show_plans, "method 'onPressedShowPlans'");
    viewShowPlans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedShowPlans(p0);
      }
    });
    // All four show-more buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_show_more_full, "method 'onPressedShowMore'");
    viewShowMoreFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedShowMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_show_more_ideal, "method 'onPressedShowMore'");
    viewShowMoreIdeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedShowMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_show_more_basic, "method 'onPressedShowMore'");
    viewShowMoreBasic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedShowMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_plans_layout_button_show_more_micro, "method 'onPressedShowMore'");
    viewShowMoreMicro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedShowMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisePlansFragment target = this.target;
    // A second unbind throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops them from holding the old view tree after
    // unbinding.
    target.mScrollMain = null;
    target.mTxtValueFull = null;
    target.mTxtValueIdeal = null;
    target.mTxtValueBasic = null;
    target.mTxtValueMicro = null;
    target.mLayoutPlans = null;
    target.mLayoutLoad = null;
    target.mTxtLoad = null;
    target.mLayoutShowMoreFull = null;
    target.mLayoutShowMoreIdeal = null;
    target.mLayoutShowMoreBasic = null;
    target.mLayoutShowMoreMicro = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the fragment.
    viewSignFull.setOnClickListener(null);
    viewSignFull = null;
    viewSignIdeal.setOnClickListener(null);
    viewSignIdeal = null;
    viewSignBasic.setOnClickListener(null);
    viewSignBasic = null;
    viewSignMicro.setOnClickListener(null);
    viewSignMicro = null;
    viewShowPlans.setOnClickListener(null);
    viewShowPlans = null;
    viewShowMoreFull.setOnClickListener(null);
    viewShowMoreFull = null;
    viewShowMoreIdeal.setOnClickListener(null);
    viewShowMoreIdeal = null;
    viewShowMoreBasic.setOnClickListener(null);
    viewShowMoreBasic = null;
    viewShowMoreMicro.setOnClickListener(null);
    viewShowMoreMicro = null;
  }
}
