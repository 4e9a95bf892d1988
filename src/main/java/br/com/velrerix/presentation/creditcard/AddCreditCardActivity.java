/*
 * Collects a card in CreditCardView and either stores it for the signed-in user or hands it back
 * to the caller. The launchers pick the mode: start opens it plainly, startWithList also opens the
 * card list after saving, and createIntent sets the just-to-use mode, whose result the caller
 * reads. In that mode the alert text is hidden, the button reads continue, and a dialog asks
 * whether to store the card. In both answers the card goes back through the
 * PARAM_CREDIT_CARD_RESPONSE and PARAM_CREDIT_CARD_ADDED extras.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CreditCardView;

import butterknife.BindView;
import butterknife.OnClick;

import common.SessionManager;

import repository.CreditCardRepository;

import util.AlertDialogHelper;
import util.KeyboardUtils;

public class AddCreditCardActivity extends BaseOldActivity {

    @BindView(R.id.add_credit_card_view_card)
    public CreditCardView mCreditCard;

    @BindView(R.id.add_credit_card_txt_alert)
    public TextView mTxtAlert;

    @BindView(R.id.add_credit_card_btn_save)
    public Button mBtnSave;

    /**
     * Both are set from extras by readExtras. openList makes saveCreditCard open
     * ListCreditCardActivity, and justToUse switches the save button to the ask-and-return flow.
     */
    public boolean openList;
    public boolean justToUse;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddCreditCardActivity.class));
    }

    public static void startWithList(Activity activity) {
        Intent intent = new Intent(activity, AddCreditCardActivity.class);
        intent.putExtra("PARAM_OPEN_LIST", true);
        activity.startActivity(intent);
    }

    public static Intent createIntent(Activity activity) {
        Intent intent = new Intent(activity, AddCreditCardActivity.class);
        intent.putExtra("PARAM_OPEN_LIST", false);
        intent.putExtra("PARAM_JUST_TO_USE", true);
        return intent;
    }

    public final void readExtras() {
        openList = getIntent().getBooleanExtra("PARAM_OPEN_LIST", false);
        justToUse = getIntent().getBooleanExtra("PARAM_JUST_TO_USE", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();
        // Extras are read before configureJustToUseMode because that method branches on justToUse.
        // The bound views it touches are used only after super.onCreate has returned.
        readExtras();
        configureJustToUseMode();
    }

    public final void configureJustToUseMode() {
        if (justToUse) {
            mTxtAlert.setVisibility(View.GONE);
            mBtnSave.setText(R.string.add_credit_card_btn_continue);
        }
    }

    @OnClick(R.id.add_credit_card_btn_save)
    public void onSavePressed() {
        // An invalid card leaves the screen as it is: nothing is saved and the keyboard stays
        // open.
        if (mCreditCard.isValid()) {
            KeyboardUtils.hideKeyboard(this);

            if (!justToUse) {
                saveCreditCard();
                finish();
            } else {
                // The first listener pairs with the nok button and returns the card without
                // storing it. The second pairs with the ok button and stores the card first.
                AlertDialogHelper.createConfirmDialog(
                        this,
                        getString(R.string.add_credit_card_dialog_insert_title),
                        getString(R.string.add_credit_card_dialog_insert_message),
                        (dialog, which) -> onKeepCardNotAdded(dialog, which),
                        getString(R.string.add_credit_card_dialog_insert_btn_nok),
                        (dialog, which) -> onConfirmCardAdded(dialog, which),
                        getString(R.string.add_credit_card_dialog_insert_btn_ok)).show();
            }
        }
    }

    private void onKeepCardNotAdded(DialogInterface dialog, int button) {
        dialog.dismiss();

        // The result reuses the launching intent, so besides the two response extras it still
        // carries the PARAM_ flags it was started with. setResult must come before finish for the
        // caller to receive it.
        Intent intent = getIntent();
        intent.putExtra("PARAM_CREDIT_CARD_RESPONSE", mCreditCard.getCreditCard());
        intent.putExtra("PARAM_CREDIT_CARD_ADDED", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onConfirmCardAdded(DialogInterface dialog, int button) {
        dialog.dismiss();

        Intent intent = getIntent();
        // Here the returned card is the one CreditCardRepository.add gives back, not the raw view
        // value used in the decline branch.
        intent.putExtra("PARAM_CREDIT_CARD_RESPONSE", saveCreditCard());
        intent.putExtra("PARAM_CREDIT_CARD_ADDED", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Stores the view's card under the current session user's id. When openList is set it also
     * launches the list screen, and the callers finish this activity afterwards.
     */
    public final CreditCard saveCreditCard() {
        Long userId = SessionManager.getInstance().getUser().getId();
        CreditCard creditCardToImport = mCreditCard.getCreditCard();
        CreditCard creditCardAdded = CreditCardRepository.add(userId, creditCardToImport);

        if (openList) {
            ListCreditCardActivity.start(this);
        }

        return creditCardAdded;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.add_credit_card_title_toolbar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_credit_card;
    }
}
