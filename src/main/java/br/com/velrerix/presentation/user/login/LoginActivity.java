package br.com.velrerix.presentation.user.login;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sign-in (minimal, for the payment form's guest path): only the intent its callers build. The
 * sign-in screen itself belongs to the user accounts issue.
 */
public class LoginActivity extends AppCompatActivity {

    public static Intent createIntent(Activity activity, int requestCode) {
        return new Intent(activity, LoginActivity.class).putExtra("REQUEST_CODE", requestCode);
    }
}
