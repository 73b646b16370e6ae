/*
 * Wraps Android text-to-speech for an activity, answering language checks and speaking text once
 * the engine is ready. The first initialize only launches the voice-data check, and the activity
 * must forward its result to onActivityResult, which either calls initialize again to create the
 * engine or starts the data installer and answers every waiting callback with false. Language
 * checks made before the engine reports init are queued, one per callback, and answered in onInit.
 * shutdown releases the engine and drops the queue.
 */
package com.si.wordswot.utils;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TextToSpeechHelper {

  private boolean ready = false;
  private TextToSpeech tts;
  private Map<SpeechCallback, Locale> pendingCallbacks = new HashMap<>();
  private Locale defaultLocale = new Locale("ru");
  private Activity activity;

  private boolean firstAttempt = true;
  private boolean checkingData = false;

  public TextToSpeechHelper(Activity activity) {
    this.activity = activity;
  }

  private void checkTtsData() {
    try {
      Intent checkIntent = new Intent();
      checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
      // The request code 23727 is what onActivityResult matches to recognise this check's reply.
      activity.startActivityForResult(checkIntent, 23727);
      checkingData = true;
    } catch (Exception ex) {
      // If the check activity can't be started, the failed-check path runs with result -1, which
      // is not CHECK_VOICE_DATA_PASS, so the installer is tried and queued callbacks get false.
      onActivityResult(23727, -1);
      ex.printStackTrace();
    }
  }

  private void installTtsData() {
    try {
      Intent installIntent = new Intent();
      installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
      activity.startActivity(installIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void initialize() {
    if (firstAttempt) {
      checkTtsData();
      firstAttempt = false;
      return;
    } else if (checkingData) return;
    if (!ready && tts == null) {
      tts = new TextToSpeech(activity.getApplicationContext(), new TextToSpeech.OnInitListener() {
        @Override public void onInit(final int status) {
          // ready is set whatever the status, so later checkLanguage calls query the engine
          // directly.
          ready = true;
          for (SpeechCallback callback : pendingCallbacks.keySet()) {
            // A callback succeeds only if init succeeded and isLanguageAvailable returns one of
            // its non-negative available codes; missing data and unsupported languages are
            // negative.
            callback.onResult(status == TextToSpeech.SUCCESS
              && tts.isLanguageAvailable(pendingCallbacks.get(callback)) >= 0,
              TextToSpeechHelper.this, pendingCallbacks.get(callback));
          }
          pendingCallbacks.clear();
        }
      });
    }
  }

  public void onActivityResult(int requestCode, int resultCode) {
    if (requestCode == 23727) {
      checkingData = false;
      if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
        initialize();
      } else {
        installTtsData();
        // Each queued callback is told its language is unavailable; the engine is not created on
        // this path.
        for (SpeechCallback callback : pendingCallbacks.keySet()) {
          callback.onResult(false, this, pendingCallbacks.get(callback));
        }
        pendingCallbacks.clear();
      }
    }
  }

  public void checkLanguage(SpeechCallback callback, Locale language) {
    if (ready) {
      try {
        callback.onResult(tts.isLanguageAvailable(language) >= 0, this, language);
      } catch (Exception e) {
        e.printStackTrace();
        callback.onResult(false, this, language);
      }
    } else {
      // The map holds one language per callback, so asking again with the same callback before
      // init replaces the earlier language.
      pendingCallbacks.put(callback, language);
    }
  }

  public boolean speak(final String text, final Locale language) {
    if (ready && tts != null) {
      try {
        // Speech in progress is stopped first, so the new text does not wait behind it even though
        // QUEUE_ADD is used.
        if (tts.isSpeaking()) {
          tts.stop();
        }
        // Only the language code is compared, so a change of country alone does not reset the
        // language. An engine that reports no language yet gets the language set below.
        if (tts.getLanguage() != null && tts.getLanguage().getLanguage().equalsIgnoreCase(language.getLanguage())) {
          tts.speak(text, TextToSpeech.QUEUE_ADD, null);
          return true;
        }
        // Otherwise the language is switched only if the engine has it; if it does not, or any
        // engine call throws, nothing is spoken and false is returned.
        if (tts.isLanguageAvailable(language) >= 0
          && tts.setLanguage(language) >= 0) {
          tts.speak(text, TextToSpeech.QUEUE_ADD, null);
          return true;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        com.crashlytics.android.Crashlytics.logException(ex);
      }
    }
    return false;
  }

  public void shutdown() {
    // Clearing ready first makes speak and checkLanguage stop using the engine, and since tts ends
    // null a later initialize builds a new one.
    ready = false;
    pendingCallbacks.clear();
    if (tts != null) {
      tts.stop();
      tts.shutdown();
      tts = null;
    }
  }

  /**
   * Receives whether the language can be spoken, along with the helper and the language that was
   * asked about.
   */
  public interface SpeechCallback {
    void onResult(boolean success, TextToSpeechHelper helper, Locale language);
  }

  public interface SpeechHolder {
    TextToSpeechHelper getSpeaker();
  }

}
