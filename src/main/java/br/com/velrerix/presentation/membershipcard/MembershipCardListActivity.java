/*
 * Lists membership cards for the signed-in user in a recycler view and opens a card's detail when
 * it is tapped. Cards built from the session user's shepherd and member flags are added first. A
 * Retrofit call then fetches more cards from the API and appends them to the same adapter.
 * setupRecyclerView must run before both sources, because it creates the adapter they write to.
 * The call in flight is kept in cardsCall for onDestroy, and a click on the error view runs the
 * fetch again.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import java.util.ArrayList;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;
import decoration.SpacingItemDecoration;

import retrofit2.Call;
import retrofit2.Response;

import util.AnalyticsEventBuilder;
import common.SessionManager;

import callback.ApiCallback;

import services.RetrofitServices;

public class MembershipCardListActivity extends BaseOldActivity {

	@BindView(R.id.membership_card_list_rcv_options)
	public PowerfulRecyclerView mRcvCards;

	/**
	 * Holds the request still in flight so onDestroy can reach it; each fetch, including a retry,
	 * replaces it.
	 */
	public Call<BaseListResponse<SmallGroupMembership>> cardsCall;
	public MembershipCardAdapter adapter;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_membership_card_list;
	}

	@Override
	public String getScreenTitle() {
		// An EXTRA_TITLE string in the launching intent overrides the default title; start never
		// sets it, so a screen opened through start shows the default.
		return getIntent().hasExtra("EXTRA_TITLE")
			? getIntent().getStringExtra("EXTRA_TITLE")
			: getString(R.string.membership_card_list_title);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		enableHomeUp();

		// Must come before addPersonMemberships, which writes to the adapter created here; so the
		// local cards sit ahead of the fetched ones.
		setupRecyclerView();

		addPersonMemberships();

		if (adapter != null) fetchMemberships();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logged in onResume rather than onCreate, so every return to this screen sends another
		// screen_view event.
		trackScreenView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		CallCanceller.cancel(cardsCall);
	}

	public final void setupRecyclerView() {
		// Tapping a card passes its SmallGroup to openGroupDetail.
		adapter = new MembershipCardAdapter(this::openGroupDetail);
		mRcvCards.setAdapter(adapter);

		int margin = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
		mRcvCards.getRecyclerView().addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_tiny), false));
		mRcvCards.getRecyclerView().addItemDecoration(new EdgeSpacingDecoration(margin, true));
		mRcvCards.getRecyclerView().addItemDecoration(new SpacingDecoration(margin, 0));
		mRcvCards.setLayoutManager(new LinearLayoutManager(this));
		mRcvCards.getRecyclerView().setHasFixedSize(true);
		// The empty and error layouts get their text when they are inflated, and the error layout
		// also becomes a retry button.
		mRcvCards.setOnEmptyInflate(MembershipCardListActivity::showEmptyState);
		mRcvCards.setOnErrorInflate(this::showErrorState);
	}

	public final void addPersonMemberships() {
		BasicUserPerson person = SessionManager.getInstance().getUser();
		if (person != null) {
			ArrayList<SmallGroupMembership> memberships = new ArrayList<>();

			// Shepherd is checked before member, so a user with both flags gets two cards in that
			// order: id 2 first, then id 1. Each card passes the same string as both of its
			// SmallGroup text arguments.
			if (person.getShepherd()) {
				memberships.add(new SmallGroupMembership(2L, true, new SmallGroup(getResources().getString(R.string.membership_card_list_item_title_shepherd),
					getResources().getString(R.string.membership_card_list_item_title_shepherd),
					"resourceUri")));
			}

			if (person.getMember()) {
				memberships.add(new SmallGroupMembership(1L, true, new SmallGroup(getResources().getString(R.string.membership_card_list_item_title_member),
					getResources().getString(R.string.membership_card_list_item_title_member),
					"resourceUri")));
			}

			// A null user, or one with neither flag, adds nothing and leaves the adapter
			// untouched.
			if (!memberships.isEmpty()) {
				adapter.addMemberships(memberships);
			}
		}
	}

	public final void fetchMemberships() {
		// Loading is hidden only in onResponse; onFailure switches straight to the error view.
		mRcvCards.showLoading();

		cardsCall = RetrofitServices.create(VelreRixApi.class).getMembershipCardSmallGroups();
		cardsCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<SmallGroupMembership>>() {
			@Override
			public void onResponse(Call<BaseListResponse<SmallGroupMembership>> call, Response<BaseListResponse<SmallGroupMembership>> response) {
				mRcvCards.hideLoading();

				if (response.isSuccessful()) {
					// A successful response with no body leaves the list as it is, holding only
					// the local cards.
					if (response.body() == null) return;
					adapter.addMemberships(response.body().getObjects());
				} else if (adapter != null && mRcvCards != null) {
					mRcvCards.showError();
				}
			}

			@Override
			public void onFailure(Call<BaseListResponse<SmallGroupMembership>> call, Throwable t) {
				if (adapter != null && mRcvCards != null) {
					mRcvCards.showError();
				}
			}
		}, this));
	}

	private void openGroupDetail(SmallGroup smallGroup) {
		// The detail screen receives the group's name and id.
		MembershipCardDetailActivity.start(this, smallGroup.getName(), smallGroup.getId());
	}

	@SuppressWarnings("unused")
	private void retry(View view) {
		fetchMemberships();
	}

	public static void showEmptyState(View view) {
		TextView txtEmpty = view.findViewById(R.id.txt_empty);

		txtEmpty.setText(R.string.membership_card_list_fetching_empty_message);
	}

	private void showErrorState(View view) {
		TextView txtError = view.findViewById(R.id.txt_error);

		txtError.setText(R.string.membership_card_list_fetching_error_message);
		// A click anywhere on the error view calls retry, which starts a new fetch.
		view.setOnClickListener(this::retry);
	}

	public final void trackScreenView() {
		AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
		builder.putString("screen_name", "membership_card_home");
		builder.send(this, "screen_view");
	}

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, MembershipCardListActivity.class));
	}
}
