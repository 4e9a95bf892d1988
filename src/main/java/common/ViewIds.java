package common;

/**
 * Ids for views made in code: each ++lastId is a new one (below the ids of the app's resources).
 */
public final class ViewIds {

    public static int lastId = 0x00100000;

    private ViewIds() {
    }
}
