/*
 * Robolectric tests that open the "my ads" screen the way a signed-in user does, from a profile
 * entry, and check what it shows for a user with ads and for one without. openMyAds signs in and
 * taps the profile entry through AdvertisePlansTest helpers. It takes the intent the profile
 * started and builds MyAddsActivity from it, so the screen gets the extras the app really sends.
 * Each test then reads the static anuncios field and the llMeusAnuncios view group right after
 * setup.
 */
package br.com.velrerix.presentation.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.user.profile.ProfileActivity;
import br.com.velrerix.testing.AppTest;
import core.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAddsActivityTest extends AppTest {

    /**
     * Fails the test if the profile entry started any screen other than MyAddsActivity.
     */
    private MyAddsActivity openMyAds(String email, String password) throws Exception {
        AdvertisePlansTest.signIn(email, password);
        ProfileActivity profile = AdvertisePlansTest.tapProfileEntry("Meus anúncios");
        // The profile starts the next screen asynchronously; peek leaves the intent queued so that
        // getNextStartedActivity can take it on the next line.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(MyAddsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyAddsActivity.class, intent).setup().get();
    }

    @Test
    public void theUsersAdsAreListedAndEditingPointsToTheWeb() throws Exception {
        MyAddsActivity ads = openMyAds("maria@exemplo.com.br", "senha123");
        // The list has three children for two ads, so it holds one view besides the ad rows. Index
        // 1 is read as a row whose third child is the ad name and whose second child is its edit
        // button.
        assertEquals(2, MyAddsActivity.anuncios.length());
        ViewGroup list = ads.llMeusAnuncios;
        assertEquals(3, list.getChildCount());
        RelativeLayout row = (RelativeLayout) list.getChildAt(1);
        assertEquals("Padaria Pão da Vida", ((TextView) row.getChildAt(2)).getText().toString());
        Button edit = (Button) row.getChildAt(1);
        assertEquals("Editar", edit.getText().toString());
        edit.performClick();
        assertEquals("O seu anúncio não pode ser editado pelo app. Entre na versão web para poder editar.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAdsTheLinkOffersTheWebSite() throws Exception {
        MyAddsActivity ads = openMyAds("joao@exemplo.com.br", "joao2024");
        // With no ads, the static field stays null rather than holding an empty array.
        assertNull(MyAddsActivity.anuncios);
        ViewGroup list = ads.llMeusAnuncios;
        assertEquals(3, list.getChildCount());
        assertEquals("Você ainda não tem anúncios. Para anunciar, acesse a versão web:", ((TextView) list.getChildAt(1)).getText().toString());
        // Child 2 is the link under the message; clicking it opens a dialog, and its positive
        // button leads to the browser intent checked below.
        list.getChildAt(2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is already true, so this only gives the button's click handling a pass
        // before the started intent is read.
        waitFor(() -> true);
        Intent web = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Constants.WEB_URL, web.getData().toString());
    }
}
