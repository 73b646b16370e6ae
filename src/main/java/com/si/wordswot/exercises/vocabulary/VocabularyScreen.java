/*
 * Shows the user's words as a RecyclerView of two row kinds, letter headers and word rows, told
 * apart by ListItem type 2 and backed by the single items list that showWords refills. Scrolling
 * and the letter sidebar both map positions to headers through that list: headerPosition finds a
 * letter's header, and showLetterOf walks up to the nearest one and writes its letter into the
 * pinned title. The category popup is built from the list kept by showCategories and hands the
 * chosen id back to the presenter, which answers with new words and a title. Adding and opening
 * words go through the navigation manager.
 */
package com.si.wordswot.exercises.vocabulary;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.si.lib.fragments.navigation.NavOptions;
import com.si.lib.mvp.PresenterFragment;
import com.si.lib.popup.PopupAdapter;
import com.si.lib.popup.PopupDialog;
import com.si.lib.popup.PopupItem;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.databinding.FragmentDictionaryBinding;
import com.si.wordswot.databinding.ItemCategoryBinding;
import com.si.wordswot.databinding.ItemWordBinding;
import com.si.wordswot.di.AddEditWordComponentImpl;
import com.si.wordswot.di.modules.EditWordModule;
import com.si.wordswot.fragments.AddEditWordFragment;
import com.si.wordswot.fragments.WordDetailFragment;
import com.si.wordswot.fragments.games.GamesView;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.presenters.wordlist.ListItem;
import com.si.wordswot.presenters.wordlist.WordListPresenter;
import com.si.wordswot.utils.dialogs.ErrorDialogs;
import com.si.wordswot.view.CategoryListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's vocabulary: words under first-letter headers with their progress, a category filter,
 * a letter sidebar and the way to add, open and edit words.
 */
public class VocabularyScreen extends PresenterFragment<WordListPresenter> implements CategoryListView, GamesView {

    /**
     * Set by injection in onCreate; createPresenter returns it, which is what getPresenter later
     * hands out.
     */
    WordListPresenter presenter;
    private FragmentDictionaryBinding binding;
    /**
     * Final and read by the adapter by position; showWords refills it in place and then notifies,
     * so the adapter and this screen always see the same list.
     */
    private final List<ListItem> items = new ArrayList<>();
    /**
     * Replaced whole by showCategories; until the presenter answers it is empty and the filter
     * popup opens with no entries.
     */
    private List<CategoryView> categories = new ArrayList<>();

    public static VocabularyScreen newInstance() {
        VocabularyScreen fragment = new VocabularyScreen();
        // An empty bundle, so getArguments returns a bundle rather than null for this screen.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here because onCreateView calls getPresenter straight away.
        AddEditWordComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new EditWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDictionaryBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.wordList.setLayoutManager(layoutManager);
        binding.wordList.setAdapter(new WordsAdapter());
        binding.wordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition gives -1 when no row is visible; showLetterOf's
                // loop then does nothing.
                showLetterOf(layoutManager.findFirstVisibleItemPosition());
            }
        });
        binding.waveSidebar.setOnLetterSelectedListener(letter -> {
            int position = headerPosition(letter);
            // -1 means the current list has no header for that letter, for example after a
            // category filter; the tap is then ignored.
            if (position >= 0) {
                // Offset 0 puts the header at the top; the pinned title is set directly rather
                // than left to the scroll listener.
                layoutManager.scrollToPositionWithOffset(position, 0);
                showLetterOf(position);
            }
        });
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.filterButton.setOnClickListener(view -> showCategoryFilter());
        binding.addButton.setOnClickListener(view ->
                getNavigationManager().navigateTo(AddEditWordFragment.newInstanceForNewWord(), NavOptions.DEFAULT));
        // Both loads run each time the view is made, so a list that changed while the screen was
        // hidden is current again.
        getPresenter().loadWords();
        getPresenter().loadCategories();
        return binding.getRoot();
    }

    @Override
    protected WordListPresenter createPresenter() {
        return presenter;
    }

    private int headerPosition(String letter) {
        for (int i = 0; i < items.size(); i++) {
            // Type 2 marks a header whose category holds its letter; the first match wins, so a
            // letter with two headers jumps to the earlier one.
            if (items.get(i).getType() == 2 && items.get(i).getCategory().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The header above the list shows the letter of the group the given row belongs to.
     */
    private void showLetterOf(int position) {
        // Walks back from the given row to the first header at or above it. Example: items [header
        // A, w1, w2, header B, w3]: position 2 shows A, position 3 shows B. A position at or past
        // the end skips the loop and leaves the title unchanged.
        for (int i = position; i >= 0 && i < items.size(); i--) {
            if (items.get(i).getType() == 2) {
                binding.itemCategory.setText(items.get(i).getCategory());
                return;
            }
        }
    }

    private void showCategoryFilter() {
        List<PopupItem> popupItems = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // The popup item id is the category's index in this list, which the click handler uses
            // to find it again.
            popupItems.add(new PopupItem(i, categories.get(i).getName(), 0));
        }
        new PopupDialog(getContext())
                .setTitleRes(R.string.choose_category)
                .setAdapter(new PopupAdapter<>(getContext(), popupItems))
                .setDismissOnOutsideClick(true)
                .setItemClickListener((popup, item) -> {
                    CategoryView category = categories.get(item.getId());
                    // The category's long id is cast to int for selectCategory; the name goes
                    // along so the title can change.
                    getPresenter().selectCategory((int) category.getId(), category.getName());
                    popup.dismissPopup(false);
                })
                .showPopup();
    }

    @Override
    public void showCategories(List<CategoryView> categories) {
        this.categories = categories;
    }

    @Override
    public void showWords(List<ListItem> words, long categoryId) {
        // Cleared and refilled in place rather than reassigned, because the adapter reads this
        // same list object.
        items.clear();
        items.addAll(words);
        binding.wordList.getAdapter().notifyDataSetChanged();
        // Sidebar letters follow the header order of the new list, so it offers only letters that
        // have rows.
        List<String> letters = new ArrayList<>();
        for (ListItem item : words) {
            if (item.getType() == 2) {
                letters.add(item.getCategory());
            }
        }
        binding.waveSidebar.setLetters(letters);
        // Resets the pinned title to the first group; with an empty list the loop does nothing and
        // the old letter stays.
        showLetterOf(0);
    }

    @Override
    public void showCategoryName(String name) {
        // A null name falls back to the generic vocabulary title.
        binding.titleText.setText(name == null ? getString(R.string.vocabulary) : name);
    }

    @Override
    public void showError(String error) {
        // Text errors show briefly as a toast, while coded errors in the next method go to
        // ErrorDialogs.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(int code) {
        ErrorDialogs.show(getContext(), code);
    }

    /**
     * A list on screen reloads; one under another screen reloads when its view is made again.
     */
    @Override
    public void onWordsChanged() {
        if (getView() != null) {
            getPresenter().loadWords();
        }
    }

    private class WordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Type 2 inflates a header, any other type a word row; the holder keeps no fields, and
            // onBindViewHolder finds the binding again from the root view.
            View view = viewType == 2 ? ItemCategoryBinding.inflate(inflater, parent, false).getRoot()
                    : ItemWordBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListItem item = items.get(position);
            if (item.getType() == 2) {
                // getBinding returns the binding created in onCreateViewHolder for this root view.
                ItemCategoryBinding header = android.databinding.DataBindingUtil.getBinding(holder.itemView);
                header.setText(item.getCategory());
                // Applies the new letter now rather than on the next frame, so a recycled header
                // does not show its old letter first.
                header.executePendingBindings();
                return;
            }
            ItemWordBinding row = android.databinding.DataBindingUtil.getBinding(holder.itemView);
            WordForGameView word = item.getWord();
            row.txtWord.setText(word.getWordName());
            row.progressBar.setProgress(word.getProgress());
            // The same progress value feeds the bar and the label; for example 40 sets the bar to
            // 40 and formats 40 through R.string.percentage.
            row.learnPercentage.setText(getString(R.string.percentage, word.getProgress()));
            // Set on every bind, replacing the previous listener, so a recycled row opens the word
            // it now shows.
            holder.itemView.setOnClickListener(view -> getNavigationManager().navigateTo(
                    WordDetailFragment.newInstance(word.getWordId()), NavOptions.DEFAULT));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
