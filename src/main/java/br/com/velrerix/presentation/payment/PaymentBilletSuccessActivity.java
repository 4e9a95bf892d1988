/*
 * Success screen shown after a billet payment is generated. Everything it displays arrives as
 * intent extras written by startWithExtras. onCreate reads the end-message flag, fills in the
 * amount and barcode digits, and opens a success dialog. The copy button puts the digits on the
 * clipboard. When the flag is set, the first finish call shows a closing dialog instead of closing
 * the screen, and confirming that dialog calls finish again to close it for real.
 */
package br.com.velrerix.presentation.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;
import butterknife.OnClick;

import util.AlertDialogHelper;
import util.ToastHelper;

import util.CurrencyFormatter;

public class PaymentBilletSuccessActivity extends BaseOldActivity {

    @BindView(R.id.payment_billet_success_txt_amount)
    public TextView mTxtAmount;

    @BindView(R.id.payment_billet_success_txt_bar_code)
    public TextView mTxtBarCode;

    /**
     * readExtras overwrites this in onCreate, and it falls back to false when the extra is
     * missing.
     */
    public boolean showEndMessage = true;

    /**
     * Passes an empty finish message and disables the end message, so this entry point closes the
     * screen directly with no closing dialog.
     */
    public static void start(Context context, String screenTitle, String successMessage, String digits, double amount) {
        startWithExtras(context, screenTitle, successMessage, "", digits, amount, false);
    }

    /**
     * Every value travels as an intent extra, and these keys must match the reads below.
     * The billet's digits are stored under DIGITS and are shown and copied as the barcode.
     */
    public static void startWithExtras(Context context, String screenTitle, String successMessage, String finishMessage, String digits, double amount, boolean showEndMessage) {
        Intent i = new Intent(context, PaymentBilletSuccessActivity.class);

        i.putExtra("TITLE", screenTitle);
        i.putExtra("MESSAGE_START", successMessage);
        i.putExtra("MESSAGE_FINISH", finishMessage);
        i.putExtra("DIGITS", digits);
        i.putExtra("AMOUNT", amount);
        i.putExtra("SHOW_END_MESSAGE", showEndMessage);

        context.startActivity(i);
    }

    @OnClick(R.id.payment_billet_success_btn_copy)
    public void onPressedCopy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is a localized hint string, and the clip text is the raw DIGITS extra.
        ClipData barcodeData = ClipData.newPlainText(getString(R.string.payment_billet_success_hint_barcode), getIntent().getStringExtra("DIGITS"));
        clipboard.setPrimaryClip(barcodeData);

        ToastHelper.show(this, R.string.payment_billet_success_copy_barcode_success);
    }

    @Override
    public String getScreenTitle() {
        return getIntent().getStringExtra("TITLE");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment_billet_success;
    }

    /**
     * This must run before finish can be reached, since finish branches on showEndMessage.
     */
    public final void readExtras() {
        showEndMessage = getIntent().getBooleanExtra("SHOW_END_MESSAGE", false);
    }

    /**
     * Any call to finish while the flag is set only shows the dialog and clears the flag. The next
     * call, such as the one from onFinishDialogConfirm, reaches super.finish.
     */
    @Override
    public void finish() {
        if (showEndMessage) {
            showFinishDialog();

            showEndMessage = false;
        } else {
            super.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is read before any dialog is shown, so finish sees the value from the intent.
        readExtras();

        enableHomeUp();

        showBillDetails();
        showSuccessDialog();
    }

    public final void showBillDetails() {
        // A missing AMOUNT extra formats as 0.0.
        mTxtAmount.setText(CurrencyFormatter.format(getIntent().getDoubleExtra("AMOUNT", 0.0)));
        mTxtBarCode.setText(getIntent().getStringExtra("DIGITS"));
    }

    public final void showSuccessDialog() {
        AlertDialogHelper.createMessageDialog(
                this,
                getString(R.string.label_success),
                getIntent().getStringExtra("MESSAGE_START"),
                PaymentBilletSuccessActivity::onDismissDialog,
                getString(R.string.label_ok)
        ).show();
    }

    /**
     * Static so it can be passed as a method reference; it only closes the dialog.
     */
    public static void onDismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The dialog is passed a null title, so only the finish message is given to it.
     */
    public final void showFinishDialog() {
        AlertDialogHelper.createMessageDialog(
                this,
                null,
                getIntent().getStringExtra("MESSAGE_FINISH"),
                this::onFinishDialogConfirm,
                getString(R.string.label_ok)
        ).show();
    }

    /**
     * By this point showEndMessage is already false, so this finish call closes the activity.
     */
    private void onFinishDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }
}
