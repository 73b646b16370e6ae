/*
 * Lets the user create or edit a word, including its study-language name, its native translation
 * and its category. A Dagger component injects the presenter in onCreateView. The presenter then
 * loads the word by id, or restores its parcelled state after recreation, and calls back through
 * WordEditorView to bind the word, fill the category spinner and report errors. Saving checks the
 * two mandatory fields, copies the spinner's category into the word and hands it to the presenter.
 * The presenter's hideProgress call shows the saved message, notifies the games host and leaves
 * the screen.
 */
package com.si.wordswot.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.si.lib.intent.KeyboardUtils;
import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.databinding.AddEditWordFragmentBinding;
import com.si.wordswot.di.AddEditWordComponentImpl;
import com.si.wordswot.di.modules.EditWordModule;
import com.si.wordswot.fragments.games.GamesView;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForEditingView;
import com.si.wordswot.presenters.AddEditWordPresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.settings.ResourceStrings;
import com.si.wordswot.utils.ImageErrorNotifier;
import com.si.wordswot.utils.TextValidator;
import com.si.wordswot.utils.ToolbarUtils;
import com.si.wordswot.utils.dialogs.ErrorDialogs;
import com.si.wordswot.view.WordEditorView;

import java.util.List;

import org.parceler.Parcels;

/**
 * Экран добавления и редактирования данных пользовательского слова
 */
public class AddEditWordFragment extends PresenterFragment implements WordEditorView, View.OnClickListener {

    /**
     * This field is package-visible so the Dagger injector can assign it. It stays null until
     * injection runs in onCreateView.
     */
    AddEditWordPresenter presenter;
    private AddEditWordFragmentBinding binding;
    private CategoryAdapter categoryAdapter;
    private ResourceStrings strings;
    private ImageErrorNotifier errorNotifier = new ImageErrorNotifier();

    /**
     * The id is stored under WORD_ID. A positive id marks the editing of an existing word and
     * switches the title.
     */
    public static AddEditWordFragment newInstance(Long wordId) {
        Bundle args = new Bundle();
        args.putLong("WORD_ID", wordId);
        AddEditWordFragment fragment = new AddEditWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 marks a new word, and any id of 0 or less keeps the default title.
     */
    public static AddEditWordFragment newInstanceForNewWord() {
        return AddEditWordFragment.newInstance(-1L);
    }

    /**
     * Nothing is sent when validation fails. If no category is selected, the word keeps whatever
     * category id it already had.
     */
    private void save() {
        if (!validate()) {
            return;
        }
        WordForEditingView wordView = binding.getWordView();
        // The spinner position maps to the adapter; before showCategories or with no categories
        // nothing is selected.
        int position = binding.categorySpinner.getSelectedItemPosition();
        CategoryView selected = categoryAdapter == null || position < 0 ? null : categoryAdapter.getItem(position);
        if (selected != null) {
            wordView.setEditableCategoryId(selected.getId());
        }
        ((AddEditWordPresenter) getPresenter()).saveWord(wordView);
    }

    /**
     * Earlier errors are cleared first so that a corrected field loses its message. Both fields
     * are checked without stopping at the first one, so every empty field is marked.
     */
    private boolean validate() {
        binding.nativeLangLayout.setError(null);
        binding.studyLangLayout.setError(null);
        boolean result = true;

        if (TextValidator.isEmpty(binding.getWordView().getEditableTranslation())) {
            binding.nativeLangLayout.setError(getString(R.string.err_mandatory_field));
            result = false;
        }
        if (TextValidator.isEmpty(binding.getWordView().getWord().getWordName())) {
            binding.studyLangLayout.setError(getString(R.string.err_mandatory_field));
            result = false;
        }
        return result;
    }

    /**
     * Falls back to -1 when the argument is absent, which matches the new-word marker.
     */
    private Long getWordId() {
        return getArguments().getLong("WORD_ID", -1L);
    }

    /**
     * Does a linear search by id equality. An id that is not in the adapter falls back to position
     * 0, the first category. It reads categoryAdapter, so showCategories must have run first.
     */
    private int findCategoryPosition(Long id) {
        for (int i = 0; i < categoryAdapter.getCount(); i++) {
            CategoryView category = categoryAdapter.getItem(i);
            if (id.equals(category.getId())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddEditWordFragmentBinding.inflate(inflater, container, false);
        // Injection must come before getPresenter, which returns the injected field.
        AddEditWordComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new EditWordModule(this))
                .build()
                .inject(this);

        strings = new ResourceStrings(getContext());
        new ToolbarUtils().setupScrolling(binding.scrollView, binding.shadowLayout.imageView);
        // A fresh start loads the word by id. After recreation the presenter resumes from what
        // saveState stored, instead of loading again.
        if (savedInstanceState == null) {
            ((AddEditWordPresenter) getPresenter()).loadWord(getWordId());
        } else {
            ((AddEditWordPresenter) getPresenter()).restoreState(Parcels.unwrap(savedInstanceState.getParcelable("STATE")));
        }
        if (getWordId() > 0) {
            binding.titleText.setText(R.string.edit_word);
        }
        binding.saveButton.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // Any failure while resolving the themed background is printed and ignored, which leaves
        // the layout's own background.
        try {
            binding.getRoot().setBackgroundResource(new AppPreferences(getContext()).getTheme().getMainBackgroundStyleId(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * Binding the word fills the edit fields. The spinner moves to the word's category only when
     * the word has one.
     */
    @Override
    public void showWord(WordForEditingView word) {
        binding.setWordView(word);
        Long id = word.getEditableCategoryId();
        if (id != null) {
            binding.categorySpinner.setSelection(findCategoryPosition(id), true);
        }
    }

    /**
     * A new adapter is built on each call. save and showWord read it later.
     */
    @Override
    public void showCategories(List<CategoryView> categories) {
        categoryAdapter = new CategoryAdapter(getContext(), categories);
        binding.categorySpinner.setAdapter(categoryAdapter);
    }

    /**
     * 2004 marks the native field and 2005 marks the study field, and 2005 also scrolls to the
     * top. Any other negative code opens the generic error dialog, while any other code of zero or
     * more shows a short unknown-error toast.
     */
    @Override
    public void showError(int code) {
        switch (code) {
            case 403:
                ErrorDialogs.showForbiddenDialog(getContext());
                break;

            case 2008:
                Toast.makeText(getContext(), R.string.no_image, Toast.LENGTH_SHORT).show();
                break;

            case 1005:
                errorNotifier.showImageError(getFragmentManager());
                break;

            case 2004:
                binding.nativeLangLayout.setError(getString(R.string.in_native_err));
                break;

            case 2005:
                binding.studyLangLayout.setError(getString(R.string.in_study_err));
                binding.scrollView.smoothScrollTo(0, 0);
                break;

            default:
                if (code < 0) {
                    ErrorDialogs.showErrorDialog(getContext());
                } else {
                    Toast.makeText(getContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Returns the injected presenter instead of building a new one.
     */
    @Override
    protected Presenter createPresenter() {
        return getPresenter();
    }

    /**
     * Shows the saved toast, then casts the activity to GamesView and, when it is present, tells
     * it that the words changed before going back.
     */
    @Override
    public void hideProgress() {
        Toast.makeText(getContext(), R.string.saved_successfully, Toast.LENGTH_SHORT).show();
        GamesView games = (GamesView) getActivity();
        if (games != null) {
            games.onWordsChanged();
        }
        getActivity().onBackPressed();
    }

    @Override
    public void showEmptyState() {
        // no op
    }

    @Override
    public void clearFields() {
        // no op
    }

    public AddEditWordPresenter getPresenter() {
        return presenter;
    }

    /**
     * Saves the presenter's state under STATE, the key that onCreateView restores from.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("STATE", Parcels.wrap(((AddEditWordPresenter) getPresenter()).saveState()));
    }

    /**
     * The save icon and the save text both trigger the same save.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_button:
            case R.id.txt_save:
                save();
                break;

            case R.id.back_button:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Hides the keyboard before stopping so that it does not stay open over the next screen.
     */
    @Override
    public void onStop() {
        KeyboardUtils.hideKeyboard(getContext(), binding.getRoot());
        super.onStop();
    }

    /**
     * Spinner adapter that shows each category's name using item_category, both in the closed
     * spinner and in the drop-down.
     */
    class CategoryAdapter extends ArrayAdapter<CategoryView> {

        public CategoryAdapter(Context context, List<CategoryView> categories) {
            super(context, R.layout.item_category, categories);
        }

        /**
         * Reuses the recycled row when one is given and inflates item_category only when view is
         * null.
         */
        private View getCategoryView(int position, View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.item_category, parent, false);
            }
            CategoryView category = getItem(position);
            TextView categoryView = view.findViewById(R.id.txt_category);
            categoryView.setText(category.getName());
            return view;
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            return getCategoryView(position, view, parent);
        }

        /**
         * Only the closed spinner's view has its left padding set to zero. The drop-down rows keep
         * theirs.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View theView = getCategoryView(position, view, parent);
            theView.setPadding(0, theView.getPaddingTop(), theView.getPaddingRight(), theView.getPaddingBottom());
            return theView;
        }

    }

}
