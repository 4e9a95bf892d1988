package br.com.velrerix.presentation.home.pro;

import androidx.appcompat.widget.Toolbar;

/**
 * TEMPORARY: only HomeProActivity's HomePage interface, for the event screens that are home pages,
 * while HomeProActivity.kt stays on the not-yet-compiling list. The home issue deletes this file
 * when it brings HomeProActivity.kt into the build.
 */
public abstract class HomeProActivity {
    public interface HomePage {
        boolean handleBackPressed();

        Toolbar getToolbar();

        String getPageTitle();

        void onPageShown();
    }
}
