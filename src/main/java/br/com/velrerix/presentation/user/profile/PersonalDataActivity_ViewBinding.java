/*
 * Connects PersonalDataActivity to its layout by id. The constructor fills the activity's view
 * fields, and two views also get click handlers: the group field calls onChooseYourChurchPressed
 * and the save button calls updateUserRegister. Every lookup is a required one, so a missing id or
 * a view of the wrong type fails at bind time, with the quoted field name in the message, rather
 * than showing up later as a null. unbind mirrors the constructor: it nulls each field, detaches
 * both listeners and throws if the bindings were already cleared.
 */
package br.com.velrerix.presentation.user.profile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalDataActivity_ViewBinding extends BaseOldActivity_ViewBinding {

    public PersonalDataActivity target;

    /**
     * Kept so that unbind can detach its click listener; the same view is also stored on the
     * activity as mEdtYourGroup.
     */
    public View edtYourGroupView;

    /**
     * The save button has no field on the activity, so this reference exists only to let unbind
     * detach its listener.
     */
    public View saveView;

    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        // The base binding runs first, so the views it binds are in place before this class adds
        // its own.
        super(target, source);

        this.target = target;

        target.mRootView = Utils.findRequiredView(source, R.id.personal_data_root_view, "field 'mRootView'");
        // This view is looked up once and then cast, because it serves both as a bound field and
        // as a click target.
        edtYourGroupView = Utils.findRequiredView(source, R.id.personal_data_edt_your_group, "field 'mEdtYourGroup' and method 'onChooseYourChurchPressed'");
        target.mEdtYourGroup = Utils.castView(edtYourGroupView, R.id.personal_data_edt_your_group, "field 'mEdtYourGroup'", EditText.class);
        // DebouncingOnClickListener drops clicks that come too soon after one it has already
        // handled, so a double tap calls the handler once.
        edtYourGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onChooseYourChurchPressed();
            }
        });
        // Text fields and their TextInputLayout wrappers are bound as separate fields; the group,
        // UF, international UF and zip code fields each have their own wrapper here.
        target.mTilYourGroup = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_your_group_til, "field 'mTilYourGroup'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_full_name, "field 'mEdtName'", EditText.class);
        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_email, "field 'mEdtEmail'", EditText.class);
        target.mEdtCpf = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_cpf, "field 'mEdtCpf'", EditText.class);
        // mSpnGenre is bound as an AutoCompleteTextView, and the class passed here must match the
        // view in the layout or binding fails.
        target.mSpnGenre = Utils.findRequiredViewAsType(source, R.id.personal_data_spn_gender, "field 'mSpnGenre'", AutoCompleteTextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mEdtMobilePhone = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_cell_phone, "field 'mEdtMobilePhone'", EditText.class);
        target.mEdtBirthday = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_birthday, "field 'mEdtBirthday'", EditText.class);
        target.mEdtBaptismDate = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_baptism_date, "field 'mEdtBaptismDate'", EditText.class);
        target.mEdtWeddingDate = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_wedding_date, "field 'mEdtWeddingDate'", EditText.class);
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address, "field 'mEdtAddress'", EditText.class);
        target.mEdtAddressNumber = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_number, "field 'mEdtAddressNumber'", EditText.class);
        target.mEdtAddressComplement = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_complement, "field 'mEdtAddressComplement'", EditText.class);
        target.mEdtAddressNeighborhood = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_neighborhood, "field 'mEdtAddressNeighborhood'", EditText.class);
        target.mEdtAddressCity = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_city, "field 'mEdtAddressCity'", EditText.class);
        target.mEdtAddressUf = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_uf, "field 'mEdtAddressUf'", EditText.class);
        target.mEdtAddressUfTil = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_uf_til, "field 'mEdtAddressUfTil'", TextInputLayout.class);
        target.mEdtAddressUfInternational = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_uf_international, "field 'mEdtAddressUfInternational'", EditText.class);
        target.mEdtAddressUfInternationalTil = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_uf_international_til, "field 'mEdtAddressUfInternationalTil'", TextInputLayout.class);
        target.mEdtAddressZipCode = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_zip_code, "field 'mEdtAddressZipCode'", EditText.class);
        target.mEdtAddressZipCodeTil = Utils.findRequiredViewAsType(source, R.id.personal_data_edt_address_zip_code_til, "field 'mEdtAddressZipCodeTil'", TextInputLayout.class);
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.personal_data_img_photo, "field 'mImgPhoto'", CircleImageView.class);
        // Three CountryCodePicker views are bound separately: the one under
        // personal_data_country_code_picker, and one each for the cell phone and phone fields.
        target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.personal_data_country_code_picker, "field 'countryCodePicker'", CountryCodePicker.class);
        target.cellPhoneCountryCodePicker = Utils.findRequiredViewAsType(source, R.id.personal_data_ccp_cell_phone, "field 'cellPhoneCountryCodePicker'", CountryCodePicker.class);
        target.phoneCountryCodePicker = Utils.findRequiredViewAsType(source, R.id.personal_data_ccp_phone, "field 'phoneCountryCodePicker'", CountryCodePicker.class);
        // Looked up without a cast because only its click matters; the description names the
        // method so a failure message points to it.
        saveView = Utils.findRequiredView(source, R.id.personal_data_btn_save, "method 'updateUserRegister'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.updateUserRegister();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalDataActivity target = this.target;
        // A cleared target marks the bindings as released, so a second unbind throws here instead
        // of running the nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the activity no longer holds the views
        // after unbinding; a field added to the constructor needs a matching line here.
        target.mRootView = null;
        target.mEdtYourGroup = null;
        target.mTilYourGroup = null;
        target.mEdtName = null;
        target.mEdtEmail = null;
        target.mEdtCpf = null;
        target.mSpnGenre = null;
        target.mEdtPhone = null;
        target.mEdtMobilePhone = null;
        target.mEdtBirthday = null;
        target.mEdtBaptismDate = null;
        target.mEdtWeddingDate = null;
        target.mEdtAddress = null;
        target.mEdtAddressNumber = null;
        target.mEdtAddressComplement = null;
        target.mEdtAddressNeighborhood = null;
        target.mEdtAddressCity = null;
        target.mEdtAddressUf = null;
        target.mEdtAddressUfTil = null;
        target.mEdtAddressUfInternational = null;
        target.mEdtAddressUfInternationalTil = null;
        target.mEdtAddressZipCode = null;
        target.mEdtAddressZipCodeTil = null;
        target.mImgPhoto = null;
        target.countryCodePicker = null;
        target.cellPhoneCountryCodePicker = null;
        target.phoneCountryCodePicker = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, which capture target.
        edtYourGroupView.setOnClickListener(null);
        edtYourGroupView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        // The base class unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
