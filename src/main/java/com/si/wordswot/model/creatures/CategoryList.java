/*
 * Wraps a mutable list of category views for Parceler; updateViews copies another list's items
 * into the existing list object, so anyone holding that same list sees the new items.
 */
package com.si.wordswot.model.creatures;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CategoryList {
    public List<CategoryView> categoryViews;

    public CategoryList() {
        this.categoryViews = new ArrayList<>();
    }

    public CategoryList(List<CategoryView> views) {
        this.categoryViews = views;
    }

    public void updateViews(CategoryList updated) {
        categoryViews.clear();
        categoryViews.addAll(updated.categoryViews);
    }
}
