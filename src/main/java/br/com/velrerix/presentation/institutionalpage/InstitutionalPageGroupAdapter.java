/*
 * Feeds a ViewPager from an ordered list of title and fragment pairs. getCount, getItem and
 * getPageTitle all read that one list by position, so a tab's title and its fragment always come
 * from the same entry. Pages are appended through addPage, and the pager learns of them only when
 * it is notified.
 */
package br.com.velrerix.presentation.institutionalpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalPageGroupAdapter extends FragmentPagerAdapter
{
    public static class PageTab
    {
        public String title;
        public Fragment fragment;

        public PageTab(String title, Fragment fragment)
        {
            this.title = title;
            this.fragment = fragment;
        }
    }

    /**
     * The reference never changes, so the adapter always reports the list it was built with,
     * however many pages are added.
     */
    public final List<PageTab> pages;

    public InstitutionalPageGroupAdapter(FragmentManager fm)
    {
        // With this behaviour only the page on screen reaches the resumed state, and the pages
        // beside it stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        pages = new ArrayList<>();
    }

    /**
     * position must be below getCount(), the list size.
     */
    @Override
    public Fragment getItem(int position)
    {
        return pages.get(position).fragment;
    }

    @Override
    public int getCount()
    {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return pages.get(position).title;
    }

    /**
     * Callers add every page first, then call notifyDataSetChanged() on the adapter once.
     */
    public void addPage(InstitutionalPageGroupAdapter.PageTab tab)
    {
        pages.add(tab);
    }
}
