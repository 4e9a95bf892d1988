/*
 * Lists donation types as cards with a cover image, a tinted heart icon, a title, a donate button
 * and a share control. Taps on the card or on the donate button go to selectListener, and taps on
 * the share control go to shareListener. Batches are appended with addDonationTypes, and each call
 * redraws the full list. Rows inflate item_donation_new and bind their views through the nested
 * holder.
 */
package br.com.velrerix.presentation.donation.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import utils.DrawableUtils;

import common.TextHelper;

import image.GlideApp;

import image.ImageLoadOptions;

public class DonationsTypeAdapter extends RecyclerView.Adapter<DonationsTypeAdapter.ViewHolder> {

    /**
     * Called for both card taps and donate-button taps. It is used without a null check.
     */
    public OnDonationTypeClickListener selectListener;
    /**
     * Called only for share taps. It must be non-null as well.
     */
    public OnDonationTypeClickListener shareListener;
    /**
     * Rows in display order. They are only appended to here.
     */
    public List<DonationType> donationTypes;

    public DonationsTypeAdapter(OnDonationTypeClickListener selectListener, OnDonationTypeClickListener shareListener) {
        donationTypes = new ArrayList<>();
        this.selectListener = selectListener;
        this.shareListener = shareListener;
    }

    /**
     * Null or empty input adds nothing but still triggers a full refresh.
     */
    public void addDonationTypes(final List<DonationType> donationTypes) {
        // An empty or missing incoming list adds nothing, but the full refresh still runs.
        if (donationTypes == null || donationTypes.isEmpty()) {
            notifyDataSetChanged();

            return;
        }

        // New types go after the current ones: 4 held plus 2 passed gives 6 rows.
        this.donationTypes.addAll(donationTypes);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return donationTypes.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final DonationType donationType = donationTypes.get(position);

        // Present image text loads the cover through Glide with disk caching of the decoded
        // resource. Otherwise any pending load for this recycled view is cancelled and the cover
        // is hidden while keeping its space.
        if (TextHelper.isNotEmpty(donationType.getImage())) {
            holder.mImgCover.setVisibility(View.VISIBLE);

            GlideApp.with(context)
                    .load(donationType.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(ImageLoadOptions.defaults())
                    .into(holder.mImgCover);
        } else {
            GlideApp.with(context)
                    .clear(holder.mImgCover);

            holder.mImgCover.setVisibility(View.INVISIBLE);
        }

        // Every row gets the same heart icon tinted with the secondary color. It is rebuilt on
        // each bind.
        holder.mImgPlaceholder.setImageDrawable(DrawableUtils.getTintedDrawable(context, R.drawable.ic_navigation_heart, R.color.secondary));
        holder.mTxtTitle.setText(donationType.getName());

        // All three listeners are reset on each bind so that a recycled holder points at this
        // row's DonationType. The card and the donate button lead to the same callback.
        holder.itemView.setOnClickListener(view -> onItemClick(donationType, view));
        holder.donateBtn.setOnClickListener(view -> onDonateClick(donationType, view));
        holder.shareBtn2.setOnClickListener(view -> onShareClick(donationType, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donation_new, parent, false);

        return new ViewHolder(view);
    }

    private void onItemClick(final DonationType donationType, final View view) {
        selectListener.onDonationTypeClick(donationType);
    }

    private void onDonateClick(final DonationType donationType, final View view) {
        selectListener.onDonationTypeClick(donationType);
    }

    /**
     * The share path is the only one that uses shareListener.
     */
    private void onShareClick(final DonationType donationType, final View view) {
        shareListener.onDonationTypeClick(donationType);
    }

    /**
     * Holds the five views of one card, filled by ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_donation_img_cover)
        public ImageView mImgCover;

        @BindView(R.id.item_donation_txt_title)
        public TextView mTxtTitle;

        @BindView(R.id.item_donation_img_placeholder)
        public ImageView mImgPlaceholder;

        @BindView(R.id.item_donation_btn)
        public MaterialButton donateBtn;

        @BindView(R.id.item_donation_share_button_2)
        public View shareBtn2;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared callback type for both select and share, taking the row's DonationType.
     */
    public interface OnDonationTypeClickListener {
        void onDonationTypeClick(final DonationType donationType);
    }
}
