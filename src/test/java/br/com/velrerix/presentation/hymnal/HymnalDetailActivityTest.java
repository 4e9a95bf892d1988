/*
 * Robolectric tests of the hymn detail screen, each driving the activity through the running
 * backend and the main looper. `open` builds the activity for a hymn id and waits for either
 * outcome, the loaded hymn or the error view. `tap` and `openInfo` wrap clicks so the following
 * assertion sees their effect. The tests cover the font-size buttons and their limits, the
 * day/night menu, the info sheet and the retrying error view. The chosen text size is kept in
 * `SessionManager`, so it carries over to every hymn opened later in the same test.
 */
package br.com.velrerix.presentation.hymnal;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import display.TextSizeUtils;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HymnalDetailActivityTest extends AppTest {

    /**
     * Waits on both success and failure so the error test can reuse it. The title extra is empty,
     * so any title the tests assert must come from the loaded hymn.
     */
    private HymnalDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HymnalDetailActivity.class)
                .putExtra("PARAM_HYMNAL_ID", id).putExtra("PARAM_HYMNAL_TITLE", "");
        HymnalDetailActivity activity = Robolectric.buildActivity(HymnalDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.hymnal != null || activity.mViewError.isShown());
        return activity;
    }

    /**
     * Turns the pixel size back into sp so it can be compared with the stored session value, which
     * is 20 by default.
     */
    private static int sp(HymnalDetailActivity activity) {
        return TextSizeUtils.pxToSp(activity, activity.mTxtText.getTextSize());
    }

    /** A tap; ButterKnife's listeners take the next tap once the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    private static HymnalInfoBottomSheetFragment openInfo(HymnalDetailActivity activity) {
        tap(activity.mImgMoreInfo);
        // The sheet is shown asynchronously after the tap, so it is polled for by its tag before
        // it is cast.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("HymnalInfoBottomSheetFragment") != null);
        return (HymnalInfoBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("HymnalInfoBottomSheetFragment");
    }

    @Test
    public void showsTheHymnWithFontSizeKeptInTheSessionAndTheDayNightToggle() {
        HymnalDetailActivity activity = open(101);
        assertEquals("1 – Louvor da Manhã", activity.mTxtTitle.getText().toString());
        assertEquals("1 – Louvor da Manhã", activity.getTitle().toString());
        assertTrue(activity.mTxtText.getText().toString().startsWith("Quero cantar ao Senhor com alegria,\npois"));
        assertTrue(activity.mViewContainerBottom.isShown());
        // The text starts at 20 sp, the fallback read from the session.
        assertEquals(20, sp(activity));

        // Two taps take 20 to 24 and disable the increase button, so each step is 2 sp and 24 is
        // the top. Five decrease taps go 24 → 22 → 20 → 18 → 16, and the fifth leaves the size at
        // 16, the lower bound.
        tap(activity.mImgIncreaseFontSize);
        tap(activity.mImgIncreaseFontSize);
        assertEquals(24, sp(activity));
        assertFalse(activity.mImgIncreaseFontSize.isEnabled());
        for (int i = 0; i < 5; i++) tap(activity.mImgDecreaseFontSize);
        assertEquals(16, sp(activity));
        assertFalse(activity.mImgDecreaseFontSize.isEnabled());
        assertTrue(activity.mImgIncreaseFontSize.isEnabled());
        // The last size is saved under HYMNAL_DETAIL_TEXT_SIZE, and hymn 102, opened afterwards,
        // starts at 16 rather than 20.
        assertEquals(16, SessionManager.getInstance().getInt("HYMNAL_DETAIL_TEXT_SIZE", 20));
        assertEquals(16, sp(open(102)));

        // The night item darkens the container background and shows the day item in its place. The
        // day item undoes both.
        shadowOf(activity).clickMenuItem(R.id.menu_hymnal_night);
        assertEquals(activity.getColor(R.color.bible_background_dark), ((ColorDrawable) activity.mViewContainer.getBackground()).getColor());
        assertTrue(activity.menu.findItem(R.id.menu_hymnal_day).isVisible());
        shadowOf(activity).clickMenuItem(R.id.menu_hymnal_day);
        assertTrue(activity.menu.findItem(R.id.menu_hymnal_night).isVisible());
        assertEquals(activity.getColor(R.color.bible_background_light), ((ColorDrawable) activity.mViewContainer.getBackground()).getColor());
    }

    @Test
    public void infoSheetShowsCreditsGlossaryAndHistoryAndHidesWhatIsEmpty() {
        // Hymn 101 has credits, glossary and history. Hymn 102 has only credits, so the other two
        // sections are hidden. Hymn 103 has no info at all, so its info button is gone.
        HymnalInfoBottomSheetFragment sheet = openInfo(open(101));
        assertEquals("Letra: Ana Ribeiro (1921)\nMúsica: Carlos Menezes\nTradução: Paulo Andrade", sheet.mTxtCopyright.getText().toString().trim());
        assertEquals("abrigo: lugar de proteção\ncoro: parte repetida do hino", sheet.mTxtGlossary.getText().toString().trim());
        assertTrue(sheet.mTxtHistory.isShown());
        tap(sheet.getView().findViewById(R.id.hymnal_info_bottom_sheet_img_close));
        // Closing dismisses the sheet, and its dialog may already be released by then, hence the
        // null check.
        waitFor(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());

        HymnalInfoBottomSheetFragment partial = openInfo(open(102));
        assertTrue(partial.mTxtCopyright.isShown());
        assertFalse(partial.mTxtGlossary.isShown());
        assertFalse(partial.mTxtHistory.isShown());

        assertEquals(View.GONE, open(103).mImgMoreInfo.getVisibility());
    }

    @Test
    public void loadErrorShowsTheErrorViewThatRetriesAndTheThemeWaitsForTheHymn() {
        // Nothing listens on port 1 of the loopback address, so the load fails and `open` returns
        // on the error view.
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        HymnalDetailActivity activity = open(101);
        assertTrue(activity.mViewError.isShown());
        assertFalse(activity.mViewContainerBottom.isShown());
        // Until a hymn has loaded, the theme toggle has no effect: the night item stays visible
        // and the background stays light.
        shadowOf(activity).clickMenuItem(R.id.menu_hymnal_night);
        assertTrue(activity.menu.findItem(R.id.menu_hymnal_night).isVisible());
        assertEquals(activity.getColor(R.color.bible_background_light), ((ColorDrawable) activity.mViewContainer.getBackground()).getColor());

        // The working URL is restored before the error view is tapped, so the retry it triggers
        // succeeds.
        RetrofitServices.setBaseUrl(backend.url());
        activity.mViewError.performClick();
        waitFor(() -> activity.hymnal != null);
        assertEquals("1 – Louvor da Manhã", activity.mTxtTitle.getText().toString());
        assertFalse(activity.mViewError.isShown());

        // An id the backend does not hold also ends on the error view.
        assertTrue(open(999).mViewError.isShown());
    }
}
