/*
 * Maps layout resources to their binding classes so the data binding library can bind an inflated
 * view. The layout id picks the class, and for the exercise chooser layout the root view's tag
 * picks between two variants. getLayoutId works the other way: it turns a root tag of the form
 * "folder/name_0" into a layout id by finding the name in NAMES and returning the entry at the
 * same index of LAYOUTS. Layouts not listed give null or 0.
 */
package android.databinding;

import android.view.View;

import com.si.wordswot.R;
import com.si.wordswot.databinding.*;

/**
 * Held by the app, as data binding 1.3.1 expects: the layouts that have binding classes, by layout
 * id and by the tag of their root view ("layout/name_0").
 */
class DataBinderMapper {

    static final int TARGET_MIN_SDK = 16;

    /**
     * Layout names in the same order as LAYOUTS: a match at NAMES[i] returns LAYOUTS[i], so
     * adding, removing or reordering an entry in one array without the other returns the wrong
     * layout id.
     */
    private static final String[] NAMES = {
            "about_us_fragment",
            "add_edit_word_fragment",
            "fragment_dictionary",
            "fragment_display_word",
            "fragment_exercise_insert_word",
            "fragment_exercise_translation_input",
            "fragment_exercise_translation_variants",
            "fragment_exercise_translation_voice",
            "fragment_exercises_chooser",
            "fragment_settings",
            "item_category",
            "item_details_category",
            "item_translation",
            "item_word",
            "layout_error_hint",
            "layout_lang_checkbox",
            "layout_main_actions",
            "layout_shadow",
            "layout_theme_checkbox",
            "layout_transitions"
    };

    private static final int[] LAYOUTS = {
            R.layout.about_us_fragment,
            R.layout.add_edit_word_fragment,
            R.layout.fragment_dictionary,
            R.layout.fragment_display_word,
            R.layout.fragment_exercise_insert_word,
            R.layout.fragment_exercise_translation_input,
            R.layout.fragment_exercise_translation_variants,
            R.layout.fragment_exercise_translation_voice,
            R.layout.fragment_exercises_chooser,
            R.layout.fragment_settings,
            R.layout.item_category,
            R.layout.item_details_category,
            R.layout.item_translation,
            R.layout.item_word,
            R.layout.layout_error_hint,
            R.layout.layout_lang_checkbox,
            R.layout.layout_main_actions,
            R.layout.layout_shadow,
            R.layout.layout_theme_checkbox,
            R.layout.layout_transitions
    };

    /**
     * Builds the binding for a view inflated from layoutId and passes the component on to its
     * constructor; any id not handled below falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.about_us_fragment:
                return new AboutUsFragmentBinding(bindingComponent, view);
            case R.layout.add_edit_word_fragment:
                return new AddEditWordFragmentBinding(bindingComponent, view);
            case R.layout.fragment_dictionary:
                return new FragmentDictionaryBinding(bindingComponent, view);
            case R.layout.fragment_display_word:
                return new FragmentDisplayWordBinding(bindingComponent, view);
            case R.layout.fragment_exercise_insert_word:
                return new FragmentExerciseInsertWordBinding(bindingComponent, view);
            case R.layout.fragment_exercise_translation_input:
                return new FragmentExerciseTranslationInputBinding(bindingComponent, view);
            case R.layout.fragment_exercise_translation_variants:
                return new FragmentExerciseTranslationVariantsBinding(bindingComponent, view);
            case R.layout.fragment_exercise_translation_voice:
                return new FragmentExerciseTranslationVoiceBinding(bindingComponent, view);
            case R.layout.fragment_exercises_chooser:
                // Tablets (sw600dp) get the variant with the logo and the exercise beside the cards.
                if ("layout-sw600dp/fragment_exercises_chooser_0".equals(view.getTag())) {
                    return new FragmentExercisesChooserLogoBinding(bindingComponent, view);
                }
                // Any other tag, null included, gets the pager variant.
                return new FragmentExercisesChooserPagerBinding(bindingComponent, view);
            case R.layout.fragment_settings:
                return new FragmentSettingsBinding(bindingComponent, view);
            case R.layout.item_category:
                return new ItemCategoryBinding(bindingComponent, view);
            case R.layout.item_details_category:
                return new CategoryNameBinding(bindingComponent, view);
            case R.layout.item_translation:
                return new WordForGameBinding(bindingComponent, view);
            case R.layout.item_word:
                return new ItemWordBinding(bindingComponent, view);
            case R.layout.layout_error_hint:
                return new LayoutErrorHintBinding(bindingComponent, view);
            case R.layout.layout_lang_checkbox:
                return new LayoutLangCheckboxBinding(bindingComponent, view);
            case R.layout.layout_main_actions:
                return new ActionsMenuBinding(bindingComponent, view);
            case R.layout.layout_shadow:
                return new ImageOnlyBinding(bindingComponent, view);
            case R.layout.layout_theme_checkbox:
                return new LayoutThemeCheckboxBinding(bindingComponent, view);
            case R.layout.layout_transitions:
                return new ExerciseItemBinding(bindingComponent, view);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root, whose bindings span several views.
        return null;
    }

    /**
     * Turns a root view tag into its layout id, or 0 when the tag is null, has no slash, does not
     * end in "_0" or names no listed layout. For "layout/item_word_0" the name runs from after the
     * first slash to before the last two characters, giving "item_word", found at index 13, so
     * R.layout.item_word is returned.
     */
    int getLayoutId(String tag) {
        // A slash can't sit inside the "_0" suffix, so once these checks pass the substring start
        // never passes its end; a tag like "a/_0" yields an empty name that matches nothing.
        if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    /**
     * Only id 0 has a name, "_all"; every other id gives null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
