/*
 * Lets the user pick a tertiary group for the session's group and hands the choice back to the
 * caller as an activity result. onCreate reads the session sub group, wires the search field and
 * the list, then requests all tertiary groups for the session group id. The response fills
 * ChooseYourGroupAdapter without hidden groups and without the sub group's visitors group. Typing
 * filters the adapter. Tapping a row either returns the group's name and resource URI with
 * RESULT_OK or, for a group flagged to show a message, opens a warning dialog instead. The search
 * field's visibility follows the loading, empty and error states.
 */
package br.com.velrerix.presentation.tertiarygroup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;
import butterknife.OnClick;

import org.jetbrains.annotations.NotNull;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;
import decoration.SpacingItemDecoration;

import retrofit2.Call;
import retrofit2.Response;

import util.AlertDialogHelper;
import utils.DrawableUtils;
import utils.EmailHelper;
import util.KeyboardUtils;
import util.ToastHelper;

import common.SessionManager;

import callback.ApiCallback;

import services.RetrofitServices;

/**
 * Activity to choose the church.
 */
public class ChooseTertiaryGroupActivity extends BaseOldActivity {
    @BindView(R.id.choose_tertiary_group_edt_search)
    public EditText mEdtSearch;
    @BindView(R.id.choose_tertiary_group_prv_churches)
    public PowerfulRecyclerView mRcvTertiaryGroups;

    /**
     * Holds only the latest list request; each retry from the error view replaces it, and
     * onDestroy cancels whatever is stored here.
     */
    public Call<BaseListResponse<TertiaryGroup>> tertiaryGroupsCall;

    /**
     * Created in setupRecyclerView; both the response callback and search filtering go through it,
     * so it must exist before loadTertiaryGroups runs.
     */
    public ChooseYourGroupAdapter adapter;

    /**
     * Read in onCreate; its visitors group value is excluded from the list when the response
     * arrives.
     */
    public SubGroup subGroup;

    /**
     * Starts the activity.
     *
     * @param activity caller activity.
     */
    public static void start(Activity activity) {
        // The caller gets the selection in onActivityResult under this request code, with the
        // extras GROUP_NAME_SELECTED and GROUP_URI_SELECTED set by selectGroup.
        activity.startActivityForResult(new Intent(activity, ChooseTertiaryGroupActivity.class), 10900);
        // animation for new activity
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_tertiary_group;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // current session information
        subGroup = SessionManager.getInstance().getSubGroup();

        // Order matters: setupRecyclerView creates the adapter that the response callback writes
        // to, so it must run before loadTertiaryGroups, and the sub group read above is needed
        // when results arrive.
        setupSearchIcon();
        setupSearchListeners();
        setupRecyclerView();

        loadTertiaryGroups();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the pending list request when the screen is destroyed; loadTertiaryGroups always
        // runs in onCreate, so the field refers to the most recent request.
        CallCanceller.cancel(tertiaryGroupsCall);
    }

    public final void loadTertiaryGroups() {
        // Hides the search field and shows the list's loading state until a response or failure
        // arrives.
        showLoading();

        final SessionManager sessionManager = SessionManager.getInstance();
        final VelreRixApi velreRixApi = RetrofitServices.create(VelreRixApi.class);

        // Groups are requested by the session's group id, not by the sub group read in onCreate.
        tertiaryGroupsCall = velreRixApi.getAllTertiaryGroups(sessionManager.getGroupId());
        tertiaryGroupsCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<TertiaryGroup>>() {
            @Override
            public void onResponse(@NonNull Call<BaseListResponse<TertiaryGroup>> call, @NonNull Response<BaseListResponse<TertiaryGroup>> response) {
                // hide progress layout
                dismissProgress();

                // dismissProgress has already made the search field visible again; the branches
                // below may hide it.
                final BaseListResponse<TertiaryGroup> listResponse = response.body();
                // A successful status with a null body or a null list is treated as an error. On
                // success, updateGroups drops groups whose hide() is true and the group whose
                // resource URI equals the visitors group, ignoring case.
                if (response.isSuccessful() && listResponse != null && listResponse.getObjects() != null) {
                    // when response is empty only has search option
                    if (listResponse.getObjects().isEmpty()) {
                        // Zero groups hides the search field that dismissProgress just showed;
                        // updateGroups still runs with the empty list.
                        hideSearchBar();
                    }

                    // sets the items
                    adapter.updateGroups(listResponse.getObjects(), subGroup.getVisitorsGroup());
                } else {
                    // Covers non-2xx responses as well as missing bodies; tapping the error view
                    // reloads.
                    showLoadError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseListResponse<TertiaryGroup>> call, @NonNull Throwable error) {
                // Transport or conversion failures take the same error path as a bad response, so
                // the user retries by tapping the error view.
                showLoadError();
            }
        }, ChooseTertiaryGroupActivity.this));
    }

    @OnClick(R.id.choose_tertiary_group_img_back)
    public void onPressedBack() {
        finish();
    }

    /**
     * Applies the search filter and warns when no group is found.
     */
    public void showSearchNotFoundIfEmpty() {
        // The null check covers text changes that arrive before setupRecyclerView has created the
        // adapter.
        if (adapter != null) {
            // applyFilter returns false only for a non-blank query with no match, and the adapter
            // then falls back to every group. So typing "zzz" with no match shows a toast above
            // the full list. Because this runs on each text change, each keystroke that still
            // matches nothing raises another toast.
            if (!adapter.applyFilter(mEdtSearch.getText().toString())) {
                ToastHelper.show(this, getString(R.string.choose_tertiary_group_warn_search_not_found));
            }
        }
    }

    /**
     * Creates the listener of the item click.
     *
     * @return the listener of the clicks.
     */
    @NotNull
    public ChooseYourGroupAdapter.OnGroupClickListener createGroupClickListener() {
        // Routes adapter row clicks to selectGroup; it is passed to the adapter's constructor in
        // setupRecyclerView.
        return this::selectGroup;
    }

    /**
     * Selects the group.
     *
     * @param group {@link TertiaryGroup} the group selected.
     */
    private void selectGroup(final TertiaryGroup group) {
        // when church is not active/block
        if (group.isToShowMessage()) {
            // A boolean resource picks the variant: the three-button contact dialog or a plain OK
            // warning. Either way no result is set and the screen stays open.
            if (getResources().getBoolean(R.bool.show_message_tertiary_group_blocked_default)) showInactiveChurchOptions(group);
            else showInactiveChurchWarning();
            return;
        }

        // creates intent for send data to caller activity
        final Intent intent = getIntent();
        // The launching intent is reused to carry the result, so any extras it arrived with go
        // back to the caller along with these two keys.
        intent.putExtra("GROUP_NAME_SELECTED", group.getName());
        intent.putExtra("GROUP_URI_SELECTED", group.getResourceUri());

        // activity result and exit
        setResult(RESULT_OK, intent);

        // The overridden finish also hides the keyboard and plays the closing slide animation.
        finish();
    }

    public final void setupSearchIcon() {
        // configure search icon in the search edit text
        final Drawable icon = DrawableUtils.getTintedDrawable(this, R.drawable.ic_search_notes, R.color.secondary);
        // Places the tinted icon at the left of the field at its intrinsic size.
        mEdtSearch.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public final void setupSearchListeners() {
        // Filtering runs after every edit, including deletion back to an empty query, which clears
        // the filter and restores the full list.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // apply filter
                showSearchNotFoundIfEmpty();
            }
        });

        mEdtSearch.setOnEditorActionListener(this::onSearchEditorAction);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // search is pressed
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
            showSearchNotFoundIfEmpty();
        }

        // Returning false leaves the action unconsumed, so the platform's default handling, such
        // as closing the keyboard on Done, still runs.
        return false;
    }

    public final void setupRecyclerView() {
        adapter = new ChooseYourGroupAdapter(createGroupClickListener());

        // default view when error occurs
        mRcvTertiaryGroups.setOnErrorInflate(this::inflateErrorView);
        // The error view doubles as a retry control through inflateErrorView; the empty view only
        // sets its text.
        mRcvTertiaryGroups.setOnEmptyInflate(ChooseTertiaryGroupActivity::inflateEmptyView);

        mRcvTertiaryGroups.setAdapter(adapter);
        mRcvTertiaryGroups.setLayoutManager(new LinearLayoutManager(this));
        // getDimension returns pixels as a float, which the cast truncates. The three decorations
        // apply the small, medium and normal spacings, each with its own flag.
        mRcvTertiaryGroups.getRecyclerView().addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_small), false));
        mRcvTertiaryGroups.getRecyclerView().addItemDecoration(new SpacingDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_medium)));
        mRcvTertiaryGroups.getRecyclerView().addItemDecoration(new EdgeSpacingDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_normal), true));
    }

    private void inflateErrorView(final View itemView) {
        // Tapping anywhere on the error view calls loadTertiaryGroups again, which puts the list
        // back into its loading state.
        itemView.setOnClickListener(this::onRetryClicked);
        ((TextView) itemView.findViewById(R.id.txt_error)).setText(R.string.choose_tertiary_txt_loading_error);
    }

    public static void inflateEmptyView(final View itemView) {
        ((TextView) itemView.findViewById(R.id.txt_empty)).setText(R.string.choose_tertiary_txt_loading_empty);
    }

    private void onRetryClicked(View view) {
        loadTertiaryGroups();
    }

    /**
     * Show warning when the selected church is not active.
     */
    public final void showInactiveChurchWarning() {
        // The only button just closes the dialog; nothing else on this screen changes.
        AlertDialogHelper.createMessageDialog(this, getString(R.string.label_attention), getString(R.string.register_warn_church_inactive), (dialog, which) -> dismissDialog(dialog, which), getString(R.string.ok)).show();
    }

    /**
     * Shows options to contact the church when it's not active.
     *
     * @param group the tertiary group inactive.
     */
    public final void showInactiveChurchOptions(TertiaryGroup group) {
        // The three buttons map in order to email, later and call, and each handler dismisses the
        // dialog first.
        AlertDialogHelper.createThreeButtonDialog(this, getString(R.string.label_attention), getString(R.string.register_warn_church_inactive),
                (dialog, which) -> emailChurchContact(group, dialog, which), getString(R.string.label_email),
                (dialog, which) -> dismissOnLater(dialog, which), getString(R.string.label_later),
                (dialog, which) -> callChurchPhone(dialog, which), getString(R.string.label_call)
        ).show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void emailChurchContact(TertiaryGroup group, DialogInterface dialog, int which) {
        dialog.dismiss();

        // Opens an email to a fixed support address, with the subject filled in from the group's
        // name and the app name.
        EmailHelper.sendEmail(this, "support@company.example",
                getString(R.string.register_msg_church_inactive_email_subject, group.getName(), getString(R.string.app_name)),
                getString(R.string.register_msg_church_inactive_email_text),
                getString(R.string.register_msg_church_inactive_email_share_text)
        );
    }

    public static void dismissOnLater(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callChurchPhone(DialogInterface dialog, int which) {
        dialog.dismiss();

        // ACTION_DIAL only opens the dialer with a fixed number filled in; the user still has to
        // place the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "02100000000", null));

        startActivity(intent);
    }

    public final void hideSearchBar() {
        mEdtSearch.setVisibility(View.GONE);
    }

    public final void showLoadError() {
        // Hides search so that only the error view, which retries on tap, remains.
        mEdtSearch.setVisibility(View.GONE);
        mRcvTertiaryGroups.showError();
    }

    @Override
    public void finish() {
        // Hides the keyboard, since the search field may hold focus, and replaces the default
        // closing animation right after finishing.
        super.finish();

        KeyboardUtils.hideKeyboard(this);

        // closing animation
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    public final void showLoading() {
        mEdtSearch.setVisibility(View.GONE);
        mRcvTertiaryGroups.showLoading();
    }

    @Override
    public void dismissProgress() {
        // Overrides the base progress handling so that ending a load also reveals the search
        // field; callers hide it again for empty results or errors.
        mEdtSearch.setVisibility(View.VISIBLE);
        mRcvTertiaryGroups.hideLoading();
    }
}
