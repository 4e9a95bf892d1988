package br.com.velrerix.presentation.home.pro;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * TEMPORARY: only HomeProActivity's HomePage interface, for the event screens that are home pages,
 * and its restartApp, for the register screen, while HomeProActivity.kt stays on the
 * not-yet-compiling list. The home issue deletes this file
 * when it brings HomeProActivity.kt into the build.
 */
public abstract class HomeProActivity {
    /** The home opens here once HomeProActivity.kt is in; until then the calling screen closes. */
    public static void restartApp(Activity activity) {
        activity.finish();
    }

    public interface HomePage {
        boolean handleBackPressed();

        Toolbar getToolbar();

        String getPageTitle();

        void onPageShown();
    }
}
