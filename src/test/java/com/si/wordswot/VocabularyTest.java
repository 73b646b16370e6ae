/*
 * Exercises the vocabulary screen: its letter-grouped list, the category filter dialog, the letter
 * sidebar, the add and edit form, the word detail screen and deletion. rows lays the list out at a
 * huge height and returns every row's text in order, with headers written as "#" plus their
 * letter. Other helpers open screens, fill the editor or pick a filter entry, and tests confirm
 * changes both on screen and through database queries.
 */
package com.si.wordswot;

import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.si.lib.Resources2;
import com.si.wordswot.exercises.vocabulary.VocabularyScreen;
import com.si.wordswot.external.wave_sidebar.WaveSidebar;
import com.si.wordswot.fragments.WordDetailFragment;
import com.si.wordswot.fragments.dialogs.ConfirmDeleteDialog;
import com.si.wordswot.model.entities.WordCategoriesDao;
import com.si.wordswot.model.entities.WordCategory;
import com.si.wordswot.model.entities.WordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.si.wordswot.AppDriver.find;
import static com.si.wordswot.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {

    private final AppDriver app = new AppDriver();

    private View vocabulary() {
        app.click(R.id.action_vocabulary);
        AppDriver.wait(1000);
        assertTrue(app.screen() instanceof VocabularyScreen);
        return app.screen().getView();
    }

    /** The texts of the list's rows in order: letters and words. */
    private List<String> rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_word_list);
        // Exact specs of 480 by 100000 pixels give the layout manager room for a child view per
        // item, so the returned list covers the whole adapter and not just one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView word = list.getChildAt(i).findViewById(R.id.txt_word);
            TextView letter = list.getChildAt(i).findViewById(R.id.txt_category);
            // A row without txt_word is a letter header, so the letter Б gives "#Б". A row with
            // neither view would throw a NullPointerException.
            rows.add(word != null ? word.getText().toString() : "#" + letter.getText());
        }
        return rows;
    }

    private void filter(View screen, String category) {
        app.click(screen.findViewById(R.id.filter_button));
        // The dialog's rows are built through the adapter's getView to read their titles, and each
        // row whose title equals category is clicked.
        ListView list = ShadowDialog.getLatestDialog().findViewById(Resources2.Ids.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (category.equals(((TextView) row.findViewById(Resources2.Ids.txt_title)).getText().toString())) {
                list.performItemClick(row, i, i);
            }
        }
        AppDriver.idle();
    }

    private void addWord(String word, String translation) {
        app.click(R.id.btn_add);
        AppDriver.wait(500);
        View editor = app.screen().getView();
        ((EditText) editor.findViewById(R.id.word_name_edit)).setText(word);
        ((EditText) editor.findViewById(R.id.translation_edit)).setText(translation);
        app.click(editor.findViewById(R.id.txt_save));
        AppDriver.wait(1000);
    }

    private View detail(View screen, String word) {
        // rows is called first so the target word's row exists as a laid-out view before it is
        // looked up; the row is its label's grandparent.
        rows(screen);
        app.click((View) text(screen, word).getParent().getParent());
        AppDriver.wait(1000);
        assertTrue(app.screen() instanceof WordDetailFragment);
        return app.screen().getView();
    }

    @Test
    public void listShowsTheWordsUnderTheirFirstLetters() {
        List<String> rows = rows(vocabulary());
        assertEquals(Arrays.asList("#Б", "Бедный", "Богатый", "Большой", "Быстрый", "#В"), rows.subList(0, 6));
        // 77 rows are 59 words under 18 letter headers, fewer than the 118 words in the database.
        assertEquals(59 + 18, rows.size());
        assertEquals("Яблоко", rows.get(rows.size() - 1));
    }

    @Test
    public void filterShowsOneCategoryAndThenAllAgain() {
        View screen = vocabulary();
        filter(screen, "Еда");
        assertEquals(Arrays.asList("#Г", "Груша", "#М", "Мука", "Мясо", "#Х", "Хлеб", "#Я", "Яблоко"), rows(screen));
        text(screen, "Еда");
        // Choosing "Все категории" brings back all 77 rows.
        filter(screen, "Все категории");
        assertEquals(77, rows(screen).size());
    }

    @Test
    public void aSidebarLetterScrollsToItsHeader() {
        View screen = vocabulary();
        WaveSidebar sidebar = screen.findViewById(R.id.wave_sidebar);
        // Rows are read before the touch because positions from the layout manager index into this
        // list.
        List<String> rows = rows(screen);
        int letters = 18, index = 12;
        // This aims at the middle of a letter slot, assuming the sidebar splits its height evenly
        // across the 18 letters. Index 12 gives y = 12.5 × height / 18, the thirteenth letter,
        // whose header "#Т" should then be the first visible row.
        float y = (index + 0.5f) * sidebar.getHeight() / letters;
        long now = SystemClock.uptimeMillis();
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        AppDriver.idle();
        RecyclerView list = screen.findViewById(R.id.rv_word_list);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("#Т", rows.get(first));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndSavesNothing() throws Exception {
        vocabulary();
        // With the study-language word empty, only that field shows the error, and the word count
        // stays 118.
        addWord("", "кот");
        View editor = app.screen().getView();
        View studyField = editor.findViewById(R.id.study_lang_layout);
        text(studyField, "Please fill in this field");
        assertNull(find(editor.findViewById(R.id.native_lang_layout), "Please fill in this field"));
        assertEquals(118L, (long) app.db(s -> s.getWordDao().count()));
    }

    @Test
    public void aNewWordIsStoredAndListed() throws Exception {
        View screen = vocabulary();
        // After saving, the list is shown again. The translation appears capitalized as "Кошка"
        // below the "#К" header, and the stored "cat" row is flagged custom.
        addWord("cat", "кошка");
        assertTrue(app.screen() instanceof VocabularyScreen);
        List<String> rows = rows(app.screen().getView());
        assertTrue(rows.indexOf("Кошка") > rows.indexOf("#К"));
        assertTrue(app.db(s -> s.getWordDao().queryBuilder().where(WordDao.Properties.WORD.eq("cat")).unique()).isCustom());
    }

    @Test
    public void editingMovesAWordToAnotherCategory() {
        View word = detail(vocabulary(), "Мать");
        app.click(word.findViewById(R.id.edit_button));
        AppDriver.wait(1000);
        View editor = app.screen().getView();
        Spinner categories = editor.findViewById(R.id.category_spinner);
        // Мать starts in the Люди category. Spinner position 4 is expected to be Еда, which the
        // filter checks below confirm.
        assertEquals("Люди", ((TextView) categories.getSelectedView().findViewById(R.id.txt_category)).getText().toString());
        categories.setSelection(4);
        app.click(editor.findViewById(R.id.txt_save));
        AppDriver.wait(1000);
        // The back press leaves the word detail screen for the list so the filter can be used.
        app.activity.onBackPressed();
        AppDriver.wait(1000);

        View screen = app.screen().getView();
        filter(screen, "Еда");
        assertTrue(rows(screen).contains("Мать"));
        filter(screen, "Люди");
        assertTrue(!rows(screen).contains("Мать"));
    }

    /**
     * Collects the ids of all categories linked to the given word id in the word_categories table.
     */
    private List<Long> categoriesOf(long word) throws Exception {
        return app.db(s -> {
            List<Long> ids = new ArrayList<>();
            for (WordCategory link : s.getWordCategoriesDao().queryBuilder().where(WordCategoriesDao.Properties.WORD_ID.eq(word)).list()) {
                ids.add(link.getCategoryId());
            }
            return ids;
        });
    }

    @Test
    public void aNewCategoryReachesATranslationOutsideTheOldOne() throws Exception {
        // Big (1), the first translation of Большой (101), is not in Большой's category 1 here.
        app.db(s -> {
            // The link is rewritten with SQL using bound arguments.
            s.getDatabase().execSQL("UPDATE word_categories SET category_id = ? WHERE word_id = ?", new Object[]{4, 1});
            return null;
        });
        View word = detail(vocabulary(), "Большой");
        app.click(word.findViewById(R.id.edit_button));
        AppDriver.wait(1000);
        View editor = app.screen().getView();
        ((Spinner) editor.findViewById(R.id.category_spinner)).setSelection(5);
        app.click(editor.findViewById(R.id.txt_save));
        AppDriver.wait(1000);

        List<Long> chosen = categoriesOf(101);
        assertTrue(chosen.size() == 1 && chosen.get(0) != 1);
        assertEquals(Arrays.asList(4L, chosen.get(0)), categoriesOf(1));
    }

    @Test
    public void deletingAnOwnWordRemovesIt() {
        vocabulary();
        addWord("cat", "кошка");
        View word = detail(app.screen().getView(), "Кошка");
        app.click(word.findViewById(R.id.delete_button));
        // The confirmation is found by its tag; clicking its positive button deletes the word and
        // returns to the list.
        DialogFragment confirm = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag(ConfirmDeleteDialog.TAG);
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.wait(1000);
        assertTrue(app.screen() instanceof VocabularyScreen);
        assertTrue(!rows(app.screen().getView()).contains("Кошка"));
    }

    @Test
    public void tappingATranslationShowsItsTranscription() {
        View word = detail(vocabulary(), "Большой");
        text(word, "Big");
        // A built-in word has no delete button. Clicking the row of its translation "Large" shows
        // that translation's transcription.
        assertEquals(View.GONE, word.findViewById(R.id.delete_button).getVisibility());
        app.click((View) text(word, "Large").getParent());
        assertEquals("[lɑːdʒ]", ((TextView) word.findViewById(R.id.txt_transcription)).getText().toString());
    }
}
