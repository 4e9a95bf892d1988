/*
 * Shows the signed-in user's membership card for one group and lets the user download or share a
 * card file generated by the server. The group name and id come from the launch extras or from
 * saved state. populateFields then fills the card from the session user, fetching a profile photo
 * and loading the group logo through Glide. Download and share both go through generateCardLink,
 * which posts the logo, theme colors and a shepherd flag to the API and passes the returned URL to
 * a callback. The shared loading dialog is shown before that request and is dismissed by the error
 * paths, by shareCardLink, or by the download listener methods.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import services.RetrofitServices;

import br.com.velrerix.data.network.model.member.MemberProfileResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.domain.model.download.DownloadFile;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CustomColor;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import util.AnalyticsEventBuilder;
import common.TextHelper;
import util.LogUtils;
import common.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import helper.DrawableFileConverter;
import helper.OnLinkGeneratedListener;

import image.GlideApp;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import callback.ApiCallback;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import retrofit2.Call;
import retrofit2.Response;

import share.ShareHelper;
import share.ShareRequest;

import utils.FileUtils;
import utils.MessageUtils;
import utils.SnackbarHelper;

public class MembershipCardDetailActivity extends BaseOldActivity implements DownloadFileListener {

    // region Layout

    public static String folderName = "/Carteirinhas/";

    @BindView(R.id.membership_card_logo_image)
    public AppCompatImageView mLogo;

    @BindView(R.id.membership_card_detail_img_user_photo)
    public CircleImageView mImgUserPhoto;

    @BindView(R.id.membership_card_detail_edt_group)
    public EditText mEdtGroup;

    @BindView(R.id.membership_card_detail_edt_name)
    public EditText mEdtName;

    @BindView(R.id.membership_card_detail_edt_id)
    public EditText mEdtMembershipId;

    @BindView(R.id.membership_card_detail_birth_date)
    public EditText mEdtBirthDate;

    @BindView(R.id.membership_card_detail_view_flipper)
    public EasyFlipView mEasyFlipView;

    @BindView(R.id.membership_card_detail_touch_to_flip_text)
    public AppCompatTextView mTouchToFlipTextView;

    @BindView(R.id.membership_card_detail_cdv_container)
    public CardView frontCardView;

    @BindView(R.id.membership_card_detail_cdv_container_back)
    public CardView backCardView;

    @BindView(R.id.download_membership_card)
    public LinearLayoutCompat downloadMembershipCard;

    @BindView(R.id.share_membership_card)
    public LinearLayoutCompat shareMembershipCard;

    @BindView(R.id.membership_card_content)
    public ConstraintLayout membershipCardContent;

    @OnClick(R.id.membership_card_detail_img_close)
    public void onPressedClose() {
        finish();
    }

    /**
     * Built at the end of onCreate; generateCardLink and its callbacks use it without a null
     * check, so links can only be requested after onCreate returns.
     */
    public BaseDialog loadingDialog = null;

    // endregion

    // region Constants

    public static final String TAG = "br.com.velrerix.presentation.membershipcard.MembershipCardDetailActivity";

    /**
     * Shared by start, onSaveInstanceState and readState, so extras and saved state are read the
     * same way.
     */
    private static final String ARG_GROUP_NAME = "ARG_GROUP_NAME";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";

    // endregion

    // region Variables

    public String groupName;
    /**
     * Filled from Bundle.getLong, which returns a primitive, so after readState this holds the
     * stored id, or 0 when the key is absent, and is never null.
     */
    public Long groupId;
    public DownloadFileManagement downloadManager;

    // endregion

    // region Overridden Activity Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority so a recreated screen keeps its group; a first launch relies
        // on the extras put by start.
        if (savedInstanceState != null) {
            readState(savedInstanceState);
        } else {
            readState(getIntent().getExtras());
        }

        populateFields();
        createDownloadManager();

        // Created last; the click handlers that show it run only after onCreate has returned.
        loadingDialog = buildLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(ARG_GROUP_NAME, groupName);
        outState.putLong(ARG_GROUP_ID, groupId);
    }

    @Override
    public String getScreenTitle() {
        return groupName;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_membership_card_detail;
    }

    // endregion

    // region Interfaces

    @Override
    public void onDownloadFinished() {
        // Ends the wait that generateCardLink started, because downloadCard leaves the dialog open
        // until the download finishes or is cancelled.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDownloadCancelled() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // endregion

    // region Methods

    /*
    Launch and creation methods
     */
    public static void start(Activity activity, String groupName, Long groupId) {
        // Builds the extras that readState reads back; groupId is stored as a Long extra.
        Intent intent = new Intent(activity, MembershipCardDetailActivity.class);
        intent.putExtra(ARG_GROUP_NAME, groupName);
        intent.putExtra(ARG_GROUP_ID, groupId);
        activity.startActivity(intent);
    }

    public final LoadingDialog buildLoadingDialog() {
        // Not cancelable, so the user cannot close it while the link is being generated; only the
        // code paths below close it.
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this).setCancelable(false);
        builder.setTitleAndDescription(R.string.membership_card_detail_generating_link_dialog_title, R.string.membership_card_detail_generating_link_dialog_description);

        return builder.build();
    }

    /*
    State handling
     */
    public final void readState(Bundle savedInstanceState) {
        groupName = savedInstanceState.getString(ARG_GROUP_NAME);
        groupId = savedInstanceState.getLong(ARG_GROUP_ID);
    }

    /*
    Analytics
     */
    public final void trackScreenView() {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();

        builder.putString("screen_name", "membership_card_detail");

        if (groupId != null) {
            builder.putInt("content_id", groupId.intValue());
        }

        builder.send(this, "screen_view");
    }

    /*
    Layout handling
     */
    public final void loadPhoto(String photoUrl) {
        // An empty or missing URL hides the photo but keeps its space in the layout (INVISIBLE,
        // not GONE).
        if (TextHelper.isNotEmpty(photoUrl)) {
            GlideApp.with(this).load(photoUrl).placeholder(R.drawable.placeholder_photo_register).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().into(mImgUserPhoto);
        } else {
            mImgUserPhoto.setVisibility(View.INVISIBLE);
        }
    }

    public final void setupFlip() {
        // Only a group whose name equals the shepherd title string gets a flippable card; for any
        // other group no tap listeners are attached and the flip setting stays as the layout
        // defines it.
        if (groupName.equals(getResources().getString(R.string.membership_card_list_item_title_shepherd))) {
            mEasyFlipView.setFlipEnabled(true);
            mTouchToFlipTextView.setVisibility(View.VISIBLE);
            frontCardView.setOnClickListener(this::flipToBack);
            backCardView.setOnClickListener(this::flipToFront);
        }
    }

    /**
     * Both directions call flipTheView, which toggles the current side, so the two handlers differ
     * only in which card they are attached to.
     */
    private void flipToFront(View view) {
        mEasyFlipView.flipTheView();
    }

    private void flipToBack(View view) {
        mEasyFlipView.flipTheView();
    }

    public final void populateFields() {

        mEdtGroup.setText(groupName);
        // With no session user, only the group name is filled in, and the download, share and flip
        // handlers are never attached.
        BasicUserPerson basicUser = SessionManager.getInstance().getUser();
        if (basicUser != null) {

            if (basicUser.getMemberResourceUri() != null && !basicUser.getMemberResourceUri().isEmpty()) {
                // The profile is fetched only when the user has a non-empty member resource URI;
                // without one, the photo view keeps what the layout shows.
                RetrofitServices.create(VelreRixApi.class).getMemberProfile(basicUser.getMemberResourceUri()).enqueue(new ApiCallback<MemberProfileResponse>(new ApiCallback.ApiCallbackListener<MemberProfileResponse>() {
                    @Override
                    public void onResponse(Call<MemberProfileResponse> call, Response<MemberProfileResponse> response) {
                        // Preference order: first the session photo, then the photo in the profile
                        // response; if neither is non-empty, loadPhoto is not called and the view
                        // is left unchanged.
                        if (basicUser.getPhoto() != null && TextHelper.isNotEmpty(basicUser.getPhoto())) {
                            loadPhoto(basicUser.getPhoto());
                        } else if (response.body() != null && response.body().getPhoto() != null && TextHelper.isNotEmpty(response.body().getPhoto())) {
                            loadPhoto(response.body().getPhoto());
                        }
                    }

                    @Override
                    public void onFailure(Call<MemberProfileResponse> call, Throwable t) {
                        // On a network failure the session photo is used, and loadPhoto hides the
                        // view when that photo is empty.
                        loadPhoto(basicUser.getPhoto());
                    }
                }, this));
            }

            TertiaryGroup tertiaryGroup = SessionManager.getInstance().getUser().getTertiaryGroup();

            // The logo replaces the layout's default image only when the tertiary group has a
            // non-empty logo URL.
            if (tertiaryGroup != null && tertiaryGroup.getLogo() != null && !tertiaryGroup.getLogo().isEmpty()) {
                GlideApp.with(this).load(tertiaryGroup.getLogo()).placeholder(R.drawable.ic_logo_toolbar).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().into(mLogo);
            }

            mEdtName.setText(basicUser.getFullName());

            if (TextHelper.isNotEmpty(basicUser.getMembershipId())) {
                mEdtMembershipId.setText(basicUser.getMembershipId());
            } else {
                mEdtMembershipId.setText("-");
            }

            if (TextHelper.isNotEmpty(basicUser.getBirthday())) {
                try {
                    // Accepts both date-only and date-time strings; for example, "1990-05-07" and
                    // "1990-05-07T00:00:00" both display as 07/05/1990.
                    Date birthDate = DateUtils.parseDate(basicUser.getBirthday(), new String[] {"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                    mEdtBirthDate.setText(DateFormatUtils.format(birthDate, "dd/MM/yyyy"));
                } catch (ParseException e) {
                    // On a parse failure the field is left unchanged and only an error is logged.
                    LogUtils.logError(TAG, "Erro no parse da data de nascimento");
                }
            } else {
                mEdtBirthDate.setText("-");
            }

            downloadMembershipCard.setOnClickListener(this::onDownloadClick);

            shareMembershipCard.setOnClickListener(this::onShareClick);

            setupFlip();
        }
    }

    private void onDownloadClick(View view) {
        generateAndDownloadCard();
    }

    public final void generateAndDownloadCard() {
        generateCardLink(this::downloadCard);
    }

    @SuppressWarnings("ConstantConditions")
    public final void generateCardLink(final OnLinkGeneratedListener callback) {
        // The app logo drawable is written to a file and sent base64-encoded; if encoding fails,
        // image stays null and the request is still sent.
        File file = new DrawableFileConverter().toFile(this, R.drawable.ic_logo_toolbar);

        String image = null;
        try {
            image = FileUtils.toBase64(file);
        } catch (IOException e) {
            //ignored
        }

        // Theme colors are read as strings from color resources and converted by CustomColor into
        // RGBA values for the request.
        CustomColor primaryColor = new CustomColor(getResources().getString(R.color.primary));
        CustomColor onPrimaryColor = new CustomColor(getResources().getString(R.color.on_primary));
        // Same shepherd test as setupFlip; the result is sent as a flag in the request.
        boolean shepherd = (groupName.equals(getResources().getString(R.string.membership_card_list_item_title_shepherd)));

        // Shown before the call; every error path below dismisses it, while on success the
        // callback decides when it closes.
        loadingDialog.show();

        SmallGroupFileRequest request = new SmallGroupFileRequest(groupId.intValue(), image, primaryColor.getRGBAValue(), onPrimaryColor.getRGBAValue(), shepherd);

        RetrofitServices.create(VelreRixApi.class).postMembershipCard(request).enqueue(new ApiCallback<SmallGroupFileResponse>(new ApiCallback.ApiCallbackListener<SmallGroupFileResponse>() {
            @Override
            public void onResponse(Call<SmallGroupFileResponse> call, Response<SmallGroupFileResponse> response) {
                // A body without a share URL is handled like an HTTP error response.
                if (response.body() != null && response.body().getShareUrl() != null) {
                    callback.onLinkGenerated(response.body().getShareUrl());
                } else {
                    try {
                        // Any failure while reading or parsing the error body, such as a null
                        // errorBody or missing keys, falls to the catch block, which shows the
                        // generic download error instead.
                        String errorMessage = MembershipCardDetailActivity.this.parseErrorMessage(response.errorBody().string());
                        MessageUtils.Companion.showError(MembershipCardDetailActivity.this, membershipCardContent, errorMessage);
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        loadingDialog.dismiss();
                        SnackbarHelper.show(MembershipCardDetailActivity.this, membershipCardContent, R.string.membership_card_detail_error_to_download);
                    }
                }
            }

            @Override
            public void onFailure(Call<SmallGroupFileResponse> call, Throwable t) {
                // Transport failures get the generic message, since no server text is available.
                loadingDialog.dismiss();
                SnackbarHelper.show(MembershipCardDetailActivity.this, membershipCardContent, R.string.membership_card_detail_error_to_download);
            }
        }, this));
    }

    public final String parseErrorMessage(String string) {
        // Expects a body shaped like {"error":{"error_message":"..."}} and returns that inner
        // string; any other shape throws, and the caller catches it.
        return new GsonBuilder().setPrettyPrinting().create().fromJson(string, JsonElement.class).getAsJsonObject().get("error").getAsJsonObject().get("error_message").getAsString();
    }

    private void downloadCard(String url) {
        // The file name embeds the group id; for example, id 42 gives membership_card_42.pdf.
        DownloadFile file = new DownloadFile(url, "membership_card_" + groupId + ".pdf");
        downloadManager.startDownload(file);
    }

    private void onShareClick(View view) {
        share();
    }

    public final void share() {
        generateCardLink(this::shareCardLink);
    }

    private void shareCardLink(String url) {
        // The dialog is closed before the share UI launches, because no download listener will
        // close it on this path.
        loadingDialog.dismiss();
        // Only the URL is set; the remaining arguments are null or empty.
        ShareRequest request = new ShareRequest(null, url, "", null, null);
        new ShareHelper(this, request, null).launch();
    }

    public final void createDownloadManager() {
        // The activity serves as both context and DownloadFileListener, so onDownloadFinished and
        // onDownloadCancelled receive the outcome.
        downloadManager = new DownloadFileManagement(this, this, folderName, true);
    }

    // endregion.
}
