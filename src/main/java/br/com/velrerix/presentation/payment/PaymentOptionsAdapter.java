/*
 * Shows the payment types that a payment setup allows, as rows the user can tap. updateOptions
 * turns the credit-card and billet flags into row items. onCreateViewHolder inflates one row
 * layout, and onBindViewHolder fills the row's icon and label. A tap hands the row's payment type
 * to the listener given at construction.
 */
package br.com.velrerix.presentation.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.PaymentOptions;
import br.com.velrerix.models.PaymentType;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;


public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_options_icon)  public ImageView mImgIcon;
        @BindView(R.id.item_options_txt_title)  public TextView mTxtLabel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps one payment type as a list entry; the type alone decides both the icon and the label.
     */
    public static class OptionItem {

        public PaymentType type;

        public OptionItem(PaymentType type) {
            this.type = type;
        }

        public PaymentType getType() {
            return type;
        }
    }

    /**
     * Holds the rows in display order; only updateOptions refills it.
     */
    public List<OptionItem> items;
    public OptionSelectListener listener;

    public PaymentOptionsAdapter(OptionSelectListener listener) {
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionsAdapter.ViewHolder viewHolder, int i) {
        OptionItem option = items.get(i);
        Context context = viewHolder.itemView.getContext();
        // Only CREDI_CARD gets the card icon; any other type, BILLET included, gets the billet
        // icon.
        Drawable drawable = option.getType() == PaymentType.CREDI_CARD ?
                AppCompatResources.getDrawable(context, R.drawable.ic_payment_card) :
                AppCompatResources.getDrawable(context, R.drawable.ic_payment_billet);

        viewHolder.mImgIcon.setImageDrawable(drawable);
        viewHolder.mTxtLabel.setText(option.getType().getLabel());

        // The listener is set again on each bind, so a recycled row reports the option it now
        // shows and not the one it showed before.
        viewHolder.itemView.setOnClickListener(view -> PaymentOptionsAdapter.this.onOptionClick(option, view));

    }

    private void onOptionClick(OptionItem option, View view){
        this.listener.onPaymentTypeSelected(option.getType());
    }

    @NonNull
    @Override
    public PaymentOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_options, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Rebuilds the list from scratch. With both flags set the rows are credit card then billet,
     * two rows; with neither flag set the list is empty. The full refresh redraws every row.
     */
    public void updateOptions(PaymentOptions paymentOptions){
        items.clear();
        if (paymentOptions.isCreditCard()) items.add(new OptionItem(PaymentType.CREDI_CARD));
        if (paymentOptions.isBillet()) items.add(new OptionItem(PaymentType.BILLET));
        notifyDataSetChanged();
    }

    public interface OptionSelectListener {
        void onPaymentTypeSelected(PaymentType paymentType);
    }
}
