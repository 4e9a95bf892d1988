/*
 * Charges the chosen advertising plan's yearly price either to a saved credit card, split into a
 * chosen number of installments, or as a billet, which may need a CPF. onCreate reads the plan and
 * the session user id, and onViewCreated fills in the amount, twelve installment labels and the
 * saved-card list. Tab presses, card taps, the installment dialog and newly added cards write
 * paymentType, selectedCard and installmentIndex; isInputValid and sendPayment read them.
 * Finishing validates, asks for confirmation, then sends one request whose reply opens the billet
 * screen or shows a message, and either way closes the activity.
 */
package br.com.velrerix.presentation.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.PaymentData;
import br.com.velrerix.models.PaymentType;
import br.com.velrerix.models.advertise.AdvertisePayment;
import br.com.velrerix.models.advertise.AdvertisePlan;
import br.com.velrerix.models.donation.PaymentBilletSuccess;
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity;
import br.com.velrerix.presentation.payment.CreditCardsOptionsAdapter;
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import repository.CreditCardRepository;


import java.util.List;

import org.apache.commons.lang.StringUtils;

import decoration.SpacingItemDecoration;

import retrofit2.Call;
import retrofit2.Response;

import base.BaseFragment;

import watchers.MaskWatcher;

import util.AlertDialogHelper;
import util.KeyboardUtils;
import util.ToastHelper;

import common.TextHelper;
import common.CpfValidator;
import util.CurrencyFormatter;
import common.SessionManager;

import callback.ApiCallback;

import services.RetrofitServices;

public class AdvertisePlanPaymentFragment extends BaseFragment {

	public static final String CLASS_NAME = AdvertisePlanPaymentFragment.class.getCanonicalName();

	/**
	 * Bundle key under which newInstance stores the plan and onCreate reads it back.
	 */
	private static final String PARAM_ADVERTISE_PLAN = "ADVERTISE_PLAN";

	/**
	 * Request code for the add-card screen; onActivityResult ignores results carrying any other
	 * code.
	 */
	private static final int REQUEST_ADD_CREDIT_CARD = 2131;

	@BindView(R.id.advertise_plan_payment_txt_plan_selected)
	public TextView mTxtPlanSelected;
	@BindView(R.id.advertise_plan_payment_edt_amount)
	public EditText mEdtAmount;
	@BindView(R.id.advertise_plan_payment_edt_cpf)
	public EditText mEdtCpf;
	@BindView(R.id.advertise_plan_payment_txt_pick_installments)
	public TextView mTxtPickInstallments;

	@BindView(R.id.advertise_plan_payment_layout_tab_card)
	public FrameLayout mLayoutTabCreditCard;
	@BindView(R.id.advertise_plan_payment_txt_card)
	public TextView mTxtTabCreditCard;

	@BindView(R.id.advertise_plan_payment_layout_tab_billet)
	public FrameLayout mLayoutTabBillet;
	@BindView(R.id.advertise_plan_payment_txt_billet)
	public TextView mTxtTabBillet;

	@BindView(R.id.advertise_plan_payment_layout_credit_card_info)
	public LinearLayout mLayoutCreditCardInfo;
	@BindView(R.id.advertise_plan_payment_layout_pick_installments)
	public View mLayoutPickInstallments;
	@BindView(R.id.advertise_plan_payment_view_separator)
	public View mViewSeparator;

	@BindView(R.id.advertise_plan_payment_txt_label_credit_card)
	public TextView mLabelCreditCard;
	@BindView(R.id.advertise_plan_payment_rcv_cards)
	public PowerfulRecyclerView mRcvCards;

	/**
	 * Its total yearly price feeds the amount field, every installment label and the billet
	 * success screen; its resource URI goes into the payment request.
	 */
	public AdvertisePlan plan;

	/**
	 * Created in setupCardsList; isInputValid uses its item count to choose between the "insert
	 * card" and "select card" warnings.
	 */
	public CreditCardsOptionsAdapter cardsAdapter;

	/**
	 * Starts as credit card in onCreate and is changed only by onPressedTabs; it chooses the
	 * validation branch, the payload built in sendPayment and the reply handling.
	 */
	public PaymentType paymentType;

	/**
	 * Index i holds the label for i + 1 installments, so the array always has 12 entries once
	 * built.
	 */
	public String[] installmentOptions;
	/**
	 * Zero-based choice into installmentOptions, 0 meaning a single payment; sendPayment sends it
	 * plus one.
	 */
	public int installmentIndex;
	public Long userId;
	/**
	 * Stays null until the user taps a card, refreshCards finds exactly one card, or a new card is
	 * added.
	 */
	public CreditCard selectedCard;

	/**
	 * Kept so onDestroy can hand the last request to CallCanceller; stays null if no payment was
	 * sent.
	 */
	public Call<String> paymentCall;

	public AdvertisePlanPaymentFragment() {
	}

	/**
	 * Only route that stores the plan in the arguments, which onCreate requires.
	 */
	public static AdvertisePlanPaymentFragment newInstance(AdvertisePlan plan) {
		Bundle args = new Bundle();
		args.putSerializable(PARAM_ADVERTISE_PLAN, plan);

		AdvertisePlanPaymentFragment fragment = new AdvertisePlanPaymentFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Needs the arguments set by newInstance; the empty constructor alone leaves none to read
		// here.
		plan = (AdvertisePlan) getArguments().getSerializable(PARAM_ADVERTISE_PLAN);
		paymentType = PaymentType.CREDI_CARD;
		userId = SessionManager.getInstance().getUser().getId();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_advertise_plan_payment);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupContent();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passes the last payment call to CallCanceller, whether or not a payment was sent.
		CallCanceller.cancel(paymentCall);
	}

	/**
	 * For billet, the CPF field is checked only when the session user has no CPF stored: it must
	 * be non-blank and pass CpfValidator. For card payment, a card must be selected. Each failing
	 * case shows its own toast and returns false.
	 */
	public final boolean isInputValid() {
		if (PaymentType.BILLET.equals(paymentType)) {
			if (StringUtils.isBlank(SessionManager.getInstance().getUser().getCpf())) {
				if (StringUtils.isBlank(mEdtCpf.getText().toString())) {
					ToastHelper.show(getActivity(), getString(R.string.payment_warn_cpf_required));
					return false;
				} else if (!CpfValidator.isValidCpf(mEdtCpf.getText().toString())) {
					ToastHelper.show(getActivity(), getString(R.string.payment_warn_cpf_invalid));
					return false;
				}
			}
		} else {
			if (selectedCard == null) {
				if (cardsAdapter.getItemCount() == 0) ToastHelper.show(getActivity(), getString(R.string.payment_warn_insert_card));
				else ToastHelper.show(getActivity(), getString(R.string.payment_warn_select_card));
				return false;
			}
		}

		return true;
	}

	public final void setupContent() {
		// The mask formats digits as they are typed; sendPayment strips it with TextHelper.unmask
		// before sending.
		mEdtCpf.addTextChangedListener(new MaskWatcher("###.###.###-##", mEdtCpf));

		final String amount = CurrencyFormatter.format(plan.getTotalYearPrice());
		mEdtAmount.setText(amount);
		mTxtPlanSelected.setText(getString(R.string.advertise_plan_payment_hint_you_choose, plan.getInradarPlan().getDescription()));

		// Must run before updateInstallmentText, which indexes into the array this builds.
		buildInstallmentOptions();
		updateInstallmentText();

		setupCardsList();

		// Shows the fields that match the current paymentType, which may already be billet when
		// the view is created again.
		if (paymentType == PaymentType.CREDI_CARD) showCreditCardFields();
		else showBilletFields();

	}

	/**
	 * Divides the total by each count from 1 to 12. For a total of 1200 the first label reads "1 x
	 * " plus 1200 formatted and the last reads "12 x " plus 100 formatted, both through
	 * CurrencyFormatter.
	 */
	public final void buildInstallmentOptions() {
		installmentOptions = new String[12];
		for (int i = 0; i < 12; i++) {
			int installment = i + 1;
			double total = plan.getTotalYearPrice();
			installmentOptions[i] = (installment + " x " + CurrencyFormatter.format(total / installment));
		}
	}

	public final void updateInstallmentText() {
		mTxtPickInstallments.setText(installmentOptions[installmentIndex]);
	}

	public final void setupCardsList() {
		// The adapter is created only once, so the selection stays when the view is created again;
		// each new list view gets the layout manager, the adapter and the item decoration.
		if (cardsAdapter == null) cardsAdapter = new CreditCardsOptionsAdapter((pos, card) -> {
			selectCard(pos, card);
		});
		mRcvCards.setLayoutManager(new LinearLayoutManager(requireContext()));
		mRcvCards.setAdapter(cardsAdapter);
		mRcvCards.getRecyclerView().addItemDecoration(new SpacingItemDecoration(
				(int) getResources().getDimension(R.dimen.padding_or_margin_small),
				false));
		refreshCards();
	}

	/**
	 * Loads the user's saved cards synchronously while the loading state shows. An empty list
	 * hides both the label and the list. A single card is selected automatically and the label
	 * hidden. With several cards the label shows and selectedCard keeps its earlier value until
	 * the user taps one.
	 */
	public final void refreshCards() {
		mRcvCards.showLoading();
		List<CreditCard> cards = CreditCardRepository.getAll(userId);
		if (cards.isEmpty()) {
			mLabelCreditCard.setVisibility(View.GONE);
			mRcvCards.setVisibility(View.GONE);
		} else {
			mRcvCards.setVisibility(View.VISIBLE);
			cardsAdapter.setCards(cards);
			if (cards.size() == 1) {
				mLabelCreditCard.setVisibility(View.GONE);
				selectedCard = cardsAdapter.selectCard(0);
			} else {
				mLabelCreditCard.setVisibility(View.VISIBLE);
			}
		}
		mRcvCards.hideLoading();
	}

	/**
	 * Keeps the fragment's selectedCard in step with the card the adapter highlights.
	 */
	private void selectCard(int pos, CreditCard card) {
		selectedCard = card;
		cardsAdapter.selectCard(pos);
	}

	@OnClick(R.id.advertise_plan_payment_btn_finish)
	public void onPressedFinish() {
		// Validation runs before anything else, so an invalid form shows no dialog.
		if (!isInputValid()) return;
		KeyboardUtils.hideKeyboard(requireActivity(), getView());
		// Only the confirm button sends the payment; cancel just closes the dialog.
		AlertDialogHelper.createConfirmDialog(requireActivity(),
				getString(R.string.advertise_plan_payment_dialog_confirm_title),
				getString(R.string.advertise_plan_payment_dialog_confirm_text),
				(dialog, i) -> dialog.dismiss(),
				getString(R.string.label_cancel),
				(dialog, i) -> {
					dialog.dismiss();
					sendPayment();
				},
				getString(R.string.label_confirm)).show();
	}

	@OnClick({R.id.advertise_plan_payment_img_pick_installments, R.id.advertise_plan_payment_txt_pick_installments})
	public void onPressedPickInstallments() {
		// The options are built in setupContent, so a press before that does nothing.
		if (installmentOptions == null) return;
		AlertDialogHelper.createSingleChoiceDialog(requireContext(),
				getString(R.string.payment_dialog_installments_title),
				(dialog, i) -> dialog.dismiss(),
				getString(R.string.label_cancel),
				installmentOptions, installmentIndex,
				(dialog, which) -> {
					// which is zero-based, matching installmentIndex and the label array.
					installmentIndex = which;
					updateInstallmentText();
					dialog.dismiss();
				}).show();
	}

	/**
	 * Each branch runs only when switching away from the other payment type, so pressing the tab
	 * already active changes nothing. It swaps the tab colours, shows the matching fields, sets
	 * the separator margins and records the new paymentType.
	 */
	@OnClick({R.id.advertise_plan_payment_layout_tab_card, R.id.advertise_plan_payment_layout_tab_billet})
	public void onPressedTabs(View view) {

		// Pressed credit card tab
		if (view.getId() == R.id.advertise_plan_payment_layout_tab_card && paymentType == PaymentType.BILLET) {
			// Set credit card fields visible
			showCreditCardFields();

			// Set UI
			mLayoutTabBillet.setBackgroundResource(R.color.background);
			mTxtTabBillet.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_background));
			mLayoutTabCreditCard.setBackgroundResource(R.color.secondary);
			mTxtTabCreditCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_secondary));

			// Save payment type
			paymentType = PaymentType.CREDI_CARD;

			// With card fields shown, the separator's top margin shrinks to the micro size; the
			// billet branch uses the xlarge size for both margins.
			ViewGroup.MarginLayoutParams mlp = ((ViewGroup.MarginLayoutParams) mViewSeparator.getLayoutParams());
			mlp.setMargins(0, (int) getResources().getDimension(R.dimen.padding_or_margin_micro), 0, (int) getResources().getDimension(R.dimen.padding_or_margin_xlarge));
			mViewSeparator.setLayoutParams(mlp);
		}
		// Pressed billet tab
		else if (view.getId() == R.id.advertise_plan_payment_layout_tab_billet && paymentType == PaymentType.CREDI_CARD) {
			// Set billet fields visible
			showBilletFields();

			// Set UI
			mLayoutTabBillet.setBackgroundResource(R.color.secondary);
			mTxtTabBillet.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_secondary));
			mLayoutTabCreditCard.setBackgroundResource(R.color.background);
			mTxtTabCreditCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_background));

			ViewGroup.MarginLayoutParams mlp = ((ViewGroup.MarginLayoutParams) mViewSeparator.getLayoutParams());
			mlp.setMargins(0, (int) getResources().getDimension(R.dimen.padding_or_margin_xlarge), 0, (int) getResources().getDimension(R.dimen.padding_or_margin_xlarge));
			mViewSeparator.setLayoutParams(mlp);

			// Save payment type
			paymentType = PaymentType.BILLET;
		}
	}

	/**
	 * The CPF field is hidden here because card payments send no CPF.
	 */
	public final void showCreditCardFields() {
		mEdtCpf.setVisibility(View.GONE);
		mLayoutCreditCardInfo.setVisibility(View.VISIBLE);
		mLayoutPickInstallments.setVisibility(View.VISIBLE);
	}

	public final void showBilletFields() {
		// Hide credit card fields
		mLayoutCreditCardInfo.setVisibility(View.GONE);
		mLayoutPickInstallments.setVisibility(View.GONE);

		// Hide CPF field if it's supplied
		if (StringUtils.isBlank(SessionManager.getInstance().getUser().getCpf())) mEdtCpf.setVisibility(View.VISIBLE);
		else mEdtCpf.setVisibility(View.GONE);
	}

	/**
	 * Builds an AdvertisePayment from the plan's resource URI and either billet data with an
	 * optional CPF or credit data with the selected card's details and installment count. It then
	 * sends it and handles the reply. It relies on isInputValid having passed, which ensures
	 * selectedCard is set for card payments.
	 */
	public final void sendPayment() {
		showProgressDialog(getString(R.string.advertise_plan_payment_sending));

		AdvertisePayment advertisePayment;
		if (PaymentType.BILLET.equals(paymentType)) {
			// Stays null when the field is blank, as it is when the session user already has a CPF
			// and the field is hidden.
			String cpf = null;

			if (StringUtils.isNotBlank(mEdtCpf.getText().toString())) {
				cpf = TextHelper.unmask(mEdtCpf.getText().toString());
			}
			advertisePayment = new AdvertisePayment(plan.getResourceUri(), new PaymentData(
					"billet",
					cpf));


		} else {
			String cvv = StringUtils.trim(selectedCard.getCvv());
			// Integer.valueOf throws NumberFormatException if the stored month or year is not
			// numeric.
			final Integer month = Integer.valueOf(selectedCard.getExpirationMonth());
			final Integer year = Integer.valueOf(selectedCard.getExpirationYear());
			// Installments are sent as index plus one, so choosing the third label sends 3.
			advertisePayment = new AdvertisePayment(plan.getResourceUri(), new PaymentData(
					"credit",
					selectedCard.getName(),
					selectedCard.getNumberWithoutMask(),
					cvv, year, month,
					Integer.valueOf(installmentIndex + 1)));
		}

		// Stored so onDestroy can pass the call to CallCanceller.
		paymentCall = RetrofitServices.create(VelreRixApi.class).sendAdvertisePayment(advertisePayment);

		paymentCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				dismissProgressDialog();
				if (response.isSuccessful()) {
					if (PaymentType.BILLET.equals(paymentType)) {

						// A CPF sent with a successful billet is saved into the session user, so
						// later billets hide the field and skip the CPF check.
						if (StringUtils.isNotBlank(advertisePayment.getPaymentData().getCpf())) {
							BasicUserPerson user = SessionManager.getInstance().getUser();
							user.setCpf(advertisePayment.getPaymentData().getCpf());
							SessionManager.getInstance().saveUser(user);
						}

						// If parsing the body or opening the billet screen throws, the catch shows
						// a plain success dialog instead; either way the activity finishes.
						try {
							PaymentBilletSuccess success = new Gson().fromJson(response.body(), PaymentBilletSuccess.class);

							final double amount = plan.getTotalYearPrice();

							final String title = getString(R.string.advertise_toolbar_title);
							final String message = getString(R.string.advertise_plan_payment_msg_copy_billet_sent_successfully);
							// Passes the billet digits from the reply and the plan's total yearly
							// price to the success screen.
							PaymentBilletSuccessActivity.start(requireContext(), title, message, success.getDigits(), amount);

							// Closes the host activity so the billet screen takes its place.
							requireActivity().finish();

						} catch (Exception e) {
							final String message = getString(R.string.advertise_plan_payment_msg_billet_sent_successfully);
							AlertDialogHelper.createMessageDialog(requireContext(),
									"Sucesso",
									message,
									(dialog, which) -> {
										dialog.dismiss();
										requireActivity().finish();
									}, "Ok").show();
						}

					} else {
						// Card payment success finishes the activity only after the user closes
						// the message dialog.
						final String message = getString(R.string.advertise_plan_payment_msg_credit_card_sent_successfully);
						AlertDialogHelper.createMessageDialog(requireContext(),
								"Sucesso",
								message,
								(dialog, which) -> {
									dialog.dismiss();
									requireActivity().finish();
								}, "Ok").show();
					}
				} else {
					// Falls back to the default error text when ResponseErrorHelper cannot read
					// the error body; the activity stays open so the user can retry.
					final Message message = ResponseErrorHelper.parseError(response, getString(R.string.advertise_plan_payment_msg_error));
					ToastHelper.show(requireActivity(), message.getError().getMessage());
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Any transport failure clears the progress dialog and shows a generic connection
				// error.
				dismissProgressDialog();
				ToastHelper.show(requireActivity(), R.string.error_internet_generic);
			}
		}, this));
	}

	@OnClick(R.id.advertise_plan_payment_txt_new_credit_card)
	public void onNewCreditCardPressed() {
		startActivityForResult(AddCreditCardActivity.createIntent(getActivity()), REQUEST_ADD_CREDIT_CARD);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reacts only to this fragment's add-card request finishing with RESULT_OK.
		if (requestCode == REQUEST_ADD_CREDIT_CARD) {
			if (resultCode == Activity.RESULT_OK) {
				// The new card arrives as a serializable extra under this key.
				CreditCard card = (CreditCard) data.getSerializableExtra("PARAM_CREDIT_CARD_RESPONSE");
				// The adapter's reported position selects the new card. Position 0 makes the list
				// visible, and a greater position shows the label that asks the user to choose.
				int position = cardsAdapter.addCard(card);
				selectedCard = cardsAdapter.selectCard(position);
				if (position == 0) mRcvCards.setVisibility(View.VISIBLE);
				else if (position > 0) mLabelCreditCard.setVisibility(View.VISIBLE);
			}
		}
	}
}
