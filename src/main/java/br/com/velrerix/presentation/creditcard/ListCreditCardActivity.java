/*
 * Lists the signed-in user's saved cards and lets them add or remove cards. The user id is read
 * once in onCreate. Every onResume then reloads the cards from CreditCardRepository into
 * CreditCardsAdapter and logs a screen view, so a card added on the add screen appears on return.
 * Removal starts from the adapter's delete callback, asks for confirmation, then deletes the card
 * from the repository and from the adapter at the same position.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;
import decoration.SpacingItemDecoration;

import repository.CreditCardRepository;

import util.AlertDialogHelper;

import util.AnalyticsEventBuilder;
import common.SessionManager;

public class ListCreditCardActivity extends BaseOldActivity {

    @BindView(R.id.list_credit_card_rcv_cards)
    public PowerfulRecyclerView mRcvCards;

    @BindView(R.id.list_credit_card_btn_new_card)
    public Button mBtnAdd;

    /**
     * Set in onCreate and used for every repository read and removal on this screen.
     */
    public Long userId;
    public CreditCardsAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ListCreditCardActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeUp();
        loadUserId();
        setupRecyclerView();
        setupAddButtonIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list on returning from
        // AddCreditCardActivity.
        loadCards();
        trackScreenView();
    }

    public final void loadCards() {
        // The loader is shown and hidden at once because CreditCardRepository.getAll returns the
        // list directly, finishing before the next line runs.
        mRcvCards.showLoading();
        mRcvCards.hideLoading();

        List<CreditCard> cards = CreditCardRepository.getAll(userId);
        adapter.setCards(cards);
    }

    public final void loadUserId() {
        userId = SessionManager.getInstance().getUser().getId();
    }

    public final void trackScreenView() {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "my_credit_cards");
        eventBuilder.send(this, "screen_view");
    }

    public final void setupRecyclerView() {
        adapter = new CreditCardsAdapter((position, creditCard) -> confirmRemoveCard(position, creditCard));

        mRcvCards.setLayoutManager(new LinearLayoutManager(this));
        mRcvCards.setAdapter(adapter);
        // When the list is empty the recycler inflates its empty view, and showEmptyMessage fills
        // in the text.
        mRcvCards.setOnEmptyInflate((view) -> showEmptyMessage(view));

        // Spacing between cards and at the list edges comes from three decorations sized by
        // dimension resources.
        mRcvCards.getRecyclerView().addItemDecoration(
                new SpacingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_medium), false)
        );
        mRcvCards.getRecyclerView().addItemDecoration(new SpacingDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_normal)));
        mRcvCards.getRecyclerView().addItemDecoration(new EdgeSpacingDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_medium), true));
    }

    public final void setupAddButtonIcon() {
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_credit_card_plus);
        // SRC_IN keeps only the shape of the plus icon and paints it in on_secondary, replacing
        // its own colours.
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.on_secondary), PorterDuff.Mode.SRC_IN);
        mBtnAdd.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The nok button only closes the dialog. The ok button removes the card at the position
     * captured when its row was bound.
     */
    private void confirmRemoveCard(int position, CreditCard creditCard) {
        AlertDialogHelper.createConfirmDialog(
                this,
                getString(R.string.list_credit_card_remove_card_title),
                getString(R.string.list_credit_card_remove_card_msg),
                (dialog, which) -> dismissDialog(dialog, which),
                getString(R.string.list_credit_card_remove_card_btn_nok),
                (dialog, which) -> removeCard(creditCard, position, dialog, which),
                getString(R.string.list_credit_card_remove_card_btn_ok)
        ).show();
    }

    public static void dismissDialog(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    private void removeCard(CreditCard creditCard, int position, DialogInterface dialog, int button) {
        // The repository is updated before the adapter so the stored list and the shown list
        // match; the dialog is closed last.
        CreditCardRepository.remove(userId, creditCard.getId());
        adapter.removeCardAt(position);
        dialog.dismiss();
    }

    /**
     * The empty layout must contain a TextView with id txt_empty, or setText is called on null.
     */
    public static void showEmptyMessage(View view) {
        TextView mTxtEmpty = view.findViewById(R.id.txt_empty);
        mTxtEmpty.setText(R.string.list_credit_card_msg_empty);
    }

    @OnClick(R.id.list_credit_card_btn_new_card)
    public void onNewCardPressed() {
        AddCreditCardActivity.start(this);
    }

    @Override
    public String getScreenTitle() {
        // A caller can override the toolbar title with EXTRA_TITLE; otherwise the default string
        // is used.
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        } else {
            return getString(R.string.list_credit_card_title_toolbar);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_credit_card;
    }
}
