/*
 * Builds and holds the DAOs for one unit of work over the database that DaoMaster opened. The
 * constructor takes DaoMaster's config map and clones the config of each of the ten DAO classes.
 * It gives each clone an identity scope of the requested type, creates the DAOs from those clones,
 * and registers entity classes against them so the base session's generic methods can route
 * objects. The fields never change after construction, and callers reach the DAOs through the
 * getters.
 */
package com.si.wordswot.model.entities;

import java.util.Map;

public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    /**
     * There is one DAO per table, and each is bound to this session and its identity scope.
     */
    private final AntonymDao antonymDao;
    private final BadgeDao badgeDao;
    private final CategoryDao categoryDao;
    private final HomonymDao homonymDao;
    private final InsertWordQuestionDao insertWordQuestionDao;
    private final SynonymDao synonymDao;
    private final TenseDao tenseDao;
    private final TranslationDao translationDao;
    private final WordDao wordDao;
    private final WordCategoriesDao wordCategoriesDao;

    /**
     * These configs are session-specific copies of DaoMaster's shared entries and hold this
     * session's identity scopes.
     */
    private final org.greenrobot.greendao.internal.DaoConfig antonymDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig badgeDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig categoryDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig homonymDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig insertWordQuestionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig synonymDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig tenseDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig translationDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig wordDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig wordCategoriesDaoConfig;

    public DaoSession(org.greenrobot.greendao.database.Database db, org.greenrobot.greendao.identityscope.IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry is cloned before initIdentityScope runs, so the shared entry stays
        // unchanged for later sessions. If a class is missing from the map, get returns null and
        // this line throws a NullPointerException.
        antonymDaoConfig = daoConfigMap.get(AntonymDao.class).clone();
        antonymDaoConfig.initIdentityScope(type);

        badgeDaoConfig = daoConfigMap.get(BadgeDao.class).clone();
        badgeDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        homonymDaoConfig = daoConfigMap.get(HomonymDao.class).clone();
        homonymDaoConfig.initIdentityScope(type);

        insertWordQuestionDaoConfig = daoConfigMap.get(InsertWordQuestionDao.class).clone();
        insertWordQuestionDaoConfig.initIdentityScope(type);

        synonymDaoConfig = daoConfigMap.get(SynonymDao.class).clone();
        synonymDaoConfig.initIdentityScope(type);

        tenseDaoConfig = daoConfigMap.get(TenseDao.class).clone();
        tenseDaoConfig.initIdentityScope(type);

        translationDaoConfig = daoConfigMap.get(TranslationDao.class).clone();
        translationDaoConfig.initIdentityScope(type);

        wordDaoConfig = daoConfigMap.get(WordDao.class).clone();
        wordDaoConfig.initIdentityScope(type);

        wordCategoriesDaoConfig = daoConfigMap.get(WordCategoriesDao.class).clone();
        wordCategoriesDaoConfig.initIdentityScope(type);

        // The DAOs can only be built after every config above has its scope. Each DAO gets its
        // prepared config and a reference back to this session.
        antonymDao = new AntonymDao(antonymDaoConfig, this);
        badgeDao = new BadgeDao(badgeDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        homonymDao = new HomonymDao(homonymDaoConfig, this);
        insertWordQuestionDao = new InsertWordQuestionDao(insertWordQuestionDaoConfig, this);
        synonymDao = new SynonymDao(synonymDaoConfig, this);
        tenseDao = new TenseDao(tenseDaoConfig, this);
        translationDao = new TranslationDao(translationDaoConfig, this);
        wordDao = new WordDao(wordDaoConfig, this);
        wordCategoriesDao = new WordCategoriesDao(wordCategoriesDaoConfig, this);

        // registerDao maps an entity class to the DAO that AbstractDaoSession's generic calls,
        // such as insert(entity), use for objects of that class. The runtime class of an object
        // therefore picks the table through exactly the pairs listed here.
        registerDao(Synonym.class, antonymDao);
        registerDao(Badge.class, badgeDao);
        registerDao(Category.class, categoryDao);
        registerDao(HomonymRelation.class, homonymDao);
        registerDao(InsertWordQuestion.class, insertWordQuestionDao);
        registerDao(SynonymRelation.class, synonymDao);
        registerDao(WordItem.class, tenseDao);
        registerDao(Translation.class, translationDao);
        registerDao(Word.class, wordDao);
        registerDao(WordCategory.class, wordCategoriesDao);
    }
    
    /**
     * Each getter returns the instance created in the constructor, so repeated calls share the
     * same DAO and cache.
     */
    public AntonymDao getAntonymDao() {
        return antonymDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public HomonymDao getHomonymDao() {
        return homonymDao;
    }

    public InsertWordQuestionDao getInsertWordQuestionDao() {
        return insertWordQuestionDao;
    }

    public SynonymDao getSynonymDao() {
        return synonymDao;
    }

    public TranslationDao getTranslationDao() {
        return translationDao;
    }

    public WordDao getWordDao() {
        return wordDao;
    }

    public WordCategoriesDao getWordCategoriesDao() {
        return wordCategoriesDao;
    }

}
