/*
 * Walks through the app's screens in turn. Each intent is built into an activity and set up, then
 * the main looper is run forward so delayed work and backend replies land. Next the screen's
 * texts, any open dialog and the latest toast are printed, and the decor view is drawn to a PNG.
 * The intent the activity started becomes the next round's screen. Native graphics mode makes the
 * drawing give real pixels.
 */
package br.com.velrerix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStub;
import services.RetrofitServices;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the app under Robolectric as Android does, with the
 * backend stand-in running: the manifest's Application, then the launcher activity, or the
 * activity named by -Dactivity. It follows the screens that each one opens (up to five), and for
 * each prints its title and visible texts and saves a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start();
        // Retrofit is pointed at the stub before any activity is built, so the first screen's
        // requests already reach it.
        RetrofitServices.setBaseUrl(backend.url());
        String name = System.getProperty("activity", "br.com.velrerix.activities.SplashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("br.com.velrerix.ibcentralsantoandre", name);
        // -Dextras=KEY=value;KEY2=value: string extras for a screen that no other screen opens yet
        for (String extra : System.getProperty("extras", "").split(";")) {
            // Splits at the first '=', so a value may hold more '=' signs, as in KEY=a=b giving
            // key KEY and value "a=b". Entries without '=' are skipped, including the single empty
            // entry that the empty default splits into.
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        // Stops when a screen started nothing, because getNextStartedActivity then gives null, or
        // after the fifth screen.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            show(screen, activity);
            // Takes the intent this activity started last and removes it from the shadow's list.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        backend.stop();
    }

    /**
     * Fifty rounds of 100 ms give five seconds of main-looper time. The short real sleep in each
     * round lets work on other threads, such as network calls, post its results back before the
     * next idle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        System.out.println("== screen " + screen + ": " + activity.getClass().getName() + " — title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        // A root that has not been laid out has zero size, which createBitmap rejects, so each
        // side is kept at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so an empty input with a hint still prints
            // something. Views with neither text nor hint print nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("   " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
