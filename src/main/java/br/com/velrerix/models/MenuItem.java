package br.com.velrerix.models;

import android.os.Bundle;

/**
 * An entry of a menu: its id, icon, title and the screen it opens (with extras in params), a
 * background colour for grid menus, and whether it leads out of the app.
 */
public class MenuItem {
    public int id;
    public int image;
    public String title;
    public Class classActivity;
    public int backgroundColor;
    public boolean isExternalLink;
    public Bundle params;

    public MenuItem(int id, int image, String title, Class classActivity) {
        this(id, image, title, classActivity, 0);
    }

    public MenuItem(int id, int image, String title, Class classActivity, int backgroundColor) {
        this(id, image, title, classActivity, backgroundColor, false);
    }

    public MenuItem(int id, int image, String title, Class classActivity, int backgroundColor, boolean isExternalLink) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.classActivity = classActivity;
        this.backgroundColor = backgroundColor;
        this.isExternalLink = isExternalLink;
    }
}
