/*
 * Splash screen that, on create, posts three startup events on the default EventBus, initializes
 * Bible navigation and builds a two-second countdown. Each onResume replays the fading logo
 * animation and starts the countdown; onStop cancels it, so a stop and a later resume begin the
 * two seconds over again. When the countdown finishes, navigateNext reads the session. A
 * pending-term flag stops everything. A stored user opens the pro home screen and then any deep
 * link carried in the launch intent. Otherwise the login screen opens and the splash finishes.
 */
package br.com.velrerix.presentation.base.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.velrerix.activities.SplashActivity;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.StartupEvent;
import events.UpdateNomenclaturesEvent;
import events.ChapterFilterEvent;

import util.BibleNavigation;
import common.SessionManager;
import common.TextHelper;

public class BaseSplashActivity extends AppCompatActivity
{
    public static final String splashActivityClassName = SplashActivity.class.getCanonicalName();
    public CountDownTimer timer;

    @BindView(R.id.splash_img_logo)
    public ImageView mImgLogo;

    public static void restartApp(Activity activity)
    {
        Intent intent = new Intent(activity, SplashActivity.class);
        // makeRestartActivityTask builds an intent that clears the existing task and starts
        // SplashActivity as its new root, so the app starts over from the splash screen.
        Intent restart = Intent.makeRestartActivityTask(intent.getComponent());
        activity.startActivity(restart);
    }

    /**
     * The events are posted before the timer is built in onCreate, and BibleNavigation is
     * initialized with this activity as its context.
     */
    public void postInitialEvents() {
        EventBus.getDefault().post(new StartupEvent());
        EventBus.getDefault().post(new ChapterFilterEvent());
        EventBus.getDefault().post(new UpdateNomenclaturesEvent());
        BibleNavigation.init(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        postInitialEvents();
        createTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        startLogoAnimation();

        if (timer != null)
        {
            timer.start();
        }
    }

    /**
     * Cancelling timer when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (timer != null)
        {
            timer.cancel();
        }
    }

    public void openDeepLink()
    {
        String deepLink = getIntent().getStringExtra("DEEP_LINK_URI");

        if (TextHelper.isNotEmpty(deepLink)) {

            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            // A URI that no installed app can handle is ignored silently, and the extra is still
            // removed below.
            try {
                startActivity(myIntent);
            } catch (ActivityNotFoundException ignored) {

            }

            // The link leaves the intent itself (getExtras() is a copy) so it is not opened again
            // when this intent is reused.
            getIntent().removeExtra("DEEP_LINK_URI");
        }
    }

    /**
     * Creating a countdown for 2 seconds to call next screen.
     */
    public void createTimer()
    {
        // Two seconds in total with one-second ticks; only onFinish does any work.
        timer = new CountDownTimer(2000, 1000)
        {
            @Override
            public void onTick(long l)
            {
                // not use.
            }

            /**
             * When timer is done, call next screen.
             */
            @Override
            public void onFinish()
            {
                navigateNext();
            }
        };
    }

    public final void startLogoAnimation()
    {
        if (mImgLogo != null)
        {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_logo);
            mImgLogo.startAnimation(fadeInAnimation);
        }
    }

    /**
     * Starting the next screen.
     */
    public void navigateNext()
    {
        BasicUserPerson user = SessionManager.getInstance().getUser();

        // While the pending-term flag is set, nothing is opened and the splash stays on screen.
        if (SessionManager.getInstance().getBoolean("IS_THERE_A_PENDING_TERM", false)) return;

        if (user != null)
        {
            // Unlike the login branch, this one does not finish the splash, and the deep link is
            // started right after the home screen.
            HomeProActivity.Companion.start(this);

            openDeepLink();
        }
        else
        {
            LoginActivity.start(this, null);
            finish();
        }
    }
}
