/*
 * Checks the exercise rules against the bundled database through Robolectric: how question batches
 * are built and ordered, how answers move the call and success counts, how typed answers are
 * matched, how presenters ask for new batches, and how feedback turns into vibration pulses. Each
 * test opens a session in open() and releases it in close(). AsyncTask work runs on the calling
 * thread, so results that presenters post to the main looper reach them only when a test idles or
 * steps that looper.
 */
package com.si.wordswot.async.tasks.exercises;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import com.si.wordswot.async.base.Listenable;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.SessionHandle;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.InsertWordQuestion;
import com.si.wordswot.model.entities.Relation;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.model.entities.Synonym;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.service.ExerciseInsertProvider;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.presenters.exercises.InsertWordExercisePresenter;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.vibration.VibratorHaptics;
import com.si.wordswot.view.exercise.ExerciseQuestionView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseRulesTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own DatabaseManager on
     * Robolectric's fresh application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseManager database = new DatabaseManager(context);
    private SessionHandle handle;
    private DaoSession session;

    @Before
    public void open() throws Exception {
        // Running AsyncTask bodies inline keeps the order of steps fixed; results posted to the
        // main looper still wait until the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        handle = database.openSession();
        session = handle.getSession();
    }

    @After
    public void close() {
        // Releases the handle taken in open(), so the next test starts with a closed database.
        handle.close();
    }

    /**
     * Returns true at the first offered option found among the correct answers; a question with no
     * options gives false.
     */
    private static boolean holdsARightAnswer(ExerciseQuestion question) {
        for (WordAnswerView option : question.getPossibleAnswers()) {
            if (question.getCorrectAnswers().contains(option)) {
                return true;
            }
        }
        return false;
    }

    private void answer(ExerciseQuestion question, boolean right) {
        // A right answer takes the first correct answer's word; a wrong one uses a fixed string
        // that the test counts on not being a correct answer.
        String answer = right ? question.getCorrectAnswers().iterator().next().word : "~#dn";
        assertTrue(new CheckQuestionTask(database).prepare(question, answer, true).runTask().isSuccess());
    }

    @Test
    public void everyQuestionOffersFourOptionsWithARightOne() {
        List<Word> words = ExerciseBuilder.getMixedWords(session, 1, 20, null);
        assertEquals(20, words.size());
        List<ExerciseQuestion> questions = ExerciseBuilder.createQuestions(session, words, ExerciseBuilder.ExerciseType.TRANSLATIONS);
        List<Relation> relations = ExerciseBuilder.getMixedWords(session, 0, 20, RelationType.HOMONYM);
        questions.addAll(ExerciseBuilder.createQuestionsWithProperties(session, relations, RelationType.HOMONYM));
        // The 20 translation questions plus the homonym ones must come to 29, so the homonym call
        // is expected to yield 9 questions.
        assertEquals(29, questions.size());
        for (ExerciseQuestion question : questions) {
            assertEquals(4, question.getPossibleAnswers().size());
            assertTrue(question.toString(), holdsARightAnswer(question));
        }
    }

    @Test
    public void wordsInProgressComeFirstAndLearnedOnesLast() {
        List<Word> english = session.getWordDao().queryBuilder()
                .where(com.si.wordswot.model.entities.WordDao.Properties.LANGUAGE_ID.eq(0)).list();
        Word learned = english.get(0), started = english.get(1);
        learned.setCallsCount(4);
        learned.setSuccessCount(4);
        started.setCallsCount(4);
        started.setSuccessCount(1);
        // The learned word is 4 of 4 and the started one 1 of 4, so the batch must place started
        // first and learned last.
        session.getWordDao().updateInTx(learned, started);

        List<Word> batch = ExerciseBuilder.getMixedWords(session, 0, 59, null);
        assertEquals(started.getId(), batch.get(0).getId());
        // Index 58 is the last of the 59 words asked for.
        assertEquals(learned.getId(), batch.get(58).getId());
    }

    @Test
    public void aRelationAnswerScoresItsRowWithinTheLimits() {
        // The assertions read this same row object after each answer, so they rely on the task
        // updating the instance the session handed out.
        Synonym row = session.getAntonymDao().loadAll().get(0);
        ExerciseQuestion question = ExerciseBuilder.createQuestionsWithProperties(session,
                Collections.<Relation>singletonList(row), RelationType.ANTONYM).get(0);
        answer(question, true);
        assertEquals(Arrays.asList(1, 1), Arrays.asList(row.getCallsCount(), row.getSuccessCount()));

        // At 10 and 10, a right answer must leave both counts at 10, which shows an upper limit of
        // 10.
        row.setCallsCount(10);
        row.setSuccessCount(10);
        answer(question, true);
        assertEquals(Arrays.asList(10, 10), Arrays.asList(row.getCallsCount(), row.getSuccessCount()));
        // With success at 0, a wrong answer must leave success at 0 and calls at 10, which shows a
        // floor of 0 and no change to calls.
        row.setSuccessCount(0);
        answer(question, false);
        assertEquals(Arrays.asList(10, 0), Arrays.asList(row.getCallsCount(), row.getSuccessCount()));
    }

    @Test
    public void aTypedAnswerCountsFromNineTenthsAlike() {
        ExerciseQuestion question = new ExerciseQuestion.ExerciseQuestionBuilder()
                .setCorrectAnswers(Arrays.asList(new WordAnswerView(1, "Strawberry", ""), new WordAnswerView(2, "berry", "")))
                .build();
        // " strawberri " must count once trimmed, since 9 of its 10 letters match; "BERRY" must
        // count regardless of case, while "berri" matches only 4 of 5 (0.8), below nine tenths.
        assertTrue(question.isCorrect(" strawberri "));
        assertTrue(question.isCorrect("BERRY"));
        assertFalse(question.isCorrect("berri"));
        assertFalse(question.isCorrect(null));
    }

    /** A question screen that records what it was shown. */
    private static class Screen implements ExerciseQuestionView {
        /**
         * Only showQuestion adds to this list; the other screen calls record nothing.
         */
        final List<ExerciseQuestion> shown = new ArrayList<>();

        public void showQuestion(ExerciseQuestion question) {
            shown.add(question);
        }

        public void showQuestionWithAnswers(ExerciseQuestion question, String prompt, List<WordAnswerView> variants) {
        }

        public void showQuestionWithFlag(ExerciseQuestion question, String prompt, List<WordAnswerView> variants, boolean isLearned) {
        }

        public void showWaitingDialog(boolean indeterminate, int type) {
        }

        public void showError(int errorMsg) {
        }

        public void hideWaitingDialog() {
        }
    }

    @Test
    public void aNewBatchLoadsAfterTheLastQuestionAndAnswersGiveFeedback() {
        AppPreferences settings = new AppPreferences(context).setStudyId(0);
        // A one-element array lets the anonymous subclass increment a counter captured from the
        // enclosing method.
        final int[] batches = {0};
        ExerciseQuestionProvider provider = new ExerciseQuestionProvider(database, settings) {
            @Override
            public Listenable<ExerciseQuestionIterator> getQuestionIterator(int size, Long studyId) {
                batches[0]++;
                return super.getQuestionIterator(size, studyId);
            }
        };
        List<Integer> feedback = new ArrayList<>();
        Screen screen = new Screen();
        TranslationExercisePresenter presenter = new TranslationExercisePresenter(screen, provider, settings, feedback::add);
        for (int i = 0; i < 21; i++) {
            presenter.nextQuestion();
            // Idling after each call delivers the batch posted by the previous call, so the next
            // call sees it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 21 questions must cost exactly two batch loads: the first batch, then one more when it
        // runs out.
        assertEquals(2, batches[0]);
        assertEquals(21, screen.shown.size());

        // Answers the 21st shown question (index 20) with its first correct word.
        presenter.submitAnswer(screen.shown.get(20).getCorrectAnswers().iterator().next().word);
        shadowOf(Looper.getMainLooper()).idle();
        presenter.submitAnswer("~#dn");
        shadowOf(Looper.getMainLooper()).idle();
        // The presenter passes a count to the feedback callback: 1 after the right answer, 2 after
        // the wrong one.
        assertEquals(Arrays.asList(1, 2), feedback);
    }

    @Test
    public void anInsertBatchHoldsEachQuestionOnce() {
        // One learned and one started question among the new ones: each still comes once.
        List<InsertWordQuestion> rows = session.getInsertWordQuestionDao().loadAll();
        // Row 0 becomes learned (1 of 1) and row 1 started (2 calls, no success).
        rows.get(0).setCallsCount(1);
        rows.get(0).setSuccessCount(1);
        rows.get(1).setCallsCount(2);
        session.getInsertWordQuestionDao().updateInTx(rows.get(0), rows.get(1));

        ExerciseInsertIterator batch = new GenerateInsertTask(database).setLimit(20).runTask().getValue();
        Set<Long> ids = new HashSet<>();
        int count = 0;
        for (; batch.hasNext(); count++) {
            ids.add(batch.next().getInsertWordQuestionId());
        }
        // The count equal to the row total shows every row arrives, and the equal set size shows
        // no id repeats.
        assertEquals(rows.size(), count);
        assertEquals(rows.size(), ids.size());
    }

    @Test
    public void anEmptyBatchIsNotRequestedAgain() {
        AppPreferences settings = new AppPreferences(context);
        final int[] batches = {0, 0};
        ExerciseQuestionProvider words = new ExerciseQuestionProvider(database, settings) {
            @Override
            public Listenable<ExerciseQuestionIterator> getQuestionIterator(int size, Long studyId) {
                batches[0]++;
                return super.getQuestionIterator(size, studyId);
            }
        };
        TranslationExercisePresenter translation = new TranslationExercisePresenter(new Screen(), words, settings, times -> { });
        // With no words in this language, the first batch comes back empty.
        translation.setLanguageId(7L); // a language without words
        translation.nextQuestion();

        // Deleting every insert question makes the sentence batch empty too.
        session.getInsertWordQuestionDao().deleteAll();
        ExerciseInsertProvider sentences = new ExerciseInsertProvider(database, settings) {
            @Override
            public Listenable<ExerciseInsertIterator> getInsertIterator(int size) {
                batches[1]++;
                return super.getInsertIterator(size);
            }
        };
        new InsertWordExercisePresenter(null, sentences, settings, times -> { }).nextQuestion();
        // Steps through four posted tasks instead of idling, since idling would also run any new
        // request a presenter posted and could keep going; a repeated request shows up as a count
        // above one.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertArrayEquals(new int[]{1, 1}, batches);
    }

    @Test
    public void vibrationPlaysOnePulsePerCount() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Two pulses, each 200 ms of vibration followed by a 200 ms pause, so the second starts at
        // 400 ms.
        new VibratorHaptics(vibrator).vibrate(2);
        List<long[]> pulses = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Samples the pattern at 0, 250, 500 and 750 ms.
            pulses.add(shadowOf(vibrator).getPattern());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // The second pulse waits for the first one's 200 ms and its 200 ms pause.
        assertSame(pulses.get(0), pulses.get(1));
        // HashSet compares long arrays by identity, so a size of 2 means exactly two vibrate calls
        // left a pattern across the four samples.
        assertEquals(2, new HashSet<>(pulses).size());
    }
}
