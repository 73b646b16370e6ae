/*
 * Shows a word read-only: its name and transcription, a list of translations in which tapping an
 * item shows that item's transcription, and the word's categories. It reuses the add/edit
 * presenter, injected in onCreate, to load or restore the word, and renders the result in
 * showWord. Edit opens AddEditWordFragment for the same id, and delete goes through a confirmation
 * dialog that calls back into deleteWord. showEmptyState notifies the games host and leaves the
 * screen.
 */
package com.si.wordswot.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.si.lib.fragments.navigation.NavOptions;
import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.adapters.BindingAdapter;
import com.si.wordswot.databinding.CategoryNameBinding;
import com.si.wordswot.databinding.FragmentDisplayWordBinding;
import com.si.wordswot.databinding.WordForGameBinding;
import com.si.wordswot.di.AddEditWordComponentImpl;
import com.si.wordswot.di.modules.EditWordModule;
import com.si.wordswot.fragments.dialogs.ConfirmDeleteDialog;
import com.si.wordswot.fragments.games.GamesView;
import com.si.wordswot.model.creatures.CategoryList;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForEditingView;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.presenters.AddEditWordPresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.ImageErrorNotifier;
import com.si.wordswot.utils.ToolbarUtils;
import com.si.wordswot.utils.Transliterator;
import com.si.wordswot.utils.dialogs.ErrorDialogs;
import com.si.wordswot.view.WordEditorView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class WordDetailFragment extends PresenterFragment implements WordEditorView, View.OnClickListener, ConfirmDeleteDialog.ConfirmListener {

    public static final String TAG = WordDetailFragment.class.getSimpleName();

    /**
     * Package-visible for the Dagger injector and set in onCreate.
     */
    AddEditWordPresenter presenter;

    private AppPreferences preferences;
    private FragmentDisplayWordBinding binding;
    private ImageErrorNotifier errorNotifier = new ImageErrorNotifier();

    private BindingAdapter<CategoryNameBinding> detailsAdapter;
    private BindingAdapter<WordForGameBinding> translationAdapter;
    /**
     * Backing list shared with translationAdapter. It is refilled in place, so the adapter keeps
     * the same reference.
     */
    private ArrayList<WordForGameView> translations;
    /**
     * Its categoryViews list is handed to detailsAdapter, which shows whatever updateViews leaves
     * in that list.
     */
    private CategoryList categoryList;

    public static WordDetailFragment newInstance(Long wordId) {
        Bundle args = new Bundle();
        args.putLong("WORD_ID", wordId);
        WordDetailFragment fragment = new WordDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A tap on a translation shows that item's transcription by position.
     */
    private void setupAdapters() {
        translations = new ArrayList<>();
        translationAdapter = new BindingAdapter<>(translations, R.layout.item_translation, 2);
        translationAdapter.setOnItemClickListener((view, position) -> {
            showTranscription(position);
        });

        binding.translationList.setAdapter(translationAdapter);
        binding.translationList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        categoryList = new CategoryList();
        detailsAdapter = new BindingAdapter<>(categoryList.categoryViews, R.layout.item_details_category, 1);
        binding.categoryList.setAdapter(detailsAdapter);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Reads WORD_ID, using the Bundle default of 0 when it is absent.
     */
    private Long getWordId() {
        return getArguments().getLong("WORD_ID");
    }

    @Override
    public void showCategories(List<CategoryView> categories) {
        // no op
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDisplayWordBinding.inflate(inflater, container, false);
        new ToolbarUtils().setupScrolling(binding.scrollView, binding.shadowLayout.imageView);
        binding.editButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // The adapters exist before loading starts, so showWord can fill them whenever the
        // presenter delivers the word.
        setupAdapters();
        if (savedInstanceState == null) {
            ((AddEditWordPresenter) getPresenter()).loadWord(getWordId());
        } else {
            ((AddEditWordPresenter) getPresenter()).restoreState(Parcels.unwrap(savedInstanceState.getParcelable("STATE")));
        }
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = new AppPreferences(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in this step, before the view is created and getPresenter reads the field.
        AddEditWordComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new EditWordModule(this))
                .build()
                .inject(this);
    }

    /**
     * An empty transcription hides its field, and the title is cleared. Words that are not custom
     * have the delete button hidden, so only custom words offer deletion.
     */
    @Override
    public void showWord(WordForEditingView word) {
        binding.translationText.setText(word.getWord().getWordName());
        String transcription = word.getWord().getTranscription();
        if (TextUtils.isEmpty(transcription))
            binding.mainTranscriptionText.setVisibility(View.GONE);
        else
            binding.mainTranscriptionText.setText(transcription);
        binding.titleText.setText("");
        if (!word.getWord().isCustom()) {
            binding.deleteButton.setVisibility(View.GONE);
        }
        showTranslations(word);
        updateCategories(word);
    }

    private void updateCategories(WordForEditingView word) {
        categoryList.updateViews(word.getCategories());
        detailsAdapter.notifyDataSetChanged();
    }

    /**
     * For language id 1 the transcription is built by transliterating the word and wrapping the
     * result in slashes, giving "/" + result + "/". Other languages use the stored transcription.
     * A null or blank result shows the no-transcription text.
     */
    private void showTranscription(int position) {
        WordForGameView selected = translations.get(position);
        String transcription;
        if (selected.getLanguageId() == 1L) {
            transcription = "/" + Transliterator.transliterate(selected.getWordName()) + "/";
        } else {
            transcription = selected.getTranscription();
        }

        if (transcription != null && !TextUtils.isEmpty(transcription.trim())) {
            binding.transcriptionText.setText(transcription);
        } else {
            binding.transcriptionText.setText(R.string.no_transcription);
        }
    }

    /**
     * Replaces the contents of the shared list rather than the list itself. It then shows the
     * first translation's transcription, or the no-transcription text when there are no
     * translations.
     */
    private void showTranslations(WordForEditingView word) {
        translations.clear();
        translations.addAll(word.getTranslation());
        if (translations.size() > 0) {
            showTranscription(0);
        } else {
            binding.transcriptionText.setText(R.string.no_transcription);
        }
        translationAdapter.notifyDataSetChanged();
    }

    /**
     * 1005 shows the image error, 403 shows the forbidden dialog and negative codes show the
     * generic error dialog. Unlike the editor, any other code also closes the screen after the
     * toast.
     */
    @Override
    public void showError(int code) {
        if (code == 1005) {
            errorNotifier.showImageError(getFragmentManager());
        } else if (code == 403) {
            ErrorDialogs.showForbiddenDialog(getContext());
        } else if (code < 0) {
            ErrorDialogs.showErrorDialog(getContext());
        } else {
            Toast.makeText(getContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * Hands the injected presenter to the base class instead of creating one.
     */
    @Override
    protected Presenter createPresenter() {
        return getPresenter();
    }

    public AddEditWordPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideProgress() {
        // no op
    }

    /**
     * Tells the host, cast to GamesView, that the words changed, then navigates back.
     */
    @Override
    public void showEmptyState() {
        GamesView games = (GamesView) getActivity();
        if (games != null) {
            games.onWordsChanged();
        }
        getActivity().onBackPressed();
    }

    @Override
    public void clearFields() {
        // no op
    }

    /**
     * Pushes the editor for the same word id with the default navigation options and logs an edit
     * selection to the tracker.
     */
    private void openEditor() {
        AddEditWordFragment fragment = AddEditWordFragment.newInstance(getWordId());
        getNavigationManager().navigateTo(fragment, NavOptions.DEFAULT);
        App.getInstance().getTracker().logSelection("dictionary", "edit_word");
    }

    /**
     * Passes the presenter's current word to the dialog and sets this fragment, which implements
     * ConfirmListener, as its target.
     */
    private void showDeleteConfirmation() {
        ConfirmDeleteDialog deleteDialog = ConfirmDeleteDialog.newInstance(((AddEditWordPresenter) getPresenter()).provideCurrentWord());
        deleteDialog.setTargetFragment(this, 0);
        deleteDialog.show(getFragmentManager(), ConfirmDeleteDialog.TAG);
    }

    /**
     * Passes deletion to the presenter with the word that the dialog handed back.
     */
    @Override
    public void deleteWord(WordForEditingView word) {
        ((AddEditWordPresenter) getPresenter()).deleteWord(word);
    }

    /**
     * Stores the presenter's state under STATE for the restore branch in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("STATE", Parcels.wrap(((AddEditWordPresenter) getPresenter()).saveState()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_button:
                openEditor();
                break;

            case R.id.delete_button:
                showDeleteConfirmation();
                break;

            case R.id.back_button:
                getActivity().onBackPressed();
        }
    }

}
