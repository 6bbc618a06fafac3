/*
 * Turns a text into speech by posting a serialized request message to TTS_URL on the shared OkHttp
 * client, decoding the Base64 audio of the reply into a temp WAV file in the cache folder, and
 * playing it with MediaPlayer on the main thread. The call field marks the one current request:
 * each callback carries its own Call, and play and fail act only while that Call is still current
 * and not canceled, so a newer playTTS or stopPlayTTS makes older replies drop without a sound or
 * toast. mediaPlayer and audioFile belong to the current playback, and stopPlayTTS releases and
 * deletes them.
 */
package telvino.yuejia.com.telvino.Tools;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import telvino.yuejia.com.telvino.widgets.MyToast;
import tts.QcloudTts;

/**
 * 语音合成：把文字发给 TTS 服务（QcloudTts 消息），拿到音频后用 MediaPlayer 播放
 */
public class intoTTS {

    private static final String TAG = "intoTTS";
    public static final String TTS_URL = "http://tts.vendor.example/tts";

    /**
     * Values for the primary-language field chosen by hasChinese: any Han character selects 1,
     * otherwise 2.
     */
    private static final int LANGUAGE_CHINESE = 1;
    private static final int LANGUAGE_ENGLISH = 2;
    private static final double VOLUME = 5;
    private static final double SPEED = 0;
    private static final int MODEL_TYPE = 1;
    private static final int VOICE_TYPE = 0;
    private static final int REQUEST_TYPE = 1;
    private static final int SAMPLE_RATE = 16000;

    /**
     * OkHttp runs enqueue callbacks on a background thread, so results are posted through this
     * handler and play and fail then touch the player and call on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    /**
     * The request whose reply may still be played; it is cleared when that reply plays, when it
     * fails while current, or by stopPlayTTS.
     */
    private Call call;
    /**
     * Temp audio file of the current playback, deleted by stopPlayTTS.
     */
    private File audioFile;

    /**
     * 合成并播放 text；空文字不发请求，先停掉正在进行的播放和请求
     */
    public void playTTS(Context context, String text) {
        // Text of only whitespace also returns here, before anything is stopped, so a playback
        // already running keeps going.
        if (context == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        // Stopping first cancels the previous request, so if its reply still arrives it fails the
        // c != call check in play.
        stopPlayTTS();
        final File cacheDir = context.getCacheDir();
        // Every request gets a fresh random task id; "你好 world" is sent with language 1 because of
        // its Han characters, "hello" with 2.
        QcloudTts.TTsRequest ttsRequest = QcloudTts.TTsRequest.newBuilder()
                .setText(text)
                .setVolume(VOLUME)
                .setSpeed(SPEED)
                .setTaskId(UUID.randomUUID().toString())
                .setModelType(MODEL_TYPE)
                .setVoiceType(VOICE_TYPE)
                .setPrimaryLanguage(hasChinese(text) ? LANGUAGE_CHINESE : LANGUAGE_ENGLISH)
                .setRequestType(REQUEST_TYPE)
                .setSampleRate(SAMPLE_RATE)
                .build();
        Request request = new Request.Builder()
                .url(TTS_URL)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), ttsRequest.toByteArray()))
                .build();
        final Call newCall = NetUtils.getOkHttpClient().newCall(request);
        // Stored before enqueue so that the callbacks, which compare their Call with this field,
        // find it current.
        call = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancel from stopPlayTTS or a newer playTTS also arrives as a failure; those
                // are dropped without a toast.
                if (!c.isCanceled()) {
                    fail(c, "request failed: " + e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body counts as failure; the finally block
                    // still closes the response.
                    if (!response.isSuccessful() || body == null) {
                        fail(c, "http " + response.code());
                        return;
                    }
                    QcloudTts.TTsReply reply = QcloudTts.TTsReply.parseFrom(body.bytes());
                    if (reply.getCode() != 0 || TextUtils.isEmpty(reply.getAudio())) {
                        fail(c, "reply code " + reply.getCode());
                        return;
                    }
                    byte[] audio = Base64.decode(reply.getAudio(), Base64.DEFAULT);
                    // Each reply gets its own uniquely named file in the cache folder, so an older
                    // reply cannot overwrite the one being played.
                    File file = File.createTempFile("tts", ".wav", cacheDir);
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(audio);
                    } finally {
                        out.close();
                    }
                    // The current-call check must run on the main thread against the latest value
                    // of call, so playback is posted rather than started here.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            play(c, file);
                        }
                    });
                } catch (Exception e) {
                    // Parse, decode and file errors end here; after a cancel they are ignored.
                    if (!c.isCanceled()) {
                        fail(c, "bad reply: " + e);
                    }
                } finally {
                    // Closes the response on every path, including the early returns above.
                    response.close();
                }
            }
        });
    }

    /**
     * 停止并释放播放器，取消正在进行的请求
     */
    public void stopPlayTTS() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states; it is only logged so
                // release and the file deletion still run.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stop: " + e);
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioFile != null) {
            audioFile.delete();
            audioFile = null;
        }
    }

    private void play(Call c, File file) {
        // A reply for a superseded or canceled request is discarded with its file, so only the
        // newest request ever plays.
        if (c != call || c.isCanceled()) {
            file.delete();
            return;
        }
        // From here the playback owns the file; with call cleared, a later stopPlayTTS has no
        // request to cancel but still stops the player and deletes the file.
        call = null;
        audioFile = file;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(file.getAbsolutePath());
            // prepare runs synchronously on the main thread; on any error stopPlayTTS releases
            // this player and deletes the file before the toast.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "play failed: " + e);
            stopPlayTTS();
            MyToast.makeText("语音合成失败");
        }
    }

    private void fail(final Call c, final String reason) {
        Log.e(TAG, reason);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked after the post on the main thread, so a request superseded in the
                // meantime shows no toast; the reason is logged either way.
                if (c == call && !c.isCanceled()) {
                    call = null;
                    MyToast.makeText("语音合成失败");
                }
            }
        });
    }

    /**
     * Walks by code point so characters outside the BMP are tested whole; "abc中" returns true at
     * its fourth character, "abc" returns false.
     */
    private static boolean hasChinese(String text) {
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
