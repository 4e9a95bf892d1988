/*
 * Shows the saved cards, each with a masked number, a brand icon and a delete icon. The adapter
 * keeps its own list, which setCards replaces whole and removeCardAt shrinks. Deletion is not done
 * here: a tap reports the row position and card to a CardDeleteListener, and the listener's owner
 * calls removeCardAt after removing the card.
 */
package br.com.velrerix.presentation.creditcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsAdapter extends RecyclerView.Adapter<CreditCardsAdapter.ViewHolder> {

    /**
     * Receives the bound position and card when a row's delete icon is tapped. The listener may be
     * null, and then taps do nothing.
     */
    public interface CardDeleteListener {
        void onCardDelete(int position, CreditCard card);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_credit_card_img_card_flag)
        public ImageView mImgCardFlag;

        @BindView(R.id.item_credit_card_txt_card_name)
        public TextView mTxtCardName;

        @BindView(R.id.item_credit_card_txt_card_number)
        public TextView mTxtCardNumber;

        @BindView(R.id.item_credit_card_img_delete)
        public ImageView mImgDelete;

        public ViewHolder(View view) {
            super(view);

            // ButterKnife fills the four fields through CreditCardsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }

    public CardDeleteListener listener;
    public List<CreditCard> cards;

    public CreditCardsAdapter(CardDeleteListener listener) {
        this.listener = listener;
        cards = new ArrayList<>();
    }

    /**
     * Copies the given cards into the adapter's own list and redraws every row.
     */
    public void setCards(List<CreditCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        CreditCard creditCard = cards.get(position);

        viewHolder.mTxtCardName.setText(creditCard.getName());
        // Only the last digits are shown, after four asterisks; for example "1234" becomes
        // "****1234".
        viewHolder.mTxtCardNumber.setText(String.format("****%s", creditCard.getLastDigits()));

        // The lambda captures the position at bind time, which is why removeCardAt rebinds the
        // following rows after a removal.
        viewHolder.mImgDelete.setOnClickListener((v) -> onDeleteClicked(position, creditCard, v));

        // A null or UNKNOWN flag shows the default icon and each named flag maps to its own
        // drawable; any other value leaves the image view unchanged.
        if (creditCard.getFlag() == null || CreditCardFlag.UNKNOWN.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_default));
        } else if (CreditCardFlag.MASTERCARD.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_master));
        } else if (CreditCardFlag.VISA.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_visa));
        } else if (CreditCardFlag.AMEX.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_amex));
        } else if (CreditCardFlag.DINERS.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_diners));
        } else if (CreditCardFlag.JCB.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_jcb));
        } else if (CreditCardFlag.DISCOVER.equals(creditCard.getFlag())) {
            viewHolder.mImgCardFlag.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_credit_card_flag_discover));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.item_credit_card, null);

        return new ViewHolder(view);
    }

    /**
     * Removes one row and animates it out. With 4 cards and position 1, three remain and rows 1 to
     * 2 are rebound so their delete listeners carry the new positions. When the last card goes, a
     * full refresh is issued instead. A position outside the list throws from List.remove.
     */
    public void removeCardAt(int position) {
        cards.remove(position);
        notifyItemRemoved(position);

        if (!cards.isEmpty()) {
            notifyItemRangeChanged(position, cards.size() - position);
        } else {
            notifyDataSetChanged();
        }
    }

    private void onDeleteClicked(int position, CreditCard creditCard, View v) {
        if (listener != null) {
            listener.onCardDelete(position, creditCard);
        }
    }
}
