package br.com.velrerix.testing;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Waiting on a player: its thread runs on the clock that the main looper moves, so time passes. */
public final class Playback {

    private Playback() {
    }

    public static void waitPlaying(BooleanSupplier condition) {
        AppTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
