package br.com.velrerix.presentation.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set up their own content (no ButterKnife layout or toolbar of
 * BaseOldActivity).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
