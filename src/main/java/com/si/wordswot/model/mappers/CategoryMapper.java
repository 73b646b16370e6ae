/*
 * Converts a Category entity to a CategoryView, choosing the display name from the native-language
 * preference read from the app component on each call.
 */
package com.si.wordswot.model.mappers;

import com.si.wordswot.App;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.entities.Category;

public class CategoryMapper {

    public static CategoryView toCategoryView(Category category) {
        long flag = App.getInstance().getComponent().getPreferences().getNativeLanguage();

        CategoryView categoryView = new CategoryView();
        categoryView.setId(category.getId());
        // A preference of 1 selects getName; any other value selects getNameEng.
        categoryView.setName(flag == 1L ?
                category.getName() :
                category.getNameEng());

        return categoryView;
    }
}
