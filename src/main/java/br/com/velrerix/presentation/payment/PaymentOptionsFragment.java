/*
 * Shows the payment type choice step of a payment flow. The host activity is cast to
 * PaymentFlowListener in onAttach and later receives the updated wizard. The wizard itself is read
 * from the fragment arguments in onCreate. Once the view exists, setupViews sets the explanation
 * text, the list spacing and an adapter filled with the wizard's payment options. A tapped option
 * is written into the wizard and passed back to the host.
 */
package br.com.velrerix.presentation.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.PaymentType;
import br.com.velrerix.models.PaymentWizard;

import butterknife.BindView;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;
import decoration.SpacingItemDecoration;

import base.BaseFragment;

import paymentflow.PaymentFlowListener;

import util.LogUtils;

public class PaymentOptionsFragment extends BaseFragment {

    public static final String TAG = LogUtils.makeLogTag(PaymentOptionsFragment.class);

    @BindView(R.id.donation_choice_txt_explain)  public TextView mTxtExplain;
    @BindView(R.id.donation_choice_rcv_options)  public PowerfulRecyclerView mRcvTypes;

    public PaymentWizard wizard;

    public PaymentFlowListener callback;
    public PaymentOptionsAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PaymentFlowListener, or this cast throws ClassCastException when
        // the fragment attaches.
        callback = (PaymentFlowListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the arguments to hold the wizard under "ARG_PAYMENT_WIZARD". When no arguments
        // bundle was set, getArguments returns null and this call throws.
        wizard = (PaymentWizard) getArguments().getSerializable("ARG_PAYMENT_WIZARD");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_donation_types);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    public void setupViews() {
        mTxtExplain.setText(getString(R.string.payment_options_choose_payment_type));
        mRcvTypes.setLayoutManager(new LinearLayoutManager(requireContext()));

        // getDimension returns pixels as a float, and the cast drops the fraction, so 8.75 px
        // becomes 8.
        int marginSmall = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        int marginTiny = (int) getResources().getDimension(R.dimen.padding_or_margin_tiny);

        mRcvTypes.getRecyclerView().addItemDecoration(new SpacingItemDecoration(marginTiny, false));
        mRcvTypes.getRecyclerView().addItemDecoration(new EdgeSpacingDecoration(marginSmall, true));
        mRcvTypes.getRecyclerView().addItemDecoration(new SpacingDecoration(marginSmall, 0));

        adapter = new PaymentOptionsAdapter(this::selectPaymentType);
        mRcvTypes.setAdapter(adapter);
        // Without a wizard the adapter stays empty and no option can be picked.
        if (wizard != null) adapter.updateOptions(wizard.getPaymentOptions());
    }

    /**
     * Changes the shared wizard before notifying the host, so the host sees the chosen type on the
     * same object.
     */
    private void selectPaymentType(PaymentType paymentType) {
        wizard.setPaymentType(paymentType);
        callback.onWizardUpdated(wizard);
    }
}
