/*
 * Shows donation types as highlight cards in a RecyclerView and reports taps to one listener. Each
 * card has an optional cover image and a title. Callers append batches through addDonationTypes,
 * and each call redraws the whole list. Rows inflate item_donation_highlight, and the nested
 * holder binds its fields by id when it is built.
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

import java.util.ArrayList;
import java.util.List;

import common.TextHelper;

import image.GlideApp;

import image.ImageLoadOptions;

public class DonationsHighlightAdapter extends RecyclerView.Adapter<DonationsHighlightAdapter.DonationHighlightViewHolder> {

    /**
     * Backing list of rows. It is only appended to here, never cleared or reordered, so existing
     * positions keep their items.
     */
    public List<DonationType> donationTypes;
    /**
     * Receives every card tap. It is called with no null check, so it must be non-null.
     */
    public OnDonationTypeClickListener listener;

    public DonationsHighlightAdapter(OnDonationTypeClickListener listener) {
        donationTypes = new ArrayList<>();
        this.listener = listener;
    }

    public void addDonationTypes(List<DonationType> donationTypes) {
        // An empty or missing incoming list adds nothing, but the full refresh still runs so
        // observers redraw anyway.
        if (donationTypes == null || donationTypes.isEmpty()) {
            notifyDataSetChanged();

            return;
        }

        // Appends after what is already held. Two calls with 3 types each give 6 rows, and a type
        // passed twice shows twice.
        this.donationTypes.addAll(donationTypes);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return donationTypes.size();
    }

    @Override
    public void onBindViewHolder(final DonationHighlightViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final DonationType donationType = donationTypes.get(position);

        // With image text present, the cover is shown and loaded with Glide, caching the decoded
        // resource on disk. Otherwise the cover is hidden but keeps its space, since it is
        // INVISIBLE and not GONE. Clearing the target cancels any load still pending from a
        // recycled holder, which could otherwise put an old image into this row.
        if (TextHelper.isNotEmpty(donationType.getImage())) {
            holder.mImgCover.setVisibility(View.VISIBLE);

            GlideApp.with(context)
                    .load(donationType.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(ImageLoadOptions.defaults())
                    .into(holder.mImgCover);
        } else {
            holder.mImgCover.setVisibility(View.INVISIBLE);

            GlideApp.with(context).clear(holder.mImgCover);
        }
        holder.mTxtTitle.setText(donationType.getName());

        // The lambda captures this row's DonationType. It is set again on every bind, so a
        // recycled holder always reports its current item.
        holder.itemView.setOnClickListener(view -> onItemClick(donationType, view));
    }

    @Override
    public DonationHighlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donation_highlight, parent, false);

        return new DonationHighlightViewHolder(view);
    }

    /**
     * Forwards the tapped card's DonationType to the listener.
     */
    private void onItemClick(final DonationType donationType, final View view) {
        listener.onDonationTypeClick(donationType);
    }

    /**
     * Holds the three views of one highlight card, filled by ButterKnife.bind in the constructor.
     */
    public static class DonationHighlightViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_donation_highlight_img_cover)
        public ImageView mImgCover;

        @BindView(R.id.item_donation_highlight_view_overlay)
        public View mViewOverlay;

        @BindView(R.id.item_donation_highlight_txt_title)
        public TextView mTxtTitle;

        public DonationHighlightViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tap on a card. It receives the DonationType at that card's position.
     */
    public interface OnDonationTypeClickListener {
        void onDonationTypeClick(final DonationType donationType);
    }
}
