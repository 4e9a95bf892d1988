package br.com.velrerix.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import backend.BackendStub;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.user.login.LoginActivity;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the Robolectric tests: the backend stand-in runs on 127.0.0.1 for each test, and the
 * app's base URL setting points at it.
 */
public abstract class AppTest {

    protected BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start();
        RetrofitServices.setBaseUrl(backend.url());
    }

    @After
    public void stopBackend() {
        // Runs what the test left queued: ButterKnife's click debouncing re-enables all clicks (a
        // static flag) from a posted task, lost when Robolectric resets the looper for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Robolectric makes a new Application for each test, and Koin's context is static.
        GlobalContext.INSTANCE.stop();
        // Each test's app folders are new too, while FileProvider keeps the roots it found for an
        // authority in a static cache: a later test's file would lie outside them.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in on the sign-in screen, as a user does from the start, and waits until it closes. */
    public static LoginActivity signInOnScreen(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_edt_password)).setText(password);
        login.findViewById(R.id.login_btn_do_login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** Waits for the share sheet that the activity opens next, and gives the text it shares. */
    public static String sharedText(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not reached in 30 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
