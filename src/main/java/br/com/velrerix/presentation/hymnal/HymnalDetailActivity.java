/*
 * Shows one hymn fetched by id. onCreate reads the id and title from the launch intent or from
 * saved state, then loadHymnal requests the hymn and switches among the loading, error and content
 * panels as the request settles. Once a hymn arrives, showHymnal fills the title and the HTML text
 * at the font size kept in SessionManager. The font buttons step that size by 2 sp within 16 to 24
 * sp and save each change. The options menu toggles a day/night colour scheme, and the info button
 * opens a bottom sheet with the hymn's details.
 */
package br.com.velrerix.presentation.hymnal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ApiCallback;

import display.TextSizeUtils;

import html.HtmlUtils;


import retrofit2.Call;
import retrofit2.Response;

import services.RetrofitServices;

import common.SessionManager;

public class HymnalDetailActivity extends BaseOldActivity {

	@BindView(R.id.hymnal_detail_view_container) public View mViewContainer;
	@BindView(R.id.hymnal_detail_view_container_text) public View mViewContainerText;
	@BindView(R.id.hymnal_detail_view_container_bottom) public View mViewContainerBottom;

	@BindView(R.id.hymnal_detail_txt_title) public TextView mTxtTitle;
	@BindView(R.id.hymnal_detail_txt_text) public TextView mTxtText;

	@BindView(R.id.hymnal_detail_img_decrease_text) public ImageView mImgDecreaseFontSize;
	@BindView(R.id.hymnal_detail_img_increase_text) public ImageView mImgIncreaseFontSize;
	@BindView(R.id.hymnal_detail_img_more_info) public ImageView mImgMoreInfo;

	@BindView(R.id.view_container_load) public View mViewLoading;
	@BindView(R.id.view_container_error) public View mViewError;

	/**
	 * Read from the intent extras or the saved state in onCreate, and sent as the request
	 * parameter. The title is carried along and saved but not displayed, because the shown title
	 * is built from the loaded hymn.
	 */
	public Long hymnalId;
	public String hymnalTitle;

	/**
	 * Current colour scheme. It starts at DAY each time the activity is created, since it is not
	 * written to the saved state.
	 */
	public Mode mode = Mode.DAY;

	/**
	 * Kept from onCreateOptionsMenu so toggleTheme can swap the visibility of the day and night
	 * items.
	 */
	public Menu menu;

	/**
	 * Only the latest request is held: a retry replaces it, and onDestroy passes this one to
	 * CallCanceller.
	 */
	public Call<Hymnal> hymnalCall;

	/**
	 * Set by showHymnal or restored from saved state; dismissProgress and toggleTheme check it for
	 * null to tell whether content has loaded. Even when it is restored, onCreate still fetches
	 * the hymn again.
	 */
	public Hymnal hymnal;

	public enum Mode {
		DAY, NIGHT
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_hymnal_detail;
	}

	@Override
	public String getScreenTitle() {
		return "";
	}
	
	/**
	 * The keys put here must match those read in restoreState and written in onSaveInstanceState,
	 * because restoreState serves both bundles.
	 */
	public static void start(Activity activity, Long hymnalId, String hymnalTitle) {
		Intent intent = new Intent(activity, HymnalDetailActivity.class);

		intent.putExtra("PARAM_HYMNAL_ID", hymnalId);
		intent.putExtra("PARAM_HYMNAL_TITLE", hymnalTitle);

		activity.startActivity(intent);
	}

	public final void disableDecreaseFontSize() {
		mImgDecreaseFontSize.setAlpha(0.5f);
		mImgDecreaseFontSize.setEnabled(false);
	}

	/**
	 * Only disables, and only at the bounds: 16 sp turns off decrease and 24 sp turns off
	 * increase. Re-enabling is left to the press handlers, which enable the opposite button after
	 * each step, so sizes in between leave both buttons as they were.
	 */
	public final void updateFontSizeButtons() {
		int fontSizeSp = TextSizeUtils.pxToSp(this, mTxtText.getTextSize());

		boolean disableDecreaseFontSize = fontSizeSp == 16;
		if (disableDecreaseFontSize) disableDecreaseFontSize();

		boolean disableIncreaseFontSize = fontSizeSp == 24;
		if (disableIncreaseFontSize) disableIncreaseFontSize();
	}

	public final void disableIncreaseFontSize() {
		mImgIncreaseFontSize.setAlpha(0.5f);
		mImgIncreaseFontSize.setEnabled(false);
	}

	public final void enableDecreaseFontSize() {
		mImgDecreaseFontSize.setAlpha(1.0f);
		mImgDecreaseFontSize.setEnabled(true);
	}

	public final void enableIncreaseFontSize() {
		mImgIncreaseFontSize.setAlpha(1.0f);
		mImgIncreaseFontSize.setEnabled(true);
	}

	/**
	 * Serves both the intent extras and the saved-instance bundle, since both use the same keys;
	 * the hymn object is present only in the saved bundle.
	 */
	public final void restoreState(Bundle savedInstanceState) {
		hymnalId = savedInstanceState.getLong("PARAM_HYMNAL_ID");
		hymnalTitle = savedInstanceState.getString("PARAM_HYMNAL_TITLE");
		hymnal = (Hymnal) savedInstanceState.getSerializable("PARAM_HYMNAL");
	}

	/**
	 * The loading panel is shown first. Any response runs dismissProgress, then an unsuccessful
	 * code or an empty body switches to the error panel, while a network failure goes straight to
	 * error.
	 */
	public final void loadHymnal() {
		showLoadingState();

		hymnalCall = RetrofitServices.create(VelreRixApi.class).getHymnalDetail(hymnalId);
		hymnalCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<Hymnal>() {
			@Override
			public void onResponse(Call<Hymnal> call, Response<Hymnal> response) {
				dismissProgress();

				if (!response.isSuccessful() || response.body() == null) {
					showErrorState();
					return;
				}

				showHymnal(response.body());
			}

			@Override
			public void onFailure(Call<Hymnal> call, Throwable t) {
				showErrorState();
			}
		}, this));
	}

	public final void setupListeners() {
		// Tapping anywhere on the error panel repeats the request.
		mViewError.setOnClickListener(this::onRetryClicked);
	}

	public final void showErrorState() {
		mViewError.setVisibility(View.VISIBLE);
		mViewLoading.setVisibility(View.GONE);
		mViewContainerText.setVisibility(View.GONE);
		mViewContainerBottom.setVisibility(View.GONE);
	}

	public final void showLoadingState() {
		mViewLoading.setVisibility(View.VISIBLE);
		mViewContainerText.setVisibility(View.GONE);
		mViewContainerBottom.setVisibility(View.GONE);
		mViewError.setVisibility(View.GONE);
	}

	/**
	 * The stored size, 20 sp by default, is applied before the button states are computed, because
	 * updateFontSizeButtons reads the size back from the TextView. The more-info button is hidden
	 * when the hymn has no info, so the bottom sheet is offered only for hymns that carry it.
	 */
	public final void showHymnal(Hymnal hymnal) {
		this.hymnal = hymnal;

		int fontSizeSp = SessionManager.getInstance().getInt("HYMNAL_DETAIL_TEXT_SIZE", 20);

		String title = getString(R.string.hymnal_hint_title, hymnal.getCode(), hymnal.getTitle());

		setTitle(title);
		mTxtTitle.setText(title);

		mTxtText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp);
		mTxtText.setText(HtmlUtils.fromHtml(hymnal.getText(), HtmlCompat.FROM_HTML_MODE_COMPACT));

		updateFontSizeButtons();

		if (this.hymnal.getInfo() == null) mImgMoreInfo.setVisibility(View.GONE);
	
		mViewContainerBottom.setVisibility(View.VISIBLE);
	}

	private void onRetryClicked(View view) {
		loadHymnal();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		enableHomeUp();

		// A fresh launch takes the id from the intent extras, while a recreation takes it from the
		// saved bundle.
		if (savedInstanceState == null) restoreState(getIntent().getExtras());
		else restoreState(savedInstanceState);

		setupListeners();
		loadHymnal();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_hymnal_detail, menu);

		this.menu = menu;

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Steps down by 2 sp. For example, at 18 sp the new size 16 passes the check, is applied and
	 * saved, and updateFontSizeButtons then disables decrease; increase is re-enabled, since one
	 * step up is now possible. A step that would go below 16 leaves the size unchanged.
	 */
	@OnClick(R.id.hymnal_detail_img_decrease_text)
	public void onDecreaseFontSizePressed() {
		int fontSizeSp = TextSizeUtils.pxToSp(this, mTxtText.getTextSize());
		int fontSizeSpDecrease = fontSizeSp - 2;

		if (fontSizeSpDecrease >= 16) {
			mTxtText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSpDecrease);
			SessionManager.getInstance().putInt("HYMNAL_DETAIL_TEXT_SIZE", fontSizeSpDecrease);
		}

		updateFontSizeButtons();

		enableIncreaseFontSize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		CallCanceller.cancel(hymnalCall);
	}

	/**
	 * Mirrors the decrease handler: for example, 22 sp becomes 24 and is saved, the increase
	 * button is disabled and decrease is re-enabled.
	 */
	@OnClick(R.id.hymnal_detail_img_increase_text)
	public void onIncreaseFontSizePressed() {
		int fontSizeSp = TextSizeUtils.pxToSp(this, mTxtText.getTextSize());
		int fontSizeSpIncrease = fontSizeSp + 2;

		if (fontSizeSpIncrease <= 24) {
			mTxtText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSpIncrease);
			SessionManager.getInstance().putInt("HYMNAL_DETAIL_TEXT_SIZE", fontSizeSpIncrease);
		}

		updateFontSizeButtons();

		enableDecreaseFontSize();
	}

	@OnClick(R.id.hymnal_detail_img_more_info)
	public void onMoreInfoPressed() {
		HymnalInfoBottomSheetFragment dialog = HymnalInfoBottomSheetFragment.newInstance(hymnal.getInfo());
		dialog.show(getSupportFragmentManager(), HymnalInfoBottomSheetFragment.class.getSimpleName());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Both items run the same toggle; toggleTheme decides which of them stays visible.
		if (item.getItemId() == R.id.menu_hymnal_day || item.getItemId() == R.id.menu_hymnal_night) {
			toggleTheme();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putLong("PARAM_HYMNAL_ID", hymnalId);
		outState.putString("PARAM_HYMNAL_TITLE", hymnalTitle);
		outState.putSerializable("PARAM_HYMNAL", hymnal);
	}

	public final void toggleTheme() {
		// Returns until both the menu and the hymnal are there; the menu.findItem calls below
		// need the menu.
		if (menu == null || hymnal == null) return;

		boolean modeDay = this.mode == Mode.DAY;

		// Colours are picked for the mode being switched to: leaving DAY picks the dark background
		// and its on-colour, and leaving NIGHT picks the light ones.
		@ColorRes int background = modeDay ? R.color.bible_background_dark : R.color.bible_background_light;
		@ColorRes int color = modeDay ? R.color.bible_on_background_dark : R.color.bible_on_background_light;
		mode = modeDay ? Mode.NIGHT : Mode.DAY;

		mViewContainer.setBackgroundResource(background);
		mTxtTitle.setTextColor(ContextCompat.getColor(this, color));
		mTxtText.setTextColor(ContextCompat.getColor(this, color));

		// After switching to NIGHT the day item is shown and the night item hidden, so the visible
		// item offers the other mode.
		menu.findItem(R.id.menu_hymnal_day).setVisible(modeDay);
		menu.findItem(R.id.menu_hymnal_night).setVisible(!modeDay);
	}

	/**
	 * Runs on every response, successful or not. It reveals the text panel and, only when a hymn
	 * is already loaded, the bottom controls; showErrorState may then hide both again.
	 */
	@Override
	public void dismissProgress() {
		mViewContainerText.setVisibility(View.VISIBLE);

		if (hymnal != null) mViewContainerBottom.setVisibility(View.VISIBLE);

		mViewError.setVisibility(View.GONE);
		mViewLoading.setVisibility(View.GONE);
	}
}
