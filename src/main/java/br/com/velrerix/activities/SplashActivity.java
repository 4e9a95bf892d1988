package br.com.velrerix.activities;

import android.os.Bundle;

import br.com.velrerix.presentation.base.activity.BaseSplashActivity;

import events.StartupSubscriber;

/**
 * The launcher: the church's splash, which posts the start-up events (answered by
 * StartupSubscriber) and after 2 s opens the home (a stored user) or sign-in.
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StartupSubscriber.register();
        super.onCreate(savedInstanceState);
    }
}
