package br.com.velrerix.presentation.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.player.Audio;
import br.com.velrerix.models.player.MusicPlayer;
import br.com.velrerix.models.player.Player;
import br.com.velrerix.presentation.base.activity.BaseSplashActivity;

import util.LogUtils;

/**
 * A bound and started service that forwards every Player call to the shared MusicPlayer instance
 * and keeps a foreground notification with play/pause and stop controls.
 */
public class MediaPlayerService extends Service implements Player, Player.Callback {

    private static final String TAG = LogUtils.makeLogTag(MediaPlayerService.class);

    private final Binder binder = new LocalBinder();
    private Player player;

    private RemoteViews playerNotificationView;
    private RemoteViews smallNotificationView;

    private Audio currentAudio;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.log(TAG, "Creating player service.");
        player = MusicPlayer.getInstance();
        // The service listens to the player so that start and pause events refresh the
        // notification.
        player.registerCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            // Notification buttons send these actions through createPendingIntent; the strings
            // must match exactly.
            if ("br.com.velrerix.ibcentralsantoandre.ACTION.PLAY_TOGGLE".equals(action)) {
                if (player.isPlaying()) {
                    pause();
                }else {
                    play();
                }
            } else if ("br.com.velrerix.ibcentralsantoandre.ACTION.STOP_SERVICE".equals(action)) {
                // The callback is unregistered before stop so that stopping cannot re-show the
                // notification.
                player.unregisterCallback(this);
                stop();
                // Cancelar a notificação, remover o serviço do estado de foreground e cessar o serviço.
                stopForeground(true);
                stopSelf();
            }
        }
        // START_STICKY lets the system recreate the service with a null intent, which the null
        // check above handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.log(TAG, "Destroying player service.");
        // The shared player outlives the service: it stops calling it back.
        player.unregisterCallback(this);
        // Releases the shared player, including for clients that are bound elsewhere.
        player.releasePlayer();
    }

    @Override
    public void prepare(Audio audioPrepare) {
        player.prepare(audioPrepare);
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public boolean pause() {
        return player.pause();
    }

    @Override
    public boolean stop() {
        // This and getCurrentAudio tolerate a null player; the other delegates assume onCreate
        // already ran.
        return player != null ? player.stop() : false;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isPlaying(Audio currentAudio) {
        return player.isPlaying(currentAudio);
    }

    @Override
    public void releasePlayer() {
        player.releasePlayer();
    }

    @Override
    public Audio getCurrentAudio() {
        return player != null ? player.getCurrentAudio() : null;
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public void seekTo(long millis) {
        player.seekTo(millis);
    }

    @Override
    public int getProgress() {
        return player.getProgress();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onStarted(Audio playingAudio) {
        // The audio is saved before building the notification because both views read its title
        // and author.
        currentAudio = playingAudio;
        showForegroundNotification();
    }

    @Override
    public void onPaused() {
        showForegroundNotification();
    }

    @Override
    public void onPrepareStatusChange(boolean loading) {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void registerCallback(Player.Callback callback) {
        player.registerCallback(callback);
    }

    @Override
    public void unregisterCallback(Player.Callback callback) {
        player.unregisterCallback(callback);
    }

    @Override
    public void change(Audio audioNext) {
        player.change(audioNext);
    }

    @Override
    public void changeToDisk(Audio audioNext) {
        player.changeToDisk(audioNext);
    }

    private void showForegroundNotification() {
        // A pause can come before any start (a prepared audio waits paused): the audio is then the
        // player's.
        if (currentAudio == null) currentAudio = getCurrentAudio();
        //Pending intent to open the main activity on notification click.
        Intent activityIntent = new Intent(this, BaseSplashActivity.class);
        // Request code 0 and the same flags with the same intent return the same PendingIntent on
        // every refresh; from Android 12 the flags must say it is immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, activityIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);


        // Channels exist only from API 26; creating the same id again is harmless, so it runs on
        // every refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_play_music")
                .setSmallIcon(R.drawable.ic_music_note_white_24dp)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)

                .setCustomHeadsUpContentView(createSmallView())
                .setCustomContentView(createPlayerView())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true);
        // Id 1 is reused, so each call replaces the notification in place instead of stacking new
        // ones.
        startForeground(1, builder.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel("channel_play_music", "Áudio", importance);
        channel.setDescription("Esse canal é responsável por tocar áudios.");
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Cria ou retorna a instância única da {@link RemoteViews} para o notification drawer.
     * Atualiza seu estado para contemplar o título, autor e ícone de play ou pause do song atual em reprodução.
     *
     * @return instância única {@link RemoteViews} do notification drawer.
     */
    private RemoteViews createPlayerView() {
        // The view is created once and then updated on each event; showForegroundNotification has
        // set currentAudio.
        if (playerNotificationView == null) {
            playerNotificationView = new RemoteViews(getPackageName(), R.layout.remote_view_music_player);
        }
        playerNotificationView.setTextViewText(R.id.remote_view_music_player_txt_title, currentAudio.getTitle());
        playerNotificationView.setTextViewText(R.id.remote_view_music_player_txt_author, currentAudio.getAuthor());
        playerNotificationView.setOnClickPendingIntent(R.id.remote_view_music_player_layout_close, createPendingIntent("br.com.velrerix.ibcentralsantoandre.ACTION.STOP_SERVICE"));
        playerNotificationView.setOnClickPendingIntent(R.id.remote_view_music_player_layout_play_or_pause, createPendingIntent("br.com.velrerix.ibcentralsantoandre.ACTION.PLAY_TOGGLE"));

        // The icon reflects the state at the moment the notification is built, so it is rebuilt on
        // every play or pause.
        if (player.isPlaying()) {
            playerNotificationView.setImageViewResource(R.id.remote_view_music_player_img_play_or_pause, R.drawable.ic_pause_black_36dp);
        } else {
            playerNotificationView.setImageViewResource(R.id.remote_view_music_player_img_play_or_pause, R.drawable.ic_play_arrow_black_36dp);
        }

        return playerNotificationView;
    }

    /**
     * Cria ou retorna a instância única da {@link RemoteViews} compacta da notificação.
     * Atualiza seu estado para contemplar o título, autor e ícone de play ou pause do song atual em reprodução.
     *
     * @return instância única {@link RemoteViews} compacta da notificação.
     */
    private RemoteViews createSmallView() {
        // Same caching as the drawer view; only the layout and the 24dp icons differ.
        if (smallNotificationView == null) {
            smallNotificationView = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
        }
        smallNotificationView.setTextViewText(R.id.remote_view_music_player_small_txt_title, currentAudio.getTitle());
        smallNotificationView.setTextViewText(R.id.remote_view_music_player_small_txt_author, currentAudio.getAuthor());
        smallNotificationView.setOnClickPendingIntent(R.id.remote_view_music_player_small_btn_stop, createPendingIntent("br.com.velrerix.ibcentralsantoandre.ACTION.STOP_SERVICE"));
        smallNotificationView.setOnClickPendingIntent(R.id.remote_view_music_player_small_btn_play_or_pause, createPendingIntent("br.com.velrerix.ibcentralsantoandre.ACTION.PLAY_TOGGLE"));

        if (player.isPlaying()) {
            smallNotificationView.setImageViewResource(R.id.remote_view_music_player_small_img_play_or_pause, R.drawable.ic_pause_black_24dp);
        } else {
            smallNotificationView.setImageViewResource(R.id.remote_view_music_player_small_img_play_or_pause, R.drawable.ic_play_arrow_black_24dp);
        }
        return smallNotificationView;
    }

    private PendingIntent createPendingIntent(String action) {
        // Every action shares request code 0, but the intents differ by action, so each button
        // keeps its own PendingIntent. A service intent names its service.
        return PendingIntent.getService(this, 0, new Intent(this, MediaPlayerService.class).setAction(action), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    public class LocalBinder extends Binder {
    }
}
