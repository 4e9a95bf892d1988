/*
 * Lets the signed-in user edit their profile. populateFields fills the form from the session's
 * BasicUserPerson, validateForm checks it, and updateUserRegister turns it into an
 * UpdateBasicUserPersonRequest sent through Retrofit; the returned user is saved back into
 * SessionManager. A new photo comes from the camera (request 501) or the document picker (500), is
 * cropped square by uCrop, previewed with Glide and kept as Base64 JPEG text in photoBase64 for
 * the request. The address comes from the Places autocomplete overlay (request 123); its place id
 * is resolved by a second API call that fills the address fields and stores the PlaceGoogle in
 * place. countryCode, kept by setCountry, decides which state field is shown and filled and
 * whether the zip code is masked and format-checked, while saved and finishAfterUpdate tie the
 * close-screen prompt to the update call.
 */
package br.com.velrerix.presentation.user.profile;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Location;
import br.com.velrerix.models.LocationUpdateRequest;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.Photo;
import br.com.velrerix.models.PlaceGoogle;
import br.com.velrerix.models.RegisterBasicUser;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.tertiarygroup.ChooseTertiaryGroupActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hbb20.CountryCodePicker;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import permissions.dispatcher.PermissionRequest;

import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import retrofit2.Call;
import retrofit2.Response;

import dispatcher.PermissionHelper;

import watchers.MaskWatcher;

import helper.ImageFileHelper;
import util.ToastHelper;

import util.DateHelper;
import util.LogUtils;
import common.SessionManager;
import common.TextHelper;

import util.AnalyticsEventBuilder;

import image.GlideApp;

import spinner.SpinnerHintAdapter;


import logging.Logger;

import util.AlertDialogHelper;
import util.KeyboardUtils;

import common.CpfValidator;

import callback.ApiCallback;

import services.RetrofitServices;

public class PersonalDataActivity extends BaseOldActivity implements View.OnClickListener {

    /**
     * Returned by getLogTag for the update callbacks and used directly for the date-parse error
     * logs in populateFields.
     */
    public static final String LOG_TAG = LogUtils.makeLogTag(PersonalDataActivity.class);

    /**
     * Takes focus when the address overlay is cancelled, so focus leaves the address field and its
     * focus listener does not immediately reopen the overlay.
     */
    @BindView(R.id.personal_data_root_view)
    public View mRootView;

    @BindView(R.id.personal_data_img_photo)
    public CircleImageView mImgPhoto;
    @BindView(R.id.personal_data_edt_full_name)
    public EditText mEdtName;
    /**
     * Used as a drop-down list, not free text: the chosen option is tracked in genderIndex, which
     * is what validation and the request read, not the field's text.
     */
    @BindView(R.id.personal_data_spn_gender)
    public AutoCompleteTextView mSpnGenre;
    /**
     * Read-only in practice (setupListeners removes its key listener); tapping it opens the group
     * chooser, whose result fills it.
     */
    @BindView(R.id.personal_data_edt_your_group)
    public EditText mEdtYourGroup;
    @BindView(R.id.personal_data_edt_cpf)
    public EditText mEdtCpf;
    @BindView(R.id.personal_data_edt_your_group_til)
    public TextInputLayout mTilYourGroup;
    @BindView(R.id.personal_data_edt_email)
    public EditText mEdtEmail;
    @BindView(R.id.personal_data_edt_baptism_date)
    public EditText mEdtBaptismDate;
    @BindView(R.id.personal_data_edt_wedding_date)
    public EditText mEdtWeddingDate;
    /**
     * Chooses the address country, not a phone prefix; its change listener is onCountryChanged,
     * which may reset the whole address block.
     */
    @BindView(R.id.personal_data_country_code_picker)
    public CountryCodePicker countryCodePicker;
    @BindView(R.id.personal_data_edt_phone)
    public EditText mEdtPhone;
    /**
     * Registered with mEdtMobilePhone in setupListeners, so it supplies the mobile number's
     * validity check and full "+" number.
     */
    @BindView(R.id.personal_data_ccp_cell_phone)
    public CountryCodePicker cellPhoneCountryCodePicker;
    @BindView(R.id.personal_data_edt_cell_phone)
    public EditText mEdtMobilePhone;
    @BindView(R.id.personal_data_edt_birthday)
    public EditText mEdtBirthday;
    /**
     * Registered with mEdtPhone in setupListeners; supplies the optional phone's validity check
     * and full "+" number.
     */
    @BindView(R.id.personal_data_ccp_phone)
    public CountryCodePicker phoneCountryCodePicker;
    @BindView(R.id.personal_data_edt_address)
    public EditText mEdtAddress;
    @BindView(R.id.personal_data_edt_address_number)
    public EditText mEdtAddressNumber;
    @BindView(R.id.personal_data_edt_address_complement)
    public EditText mEdtAddressComplement;
    @BindView(R.id.personal_data_edt_address_neighborhood)
    public EditText mEdtAddressNeighborhood;
    @BindView(R.id.personal_data_edt_address_zip_code)
    public EditText mEdtAddressZipCode;
    @BindView(R.id.personal_data_edt_address_zip_code_til)
    public TextInputLayout mEdtAddressZipCodeTil;
    @BindView(R.id.personal_data_edt_address_city)
    public EditText mEdtAddressCity;
    /**
     * Brazilian state field; setCountry shows it only for BR and place results write the UF into
     * it only in that case.
     */
    @BindView(R.id.personal_data_edt_address_uf)
    public EditText mEdtAddressUf;
    /**
     * State field for every other country; setCountry shows it when the country is not BR and it
     * also feeds the international state of the location request.
     */
    @BindView(R.id.personal_data_edt_address_uf_international)
    public EditText mEdtAddressUfInternational;
    @BindView(R.id.personal_data_edt_address_uf_til)
    public TextInputLayout mEdtAddressUfTil;
    @BindView(R.id.personal_data_edt_address_uf_international_til)
    public TextInputLayout mEdtAddressUfInternationalTil;

    /**
     * Resource URI of the chosen group. It starts as the session user's group, is replaced by the
     * chooser result, survives recreation through onSaveInstanceState, and validateForm rejects a
     * blank value.
     */
    public String tertiaryGroupUri;
    public String tertiaryGroupName;
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT; the 501 result reads it back to start
     * cropping, because the camera writes to it rather than returning the image.
     */
    public Uri cameraPhotoUri;
    /**
     * File URI of the last cropped image in the cache dir; saved across recreation so the preview,
     * and with it photoBase64, can be rebuilt.
     */
    public Uri croppedPhotoUri;
    /**
     * Stays null until a cropped image's bitmap has loaded; only a non-blank value makes
     * updateUserRegister attach a Photo to the request.
     */
    public String photoBase64;

    /**
     * Kept so onDestroy can cancel the update request if it is still running.
     */
    public Call<BasicUserPerson> updateUserCall;
    /**
     * Kept so onDestroy can cancel the place lookup if it is still running.
     */
    public Call<PlaceGoogle> placeCall;
    /**
     * Last place resolved from autocomplete; when set, it outranks the user's stored location as
     * the base of the location request.
     */
    public PlaceGoogle place;

    /**
     * Guards updateUserRegister against a second submission while one is in progress; cleared when
     * validation fails and in both update callbacks.
     */
    public boolean updating;
    /**
     * Becomes true as soon as the update request is sent, before any response, so a later finish()
     * closes without the save prompt whatever the server answers.
     */
    public boolean saved;
    /**
     * Set by the prompt's "yes" branch so the update response callback calls finish() itself.
     */
    public boolean finishAfterUpdate;
    /**
     * Country name code such as "BR", written only by setCountry; it filters the autocomplete,
     * picks the state field for place results and switches the zip code rule in validateForm.
     */
    public String countryCode = "";
    /**
     * When true, populateFields hides both phone inputs.
     */
    public boolean hidePhones = false;

    /**
     * The same instance is attached for BR and removed for other countries;
     * removeTextChangedListener needs this very object to find it.
     */
    public MaskWatcher zipCodeWatcher;
    /**
     * Position in both gender_options and gender_options_send, or -1 when nothing is chosen;
     * validateForm refuses -1.
     */
    public int genderIndex = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.profile_edit_profile_label);
    }

    /**
     * Yes calls proceed and No calls cancel on the PermissionRequest, each after dismissing the
     * dialog, so the pending camera permission request either goes ahead or is dropped.
     */
    public void showCameraRationale(final PermissionRequest rationale) {
        AlertDialogHelper
                .createConfirmDialog(this, getString(R.string.label_confirm), getString(R.string.request_permission_camera_rationale),
                        (dialog, which) -> cancelCameraRationale(rationale, dialog, which), getString(R.string.label_no),
                        (dialog, which) -> acceptCameraRationale(rationale, dialog, which), getString(R.string.label_yes)).show();
    }

    /**
     * Same flow as the camera rationale, for the storage permission the gallery path needs.
     */
    public void showStorageRationale(final PermissionRequest rationale) {
        AlertDialogHelper
                .createConfirmDialog(this, getString(R.string.label_confirm),
                        getString(R.string.request_permission_read_external_storage_rationale),
                        (dialog, which) -> cancelStorageRationale(rationale, dialog, which),
                        getString(R.string.label_no),
                        (dialog, which) -> acceptStorageRationale(rationale, dialog, which),
                        getString(R.string.label_yes)).show();
    }

    /**
     * Creates an empty image file, exposes it through the FileProvider authority and keeps the URI
     * in cameraPhotoUri before launching the camera, so the 501 result can crop that file. When no
     * app can handle the capture intent, nothing is launched and no message is shown.
     */
    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                File photoFile = ImageFileHelper.createImageFile(this);
                Uri photoUri = FileProvider
                        .getUriForFile(this, "br.com.velrerix.ibcentralsantoandre.provider", photoFile);
                cameraPhotoUri = photoUri;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                // On Lollipop and below the write grant is not carried by EXTRA_OUTPUT alone, so
                // the URI is also placed in ClipData together with the write flag for the camera
                // app to receive it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.setClipData(ClipData.newRawUri("", photoUri));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }

                startActivityForResult(takePictureIntent, 501);
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.show(this, R.string.update_register_msg_pick_image_error);
            }
        }
    }

    /**
     * Uses ACTION_OPEN_DOCUMENT with the persistable grant flag so the 500 result can take a
     * lasting read permission on the chosen image before handing it to the cropper.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(intent, 500);
    }

    public void showCameraDeniedMessage() {
        ToastHelper.show(this, R.string.request_permission_camera_denied);
    }

    public void showStorageDeniedMessage() {
        ToastHelper.show(this, R.string.request_permission_read_external_storage_denied);
    }

    public void showCameraNeverAskMessage() {
        ToastHelper.show(this, R.string.request_permission_camera_never_ask);
    }

    public void showStorageNeverAskMessage() {
        ToastHelper.show(this, R.string.request_permission_read_external_storage_never_ask);
    }

    /**
     * The address is never typed directly; clicking it always opens the Places overlay.
     */
    private void onAddressClicked(View v) {
        openPlaceAutocomplete();
    }

    /**
     * Focus is cleared before the overlay opens, so the next time the field gains focus this
     * listener fires again instead of the field staying focused.
     */
    private void onAddressFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mEdtAddress.clearFocus();

            openPlaceAutocomplete();
        }
    }

    private void onCountryChanged() {
        // The picker fires even when the same country is reselected. Only a real change resets the
        // address fields, since setCountry with clear=true wipes them all.
        if (!countryCodePicker.getSelectedCountryNameCode().equals(countryCode)) {
            setCountry(countryCodePicker.getSelectedCountryNameCode(), true);
        }
    }

    /**
     * Calls super.finish to bypass the save prompt in this class's finish(), which would otherwise
     * show the dialog again.
     */
    private void discardAndFinish(DialogInterface dialog, int i) {
        dialog.dismiss();
        super.finish();
    }

    /**
     * The flag is set before updateUserRegister so its response callback knows to close the
     * screen. If validation fails, a toast explains why and the screen stays open with
     * finishAfterUpdate still true.
     */
    private void saveAndFinish(DialogInterface dialog, int i) {
        finishAfterUpdate = true;
        updateUserRegister();

        dialog.dismiss();
    }

    /**
     * Index 0 is the first entry of update_register_dialog_pick_image_options and picks the
     * camera; any other index picks the gallery. Both go through PermissionHelper with this
     * activity rather than calling openCamera or openGallery directly.
     */
    private void onPhotoSourceSelected(DialogInterface dialog, int item) {
        if (item == 0) {
            PermissionHelper.openCameraWithPermissionCheck(this);
        } else {
            PermissionHelper.openGalleryWithPermissionCheck(this);
        }
    }

    /**
     * Limits suggestions to addresses in countryCode and opens them as an overlay; the choice
     * comes back under request code 123. Play Services errors while building the intent are
     * reported by toast and nothing opens.
     */
    public final void openPlaceAutocomplete() {
        try {
            AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                    .setCountry(countryCode)
                    .build();

            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                            .setFilter(autocompleteFilter)
                            .build(this);
            startActivityForResult(intent, 123);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            ToastHelper.show(this, R.string.update_register_error_setting_up_address);
        }
    }

    /**
     * Unlocks the detail fields once an address exists, after a place lookup or when a stored
     * location is loaded; the city field is left to setCountry, which enables it only outside BR.
     */
    public final void enableAddressFields() {
        mEdtAddressNumber.setEnabled(true);
        mEdtAddressComplement.setEnabled(true);
        mEdtAddressNeighborhood.setEnabled(true);
        mEdtAddressZipCode.setEnabled(true);
    }

    /**
     * A null result intent shows nothing, so a crop closed without any result data stays silent;
     * an intent present on a non-OK result shows the pick-image error.
     */
    public final void showPickImageError(Intent data) {
        if (data != null) { ToastHelper.show(this, R.string.update_register_msg_pick_image_error); }
    }

    /**
     * Takes the cropped file's URI from the uCrop result and previews it, which in turn fills
     * photoBase64; a missing output URI is logged to Crashlytics and shown as a pick-image error.
     */
    public final void handleCropResult(Intent result) {
        if (result != null) {
            croppedPhotoUri = UCrop.getOutput(result);
            if (croppedPhotoUri != null) {
                loadPhotoPreview(croppedPhotoUri);
            } else {
                FirebaseCrashlytics.getInstance().log("URL da imagem não encontrada no tratamento do Crop.");
                ToastHelper.show(this, R.string.update_register_msg_pick_image_error);
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing exactly one toast.
     * Name, gender, group, mobile phone, birthday and address are required; CPF, phone, wedding
     * and baptism dates are optional but must be valid when filled; email is not checked because
     * it is read-only.
     */
    public final boolean validateForm() {
        String name = mEdtName.getText().toString();
        // The name must be non-blank and also pass CpfValidator.isValidName.
        if (StringUtils.isBlank(name) || !CpfValidator.isValidName(name)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_name_required));

            return false;
        }

        String cpf = mEdtCpf.getText().toString();
        // An empty CPF is accepted; only a filled one must pass the CPF check.
        if (StringUtils.isNotBlank(cpf) && !CpfValidator.isValidCpf(cpf)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_cpf_invalid));

            return false;
        }

        if (genderIndex == -1) {
            ToastHelper.show(this, getString(R.string.update_register_warn_genre_required));

            return false;
        }

        if (StringUtils.isBlank(tertiaryGroupUri)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_tertiary_group_required));

            return false;
        }

        String phone = mEdtPhone.getText().toString();
        // An empty phone is fine; a filled one is judged by the registered picker's full number,
        // country code included.
        if (StringUtils.isNotBlank(phone) && !phoneCountryCodePicker.isValidFullNumber()) {
            ToastHelper.show(this, getString(R.string.update_register_warn_phone_invalid));

            return false;
        }

        String mobilePhone = mEdtMobilePhone.getText().toString();
        if (StringUtils.isBlank(mobilePhone)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_mobile_phone_required));

            return false;
        }
        // The mobile number is validated through its picker, so a number that is wrong for the
        // selected country fails even when digits are present.
        if (!cellPhoneCountryCodePicker.isValidFullNumber()) {
            ToastHelper.show(this, getString(R.string.update_register_warn_mobile_phone_invalid));

            return false;
        }
        String birthday = mEdtBirthday.getText().toString();
        if (StringUtils.isBlank(birthday)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_birthdate_required));

            return false;
        }
        // The birthday field holds the masked dd/MM/yyyy text, which is what isValidDate receives.
        if (!CpfValidator.isValidDate(birthday)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_birthdate_invalid));

            return false;
        }

        String weddingDate = mEdtWeddingDate.getText().toString();
        if (StringUtils.isNotBlank(weddingDate) && !CpfValidator.isValidDate(weddingDate)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_wedding_date_invalid));

            return false;
        }

        String baptismDate = mEdtBaptismDate.getText().toString();
        if (StringUtils.isNotBlank(baptismDate) && !CpfValidator.isValidDate(baptismDate)) {
            ToastHelper.show(this, getString(R.string.update_register_warn_baptism_date_invalid));

            return false;
        }

        // A filled address requires number, neighborhood and zip code; an empty address fails the
        // whole form at the else branch.
        if (StringUtils.isNotBlank(mEdtAddress.getText().toString())) {
            if (StringUtils.isBlank(mEdtAddressNumber.getText().toString())) {
                ToastHelper.show(this, getString(R.string.update_register_warn_address_number_required));

                return false;
            }

            if (StringUtils.isBlank(mEdtAddressNeighborhood.getText().toString())) {
                ToastHelper.show(this,
                        getString(R.string.update_register_warn_address_neighborhood_required));

                return false;
            }

            String addressZipCode = mEdtAddressZipCode.getText().toString();
            if (StringUtils.isBlank(addressZipCode)) {
                ToastHelper.show(this, getString(R.string.update_register_warn_address_zip_code_required));

                return false;
            }
            // The zip code format is enforced only when countryCode is BR; for any other country
            // any non-blank postal code passes.
            if (!CpfValidator.isValidZipCode(addressZipCode) && countryCode.equals("BR")) {
                ToastHelper.show(this, getString(R.string.update_register_warn_address_zip_code_invalid));

                return false;
            }
        } else {
            ToastHelper.show(this, getString(R.string.update_register_warn_address_required));
            return false;
        }

        return true;
    }

    /**
     * Any call to finish, including the one from the update callback, passes here; once saved is
     * true the prompt is skipped and the activity closes.
     */
    @Override
    public void finish() {
        // Unsaved changes: ask whether to save before leaving
        if (!saved) {
            AlertDialogHelper.createConfirmDialog(this, getString(R.string.label_confirm),
                    getString(R.string.update_register_msg_warn_save), (dialog, i) -> discardAndFinish(dialog, i), getString(R.string.label_no),
                    (dialog, i) -> saveAndFinish(dialog, i), getString(R.string.label_yes))
                    .show();
        } else {
            super.finish();
        }
    }

    /**
     * Loads the image as a Bitmap so onResourceReady can turn it into photoBase64 before Glide
     * displays it. Both listener methods return false, letting Glide go on to set the image or its
     * failure state; a failed load leaves photoBase64 unchanged.
     */
    public final void loadPhotoPreview(Uri photoUri) {
        GlideApp.with(this)
                .asBitmap()
                .load(photoUri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        encodePhotoBitmap(resource);

                        return false;
                    }
                })
                .into(mImgPhoto);
    }

    /**
     * Crops into a fresh cache file named from the current time, e.g. "profile-image" + 123456 +
     * ".jpg" gives profile-image123456.jpg, so each crop writes a new file. The 1:1 ratio and
     * circular dimmed layer match the round profile photo, and the result arrives under
     * UCrop.REQUEST_CROP.
     */
    public void startCrop(Uri uri) {
        String destinationFileName = "profile-image";
        destinationFileName += System.currentTimeMillis() + ".jpg";

        UCrop.Options config = new UCrop.Options();
        // The three values set the gestures allowed on uCrop's tabs: scaling, rotating, or none.
        config.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);
        config.setCircleDimmedLayer(true);

        config.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
        config.setToolbarTitleGravity(Gravity.LEFT);
        config.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.on_primary));
        config.setToolbarTitleFontSize(19);
        config.setToolbarTypeface(getString(R.string.showcase_font_circular_book));

        config.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        config.setToolbarTitle(getString(R.string.update_register_edit_photo_title));

        UCrop.of(uri, Uri.fromFile(new File(getApplicationContext().getCacheDir(), destinationFileName)))
                .withAspectRatio(1, 1)
                .withOptions(config)
                .start(this);
    }

    /**
     * Dispatches by request code: 501 camera, 500 gallery, uCrop's crop code, 10900 group chooser
     * and 123 Places overlay. Non-OK results are ignored except for the crop and Places cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 501) {
            if (resultCode == RESULT_OK) {
                // cameraPhotoUri is not written by onSaveInstanceState, so if the activity was
                // recreated while the camera was open it is null here and no crop starts.
                if (cameraPhotoUri != null) {
                    startCrop(cameraPhotoUri);
                }
            }
        } else if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                // The AND keeps only the read-grant bit of the returned flags, the permission
                // takePersistableUriPermission is asked to keep; write and other bits are dropped.
                int takeFlags = data.getFlags();
                takeFlags &= Intent.FLAG_GRANT_READ_URI_PERMISSION;

                getContentResolver().takePersistableUriPermission(imageUri, takeFlags);

                startCrop(imageUri);
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                handleCropResult(data);
            } else {
                showPickImageError(data);
            }
        } else if (requestCode == 10900) {
            if (resultCode == RESULT_OK) {
                // The chooser returns both the URI, which the request and validation use, and the
                // display name shown in the group field.
                tertiaryGroupUri = data.getStringExtra("GROUP_URI_SELECTED");
                tertiaryGroupName = data.getStringExtra("GROUP_NAME_SELECTED");
                mEdtYourGroup.setText(tertiaryGroupName);

                BasicUserPerson user = SessionManager.getInstance().getUser();
                // A warning is shown only when the new group differs from the session user's
                // current one. Roles are checked in the order local admin, region admin, team
                // member and the first match picks the message; other users get no dialog, and the
                // selection is kept either way.
                if (user != null && !StringUtils.equals(user.getTertiaryGroup().getResourceUri(), tertiaryGroupUri)) {
                    String message = null;

                    if (user.isLocalAdmin()) {
                        message = getString(R.string.update_register_warn_change_church_velrerix_team_admin);
                    } else if (user.isRegionAdmin()) {
                        message = getString(R.string.update_register_warn_change_church_velrerix_region);
                    } else if (user.isTeamMember()) {
                        message = getString(R.string.update_register_warn_change_church_velrerix_team_member);
                    }

                    if (message != null) {
                        AlertDialogHelper
                                .createMessageDialog(this, getString(R.string.label_attention), message,
                                        (dialog, which) -> dismissAlert(dialog, which), getString(R.string.label_ok))
                                .show();
                    }
                }
            }
        } else if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                // Only the place id is used; the address parts come from fetchPlaceDetails, which
                // asks the app's own API for them.
                Place place = PlaceAutocomplete.getPlace(this, data);

                fetchPlaceDetails(place.getId());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                // An autocomplete error is only logged; the user sees no message and the address
                // fields stay as they were.
                Logger.error(status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                // Indicates that the activity closed before a selection was made. For example if
                // the user pressed the back button.
                mRootView.requestFocus();
                KeyboardUtils.hideKeyboard(this);
            }
        }
    }

    /**
     * Opens the group chooser; its answer comes back through onActivityResult with the
     * GROUP_URI_SELECTED and GROUP_NAME_SELECTED extras.
     */
    @OnClick(R.id.personal_data_edt_your_group)
    public void onChooseYourChurchPressed() {
        ChooseTertiaryGroupActivity.start(this);
    }

    /**
     * Only the photo view is registered with this listener; it offers camera or gallery as the
     * image source, or cancel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_data_img_photo:
                AlertDialogHelper
                        .createListDialog(this, getString(R.string.update_register_dialog_pick_image_title),
                                (dialog, i) -> dismissDialog(dialog, i), getString(R.string.label_cancel),
                                R.array.update_register_dialog_pick_image_options,
                                (dialog, i) -> onPhotoSourceSelected(dialog, i)).show();
                break;
        }
    }

    /**
     * restoreState must run before populateFields, which takes the group from the session only
     * when both group values are empty, so a restored choice wins. setupListeners must also run
     * first, because populateFields may call setCountry, which attaches zipCodeWatcher.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        setupListeners();
        populateFields();
        enableHomeUp();
    }

    /**
     * Hands both calls to CallCanceller so a response arriving after destruction does not reach
     * the callbacks; either call may still be null if it was never made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        CallCanceller.cancel(updateUserCall, placeCall);
    }

    /**
     * Passes the result on to PermissionHelper, which pairs the request code with the camera or
     * gallery flow started by onPhotoSourceSelected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Sends a screen_view event on every resume, not only the first creation.
     */
    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    /**
     * Only the group selection and the cropped photo URI are written here; photoBase64 is rebuilt
     * when restoreState reloads the preview.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("ARG_TERTIARY_GROUP_URI_SELECTED", tertiaryGroupUri);
        outState.putString("ARG_TERTIARY_GROUP_NAME_SELECTED", tertiaryGroupName);

        if (croppedPhotoUri != null) {
            // The whole URI is stored, so restoreState parses back the file URI that startCrop
            // produces.
            outState.putString("ARG_PHOTO_URL", croppedPhotoUri.toString());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Reads back what onSaveInstanceState wrote; a stored photo URI triggers loadPhotoPreview,
     * which recomputes photoBase64 once the bitmap loads.
     */
    public final void restoreState(Bundle savedState) {
        tertiaryGroupUri = savedState.getString("ARG_TERTIARY_GROUP_URI_SELECTED", null);
        tertiaryGroupName = savedState.getString("ARG_TERTIARY_GROUP_NAME_SELECTED", null);

        String photoUrl = savedState.getString("ARG_PHOTO_URL", null);
        if (photoUrl != null) {
            croppedPhotoUri = Uri.parse(photoUrl);
            loadPhotoPreview(croppedPhotoUri);
        }
    }

    /**
     * Shows a progress dialog, asks the app's API for the place details and writes them into the
     * address fields; placeCall is kept so onDestroy can cancel it.
     */
    public final void fetchPlaceDetails(String placeId) {
        showProgress(getString(R.string.update_register_text_searching_address));

        placeCall = RetrofitServices
                .create(VelreRixApi.class)
                .getPlace(placeId);

        placeCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<PlaceGoogle>() {
            @Override
            public void onFailure(Call<PlaceGoogle> call, Throwable e) {
                hidePlaceProgressOnFailure(PersonalDataActivity.this);
                ToastHelper.show(PersonalDataActivity.this, R.string.update_register_error_setting_up_address);
            }

            @Override
            public void onResponse(Call<PlaceGoogle> call, Response<PlaceGoogle> response) {
                // The progress dialog is dismissed before the body is checked, so it closes on
                // both success and error responses.
                hidePlaceProgress(PersonalDataActivity.this);

                PlaceGoogle placeGoogle = response.body();
                // Both a success status and a body are needed; otherwise a toast appears and place
                // and the fields stay unchanged.
                if (response.isSuccessful() && placeGoogle != null) {
                    // Storing the place makes updateUserRegister build the location request from
                    // it instead of the user's stored location.
                    setPlace(PersonalDataActivity.this, placeGoogle);

                    mEdtAddress.setText(placeGoogle.getAddress());
                    mEdtAddressNumber.setText(placeGoogle.getAddressNumber());
                    mEdtAddressComplement.setText(placeGoogle.getAddressComplement());
                    mEdtAddressNeighborhood.setText(placeGoogle.getNeighborhood());
                    mEdtAddressCity.setText(placeGoogle.getCity());

                    // The state goes into the UF field for Brazil and into the international field
                    // otherwise, matching which one setCountry made visible.
                    if (getCountryCode(PersonalDataActivity.this).equals("BR")) {
                        mEdtAddressUf.setText(placeGoogle.getUf());
                    } else {
                        mEdtAddressUfInternational.setText(placeGoogle.getState());
                    }

                    mEdtAddressZipCode.setText(placeGoogle.getZipCode());

                    // The detail fields are unlocked only after a place has been written, so
                    // number, complement, neighborhood and zip can then be edited by hand.
                    onPlaceAddressFilled(PersonalDataActivity.this);
                } else {
                    ToastHelper.show(PersonalDataActivity.this, R.string.update_register_error_setting_up_address);
                }
            }
        }, this));
    }

    /**
     * Static wrapper used from the place callback on failure to close the progress dialog through
     * the activity reference.
     */
    public static void hidePlaceProgressOnFailure(PersonalDataActivity activity) {
        activity.dismissProgress();
    }

    /**
     * Static wrapper called from the place callback to unlock the address detail fields.
     */
    public static void onPlaceAddressFilled(PersonalDataActivity activity) {
        activity.enableAddressFields();
    }

    /**
     * Static accessor the place callback uses to read countryCode.
     */
    public static String getCountryCode(PersonalDataActivity activity) {
        return activity.countryCode;
    }

    /**
     * Static setter the place callback uses to store the resolved place; returns the value
     * assigned.
     */
    public static PlaceGoogle setPlace(PersonalDataActivity activity, PlaceGoogle place) {
        return activity.place = place;
    }

    /**
     * Static wrapper that closes the progress dialog after a place response.
     */
    public static void hidePlaceProgress(PersonalDataActivity activity) {
        activity.dismissProgress();
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and stores it as Base64 text; Base64.DEFAULT
     * wraps lines, and the data: prefix is added later in updateUserRegister.
     */
    public void encodePhotoBitmap(Bitmap photoBitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] photoBytes = byteArrayOutputStream.toByteArray();

        this.photoBase64 = android.util.Base64.encodeToString(photoBytes, android.util.Base64.DEFAULT);
    }

    /**
     * Switches the address block between the Brazilian layout (masked numeric CEP, UF field, city
     * locked) and the international one (free-text postal code, state field, city editable). clear
     * is true only for a user change of country; populateFields passes false so the stored address
     * survives.
     */
    public final void setCountry(String countryCode, boolean clear) {
        this.countryCode = countryCode;

        // Brazilian addresses use a masked numeric CEP and the UF field
        if (countryCode.equals("BR")) {
            mEdtAddressZipCode.addTextChangedListener(zipCodeWatcher);
            mEdtAddressZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEdtAddressUfTil.setVisibility(View.VISIBLE);
            mEdtAddressUfInternationalTil.setVisibility(View.GONE);
            mEdtAddressZipCodeTil.setHint(getString(R.string.update_register_hint_address_cep));

            // The Brazilian city is only filled from a place result or a stored location, so it is
            // not editable here.
            mEdtAddressCity.setEnabled(false);
        } else {
            mEdtAddressZipCode.removeTextChangedListener(zipCodeWatcher);
            mEdtAddressZipCode.setInputType(InputType.TYPE_CLASS_TEXT);
            mEdtAddressUfTil.setVisibility(View.GONE);
            mEdtAddressUfInternationalTil.setVisibility(View.VISIBLE);
            mEdtAddressZipCodeTil.setHint(getString(R.string.update_register_hint_address_postal_code));
            mEdtAddressCity.setEnabled(true);
        }

        // All eight address fields are emptied, since an address from the previous country would
        // not match the new filter and state field.
        if (clear) {
            mEdtAddress.getText().clear();
            mEdtAddressNumber.getText().clear();
            mEdtAddressComplement.getText().clear();
            mEdtAddressNeighborhood.getText().clear();
            mEdtAddressCity.getText().clear();
            mEdtAddressUf.getText().clear();
            mEdtAddressUfInternational.getText().clear();
            mEdtAddressZipCode.getText().clear();
        }
    }

    /**
     * Sends one analytics event named screen_view with screen_name "edit_profile".
     */
    public final void trackScreenView() {
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "edit_profile");
        eventBuilder.send(this, "screen_view");
    }

    /**
     * Attaches the input masks and click, focus and country listeners; it must run before
     * populateFields, which depends on zipCodeWatcher existing.
     */
    public final void setupListeners() {
        // The zip mask is created here but attached only by setCountry when the country is BR.
        zipCodeWatcher = new MaskWatcher("#####-###", mEdtAddressZipCode);

        // The three date fields share the dd/MM/yyyy pattern that validateForm checks and
        // updateUserRegister parses.
        mEdtBirthday.addTextChangedListener(new MaskWatcher("##/##/####", mEdtBirthday));
        mEdtWeddingDate.addTextChangedListener(new MaskWatcher("##/##/####", mEdtWeddingDate));
        mEdtBaptismDate.addTextChangedListener(new MaskWatcher("##/##/####", mEdtBaptismDate));
        mEdtCpf.addTextChangedListener(new MaskWatcher("###.###.###-##", mEdtCpf));

        // Routes photo clicks to onClick, which opens the image source list.
        mImgPhoto.setOnClickListener(this);

        // Removing the key listener blocks typing while the field still receives clicks for the
        // group chooser.
        mEdtYourGroup.setKeyListener(null);
        mEdtYourGroup.setOnKeyListener(null);

        mEdtAddress.setOnClickListener(this::onAddressClicked);
        mEdtAddress.setOnFocusChangeListener(this::onAddressFocusChanged);

        countryCodePicker.setOnCountryChangeListener(this::onCountryChanged);

        // Binding each picker to its field lets isValidFullNumber and getFullNumberWithPlus read
        // the number typed there.
        cellPhoneCountryCodePicker.registerCarrierNumberEditText(mEdtMobilePhone);
        phoneCountryCodePicker.registerCarrierNumberEditText(mEdtPhone);
    }

    /**
     * Bound to the save button and also called by saveAndFinish. It validates, converts the form
     * into an UpdateBasicUserPersonRequest and sends it; the callbacks clear updating, close the
     * progress dialog and report the outcome.
     */
    @OnClick(R.id.personal_data_btn_save)
    public void updateUserRegister() {
        // A second press while a request is in progress is ignored until a callback clears
        // updating.
        if (updating) {
            return;
        }

        updating = true;

        if (!validateForm()) {
            updating = false;
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        showProgress(getString(R.string.update_register_text_updating));

        final SessionManager sessionManager = SessionManager.getInstance();

        BasicUserPerson user = sessionManager.getUser();
        SubGroup subGroup = sessionManager.getSubGroup();

        // id identifies the person record in the update URL, while userId goes into
        // RegisterBasicUser for the account.
        Long id = user.getId();
        Long userId = user.getUser().getId();

        // phoneCountryCode holds the full mobile number and numberCountryCode the other phone,
        // both with the "+" country prefix, passed in that order to the request constructor.
        String phoneCountryCode = cellPhoneCountryCodePicker.getFullNumberWithPlus();
        String numberCountryCode = phoneCountryCodePicker.getFullNumberWithPlus();
        String birthday = null;
        // Each date is parsed from the form's dd/MM/yyyy and re-formatted as yyyy-MM-dd; an empty
        // field sends null.
        if (TextHelper.isNotEmpty(mEdtBirthday.getText().toString())) {
            Date date = DateHelper.parse(mEdtBirthday.getText().toString(), "dd/MM/yyyy");
            birthday = DateHelper.format(date.getTime(), "yyyy-MM-dd");
        }

        String weddingDate = null;
        if (TextHelper.isNotEmpty(mEdtWeddingDate.getText().toString())) {
            Date date = DateHelper.parse(mEdtWeddingDate.getText().toString(), "dd/MM/yyyy");
            weddingDate = DateHelper.format(date.getTime(), "yyyy-MM-dd");
        }

        String baptismDate = null;
        if (TextHelper.isNotEmpty(mEdtBaptismDate.getText().toString())) {
            Date date = DateHelper.parse(mEdtBaptismDate.getText().toString(), "dd/MM/yyyy");
            baptismDate = DateHelper.format(date.getTime(), "yyyy-MM-dd");
        }

        // genderIndex points into both gender_options and gender_options_send, so the two arrays
        // must keep the same order and length for the right value to be sent.
        String[] genderOptionsSend = getResources().getStringArray(R.array.gender_options_send);
        String genderSelected = "";
        if (genderIndex >= 0) {
            genderSelected = genderOptionsSend[genderIndex];
        }

        // The name is split at the first space: "one two three" gives first name "one" and last
        // name "two three"; a single word gives that word and an empty last name.
        String firstName = StringUtils.substringBefore(mEdtName.getText().toString(), " ").trim();
        String lastName = StringUtils.substringAfter(mEdtName.getText().toString(), " ").trim();

        String cpf = null;
        if (StringUtils.isNotBlank(mEdtCpf.getText().toString())) {
            // The masked CPF is unmasked before sending; a blank field sends null.
            cpf = TextHelper.unmask(mEdtCpf.getText().toString());
        }

        RegisterBasicUser basicUser = new RegisterBasicUser(userId, firstName, lastName);
        Photo photo = null;
        // A photo is sent only when a new image was cropped and encoded; otherwise photo stays
        // null.
        if (StringUtils.isNotBlank(photoBase64)) {
            photo = new Photo("photo", "image/jpeg", "data:image/jpeg;base64," + photoBase64);
        }

        LocationUpdateRequest locationRequest = null;

        // Location source priority: the place chosen in this session, then the user's stored
        // location, then none, in which case no location is sent.
        if (place != null) {
            locationRequest = new LocationUpdateRequest(place);
        } else {
            Location location = user.getLocation();

            if (location != null) {
                locationRequest = new LocationUpdateRequest(location);
            }
        }

        if (locationRequest != null) {
            // The address number is sent as an Integer and only when the trimmed field is
            // non-blank.
            if (StringUtils.isNotBlank(mEdtAddressNumber.getText().toString().trim())) {
                locationRequest.setAddressNumber(Integer.valueOf(mEdtAddressNumber.getText().toString().trim()));
            }
            locationRequest.setAddressComplement(mEdtAddressComplement.getText().toString());
            locationRequest.setNeighborhood(mEdtAddressNeighborhood.getText().toString());
            locationRequest.setZipCode(mEdtAddressZipCode.getText().toString());

            // The international city and state are filled from the form only when the base
            // location carries no city or state object.
            if (locationRequest.getCity() == null) {
                locationRequest.setInternationalCity(mEdtAddressCity.getText().toString());
            }
            if (locationRequest.getState() == null) {
                locationRequest.setInternationalState(mEdtAddressUfInternational.getText().toString());
            }
            if (locationRequest.getZipCode() == null) {
                locationRequest.setInternationalZipCode(mEdtAddressZipCode.getText().toString());
            }
        }

        UpdateBasicUserPersonRequest updateRequest = new UpdateBasicUserPersonRequest(phoneCountryCode,
                numberCountryCode, birthday, genderSelected, subGroup.getGroup(), tertiaryGroupUri, photo, basicUser,
                user.getUserType(), cpf, weddingDate, baptismDate, locationRequest);

        // Set before the request goes out; see the saved field for what this means for finish().
        saved = true;

        updateUserCall = RetrofitServices
                .create(VelreRixApi.class)
                .updateUser(id, updateRequest);

        // Both callbacks clear updating first so the user can press save again after any outcome.
        updateUserCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BasicUserPerson>() {
            @Override
            public void onFailure(Call<BasicUserPerson> call, Throwable e) {
                setUpdating(PersonalDataActivity.this, false);

                hideUpdateProgressOnFailure(PersonalDataActivity.this);
                LogUtils.log(getLogTag(), "Ocorreu um erro na atualizacao :(");
                ToastHelper.show(PersonalDataActivity.this, R.string.update_register_msg_updating_error);
            }

            @Override
            public void onResponse(Call<BasicUserPerson> call, Response<BasicUserPerson> response) {
                setUpdating(PersonalDataActivity.this, false);

                hideUpdateProgress(PersonalDataActivity.this);

                // A successful response replaces the session user and sets RESULT_OK for the
                // caller; the screen stays open unless finishAfterUpdate is set.
                if (response.isSuccessful()) {
                    sessionManager.saveUser(response.body());
                    ToastHelper.show(PersonalDataActivity.this, R.string.update_register_msg_updating_success);
                    setResult(Activity.RESULT_OK);
                } else {
                    LogUtils.log(getLogTag(), "Ocorreu um erro na atualizacao.");

                    // The server's error body is parsed for a message, with the generic update
                    // error as the fallback text.
                    Message message = ResponseErrorHelper
                            .parseError(response, getString(R.string.update_register_msg_updating_error));
                    ToastHelper.show(PersonalDataActivity.this, message.getError().getMessage());
                }

                // The screen closes after a success or an error response when the save prompt
                // asked for it; the failure callback never closes it.
                if (isFinishAfterUpdate(PersonalDataActivity.this)) {
                    finish();
                }
            }
        }, this));
    }

    /**
     * Static accessor for LOG_TAG used by the update callbacks.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Lets the update callback read finishAfterUpdate through the activity reference.
     */
    public static boolean isFinishAfterUpdate(PersonalDataActivity activity) {
        return activity.finishAfterUpdate;
    }

    /**
     * Lets the update callbacks clear updating; returns the value assigned.
     */
    public static boolean setUpdating(PersonalDataActivity activity, boolean updating) {
        return activity.updating = updating;
    }

    /**
     * Static wrapper closing the progress dialog after an update response.
     */
    public static void hideUpdateProgress(PersonalDataActivity activity) {
        activity.dismissProgress();
    }

    /**
     * Static wrapper closing the progress dialog when the update call fails.
     */
    public static void hideUpdateProgressOnFailure(PersonalDataActivity activity) {
        activity.dismissProgress();
    }

    /**
     * Fills every field from the session user and subgroup, sets up the gender list, decides
     * whether the group field is shown and applies the stored country and address. It runs once
     * from onCreate after any state restore.
     */
    public final void populateFields() {
        final SessionManager sessionManager = SessionManager.getInstance();

        BasicUserPerson basicUserPerson = sessionManager.getUser();

        // The existing photo is loaded straight into the view with no listener, so photoBase64
        // stays null and an unchanged photo is not re-sent.
        if (TextHelper.isNotEmpty(basicUserPerson.getPhoto())) {
            GlideApp.with(this)
                    .load(basicUserPerson.getPhoto())
                    .placeholder(R.drawable.placeholder_photo_register)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(mImgPhoto);
        }

        if (TextHelper.isNotEmpty(basicUserPerson.getFullName())) {
            mEdtName.setText(basicUserPerson.getFullName());
        }

        if (TextHelper.isNotEmpty(basicUserPerson.getUser().getEmail())) {
            mEdtEmail.setText(basicUserPerson.getUser().getEmail());
        }
        // Email is shown but made read-only, and validateForm does not check it.
        mEdtEmail.setKeyListener(null);

        // Server dates are accepted either as plain dates or with a time part and shown as
        // dd/MM/yyyy; a parse failure is only logged and leaves the field empty.
        if (TextHelper.isNotEmpty(basicUserPerson.getBirthday())) {
            Date date;
            try {
                date = DateUtils.parseDate(basicUserPerson.getBirthday(), new String[]
                        {"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                mEdtBirthday.setText(DateFormatUtils.format(date, "dd/MM/yyyy"));
            } catch (ParseException e) {
                LogUtils.logError(LOG_TAG, "Erro no parse da data de nascimento");
            }
        }

        if (TextHelper.isNotEmpty(basicUserPerson.getBaptism())) {
            Date date;
            try {
                date = DateUtils.parseDate(basicUserPerson.getBaptism(), new String[]
                        {"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                mEdtBaptismDate.setText(DateFormatUtils.format(date, "dd/MM/yyyy"));
            } catch (ParseException e) {
                LogUtils.logError(LOG_TAG, "Erro no parse da data de batismo");
            }
        }

        if (TextHelper.isNotEmpty(basicUserPerson.getWedding())) {
            Date date;
            try {
                date = DateUtils.parseDate(basicUserPerson.getWedding(), new String[]
                        {"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                mEdtWeddingDate.setText(DateFormatUtils.format(date, "dd/MM/yyyy"));
            } catch (ParseException e) {
                LogUtils.logError(LOG_TAG, "Erro no parse da data de batismo");
            }
        }

        if (TextHelper.isNotEmpty(basicUserPerson.getPhone())) {
            // A number containing "+" is handed to the picker, which sets both its country and the
            // field; otherwise the raw text goes in and the picker keeps its current country.
            if (basicUserPerson.getPhone().contains("+")) {
                phoneCountryCodePicker.setFullNumber(basicUserPerson.getPhone());
            } else {
                mEdtPhone.setText(basicUserPerson.getPhone());
            }
        }

        if (TextHelper.isNotEmpty(basicUserPerson.getMobilePhone())) {
            if (basicUserPerson.getMobilePhone().contains("+")) {
                cellPhoneCountryCodePicker.setFullNumber(basicUserPerson.getMobilePhone());
            } else {
                mEdtMobilePhone.setText(basicUserPerson.getMobilePhone());
            }
        }

        if (StringUtils.isNotBlank(basicUserPerson.getCpf())) {
            mEdtCpf.setText(basicUserPerson.getCpf());
        }

        final String[] genderOptions = getResources().getStringArray(R.array.gender_options);
        ArrayAdapter<String> adapterGender = new ArrayAdapter<>(this, R.layout.component_spinner, genderOptions);
        adapterGender.setDropDownViewResource(R.layout.component_spinner_custom_drop_down_item);
        new SpinnerHintAdapter(adapterGender, R.string.update_register_hint_your_gender,
                R.layout.component_spinner_hint_profile, this);

        String[] genderOptionsSend = getResources().getStringArray(R.array.gender_options_send);
        // Maps the server's gender value back to its index, e.g. a value equal to the second entry
        // of gender_options_send gives genderIndex 1 and shows gender_options[1]; no match leaves
        // -1 so the user must choose.
        int genderIndexFound = ArrayUtils.indexOf(genderOptionsSend, basicUserPerson.getGender());

        if (genderIndexFound >= 0) {
            genderIndex = genderIndexFound;
            mSpnGenre.setText(genderOptions[genderIndex]);
        } else {
            mSpnGenre.setSelection(0);
        }
        mSpnGenre.setAdapter(adapterGender);
        mSpnGenre.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen label back to its index by string equality; if two labels were
                // equal, the first one would win.
                String selectedItem = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < genderOptions.length; i++) {
                    if (genderOptions[i].equals(selectedItem)) {
                        genderIndex = i;
                        break;
                    }
                }
            }
        });

        SubGroup subGroup = sessionManager.getSubGroup();
        // The group field is shown when the subgroup has more than one group, or when the visitors
        // group URI ends with the user's group id, e.g. id 42 matches a URI ending in "/42/".
        boolean viewYourGroup = subGroup.getTotalTertiaryGroups() > 1 ||
                StringUtils.endsWith(subGroup.getVisitorsGroup(), "/" + basicUserPerson.getTertiaryGroup().getId() + "/");

        mEdtYourGroup.setVisibility(viewYourGroup ? View.VISIBLE : View.GONE);
        mTilYourGroup.setVisibility(viewYourGroup ? View.VISIBLE : View.GONE);

        // Session values are used only when both are empty, so a selection restored by
        // restoreState is kept.
        if (TextHelper.isNullOrEmpty(this.tertiaryGroupUri) && TextHelper.isNullOrEmpty(this.tertiaryGroupName)) {
            TertiaryGroup tertiaryGroup = basicUserPerson.getTertiaryGroup();

            this.tertiaryGroupUri = tertiaryGroup.getResourceUri();
            this.tertiaryGroupName = tertiaryGroup.getName();
        }

        mEdtYourGroup.setText(tertiaryGroupName);

        // setCountry runs before the picker is updated, so countryCode already equals the slug; if
        // the picker then reports the change, onCountryChanged sees the same code and does not
        // clear the fields being filled.
        Location location = basicUserPerson.getLocation();
        if (location != null) {
            if (location.getCountry() != null) {
                setCountry(location.getCountry().getSlug(), false);
                countryCodePicker.setCountryForNameCode(location.getCountry().getSlug());
            }
            mEdtAddress.setText(location.getAddress());
            if (location.getAddressNumber() != null) {
                mEdtAddressNumber.setText(String.valueOf(location.getAddressNumber()));
            }
            mEdtAddressComplement.setText(location.getAddressComplement());
            mEdtAddressNeighborhood.setText(location.getNeighborhood());
            // Each part prefers the structured object (city name, state slug, zip code) and falls
            // back to the international text field.
            if (location.getCity() != null) {
                mEdtAddressCity.setText(location.getCity().getName());
            } else if (location.getInternationalCity() != null) {
                mEdtAddressCity.setText(location.getInternationalCity());
            }
            if (location.getState() != null) {
                mEdtAddressUf.setText(location.getState().getSlug());
            } else if (location.getInternationalState() != null) {
                mEdtAddressUfInternational.setText(location.getInternationalState());
            }
            if (location.getZipCode() != null) {
                mEdtAddressZipCode.setText(location.getZipCode());
            } else if (location.getInternationalZipCode() != null) {
                mEdtAddressZipCode.setText(location.getInternationalZipCode());
            }

            // A stored location makes the address detail fields editable straight away, without a
            // new place lookup.
            enableAddressFields();
        }

        // Only the edit fields are hidden; validateForm still requires a mobile number.
        if (hidePhones) {
            mEdtPhone.setVisibility(View.GONE);
            mEdtMobilePhone.setVisibility(View.GONE);
        }
    }

    /**
     * Shared dismiss handler for the image source list's cancel button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismiss handler for the OK button of the group-change warning.
     */
    public static void dismissAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismisses the storage rationale and lets the pending permission request go ahead.
     */
    public static void acceptStorageRationale(final PermissionRequest rationale, DialogInterface dialog, int which) {
        dialog.dismiss();
        rationale.proceed();
    }

    /**
     * Dismisses the storage rationale and drops the pending permission request.
     */
    public static void cancelStorageRationale(final PermissionRequest rationale, DialogInterface dialog, int which) {
        dialog.dismiss();
        rationale.cancel();
    }

    /**
     * Dismisses the camera rationale and lets the pending permission request go ahead.
     */
    public static void acceptCameraRationale(final PermissionRequest rationale, DialogInterface dialog, int which) {
        dialog.dismiss();
        rationale.proceed();
    }

    /**
     * Dismisses the camera rationale and drops the pending permission request.
     */
    public static void cancelCameraRationale(final PermissionRequest rationale, DialogInterface dialog, int which) {
        dialog.dismiss();
        rationale.cancel();
    }

}
