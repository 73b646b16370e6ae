/*
 * Checks DatabaseManager against Robolectric's file system: copying the bundled database on first
 * open, keeping later changes, replacing an older file, and closing the shared database only once
 * no handle holds it. Each entity type is also written and read back field by field, with the
 * session cache cleared between write and read so the values come from the stored row.
 */
package com.si.wordswot.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.si.wordswot.model.entities.Badge;
import com.si.wordswot.model.entities.Category;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.HomonymRelation;
import com.si.wordswot.model.entities.InsertWordQuestion;
import com.si.wordswot.model.entities.Synonym;
import com.si.wordswot.model.entities.SynonymRelation;
import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordCategory;
import com.si.wordswot.model.entities.WordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean isOpen(DaoSession session) {
        // Reaches the Android SQLiteDatabase under the session's wrapper to see whether the shared
        // connection is still open.
        return ((SQLiteDatabase) session.getDatabase().getRawDatabase()).isOpen();
    }

    @Test
    public void firstOpenCopiesTheBundledDatabaseAndLaterOpensKeepIt() throws Exception {
        DatabaseManager manager = new DatabaseManager(context);
        SessionHandle handle = manager.openSession();
        // The bundled copy holds 118 words.
        assertEquals(118, handle.getSession().getWordDao().count());
        handle.getSession().getWordDao().deleteByKey(1L);
        handle.close();

        handle = manager.openSession();
        // 117 after reopening shows the second open kept the changed file and did not copy the
        // bundled one again.
        assertEquals(117, handle.getSession().getWordDao().count());
        handle.close();
    }

    @Test
    public void anOlderDatabaseIsReplaced() throws Exception {
        // The test puts an old file at the path where the manager's database lives and expects the
        // manager to replace it.
        File path = context.getDatabasePath("randomword.db");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY)");
        // Version 8 with only a bare words table marks the file as older, so the open must bring
        // back all 118 bundled words.
        old.setVersion(8);
        old.close();

        SessionHandle handle = new DatabaseManager(context).openSession();
        assertEquals(118, handle.getSession().getWordDao().count());
        handle.close();
    }

    @Test
    public void theDatabaseClosesWithItsLastHandle() throws Exception {
        DatabaseManager manager = new DatabaseManager(context);
        SessionHandle first = manager.openSession();
        SessionHandle second = manager.openSession();
        DaoSession session = first.getSession();

        first.close();
        // A second close of the same handle must not count again; otherwise the count would reach
        // zero and the database would close while the second handle still holds it.
        first.close();
        // A closed handle gives no session, which is why the session was taken before closing.
        assertNull(first.getSession());
        assertTrue(isOpen(session));
        second.close();
        assertFalse(isOpen(session));
    }

    /** Writes the entity through the session, forgets the cached copy and reads the row back. */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(DaoSession session, T entity) {
        long id = session.insert(entity);
        // Clearing the cached entities makes load read the stored row; otherwise it could hand
        // back the written object and every check would pass trivially.
        session.getDao(entity.getClass()).detachAll();
        return (T) session.load(entity.getClass(), id);
    }

    @Test
    public void everyEntityReadsBackAsItWasWritten() throws Exception {
        SessionHandle handle = new DatabaseManager(context).openSession();
        DaoSession session = handle.getSession();

        // A null id lets the database assign the key; each later check lists the getters in
        // constructor order.
        Word word = roundTrip(session, new Word(null, "word", "wɜːd", 1, 2, 3, true, 4L, "date", 5, 6, "series", true));
        assertEquals(Arrays.asList("word", "wɜːd", 1, 2, 3, true, 4L, "date", 5, 6, "series", true),
                Arrays.asList(word.getText(), word.getPronunciation(), word.getLanguageId(), word.getSuccessCount(), word.getWrongCount(),
                        word.isExclude(), word.getCategoryId(), word.getDate(), word.getCallsCount(), word.getDiffCount(), word.getSuccessSeries(), word.isCustom()));

        Synonym antonym = roundTrip(session, new Synonym(null, 1L, 2L, 3, 4, 5));
        assertArrayEquals(new long[]{1, 2, 3, 4, 5}, new long[]{antonym.getFirstWordId(), antonym.getSecondWordId(),
                antonym.getCallsCount(), antonym.getSuccessCount(), antonym.getWrongCount()});
        SynonymRelation synonym = roundTrip(session, new SynonymRelation(null, 1L, 2L, 3, 4, 5));
        assertArrayEquals(new long[]{1, 2, 3, 4, 5}, new long[]{synonym.getFirstWordId(), synonym.getSecondWordId(),
                synonym.getCallsCount(), synonym.getSuccessCount(), synonym.getWrongCount()});
        HomonymRelation homonym = roundTrip(session, new HomonymRelation(null, 1L, 2L, 3, 4, 5));
        assertArrayEquals(new long[]{1, 2, 3, 4, 5}, new long[]{homonym.getFirstWordId(), homonym.getSecondWordId(),
                homonym.getCallsCount(), homonym.getSuccessCount(), homonym.getWrongCount()});

        Category category = roundTrip(session, new Category(null, "image", "имя", "name"));
        assertEquals(Arrays.asList("image", "имя", "name"), Arrays.asList(category.getImageName(), category.getName(), category.getNameEng()));
        Badge badge = roundTrip(session, new Badge(null, "знак", "badge", true, "image"));
        assertEquals(Arrays.asList("знак", "badge", true, "image"), Arrays.asList(badge.getName(), badge.getNameEng(), badge.getIsShown(), badge.getImageName()));

        // This entity and WordItem take explicit ids (100 and 50), and the checks expect those
        // keys back unchanged.
        InsertWordQuestion question = roundTrip(session, new InsertWordQuestion(100, "goes", "She ___ home.", 2, "go", "went", "gone", "going", 3, 4, 5));
        assertEquals(Arrays.asList(100L, "goes", "She ___ home.", 2L, "go", "went", "gone", "going", 3, 4, 5),
                Arrays.asList(question.getId(), question.getWord(), question.getSentence(), question.getTenseId(), question.getVariant1(),
                        question.getVariant2(), question.getVariant3(), question.getVariant4(), question.getSuccessCount(),
                        question.getWrongCount(), question.getCallsCount()));
        WordItem tense = roundTrip(session, new WordItem(50, "Past Perfect", 1, 2, 3));
        assertEquals(Arrays.asList(50L, "Past Perfect", 1, 2, 3),
                Arrays.asList(tense.getId(), tense.getText(), tense.getSuccessCount(), tense.getWrongCount(), tense.getCallsCount()));

        Translation translation = roundTrip(session, new Translation(null, 1L, 2L));
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(translation.getSourceWordId(), translation.getTargetWordId()));
        WordCategory link = roundTrip(session, new WordCategory(null, 1L, 2L));
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(link.getWordId(), link.getCategoryId()));
        // Closes the only handle, which also closes the database.
        handle.close();
    }
}
