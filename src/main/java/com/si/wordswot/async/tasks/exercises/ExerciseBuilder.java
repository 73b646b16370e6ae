package com.si.wordswot.async.tasks.exercises;

import com.annimon.stream.Stream;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.Relation;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.TranslationDao;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordDao;
import com.si.wordswot.utils.LongPacker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Picks the words (or relation rows) of an exercise batch and turns them into questions with
 * answer options.
 */
public class ExerciseBuilder {

    /**
     * TRANSLATIONS asks for a word's translation; ORIGINS shows the translation and asks for the
     * word.
     */
    public enum ExerciseType {
        ORIGINS, TRANSLATIONS
    }

    /**
     * Number of wrong options shown beside the right one.
     */
    static final int WRONG_OPTIONS = 3;

    /**
     * Up to count words of the language (or rows of the relation type when lexType is set): those
     * in progress first, then new ones, then learned ones, each group in random order.
     */
    public static <T> List<T> getMixedWords(DaoSession session, long languageId, int count, RelationType lexType) {
        AbstractDao<T, Long> dao = RelationType.daoFor(lexType, session);
        Property calls = RelationType.orderProperty(lexType);
        String score = RelationType.scoreFormula(lexType);
        List<T> words = new ArrayList<>();
        // Example with count 10: if 4 rows are in progress, up to 6 new ones can follow. If only 2
        // are new, up to 4 learned ones follow. Fewer than count come back when the groups run
        // out. The score is a raw SQL expression placed straight into the query text.
        words.addAll(select(dao, languageId, lexType, count, calls.gt(0), new WhereCondition.StringCondition(score + " < 75")));
        words.addAll(select(dao, languageId, lexType, count - words.size(), calls.eq(0)));
        words.addAll(select(dao, languageId, lexType, count - words.size(), new WhereCondition.StringCondition(score + " >= 75")));
        return words;
    }

    private static <T> List<T> select(AbstractDao<T, Long> dao, long languageId, RelationType lexType, int limit,
                                      WhereCondition condition, WhereCondition... more) {
        // A limit of 0 or less skips the query. This is how later groups drop out once count is
        // reached.
        if (limit <= 0) {
            return Collections.emptyList();
        }
        QueryBuilder<T> query = dao.queryBuilder().where(condition, more);
        // Only word queries are filtered by language; relation rows are taken from every language.
        if (lexType == null) {
            query.where(WordDao.Properties.LANGUAGE_ID.eq(languageId));
        }
        // Random order in SQL, so each group comes back shuffled and the limit keeps a random
        // subset.
        return query.orderRaw("RANDOM()").limit(limit).list();
    }

    /**
     * One question per word that has translations; a word without any is left out.
     */
    public static List<ExerciseQuestion> createQuestions(DaoSession session, List<Word> words, ExerciseType type) {
        List<ExerciseQuestion> questions = new ArrayList<>();
        for (Word word : words) {
            List<Word> translations = translationsOf(session, word);
            if (translations.isEmpty()) {
                continue;
            }
            // ORIGINS asks with the first translation and expects the original word. TRANSLATIONS
            // accepts any of the translations.
            Word asked = type == ExerciseType.ORIGINS ? translations.get(0) : word;
            List<Word> right = type == ExerciseType.ORIGINS ? Collections.singletonList(word) : translations;
            questions.add(question(session, asked, right, asked.getId(), null));
        }
        return questions;
    }

    /**
     * Asks for the related word; the question's word id packs both word ids, which CheckQuestionTask
     * unpacks to find the relation row.
     */
    public static List<ExerciseQuestion> createQuestionsWithProperties(DaoSession session, List<Relation> relations, RelationType lexType) {
        List<ExerciseQuestion> questions = new ArrayList<>();
        for (Relation relation : relations) {
            Word first = session.getWordDao().load(relation.getFirstWordId());
            Word second = session.getWordDao().load(relation.getSecondWordId());
            if (first == null || second == null) {
                continue;
            }
            questions.add(question(session, first, Collections.singletonList(second),
                    LongPacker.pack(first.getId(), second.getId()), lexType));
        }
        return questions;
    }

    private static List<Word> translationsOf(DaoSession session, Word word) {
        // Language 0 is matched on EN_WORD_ID, and the other side is read from the target id. Any
        // other language is matched on RU_WORD_ID and uses the source id.
        boolean english = word.getLanguageId() == 0;
        List<Translation> links = session.getTranslationDao().queryBuilder()
                .where((english ? TranslationDao.Properties.EN_WORD_ID : TranslationDao.Properties.RU_WORD_ID).eq(word.getId()))
                .list();
        List<Word> translations = new ArrayList<>();
        for (Translation link : links) {
            Word translation = session.getWordDao().load(english ? link.getTargetWordId() : link.getSourceWordId());
            // Links to words that no longer load are skipped.
            if (translation != null) {
                translations.add(translation);
            }
        }
        return translations;
    }

    /**
     * The options hold the first right answer (the same object as in the right answers, which the
     * answer screen looks up by identity) and other words of its language, shuffled.
     */
    private static ExerciseQuestion question(DaoSession session, Word asked, List<Word> right, long wordId, RelationType lexType) {
        List<WordAnswerView> correct = Stream.of(right).map(WordAnswerView::fromWord).toList();
        // Right answers and the asked word never appear as wrong options. For example, right ids
        // [5, 9] with asked word 2 exclude [5, 9, 2].
        List<Long> excluded = new ArrayList<>(Stream.of(right).map(Word::getId).toList());
        excluded.add(asked.getId());
        List<WordAnswerView> options = new ArrayList<>();
        // right is never empty here: createQuestions skips words without translations, and the
        // relation path passes one word.
        options.add(correct.get(0));
        // Wrong options come from the right answer's language. When that language has few other
        // words, fewer than WRONG_OPTIONS are added, so a question holds 1 to 4 options.
        for (Word other : session.getWordDao().queryBuilder()
                .where(WordDao.Properties.LANGUAGE_ID.eq(right.get(0).getLanguageId()), WordDao.Properties.ID.notIn(excluded))
                .orderRaw("RANDOM()").limit(WRONG_OPTIONS).list()) {
            options.add(WordAnswerView.fromWord(other));
        }
        // Shuffled so the right answer's place varies.
        Collections.shuffle(options);
        return new ExerciseQuestion.ExerciseQuestionBuilder()
                .setWordId(wordId)
                .setWord(asked.getText())
                .setTranscription(asked.getPronunciation())
                .setLexType(lexType)
                .setCorrectAnswers(correct)
                .setPossibleAnswers(options)
                .build();
    }
}
