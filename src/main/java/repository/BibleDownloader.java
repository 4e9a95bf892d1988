/*
 * Listens on the default EventBus for download requests, fetches the Bible text from the backend
 * and hands it to BibleRepository to parse and store. A success posts a completed event carrying
 * the book currently chosen in BibleNavigation. A bad status, an empty body or a storage error
 * posts the failed event instead. register must run before requests are posted, and
 * BibleRepository must already be initialized.
 */
package repository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import br.com.velrerix.data.network.service.VelreRixApi;
import events.DownloadCompletedEvent;
import events.DownloadFailedEvent;
import events.DownloadRequestEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import services.RetrofitServices;
import util.BibleNavigation;

/**
 * Answers DownloadRequestEvent: fetches the Bible from the backend, stores it in BibleRepository and
 * posts DownloadCompletedEvent, or DownloadFailedEvent when it cannot.
 */
public final class BibleDownloader {

    private static final BibleDownloader INSTANCE = new BibleDownloader();

    private BibleDownloader() {
    }

    /** Registered once at the app's start. */
    public static void register() {
        // The isRegistered check lets register be called again without error, since EventBus
        // throws when one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(INSTANCE)) EventBus.getDefault().register(INSTANCE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadRequest(DownloadRequestEvent event) {
        RetrofitServices.create(VelreRixApi.class).getBible().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
                    BibleRepository.save(response.body());
                } catch (IOException | RuntimeException e) {
                    // Sending these errors to onFailure gives bad answers, parse errors and
                    // network errors the same failure event; the return keeps the completed event
                    // from also being posted.
                    onFailure(call, e);
                    return;
                }
                EventBus.getDefault().post(new DownloadCompletedEvent(BibleRepository.getBook(BibleNavigation.getBook())));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                EventBus.getDefault().post(new DownloadFailedEvent());
            }
        });
    }
}
