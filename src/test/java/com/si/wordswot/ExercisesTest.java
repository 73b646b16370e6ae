/*
 * Drives each exercise card of the home pager in Robolectric and checks two things: what the
 * screen shows after an answer, and the calls and success counters written to the database. The
 * open helper reaches a card. The word and translationsOf helpers read the asked word and its
 * right answers from the database. The options and option helpers pick an answer button by whether
 * its text is among those answers. A typical test reads the question from the screen, looks up the
 * expected answer, clicks, waits on the main looper, then reloads the row and asserts its
 * counters.
 */
package com.si.wordswot;

import android.content.Context;
import android.database.Cursor;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.si.wordswot.model.entities.InsertWordQuestion;
import com.si.wordswot.model.entities.InsertWordQuestionDao;
import com.si.wordswot.model.entities.Scored;
import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.TranslationDao;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.si.wordswot.AppDriver.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test starts with
     * its own freshly built AppDriver.
     */
    private final AppDriver app = new AppDriver();

    /** Opens the exercise card at this position of the home pager. */
    private View open(int card) {
        // Only one back press is made, so this assumes the current screen is one step above home.
        // The 1000 ms wait lets that transition finish before the pager is looked up.
        if (!(app.screen() instanceof com.si.wordswot.exercises.intro.HomeFragment)) {
            app.activity.onBackPressed();
            AppDriver.wait(1000);
        }
        ((android.support.v4.view.ViewPager) app.activity.findViewById(R.id.view_pager)).setCurrentItem(card, false);
        AppDriver.idle();
        // Card views carry the id card + 1, so card 0 has id 1 and open(3) looks up id 4. The
        // click goes to that view's parent.
        app.click((View) app.activity.findViewById(card + 1).getParent());
        AppDriver.wait(100);
        // Returns the root view of whichever fragment is current after the 100 ms wait, which
        // should be the opened exercise.
        return app.screen().getView();
    }

    /**
     * unique() is used, so the text must match exactly one word row; the method returns that row
     * with its current counters.
     */
    private Word word(String text) throws Exception {
        return app.db(s -> s.getWordDao().queryBuilder().where(WordDao.Properties.WORD.eq(text)).unique());
    }

    private List<String> translationsOf(Word word) throws Exception {
        return app.db(s -> {
            List<String> texts = new ArrayList<>();
            // A language id of 0 is read as English. Such a word is matched on the English-side id
            // column and its translations are the target words. Any other language is matched on
            // the Russian-side column and its translations are the source words.
            boolean english = word.getLanguageId() == 0;
            for (Translation t : s.getTranslationDao().queryBuilder()
                    .where((english ? TranslationDao.Properties.EN_WORD_ID : TranslationDao.Properties.RU_WORD_ID).eq(word.getId())).list()) {
                // Each link row adds the text of the word on the other side. For example, an
                // English word with id 7 matches every row whose EN_WORD_ID is 7, and each row
                // contributes its target word's text.
                texts.add(s.getWordDao().load(english ? t.getTargetWordId() : t.getSourceWordId()).getText());
            }
            return texts;
        });
    }

    private List<TextView> options(View screen) {
        List<TextView> options = new ArrayList<>();
        ViewGroup words = screen.findViewById(R.id.words_container);
        // The container's last child is left out because it is the control that moves to the next
        // question; the first test clicks it for exactly that. Five children therefore give the
        // four options asserted there.
        for (int i = 0; i < words.getChildCount() - 1; i++) {
            options.add((TextView) words.getChildAt(i));
        }
        return options;
    }

    /**
     * Returns the first option whose text is in texts when right is true, or is not in texts when
     * right is false. It fails the test if no option qualifies.
     */
    private TextView option(View screen, List<String> texts, boolean right) {
        for (TextView option : options(screen)) {
            if (texts.contains(option.getText().toString()) == right) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    private static void assertScore(Scored row, int calls, int success) {
        assertEquals(calls, row.getCallsCount());
        assertEquals(success, row.getSuccessCount());
    }

    @Test
    public void translationChoiceScoresARightAndAWrongAnswer() throws Exception {
        // Card 0 is the translation-choice exercise.
        View screen = open(0);
        Word asked = word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString());
        List<String> right = translationsOf(asked);
        assertEquals(4, options(screen).size());

        // A right answer sets both counters to 1. After the 2000 ms wait the next button is
        // visible and the translation field shows one of the right translations.
        app.click(option(screen, right, true));
        AppDriver.wait(2000);
        assertScore(word(asked.getText()), 1, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_next).getVisibility());
        assertTrue(right.contains(((TextView) screen.findViewById(R.id.text_translation_word)).getText().toString()));

        ViewGroup words = screen.findViewById(R.id.words_container);
        // Clicking the container's last child loads the next question, so the asked word and its
        // answers are read again from the screen.
        app.click(words.getChildAt(words.getChildCount() - 1));
        AppDriver.wait(1000);
        asked = word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString());
        right = translationsOf(asked);
        // A wrong answer counts the call but not a success. The right option is then marked with
        // the "don't know" background.
        app.click(option(screen, right, false));
        AppDriver.wait(2000);
        assertScore(word(asked.getText()), 1, 0);
        assertEquals(R.drawable.button_answer_dont_know,
                shadowOf(option(screen, right, true).getBackground()).getCreatedFromResId());
    }

    @Test
    public void relationExercisesScoreTheRelationRow() throws Exception {
        // Each card maps to a table by index card - 3: card 3 uses antonyms, 4 uses synonyms and 5
        // uses homonyms. Each row links a main word to a dependent word and keeps its own
        // counters.
        String[] tables = {"antonyms", "synonyms", "homonyms"};
        for (int card = 3; card <= 5; card++) {
            // The table name is joined into the SQL text because only values can be bound as ?
            // parameters; the main word id is the bound value.
            String sql = "SELECT dependent, callsCount, successCount FROM " + tables[card - 3] + " WHERE main = ?";
            View screen = open(card);
            String[] asked = {String.valueOf(word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString()).getId())};
            // The same query runs before and after the answer. moveToFirst is asserted, so a row
            // for the asked word must exist, and only its first row is read.
            AppDriver.DbWork<long[]> row = s -> {
                try (Cursor cursor = s.getDatabase().rawQuery(sql, asked)) {
                    assertTrue(cursor.moveToFirst());
                    return new long[]{cursor.getLong(0), cursor.getLong(1), cursor.getLong(2)};
                }
            };
            long related = app.db(row)[0];

            // The dependent word's text is the only right answer, so it is passed to option as a
            // one-element list.
            app.click(option(screen, java.util.Collections.singletonList(app.db(s -> s.getWordDao().load(related).getText())), true));
            AppDriver.wait(2000);
            // The expected array is dependent id, calls, success: the same row keeps its dependent
            // and now has 1 call and 1 success.
            assertArrayEquals(new long[]{related, 1, 1}, app.db(row));
        }
    }

    @Test
    public void translationInputChecksTypedTextAndSkipShowsTheRightWord() throws Exception {
        // Card 1 is the typed-translation exercise. Its asked word has language id 1, so
        // translationsOf reads the source side.
        View screen = open(1);
        Word asked = word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString());
        assertEquals(1, asked.getLanguageId());
        EditText input = screen.findViewById(R.id.edt_input);
        // The answer is typed in upper case, so the check must ignore case. The result appears
        // after 400 ms without any button being pressed.
        input.setText(translationsOf(asked).get(0).toUpperCase());
        AppDriver.wait(400);
        assertEquals("Right!", ((TextView) screen.findViewById(R.id.txt_result)).getText().toString());

        // The score is only asserted after next is clicked, as a success for the word that was
        // answered.
        app.click(screen.findViewById(R.id.btn_next));
        AppDriver.wait(1000);
        assertScore(word(asked.getText()), 1, 1);
        asked = word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString());
        // Skipping shows "Wrong" and fills the input with one of the asked word's right
        // translations.
        app.click(screen.findViewById(R.id.btn_skip));
        AppDriver.wait(1000);
        assertEquals("Wrong", ((TextView) screen.findViewById(R.id.txt_result)).getText().toString());
        assertTrue(translationsOf(asked).contains(input.getText().toString()));
    }

    @Test
    public void translationInputStillChecksAfterTheScreenIsRecreated() throws Exception {
        open(1);
        // recreate destroys and rebuilds the activity. The view is fetched again through the new
        // activity's navigation so the test talks to the rebuilt fragment, not the one that was
        // torn down.
        app.controller.recreate();
        AppDriver.idle();
        View screen = app.controller.get().getNavigation().getCurrentFragment().getView();
        Word asked = word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_input)).setText(translationsOf(asked).get(0));
        AppDriver.wait(400);
        assertEquals("Right!", ((TextView) screen.findViewById(R.id.txt_result)).getText().toString());
    }

    @Test
    public void voiceExerciseSpeaksTheWordAndChecksTheTypedTranslation() throws Exception {
        // Before card 2 opens, speech is set up: English is marked available, the voice-data check
        // started by the activity is answered with CHECK_VOICE_DATA_PASS, and onInit(SUCCESS) is
        // fired on the last TextToSpeech instance.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).getNextStartedActivityForResult().intent,
                TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        View screen = open(2);
        // The last spoken text is the asked word; its language id of 0 makes translationsOf read
        // the target side.
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        Word asked = word(spoken);
        assertEquals(0, asked.getLanguageId());

        ((EditText) screen.findViewById(R.id.input_enter_word)).setText(translationsOf(asked).get(0));
        // No wait follows the check click, so the result and score are asserted right after it.
        app.click(screen.findViewById(R.id.button_check));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_correct).getVisibility());
        assertScore(word(spoken), 1, 1);

        // After check is clicked again and then replay, the last spoken text is taken as the next
        // asked word.
        app.click(screen.findViewById(R.id.button_check));
        app.click(screen.findViewById(R.id.button_replay));
        String next = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        ((EditText) screen.findViewById(R.id.input_enter_word)).setText("nothing like it");
        app.click(screen.findViewById(R.id.button_check));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_wrong).getVisibility());
        // After a wrong answer the screen shows the spoken word and its first translation joined
        // by " — ".
        text(screen, word(next).getText() + " — " + translationsOf(word(next)).get(0));
    }

    @Test
    public void insertTheWordScoresTheQuestionRow() throws Exception {
        // Card 6 is the insert-the-word exercise. Its sentence on screen finds the question row
        // with unique().
        View screen = open(6);
        String sentence = ((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString();
        InsertWordQuestion question = app.db(s -> s.getInsertWordQuestionDao().queryBuilder()
                .where(InsertWordQuestionDao.Properties.Sentence.eq(sentence)).unique());
        ViewGroup words = screen.findViewById(R.id.words_container);
        // The container has five children; one of them is the "Next" control clicked further down.
        assertEquals(5, words.getChildCount());

        // The right word is clicked and its counters are read back with no wait. The sentence is
        // then shown with "___" replaced by that word.
        app.click(text(words, question.getWord()));
        InsertWordQuestion scored = app.db(s -> s.getInsertWordQuestionDao().load(question.getId()));
        assertEquals(1, scored.getCallsCount());
        assertEquals(1, scored.getSuccessCount());
        text(screen, sentence.replace("___", question.getWord()));

        app.click(text(words, "Next"));
        String second = ((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString();
        InsertWordQuestion other = app.db(s -> s.getInsertWordQuestionDao().queryBuilder()
                .where(InsertWordQuestionDao.Properties.Sentence.eq(second)).unique());
        // variant1 is used as a wrong choice: success stays 0 and the right word's button gets the
        // correct-answer background.
        app.click(text(words, other.getVariant1()));
        assertEquals(0, app.db(s -> s.getInsertWordQuestionDao().load(other.getId())).getSuccessCount());
        assertEquals(R.drawable.button_answer_correct, shadowOf(text(words, other.getWord()).getBackground()).getCreatedFromResId());
    }

    /**
     * Opens card 0, answers correctly, and returns the pattern the shadow vibrator recorded, or
     * null if no vibration was requested.
     */
    private long[] vibrationAfterAnswer() throws Exception {
        View screen = open(0);
        Word asked = word(((TextView) screen.findViewById(R.id.wordExerTV)).getText().toString());
        app.click(option(screen, translationsOf(asked), true));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        return shadowOf(vibrator).getPattern();
    }

    @Test
    public void answersVibrateOnlyWhileVibrationIsOn() throws Exception {
        // With the default settings a right answer vibrates with the pattern {0, 200, 200}.
        // ShadowVibrator.reset clears that record, so the null below reflects only the answer
        // given after the preference is switched off.
        assertArrayEquals(new long[]{0, 200, 200}, vibrationAfterAnswer());
        ShadowVibrator.reset();
        App.getInstance().getComponent().getPreferences().setAnswerVibrationEnabled(false);
        assertNull(vibrationAfterAnswer());
    }
}
