/*
 * Abstract row adapter for donation reports. It builds on a load-more base adapter that reports
 * data rows through getDataItemCount and the data holder hooks. This class fills each row's type
 * name and value, then passes the row to bindDonation so a subclass can fill the remaining views.
 * Pages are appended with addDonations, which first hides the loading footer, and single rows are
 * replaced with updateDonation.
 */
package br.com.velrerix.presentation.donation.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public abstract class DonationReportAdapter extends LoadMoreRecyclerViewAdapter {

    /**
     * Data rows in arrival order. Pages are appended here and rows are replaced in place.
     */
    public List<Donation> donations;

    public DonationReportAdapter() {
        donations = new ArrayList<>();
    }

    public void addDonations(final List<Donation> donations) {
        // The footer is hidden first, so it goes away whether or not the page brought any items.
        hideLoading();

        // An empty or missing page adds nothing but still refreshes the whole list.
        if (donations == null || donations.isEmpty()) {
            notifyDataSetChanged();

            return;
        }

        // Only the new range is announced. With 10 held and 5 arriving, the offset is 10 and rows
        // 10 to 14 are inserted, without rebinding the first 10.
        final int offset = this.donations.size();
        this.donations.addAll(donations);

        notifyItemRangeInserted(offset, donations.size());
    }

    /**
     * The position must be between 0 and size minus 1, or List.set throws
     * IndexOutOfBoundsException.
     */
    public void updateDonation(final Donation donation, int position) {
        donations.set(position, donation);

        notifyItemChanged(position);
    }

    @Override
    public int getDataItemCount() {
        return donations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_donation_report, viewGroup, false);

        return new DonationViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left untouched.
        if (!(viewHolder instanceof DonationViewHolder)) {
            return;
        }

        final DonationViewHolder donationViewHolder = (DonationViewHolder)viewHolder;
        final Donation donation = donations.get(i);

        // Each donation must have a non-null type and value, because both are used directly.
        donationViewHolder.mTxtDonationType.setText(donation.getType().getName());
        donationViewHolder.mTxtDonationValue.setText(donation.getValue().toString());

        bindDonation(donationViewHolder, donation, i);
    }

    /**
     * Subclass hook, run after type and value are set, that fills the other views of the row for
     * this donation and position.
     */
    public abstract void bindDonation(final DonationViewHolder donationViewHolder, final Donation donation, int position);

    /**
     * Holds the seven views of one report row, bound by ButterKnife in the constructor.
     */
    public static class DonationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_donation_report_txt_donation_type)
        public TextView mTxtDonationType;

        @BindView(R.id.item_donation_report_txt_donation_value)
        public TextView mTxtDonationValue;

        @BindView(R.id.item_donation_report_txt_donation_status)
        public TextView mTxtDonationStatus;

        @BindView(R.id.item_donation_report_txt_donation_date)
        public TextView mTxtDonationDate;

        @BindView(R.id.item_donation_report_txt_donation_description)
        public TextView mTxtDonationDescription;

        @BindView(R.id.item_donation_report_btn_action)
        public MaterialButton mBtnAction;

        @BindView(R.id.item_donation_report_share_label)
        public TextView mTxtDonationShareLabel;

        public DonationViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
