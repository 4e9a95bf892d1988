package br.com.velrerix.presentation.bible;

import androidx.fragment.app.FragmentManager;

/**
 * The reader as its verse list sees it: where the copyright sheet opens.
 */
public interface BibleView {

    FragmentManager getChildFragmentManager();
}
