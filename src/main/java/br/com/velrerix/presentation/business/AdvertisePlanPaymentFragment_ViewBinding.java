/*
 * Connects AdvertisePlanPaymentFragment to its inflated layout. The constructor looks up each
 * required view by id in source, assigns it to the fragment's view fields and attaches click
 * listeners that call the fragment's handlers. The six view fields hold the clickable views so
 * unbind can detach their listeners later. unbind clears the fragment's thirteen view fields and
 * its own references, and only the first call succeeds; a second throws IllegalStateException.
 */
package br.com.velrerix.presentation.business;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvertisePlanPaymentFragment_ViewBinding implements Unbinder {

	/**
	 * Cleared by unbind; a null value marks the binding as already released.
	 */
	public AdvertisePlanPaymentFragment target;

	/**
	 * References to the views that received click listeners, kept only so unbind can remove those
	 * listeners.
	 */
	public View viewTxtPickInstallments;
	public View viewTabCard;
	public View viewTabBillet;
	public View viewBtnFinish;
	public View viewImgPickInstallments;
	public View viewTxtNewCreditCard;

	/**
	 * Each lookup is required, so a layout missing any of these ids stops binding with an
	 * exception instead of leaving a null field.
	 */
	public AdvertisePlanPaymentFragment_ViewBinding(final AdvertisePlanPaymentFragment target, View source) {
		this.target = target;

		target.mTxtPlanSelected = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_txt_plan_selected, "field 'mTxtPlanSelected'", TextView.class);
		target.mEdtAmount = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_edt_amount, "field 'mEdtAmount'", EditText.class);
		target.mEdtCpf = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_edt_cpf, "field 'mEdtCpf'", EditText.class);
		// This view is both a field and a click target, so it is found once, kept for unbind, then
		// cast for the field.
		viewTxtPickInstallments = Utils.findRequiredView(source, R.id.advertise_plan_payment_txt_pick_installments, "field 'mTxtPickInstallments' and method 'onPressedPickInstallments'");
		target.mTxtPickInstallments = Utils.castView(viewTxtPickInstallments, R.id.advertise_plan_payment_txt_pick_installments, "field 'mTxtPickInstallments'", TextView.class);
		// A debouncing listener filters rapid repeat taps before calling the handler.
		viewTxtPickInstallments.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onPressedPickInstallments();
			}
		});
		viewTabCard = Utils.findRequiredView(source, R.id.advertise_plan_payment_layout_tab_card, "field 'mLayoutTabCreditCard' and method 'onPressedTabs'");
		target.mLayoutTabCreditCard = Utils.castView(viewTabCard, R.id.advertise_plan_payment_layout_tab_card, "field 'mLayoutTabCreditCard'", FrameLayout.class);
		// Both tabs call onPressedTabs with the clicked view, whose id chooses the branch there.
		viewTabCard.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onPressedTabs(clickedView);
			}
		});
		target.mTxtTabCreditCard = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_txt_card, "field 'mTxtTabCreditCard'", TextView.class);
		viewTabBillet = Utils.findRequiredView(source, R.id.advertise_plan_payment_layout_tab_billet, "field 'mLayoutTabBillet' and method 'onPressedTabs'");
		target.mLayoutTabBillet = Utils.castView(viewTabBillet, R.id.advertise_plan_payment_layout_tab_billet, "field 'mLayoutTabBillet'", FrameLayout.class);
		viewTabBillet.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onPressedTabs(clickedView);
			}
		});
		target.mTxtTabBillet = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_txt_billet, "field 'mTxtTabBillet'", TextView.class);
		target.mLayoutCreditCardInfo = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_layout_credit_card_info, "field 'mLayoutCreditCardInfo'", LinearLayout.class);
		// Bound as a plain View, so no cast is needed.
		target.mLayoutPickInstallments = Utils.findRequiredView(source, R.id.advertise_plan_payment_layout_pick_installments, "field 'mLayoutPickInstallments'");
		target.mViewSeparator = Utils.findRequiredView(source, R.id.advertise_plan_payment_view_separator, "field 'mViewSeparator'");
		target.mLabelCreditCard = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_txt_label_credit_card, "field 'mLabelCreditCard'", TextView.class);
		target.mRcvCards = Utils.findRequiredViewAsType(source, R.id.advertise_plan_payment_rcv_cards, "field 'mRcvCards'", PowerfulRecyclerView.class);
		// The finish button has no field on the fragment; it is looked up only to attach
		// onPressedFinish.
		viewBtnFinish = Utils.findRequiredView(source, R.id.advertise_plan_payment_btn_finish, "method 'onPressedFinish'");
		viewBtnFinish.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onPressedFinish();
			}
		});
		// The arrow image and the installment text both open the same installment dialog.
		viewImgPickInstallments = Utils.findRequiredView(source, R.id.advertise_plan_payment_img_pick_installments, "method 'onPressedPickInstallments'");
		viewImgPickInstallments.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onPressedPickInstallments();
			}
		});
		viewTxtNewCreditCard = Utils.findRequiredView(source, R.id.advertise_plan_payment_txt_new_credit_card, "method 'onNewCreditCardPressed'");
		viewTxtNewCreditCard.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onNewCreditCardPressed();
			}
		});
	}

	@Override
	public void unbind() {
		// Copied to a local so this.target can be cleared before the fragment's fields are reset.
		AdvertisePlanPaymentFragment target = this.target;
		// Guards against a second unbind, which has nothing left to clear.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTxtPlanSelected = null;
		target.mEdtAmount = null;
		target.mEdtCpf = null;
		target.mTxtPickInstallments = null;
		target.mLayoutTabCreditCard = null;
		target.mTxtTabCreditCard = null;
		target.mLayoutTabBillet = null;
		target.mTxtTabBillet = null;
		target.mLayoutCreditCardInfo = null;
		target.mLayoutPickInstallments = null;
		target.mViewSeparator = null;
		target.mLabelCreditCard = null;
		target.mRcvCards = null;

		// Removing the listeners stops the views from holding the fragment through the anonymous
		// listener classes.
		viewTxtPickInstallments.setOnClickListener(null);
		viewTxtPickInstallments = null;
		viewTabCard.setOnClickListener(null);
		viewTabCard = null;
		viewTabBillet.setOnClickListener(null);
		viewTabBillet = null;
		viewBtnFinish.setOnClickListener(null);
		viewBtnFinish = null;
		viewImgPickInstallments.setOnClickListener(null);
		viewImgPickInstallments = null;
		viewTxtNewCreditCard.setOnClickListener(null);
		viewTxtNewCreditCard = null;
	}
}
