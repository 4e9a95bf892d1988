/*
 * Static getters and setters over the "bible_navigation" preferences. init must run first, or
 * preferences is still null. Without stored values the reader starts at book "gn", chapter 1,
 * verse 1.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The passage the Bible reader is on (book abbreviation, chapter and verse, both from 1), kept in
 * preferences.
 */
public final class BibleNavigation {

    private static SharedPreferences preferences;

    private BibleNavigation() {
    }

    public static void init(Context context) {
        // Keeping the application context means the static field holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences("bible_navigation", Context.MODE_PRIVATE);
    }

    public static String getBook() {
        return preferences.getString("book", "gn");
    }

    public static void setBook(String abbrev) {
        // apply() writes in the background, but a read right after already sees the new value.
        preferences.edit().putString("book", abbrev).apply();
    }

    public static int getChapter() {
        return preferences.getInt("chapter", 1);
    }

    public static void setChapter(int chapter) {
        preferences.edit().putInt("chapter", chapter).apply();
    }

    public static int getVerse() {
        return preferences.getInt("verse", 1);
    }

    public static void setVerse(int verse) {
        preferences.edit().putInt("verse", verse).apply();
    }
}
