/*
 * Abstract payment form shared by billet and credit-card flows; subclasses supply submitPayment
 * and set up wizard, cardsAdapter and installmentOptions. The finish button runs validateInputs,
 * requires a logged-in user, asks for confirmation and then sendPayment builds PaymentData. Login
 * and card creation go through startActivityForResult: request code 8932 retries finish after
 * login, 8935 resumes adding a card after login, and 2131 receives a new card. The result then
 * adds the card to the adapter and selects it. selectedInstallment, selectedCard and userId hold
 * the form state between these steps.
 */
package br.com.velrerix.presentation.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.PaymentData;
import br.com.velrerix.models.PaymentType;
import br.com.velrerix.models.PaymentWizard;
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity;
import br.com.velrerix.presentation.user.login.LoginActivity;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang.StringUtils;

import base.BaseFragment;

import watchers.MaskWatcher;
import watchers.MoneyTextWatcher;

import util.AlertDialogHelper;
import utils.DrawableUtils;
import util.KeyboardUtils;
import util.ToastHelper;

import common.TextHelper;
import common.CpfValidator;
import util.LogUtils;
import common.SessionManager;

public abstract class PaymentFragment extends BaseFragment {

    public static final String TAG = LogUtils.makeLogTag(PaymentFragment.class);

    @BindView(R.id.payment_txt_label_amount)
    public TextView mTxtLabelAmount;

    @BindView(R.id.payment_edt_amount)
    public EditText mEdtAmount;

    @BindView(R.id.payment_edt_cpf)
    public EditText mEdtCpf;

    @BindView(R.id.payment_layout_credit_card_info)
    public View mLayoutCreditCardInfo;

    @BindView(R.id.payment_txt_pick_installments)
    public TextView mTxtPickInstallments;

    @BindView(R.id.payment_txt_label_credit_card)
    public TextView mLabelCreditCard;

    @BindView(R.id.payment_txt_new_credit_card)
    public TextView mLabelInsertCreditCard;

    @BindView(R.id.payment_rcv_cards)
    public PowerfulRecyclerView mRcvCards;

    /**
     * Null until a session user exists; onNewCreditCardPressed uses it to decide whether login
     * comes first.
     */
    public Long userId;

    public TextWatcher amountWatcher;

    /**
     * Zero-based index into installmentOptions; 0 means a single payment, and sendPayment sends
     * this value plus one.
     */
    public int selectedInstallment;

    /**
     * While null, the installments picker does nothing.
     */
    public String[] installmentOptions;

    public CreditCardsOptionsAdapter cardsAdapter;
    public CreditCard selectedCard;

    /**
     * Dereferenced by validateInputs, sendPayment and onActivityResult, so it must be set before
     * the user can press finish.
     */
    public PaymentWizard wizard;

    public static void onDismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onLoginDialogConfirm(DialogInterface dialog, int which) {
        // Code 8935 brings the flow back to onNewCreditCardPressed once login succeeds.
        startActivityForResult(LoginActivity.createIntent(requireActivity(), 8935), 8935);

        dialog.dismiss();
    }

    private void onConfirmPaymentDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first, so the progress dialog opened by sendPayment replaces it.
        sendPayment();
    }

    public static void onInstallmentsCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onInstallmentSelected(DialogInterface dialog, int which) {
        // which is the chosen row of installmentOptions and is stored as the zero-based
        // installment index.
        selectedInstallment = which;

        updateInstallmentsLabel();

        dialog.dismiss();
    }

    private void onCardLoginConfirm(DialogInterface dialog, int which) {
        // Code 8932 makes onActivityResult rerun onPressedFinish after a successful login.
        startActivityForResult(LoginActivity.createIntent(requireActivity(), 8932), 8932);

        dialog.dismiss();
    }
    /*
    Inputs
     */

    public final boolean validateInputs() {
        // The amount is checked first for both payment types; a blank value focuses the amount
        // field and stops there.
        if (StringUtils.isBlank(mEdtAmount.getText().toString())) {
            ToastHelper.show(requireActivity(), getString(R.string.payment_warn_amount_required));

            mEdtAmount.requestFocus();

            return false;
        }

        // For billets, the CPF is checked only when a logged-in user has no CPF on record. With no
        // user, validation passes here, and onPressedFinish asks for login afterwards.
        if (PaymentType.BILLET.equals(wizard.getPaymentType())) {
            BasicUserPerson user = SessionManager.getInstance().getUser();

            if (user != null && StringUtils.isBlank(user.getCpf())) {
                if (StringUtils.isBlank(mEdtCpf.getText().toString())) {
                    ToastHelper.show(requireActivity(), getString(R.string.payment_warn_cpf_required));

                     return false;
                }

                if (!CpfValidator.isValidCpf(mEdtCpf.getText().toString())) {
                    ToastHelper.show(requireActivity(), getString(R.string.payment_warn_cpf_invalid));

                     return false;
                }
            }

            return true;
        } else {
            // With no card selected, the message depends on whether any card exists: an empty list
            // asks the user to add one, otherwise to pick one.
            if (selectedCard == null) {
                if (cardsAdapter.getItemCount() == 0) {
                    ToastHelper.show(requireActivity(), getString(R.string.payment_warn_insert_card));

                    return false;
                }

                ToastHelper.show(requireActivity(), getString(R.string.payment_warn_select_card));

                return false;
            }

            return true;
        }
    }

    /*
    Lifecycle
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_payment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BasicUserPerson user = SessionManager.getInstance().getUser();

        if (user != null) {
            userId = user.getId();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Login requested on finish
        if (requestCode == 8932) {
            if (resultCode == Activity.RESULT_OK) {
                // After login the user's CPF status may be known, so the CPF field is re-evaluated
                // before finishing again.
                if (PaymentType.BILLET.equals(wizard.getPaymentType())) {
                    updateCpfVisibility();
                }

                onPressedFinish();
            }
        }

        // Insert card login
        if (requestCode == 8935) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful login result is taken to mean a session user now exists.
                userId = SessionManager.getInstance().getUser().getId();

                onNewCreditCardPressed();
            }
        }

        //Card inserted
        if (requestCode == 2131) {
            if (resultCode == Activity.RESULT_OK) {
                // The new card is appended and selected at once, so validateInputs sees it as
                // selectedCard.
                CreditCard card = (CreditCard) data.getSerializableExtra("PARAM_CREDIT_CARD_RESPONSE");

                int pos = cardsAdapter.addCard(card);

                selectedCard = cardsAdapter.selectCard(pos);

                // Index 0 means this is the first card, so the list becomes visible; any later
                // card reveals the card label instead.
                if (pos == 0) {
                    mRcvCards.setVisibility(View.VISIBLE);
                } else if (pos > 0) {
                    mLabelCreditCard.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The amount label is reset on every view creation, so it does not keep text from before.
        resetAmountLabel();

        setupInputMasks();
        setupInsertCardIcon();
    }

    /*
    Actions helpers
     */

    public void resetAmountLabel() {
        mTxtLabelAmount.setText(R.string.payment_hint_enter_value);
    }

    public void setupInsertCardIcon() {
        Drawable drawable = DrawableUtils.getTintedDrawable(requireContext(), R.drawable.ic_credit_card_plus, R.color.on_background);

        mLabelInsertCreditCard.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public final void setupInputMasks() {
        // The amount field is formatted as money as the user types, using the default Money
        // setting.
        amountWatcher = new MoneyTextWatcher("", mEdtAmount, Money.Companion.getDefault(), null, true);

        mEdtAmount.addTextChangedListener(amountWatcher);

        // The mask has 11 digit slots, the length of a CPF, written as ###.###.###-##.
        mEdtCpf.addTextChangedListener(new MaskWatcher("###.###.###-##", mEdtCpf));
    }

    public final void updateCpfVisibility() {
        // Calling this hides the credit-card section, so it serves only the billet flow.
        mLayoutCreditCardInfo.setVisibility(View.GONE);

        BasicUserPerson user = SessionManager.getInstance().getUser();

        // The CPF field is shown only for a logged-in user whose CPF is blank; in every other case
        // it is hidden.
        if (user != null && !StringUtils.isNotBlank(user.getCpf())) {
            mEdtCpf.setVisibility(View.VISIBLE);
        } else {
            mEdtCpf.setVisibility(View.GONE);
        }
    }

    /*
    Actions
     */

    @OnClick(R.id.payment_btn_finish)
    public void onPressedFinish() {
        // Order matters: input errors are reported before the login check, and the keyboard is
        // hidden only once the inputs pass.
        if (!validateInputs()) {
            return;
        }

        KeyboardUtils.hideKeyboard(requireActivity(), getView());

        if (SessionManager.getInstance().getUser() == null) {
            showLoginRequiredDialog();

            return;
        }

        AlertDialogHelper.createConfirmDialog(
                requireActivity(),
                getString(R.string.payment_dialog_confirm_title),
                getString(R.string.payment_dialog_confirm_text),
                PaymentFragment::onDismissDialog,
                getString(R.string.label_cancel),
                this::onConfirmPaymentDialog,
                getString(R.string.label_confirm)
        ).show();
    }

    public final void sendPayment() {
        showProgressDialog(getString(R.string.payment_sending));

        // The amount text is unmasked and any R characters are removed before parsing. The result
        // is read as cents, so 1234 becomes 12.34. Any other character left over makes parseDouble
        // throw.
        String amountStr = TextHelper.unmask(mEdtAmount.getText().toString());

        double parsedAmount = Double.parseDouble(StringUtils.remove(amountStr, "R"));

        if (PaymentType.BILLET.equals(wizard.getPaymentType())) {
            // The user may already have have the CPF registered and not show the field
            String rawCpf = StringUtils.isNotBlank(mEdtCpf.getText().toString()) ? TextHelper.unmask(mEdtCpf.getText().toString()) : null;

            PaymentData paymentData = new PaymentData("billet", parsedAmount / 100.0, rawCpf);

            submitPayment(paymentData);
        } else {
            String cvv = StringUtils.trim(selectedCard.getCvv());
            Integer month = Integer.valueOf(selectedCard.getExpirationMonth());
            Integer year = Integer.valueOf(selectedCard.getExpirationYear());

            // The installment index is sent as a count: index 0 becomes 1 and index 2 becomes 3.
            PaymentData paymentData = new PaymentData("credit", Double.valueOf(parsedAmount / 100.0), selectedCard.getName(), selectedCard.getNumberWithoutMask(), cvv, year, month, Integer.valueOf(selectedInstallment + 1));

            submitPayment(paymentData);
        }
    }

    public abstract void submitPayment(PaymentData paymentData);

    @OnClick(R.id.payment_layout_pick_installments)
    public void onPressedPickInstallments() {
        // Without options, such as before a subclass fills them, the tap is ignored.
        if (installmentOptions == null) {
            return;
        }

        AlertDialogHelper.createSingleChoiceDialog(
                requireContext(),
                getString(R.string.payment_dialog_installments_title),
                PaymentFragment::onInstallmentsCancel,
                getString(R.string.label_cancel),
                installmentOptions,
                selectedInstallment,
                this::onInstallmentSelected
        ).show();
    }

    @OnClick(R.id.payment_txt_new_credit_card)
    public void onNewCreditCardPressed() {
        // Adding a card needs a known user, so a null userId opens the login dialog, and the flow
        // continues in onActivityResult under 8935.
        if (userId == null) {
            AlertDialogHelper.createLoginDialog(
                    requireActivity(),
                    this::onLoginDialogConfirm
            ).show();

            return;
        }

        // The result comes back to onActivityResult under request code 2131.
        startActivityForResult(AddCreditCardActivity.createIntent(requireActivity()), 2131);
    }

    /*
    Methods helpers
     */

    public final void showLoginRequiredDialog() {
        // Confirming leads to onCardLoginConfirm, which logs in under 8932 and then retries
        // finish.
        AlertDialogHelper.createLoginDialog(
                requireActivity(),
                this::onCardLoginConfirm
        ).show();
    }

    public final void updateInstallmentsLabel() {
        // With index 0 the count is 1 and the label reads as cash; with index 2 the label shows 3
        // installments.
        int installment = selectedInstallment + 1;

        if (installment <= 1) {
            mTxtPickInstallments.setText(getString(R.string.payment_hint_in_cash));
        } else {
            mTxtPickInstallments.setText(getString(R.string.payment_hint_times, installment));
        }
    }
}
