/*
 * Robolectric tests of the translation flow: text typed on LanguageExchangeActivity opens
 * TranslateActivity, whose result, target language, copy and share buttons and two speakers are
 * checked. translated() performs that shared first step and checks the default language pair.
 * Results arrive asynchronously, so tests poll with waitFor for the result text or for the loading
 * dialog to close. The speakers' player and audio file are read from TranslateActivity's private
 * intoTTS field through reflection.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;
import static telvino.yuejia.com.telvino.OcrTest.click;
import static telvino.yuejia.com.telvino.OcrTest.text;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.BuyVipActivity;
import telvino.yuejia.com.telvino.Activitys.ChooseLanguageActivity;
import telvino.yuejia.com.telvino.Activitys.LanguageExchangeActivity;
import telvino.yuejia.com.telvino.Activitys.TranslateActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.Tools.intoTTS;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    @Before
    public void setUp() {
        AppTestSupport.freshPreferences();
        // Gives every data source the shadow player is handed a 1000 ms duration and no
        // preparation delay, so speech plays without registering each audio file.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static TranslateActivity translated(String input) {
        LanguageExchangeActivity exchange = AppTestSupport.start(LanguageExchangeActivity.class, null);
        ((EditText) exchange.findViewById(R.id.edit_area)).setText(input);
        // Only starts the next screen; the translation is not waited for here, so callers poll for
        // it.
        click(exchange, R.id.translateTv);
        TranslateActivity translate = (TranslateActivity) AppTestSupport.startNext(exchange);
        assertEquals("中文", text(translate, R.id.leftTv));
        assertEquals("英语", text(translate, R.id.rightTv));
        return translate;
    }

    @Test
    public void emptyInputOnlyShowsAToast() {
        LanguageExchangeActivity exchange = AppTestSupport.start(LanguageExchangeActivity.class, null);
        click(exchange, R.id.translateTv);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // With empty input the click only toasts and starts no activity.
        assertNull(shadowOf(exchange).getNextStartedActivity());
    }

    @Test
    public void translatesSignedChangesTheTargetAndKeepsCopyAndShareForVip() {
        TranslateActivity translate = translated("good morning\n早上好");
        waitFor("the translation", () -> text(translate, R.id.resultTv).length() > 0);
        // Each input line comes back on its own line, prefixed with the target code.
        assertEquals("[en] good morning\n[en] 早上好", text(translate, R.id.resultTv));

        click(translate, R.id.rightTv);
        // Peeking leaves the request queued, so startNext below still starts the chooser; the
        // target label sends 1 as chooselanguage.
        Intent ask = shadowOf(translate).peekNextStartedActivityForResult().intent;
        assertEquals(1, ask.getIntExtra("chooselanguage", -1));
        // The short screen is set before the chooser starts, so its RecyclerView lays out only the
        // rows that fit, fewer than the full language list.
        RuntimeEnvironment.setQualifiers("h250dp");
        Activity choose = AppTestSupport.startNext(translate);
        assertEquals(ChooseLanguageActivity.class, choose.getClass());
        assertEquals("重新翻译", text(choose, R.id.rightTv));
        RecyclerView rows = choose.findViewById(R.id.recyclerView);
        assertTrue("a short screen shows only some languages", rows.getChildCount() < Constant.LANGUAGE_MODELS.size());
        // Row index 2 has to be the language whose label is checked after the result comes back.
        rows.getChildAt(2).performClick();
        click(choose, R.id.rightTv);
        // Robolectric does not route the chooser's result back by itself, so it is delivered to
        // the translate screen along with the recorded request intent.
        shadowOf(translate).receiveResult(ask, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("日语", text(translate, R.id.rightTv));
        // Changing the target retranslates on its own, without pressing the retranslate button.
        waitFor("the Japanese result", () -> text(translate, R.id.resultTv).startsWith("[jp]"));

        ((EditText) translate.findViewById(R.id.sourceTv)).setText("50% off + tax");
        // Text with % and + must come back unchanged after the tag. The test waits for the loading
        // dialog rather than the text, because the result already holds an earlier [jp] answer.
        click(translate, R.id.reTransTv);
        waitFor("the new answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[jp] 50% off + tax", text(translate, R.id.resultTv));

        ClipboardManager clipboard = (ClipboardManager) translate.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText("before");
        // For this fresh account, copy and share both open BuyVipActivity instead of acting; the
        // clipboard value set beforehand shows that nothing was copied.
        for (int id : new int[]{R.id.copyIv, R.id.shareIv}) {
            click(translate, id);
            assertEquals(BuyVipActivity.class.getName(),
                    shadowOf(translate).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("before", clipboard.getText().toString());
    }

    /** The player and the audio file of the screen's intoTTS. */
    private static Object tts(TranslateActivity translate, String name) {
        try {
            // Reads TranslateActivity's private intoTTS field, then the named field of that
            // object; a missing field fails the test as an AssertionError.
            Field tts = TranslateActivity.class.getDeclaredField("intoTTS");
            tts.setAccessible(true);
            Field field = intoTTS.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(tts.get(translate));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static MediaPlayer player(TranslateActivity translate) {
        return (MediaPlayer) tts(translate, "mediaPlayer");
    }

    private static File audio(TranslateActivity translate) {
        return (File) tts(translate, "audioFile");
    }

    private static void assertSpeech(File wav) throws IOException {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(wav)) {
            // A WAV file starts with the four ASCII bytes RIFF; more than 1000 bytes shows that
            // there is audio beyond the header.
            assertEquals(4, in.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
        assertTrue(wav.length() > 1000);
    }

    @Test
    public void eachSpeakerReadsItsTextAloudAndEmptyTextSendsNothing() throws Exception {
        TranslateActivity translate = translated("你好");
        waitFor("the translation", () -> text(translate, R.id.resultTv).length() > 0);

        click(translate, R.id.yuan_voice);
        waitFor("the source read aloud", () -> player(translate) != null);
        assertTrue(player(translate).isPlaying());
        assertSpeech(audio(translate));

        click(translate, R.id.yiwenVoiceIv);
        // The wait below needs a different File object, because the player is already set from the
        // first speaker.
        File before = audio(translate);
        waitFor("the result read aloud", () -> player(translate) != null && audio(translate) != before);
        assertTrue(player(translate).isPlaying());
        assertSpeech(audio(translate));

        MediaPlayer playing = player(translate);
        ((EditText) translate.findViewById(R.id.sourceTv)).setText("");
        click(translate, R.id.yuan_voice);
        // With empty source text the speaker sends nothing, so the same player stays and keeps
        // playing.
        assertSame(playing, player(translate));
        assertTrue(playing.isPlaying());
        click(translate, R.id.reTransTv);
        // Checked right after the click, so with no text the dialog closes during the click
        // itself.
        assertFalse("empty text closes the loading dialog", ShadowDialog.getLatestDialog().isShowing());
    }
}
