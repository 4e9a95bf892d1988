/*
 * Tests the personal-data screen for a user whose session is built from real login and sub-group
 * calls to the backend. Each test types into fields and answers the activities that the screen
 * starts (place search, church chooser, gallery, cropper) through receiveResult. It then taps save
 * and checks the toast, user 1 in the backend's store and the session. The main looper is idled
 * before every save tap and after every test, so that tasks the screen posted run first.
 */
package br.com.velrerix.presentation.user.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import retrofit2.Response;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest extends AppTest {

    private PersonalDataActivity activity;

    /** Maria signed in, as sign-in leaves the session, and her data screen open. */
    @Before
    public void signIn() throws Exception {
        // The user, the Authorization token and the sub-group are all written to SessionManager
        // before setupActivity, so the screen is created over a complete session.
        VelreRixApi api = RetrofitServices.create(VelreRixApi.class);
        Response<BasicUserPerson> login = api.makeLogin(new LoginRequest(1, "maria@exemplo.com.br", "senha123")).execute();
        SessionManager session = SessionManager.getInstance();
        session.saveUser(login.body());
        // The token is the Authorization header of the login answer, so the screen's later calls
        // carry a token that the backend issued.
        session.putString(SessionManager.KEY_AUTHORIZATION, login.headers().get("Authorization"));
        // Takes the first object of sub-group 1's answer; an empty list would throw here.
        session.saveSubGroup(api.getSubgroup(1).execute().body().getObjects().get(0));
        activity = Robolectric.setupActivity(PersonalDataActivity.class);
    }

    @After
    public void idle() {
        // JUnit runs this before AppTest's own @After, so tasks the screen still has queued run
        // while the backend is up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void save() {
        // Runs posted tasks first, because clicks are re-enabled from a posted task after each
        // tap, as AppTest notes.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.personal_data_btn_save).performClick();
    }

    private JsonObject stored() {
        // Reads user 1 straight from the backend's store, so assertions see what the save request
        // wrote, not what the screen shows.
        return backend.find("users", "id", "1");
    }

    @Test
    public void prefilledDataIsEditedWithAPickedAddressAndAnotherChurchAndSaved() {
        assertEquals("Maria Souza", text(R.id.personal_data_edt_full_name));
        assertEquals("maria@exemplo.com.br", text(R.id.personal_data_edt_email));
        assertEquals("12/04/1985", text(R.id.personal_data_edt_birthday));
        assertEquals("Feminino", text(R.id.personal_data_spn_gender));
        assertEquals("IB Central Santo André - Sede", text(R.id.personal_data_edt_your_group));
        assertEquals("Rua das Figueiras", text(R.id.personal_data_edt_address));

        // The digits "52998224725" show as "529.982.247-25". The stored value checked below is
        // digits only, so the mask is removed before sending.
        type(R.id.personal_data_edt_cpf, "52998224725");
        assertEquals("529.982.247-25", text(R.id.personal_data_edt_cpf));
        activity.findViewById(R.id.personal_data_edt_address).performClick();
        // Tapping the address field starts the places autocomplete. The test answers with place id
        // "place-figueiras" and then polls until the number field reads "300" from that place.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceAutocomplete.ACTION, search.getAction());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_PLACE_ID, "place-figueiras"));
        waitFor(() -> "300".equals(text(R.id.personal_data_edt_address_number)));

        activity.findViewById(R.id.personal_data_edt_your_group).performClick();
        // The chooser's answer carries the group URI and name under these extra keys. The save
        // later stores "/tertiary-groups/2/", and the session user takes the name.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("GROUP_URI_SELECTED", "/tertiary-groups/2/").putExtra("GROUP_NAME_SELECTED", "Congregação Vila Assunção"));
        save();
        waitFor(() -> "Dados salvos!".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("52998224725", stored().get("cpf").getAsString());
        assertEquals("/tertiary-groups/2/", stored().get("tertiaryGroup").getAsString());
        // The number that was filled in as the text "300" is stored as a JSON number.
        assertEquals(300, stored().getAsJsonObject("location").get("addressNumber").getAsInt());
        assertEquals("Congregação Vila Assunção", SessionManager.getInstance().getUser().getTertiaryGroup().getName());
        // After a successful save the screen returns RESULT_OK to whoever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Picks a photo from the gallery and crops it, as the user does. */
    private void pickAndCropAPhoto() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40×30 PNG in the cache folder gives the cropper an image it can decode behind
            // the file URI.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.personal_data_img_photo).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the photo dialog's list is the gallery choice, as the ACTION_OPEN_DOCUMENT
        // check below confirms.
        shadowOf(options.getListView()).performItemClick(1);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // After the gallery result, the screen starts the UCrop activity. The test creates that
        // activity from the same intent and passes its result code and intent back unchanged, as
        // if cropping had finished.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // photoBase64 is set only once the cropped image has been read back, so the test polls the
        // field.
        waitFor(() -> activity.photoBase64 != null);
    }

    @Test
    public void photoFromTheGalleryIsCroppedAndSaved() throws Exception {
        pickAndCropAPhoto();
        save();
        waitFor(() -> "Dados salvos!".equals(ShadowToast.getTextOfLatestToast()));
        // The picked file was a PNG, yet the saved photo is a JPEG data URI, so the screen
        // re-encodes the image.
        assertTrue(stored().get("photo").getAsString().startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void aCroppedPhotoOutlivesTheScreensRecreation() throws Exception {
        pickAndCropAPhoto();
        Bundle state = new Bundle();
        // The bundle saved by the first screen is handed to setup(state) of a new one. The new
        // instance never receives a crop result, so its photo can only come from that bundle.
        activity.onSaveInstanceState(state);
        PersonalDataActivity recreated = Robolectric.buildActivity(PersonalDataActivity.class).setup(state).get();
        waitFor(() -> recreated.photoBase64 != null);
    }

    @Test
    public void checksRunInOrderAndLeavingUnsavedAsksAndExpiredSessionIsRefused() {
        // Each row holds a field's id name, the text to type, and the expected toast or null. Null
        // rows only correct the field and skip the save, so every error row proves that the
        // earlier checks pass and this check fails first. For example, "111.111.111-11" gives "CPF
        // inválido.", and an empty CPF then lets the checks go on. "31/02/1985" names no real day
        // and is refused.
        String[][] steps = {
                {"personal_data_edt_full_name", "", "Informe o seu nome completo."},
                {"personal_data_edt_full_name", "Maria Souza", null},
                {"personal_data_edt_cpf", "111.111.111-11", "CPF inválido."},
                {"personal_data_edt_cpf", "", null},
                {"personal_data_edt_birthday", "31/02/1985", "Data de nascimento inválida."},
                {"personal_data_edt_birthday", "12/04/1985", null},
                {"personal_data_edt_address_number", "", "Informe o número do endereço."},
                {"personal_data_edt_address_number", "120", null},
                {"personal_data_edt_address_zip_code", "0908", "CEP inválido."},
        };
        for (String[] step : steps) {
            // getIdentifier turns the id names in the table into R ids at run time.
            type(activity.getResources().getIdentifier(step[0], "id", activity.getPackageName()), step[1]);
            if (step[2] == null) continue;
            save();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // A valid CEP makes the later save pass every form check, so only the session decides its
        // outcome.
        type(R.id.personal_data_edt_address_zip_code, "09080300");

        // With unsaved changes, finish() opens the save-or-leave dialog instead of closing the
        // screen, as assertFalse shows.
        activity.finish();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja salvar as alterações antes de sair?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());

        // The replaced token was never issued by the backend. Confirming the save therefore ends
        // with the expired-session toast, and the screen closes.
        SessionManager.getInstance().putString(SessionManager.KEY_AUTHORIZATION, "Token expirado");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Sessão expirada. Entre novamente.", ShadowToast.getTextOfLatestToast());
        // The store keeps the birthday as year-month-day: the screen's 12/04/1985 is 1985-04-12.
        assertEquals("1985-04-12", stored().get("birthday").getAsString());
    }
}
