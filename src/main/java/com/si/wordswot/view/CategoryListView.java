/*
 * View contract for a screen that lists categories and the words of one category, along with its
 * name and error messages.
 */
package com.si.wordswot.view;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.presenters.wordlist.ListItem;

import java.util.List;

public interface CategoryListView extends PresenterView {

    void showCategories(List<CategoryView> categories);

    void showWords(List<ListItem> words, long categoryId);

    void showError(String error);

    void showCategoryName(String name);
}
