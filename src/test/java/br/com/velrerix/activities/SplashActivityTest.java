/*
 * Checks where the splash leads once its timer ends. With no stored user it opens sign-in and
 * finishes. With a stored user it opens home, then any deep link passed in the intent. While the
 * pending-term flag is set in the session preferences, it opens nothing. Each test builds the
 * splash and advances the main looper past the timer before asserting.
 */
package br.com.velrerix.activities;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.user.login.LoginActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    private static SplashActivity splashFor(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs 2.1 s of main-looper time so the splash's delayed navigation has happened before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return splash;
    }

    private static void storeUser() {
        // Only the id and full name are set on the stored user, which is enough for the splash to
        // treat someone as signed in.
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1, \"fullName\": \"Maria Souza\"}", BasicUserPerson.class));
    }

    @Test
    public void withoutUserTheSplashOpensSignInAndCloses() {
        SplashActivity splash = splashFor(new Intent());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The configuration fetch finishes off the main thread, so the test waits first for the
        // stub to log the request, then for the session to hold its phone.
        waitFor(() -> backend.requests.contains("GET /configuration"));
        waitFor(() -> SessionManager.getInstance().getConfiguration().getPhone() != null);
    }

    @Test
    public void aStoredUserGoesHomeThenToThePendingDeepLink() {
        storeUser();
        SplashActivity splash = splashFor(new Intent().putExtra("DEEP_LINK_URI", "ibcentralsantoandre://news?id=2"));
        // Started last, the link sits on top of the home.
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("ibcentralsantoandre://news?id=2", link.getDataString());
        // Home comes out second because started intents are handed back newest first.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(splash.isFinishing());

        // Back on the splash later, its timer's end opens the home again, but not the link.
        splash.navigateNext();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aPendingTermKeepsTheSplash() {
        // Writes the flag straight into the "velrerix_session" preferences; apply updates the
        // in-memory values at once, so the splash built next reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("velrerix_session", 0).edit().putBoolean("IS_THERE_A_PENDING_TERM", true).apply();
        SplashActivity splash = splashFor(new Intent());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
