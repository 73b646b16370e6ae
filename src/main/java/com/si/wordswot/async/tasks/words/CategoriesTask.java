/*
 * Loads every category and maps each one to a CategoryView. When the flag given to the constructor
 * is set, it appends a synthetic "all categories" entry at the end of the list.
 */
package com.si.wordswot.async.tasks.words;

import com.annimon.stream.Stream;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.mappers.CategoryMapper;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.entities.Category;
import com.si.wordswot.model.entities.DaoSession;

import java.util.List;

public class CategoriesTask extends ModelTask<List<CategoryView>> {
  private boolean includeAll;

  public CategoriesTask(DatabaseManager session, boolean all) {
    super(session);
    includeAll = all;
  }

  @Override
  protected Result<List<CategoryView>> executeInSession(DaoSession session) throws Exception {
    List<Category> categories = session.getCategoryDao().loadAll();
    return Result.success(toCategoryViews(categories));
  }

  private List<CategoryView> toCategoryViews(List<Category> categories) {
    List<CategoryView> ret = Stream.of(categories).map(CategoryMapper::toCategoryView).toList();
    if (includeAll) {
      // This entry goes after the real categories, so it always comes last.
      ret.add(allCategoryView());
    }
    return ret;
  }

  public static CategoryView allCategoryView() {
    // The id 999999 is the value that WordsForGameTask treats as "no category filter", so choosing
    // this entry turns filtering off. The Category is only mapped and never saved.
    return CategoryMapper.toCategoryView(new Category(999999l, "", "Все категории", "All categories"));
  }
}
