/*
 * RecyclerView adapter that lists the user's saved credit cards and highlights at most one
 * selected row. Cards enter through setCards (replace all) or addCard (append one). Each bound row
 * shows the card name, masked last digits and a brand icon, and forwards its click to the
 * listener. Selection is not changed by the click itself: the owner calls selectCard, which tracks
 * the chosen index in selectedPosition and refreshes only the old and new rows.
 */
package br.com.velrerix.presentation.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;

import butterknife.BindView;
import butterknife.ButterKnife;


import java.util.ArrayList;
import java.util.List;

public class CreditCardsOptionsAdapter extends RecyclerView.Adapter<CreditCardsOptionsAdapter.ViewHolder> {

    public OnCardClickListener listener;
    public List<CreditCard> cards;
    /**
     * Index of the highlighted card; -1 means nothing is selected yet.
     */
    public int selectedPosition = -1;

    public CreditCardsOptionsAdapter(OnCardClickListener listener) {
        this.listener = listener;
        this.cards = new ArrayList<>();
    }

    private void onItemClicked(int position, CreditCard card, View v) {
        listener.onCardClick(position, card);
    }

    /**
     * Returns the new card's index so the caller can select it immediately. With three cards, the
     * new card lands at index 3.
     */
    public int addCard(CreditCard card) {
        cards.add(card);

        int position = cards.size() - 1;

        notifyItemInserted(position);

        return position;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();

        final CreditCard card = cards.get(position);

        holder.mTxtCardName.setText(card.getName());
        // Only the last digits are shown, behind a fixed four-asterisk prefix.
        holder.mTxtCardNumber.setText("****" + card.getLastDigits());

        // The lambda captures the position and card from bind time, and the row is re-bound
        // whenever notifyItemChanged or notifyDataSetChanged covers it.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, card, v));

        // Both branches set every color, because a recycled holder may still carry the highlighted
        // style from another row.
        if (selectedPosition == position) {
            holder.mCdvContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.credit_card_option_selected));
            holder.mTxtCardName.setTextColor(ContextCompat.getColor(context, R.color.credit_card_option_selected_text_color));
            holder.mTxtCardNumber.setTextColor(ContextCompat.getColor(context, R.color.credit_card_option_selected_text_color));
        } else {
            holder.mCdvContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.surface));
            holder.mTxtCardName.setTextColor(ContextCompat.getColor(context, R.color.on_surface));
            holder.mTxtCardNumber.setTextColor(ContextCompat.getColor(context, R.color.on_surface));
        }

        // A null flag and UNKNOWN both get the default icon, and every other brand is matched one
        // by one.
        if (card.getFlag() == null || CreditCardFlag.UNKNOWN.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_default));
        } else if (CreditCardFlag.MASTERCARD.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_master));
        } else if (CreditCardFlag.VISA.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_visa));
        } else if (CreditCardFlag.AMEX.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_amex));
        } else if (CreditCardFlag.DINERS.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_diners));
        } else if (CreditCardFlag.JCB.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_jcb));
        } else if (CreditCardFlag.DISCOVER.equals(card.getFlag())) {
            holder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_discover));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card_option, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The adapter keeps its own list and copies the items in, so later changes to the caller's
     * list do not reach the adapter; selectedPosition is left as it is.
     */
    public void setCards(List<CreditCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);

        notifyDataSetChanged();
    }

    /**
     * Selecting a different row refreshes the old and the new row, so only those two repaint. For
     * example, going from 2 to 5 notifies 2 and then 5; selecting 5 again notifies nothing. The
     * return value is the card at the now-selected index, and an index outside the list makes
     * cards.get throw.
     */
    public CreditCard selectCard(int position) {
        if (selectedPosition != position) {
            int previousPosition = selectedPosition;

            selectedPosition = position;

            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }

        return cards.get(selectedPosition);
    }

    public interface OnCardClickListener {
        void onCardClick(int position, CreditCard card);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_credit_card_option_view_container)
        public RelativeLayout mCdvContainer;

        @BindView(R.id.item_credit_card_option_img_card_flag)
        public ImageView mImgCardFlag;

        @BindView(R.id.item_credit_card_option_txt_card_name)
        public TextView mTxtCardName;

        @BindView(R.id.item_credit_card_option_txt_card_number)
        public TextView mTxtCardNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
