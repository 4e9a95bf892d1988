/*
 * Shows the advertising plans a business can subscribe to, next to an embedded YouTube promo
 * video. After the view is created it starts the player and requests the plans for the session
 * user's subgroup. The response fills one price label per plan type and is kept in plans, so the
 * four sign buttons can find the matching plan and ask the host activity, through the listener set
 * in onAttach, to open the payment screen. While the request runs, a loading panel replaces the
 * plans panel, and a failure hides both and offers a dialog whose retry calls loadPlans again.
 * Show-more buttons expand or collapse detail panels with a height animation.
 */
package br.com.velrerix.presentation.business;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.advertise.AdvertisePlan;
import br.com.velrerix.models.advertise.AdvertisePlansResponse;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.net.UnknownHostException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import base.BaseFragment;

import listener.OnChangeFragmentListener;

import util.AlertDialogHelper;
import util.ToastHelper;
import helper.YouTubeUtils;

import util.CurrencyFormatter;
import common.SessionManager;

import callback.ApiCallback;

import services.RetrofitServices;

/**
 * Registers itself as the YouTube initialization listener, so initPlayer must run before either
 * player callback below can fire.
 */
public class AdvertisePlansFragment extends BaseFragment implements YouTubePlayer.OnInitializedListener {
    public static final String TAG = AdvertisePlansFragment.class.getCanonicalName();

    //......................................................................................
    // VIEW BINDING
    //......................................................................................
    @BindView(R.id.advertise_plans_scv_main_scroll) public ScrollView mScrollMain;
    @BindView(R.id.advertise_plans_txt_value_full) public TextView mTxtValueFull;
    @BindView(R.id.advertise_plans_txt_value_ideal) public TextView mTxtValueIdeal;
    @BindView(R.id.advertise_plans_txt_description_value_basic) public TextView mTxtValueBasic;
    @BindView(R.id.advertise_plans_txt_value_micro) public TextView mTxtValueMicro;
    @BindView(R.id.advertise_plans_layout_plans) public View mLayoutPlans;
    @BindView(R.id.view_container_load) public View mLayoutLoad;
    @BindView(R.id.txt_load) public TextView mTxtLoad;
    @BindView(R.id.advertise_plans_layout_show_more_full) public View mLayoutShowMoreFull;
    @BindView(R.id.advertise_plans_layout_show_more_ideal) public View mLayoutShowMoreIdeal;
    @BindView(R.id.advertise_plans_layout_show_more_basic) public View mLayoutShowMoreBasic;
    @BindView(R.id.advertise_plans_layout_show_more_micro) public View mLayoutShowMoreMicro;

    //......................................................................................
    // FIELDS
    //......................................................................................
    public YouTubePlayerSupportFragmentX playerFragment;
    /**
     * Set only when initialization succeeds on a fresh start with a non-blank promo URL, and null
     * in every other case.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * The host activity, cast in onAttach and used to swap in the payment screen.
     */
    public OnChangeFragmentListener listener;

    /**
     * Holds the latest plans request: each loadPlans call replaces it, including retries from the
     * error dialog.
     */
    public Call<AdvertisePlansResponse> plansCall;
    /**
     * Null until the first successful response, and read by onPressedIWantSign to find the plan
     * behind a clicked button.
     */
    public List<AdvertisePlan> plans;

    /**
     * Read once in onCreate from the session user's subgroup, and cued by onInitializationSuccess
     * only when it is not blank.
     */
    public String promoVideoUrl;

    //......................................................................................
    // UTILS AND ANIMATIONS
    //......................................................................................
    public final void toggleShowMore(View viewExpand) {
        // Visibility is the only state kept: a visible panel collapses, and a gone or invisible
        // one expands.
        if (viewExpand.getVisibility() == View.VISIBLE) {
            collapse(viewExpand);
        } else {
            expand(viewExpand);
        }
    }

    /**
     * Shrinks the view from its current measured height to zero and marks it GONE on the last
     * frame. For a height of 300 px, at interpolatedTime 0.5 the height is 300 - 150 = 150.
     */
    public static void collapse(final View view) {

        final int finishedHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden rather than set to height 0, so its layout
                // height keeps the last in-between value; expand overwrites that value before it
                // animates.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = finishedHeight - (int) (finishedHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
        };

        // Uses the same pace as expand, one dp per millisecond: 600 px at density 3 gives a 200 ms
        // animation.
        int duration = (int) (finishedHeight / view.getContext().getResources().getDisplayMetrics().density);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Measures the view at the parent's exact width with unbounded height to learn its full
     * content height, then grows it from 1 px to that height.
     */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int finishedHeight = view.getMeasuredHeight();

        // The view starts almost collapsed before it becomes visible, so the first drawn frame
        // does not show the whole panel.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT so the panel can still resize if its
                // content changes. Earlier frames use a fraction of the measured height, e.g. 0.25
                // of 400 px is 100 px.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (finishedHeight * interpolatedTime);
                view.requestLayout();
            }
        };
        // 1dp/ms
        int duration = (int) (finishedHeight / view.getContext().getResources().getDisplayMetrics().density);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }


    /**
     * Uses integer division on the scroll view's bottom coordinate plus a fixed offset: a bottom
     * of 2000 gives 1000 + 500 + 1700 = 3200. ScrollView clamps the target to its scrollable
     * range.
     */
    private void scrollDown() {
        mScrollMain.scrollTo(0, mScrollMain.getBottom() / 2 + mScrollMain.getBottom() / 2 / 2 + 1700);
    }

    //......................................................................................
    // DIALOG
    //......................................................................................
    public static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Backs the retry button: it closes the dialog and starts a fresh request, which shows the
     * loading panel again.
     */
    private void dismissDialogAndRetry(DialogInterface dialog, int i) {
        dialog.dismiss();
        loadPlans();
    }

    //......................................................................................
    // LIFE CYCLE
    //......................................................................................
    public static Fragment newInstance() {
        // The arguments are an empty Bundle, because the fragment reads everything it needs from
        // SessionManager.
        Bundle args = new Bundle();
        Fragment fragment = new AdvertisePlansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement OnChangeFragmentListener, and a failed cast is rethrown
        // as an IllegalStateException with a clearer message.
        try {
            listener = (OnChangeFragmentListener) context;
        } catch (Exception ignore) {
            throw new IllegalStateException("Activity must implement OnChangeFragmentListener.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a logged-in user with a subgroup. The URL is needed later by
        // onInitializationSuccess.
        promoVideoUrl = SessionManager.getInstance().getUser().getSubgroup().getPromoVideoUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_advertise_plans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent request is referenced here, because each retry replaced plansCall.
        CallCanceller.cancel(plansCall);
    }


    @OnClick({R.id.advertise_plans_layout_button_sign_full, R.id.advertise_plans_layout_button_sign_ideal, R.id.advertise_plans_layout_button_sign_basic, R.id.advertise_plans_layout_button_sign_micro})
    public void onPressedIWantSign(View viewClick) {
        // Takes the first plan whose type matches the clicked button and opens its payment screen.
        // If no plan matches, the click does nothing.
        for (AdvertisePlan plan : plans) {
            if (viewClick.getId() == R.id.advertise_plans_layout_button_sign_full && plan.getInradarPlan().isFullPlan()) {
                listener.changeFragment(AdvertisePlanPaymentFragment.newInstance(plan), AdvertisePlanPaymentFragment.CLASS_NAME);
                break;
            } else if (viewClick.getId() == R.id.advertise_plans_layout_button_sign_ideal && plan.getInradarPlan().isIdealPlan()) {
                listener.changeFragment(AdvertisePlanPaymentFragment.newInstance(plan), AdvertisePlanPaymentFragment.CLASS_NAME);
                break;
            } else if (viewClick.getId() == R.id.advertise_plans_layout_button_sign_basic && plan.getInradarPlan().isBasicPlan()) {
                listener.changeFragment(AdvertisePlanPaymentFragment.newInstance(plan), AdvertisePlanPaymentFragment.CLASS_NAME);
                break;
            } else if (viewClick.getId() == R.id.advertise_plans_layout_button_sign_micro && plan.getInradarPlan().isMicroPlan()) {
                listener.changeFragment(AdvertisePlanPaymentFragment.newInstance(plan), AdvertisePlanPaymentFragment.CLASS_NAME);
                break;
            }
        }
    }


    @OnClick({R.id.advertise_plans_layout_button_show_more_full, R.id.advertise_plans_layout_button_show_more_ideal, R.id.advertise_plans_layout_button_show_more_basic, R.id.advertise_plans_layout_button_show_more_micro})
    public void onPressedShowMore(View viewClick) {
        // Each show-more button toggles its own detail panel, and any other id falls through
        // untouched.
        switch (viewClick.getId()) {
            case R.id.advertise_plans_layout_button_show_more_full:
                toggleShowMore(mLayoutShowMoreFull);
                break;
            case R.id.advertise_plans_layout_button_show_more_ideal:
                toggleShowMore(mLayoutShowMoreIdeal);
                break;
            case R.id.advertise_plans_layout_button_show_more_basic:
                toggleShowMore(mLayoutShowMoreBasic);
                break;
            case R.id.advertise_plans_layout_button_show_more_micro:
                toggleShowMore(mLayoutShowMoreMicro);
                break;
        }
    }

    @OnClick(R.id.advertise_plans_btn_show_plans)
    public void onPressedShowPlans(View viewClick) {
        // Posting defers the scroll until pending layout is done, so getBottom reflects the
        // laid-out scroll view.
        mScrollMain.post(this::scrollDown);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player starts initializing and the plans request starts alongside it; neither waits
        // for the other.
        initPlayer();
        loadPlans();
    }

    //......................................................................................
    // SERVICE GET PLANS
    //......................................................................................
    ///
    /// Inicializa o player do YouTube da view.
    ///
    public final void initPlayer() {
        // The player lives in a child fragment declared in the layout, so it is fetched from the
        // child fragment manager. initialize reports back through this class's
        // OnInitializedListener methods.
        playerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.advertise_ypv_youtube_player);
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    public final void showError(String message) {
        // Both panels are hidden, which leaves only the dialog. One button just dismisses it, and
        // the other dismisses it and retries.
        mLayoutPlans.setVisibility(View.GONE);
        mLayoutLoad.setVisibility(View.GONE);
        AlertDialogHelper.createConfirmDialog(getActivity(), getString(R.string.label_ops), message, (dialogInterface, i) -> dismissDialog(dialogInterface, i), getString(R.string.label_not_now), (dialogInterface, i) -> dismissDialogAndRetry(dialogInterface, i), getString(R.string.label_try_again)).show();
    }

    public final void showLoading() {
        mTxtLoad.setText("Carregando os planos disponíveis...");
        mLayoutLoad.setVisibility(View.VISIBLE);
        mLayoutPlans.setVisibility(View.GONE);
    }

    public final void showPlansLayout() {
        mLayoutPlans.setVisibility(View.VISIBLE);
        mLayoutLoad.setVisibility(View.GONE);
    }

    public final void loadPlans() {
        // Swaps the plans panel for the loading panel until the callback decides which one to
        // show.
        showLoading();

        BasicUserPerson person = SessionManager.getInstance().getUser();

        // Plans are requested per subgroup, passing the subgroup id as a string.
        plansCall = RetrofitServices.create(VelreRixApi.class)
                .getAdvertisePlans(person.getSubgroup().getId().toString());

        plansCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<AdvertisePlansResponse>() {
            @Override
            public void onResponse(Call<AdvertisePlansResponse> call, Response<AdvertisePlansResponse> response) {
                if (response.isSuccessful()) {
                    // Any successful response shows the plans panel, and each plan's monthly price
                    // then goes into the label for its type. The checks run micro, basic, ideal,
                    // full and stop at the first match, and a plan of none of these types is
                    // skipped.
                    showPlansLayout();
                    plans = response.body().getAdvertisePlans();
                    for (AdvertisePlan plan : plans) {
                        // The label holds the formatted price followed by a per-month suffix, with
                        // a second line naming the yearly term.
                        String value = CurrencyFormatter.format(plan.getMonthlyPrice()) + "/Mês" + "\n" + "Plano anual";
                        if (plan.getInradarPlan().isMicroPlan()) {
                            mTxtValueMicro.setText(value);
                        } else if (plan.getInradarPlan().isBasicPlan()) {
                            mTxtValueBasic.setText(value);
                        } else if (plan.getInradarPlan().isIdealPlan()) {
                            mTxtValueIdeal.setText(value);
                        } else if (plan.getInradarPlan().isFullPlan()) {
                            mTxtValueFull.setText(value);
                        }
                    }
                } else {
                    showError(getString(R.string.advertise_text_dialog_generic_error));
                }
            }

            @Override
            public void onFailure(Call<AdvertisePlansResponse> call, Throwable t) {
                // A host that cannot be resolved is reported as no internet, and any other failure
                // gets the same generic message as an unsuccessful response.
                if (t instanceof UnknownHostException) {
                    showError(getString(R.string.advertise_text_dialog_internet_unavailable_error));
                } else {
                    showError(getString(R.string.advertise_text_dialog_generic_error));
                }
            }
        }, this));
    }

    //......................................................................................
    // CALLBACK YOUTUBE
    //......................................................................................
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A recoverable error shows the YouTube error dialog with request code 1, and any other
        // error shows a toast.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(getActivity(), 1).show();
        } else {
            String errorMessage = getString(R.string.youtube_player_error);
            ToastHelper.show(getActivity(), errorMessage);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean isRestore) {
        // On a restore the player keeps its previous state, so nothing is cued, and a blank URL
        // leaves the player empty. cueVideo loads the video without starting playback.
        if (!isRestore && StringUtils.isNotBlank(promoVideoUrl)) {
            this.youTubePlayer = youTubePlayer;
            this.youTubePlayer.cueVideo(YouTubeUtils.getVideoId(promoVideoUrl));
        }
    }
}
