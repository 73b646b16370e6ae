package com.si.wordswot.model.entities;

import java.util.Map;

/**
 * Holds one DAO per table. Each DAO gets its own copy of the shared config, so the session type
 * set here stays with this session.
 */
public class DaoSession extends org.a.a.c_2 {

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

    private final org.a.a.c.a_2 antonymDaoConfig;
    private final org.a.a.c.a_2 badgeDaoConfig;
    private final org.a.a.c.a_2 categoryDaoConfig;
    private final org.a.a.c.a_2 homonymDaoConfig;
    private final org.a.a.c.a_2 insertWordQuestionDaoConfig;
    private final org.a.a.c.a_2 synonymDaoConfig;
    private final org.a.a.c.a_2 tenseDaoConfig;
    private final org.a.a.c.a_2 translationDaoConfig;
    private final org.a.a.c.a_2 wordDaoConfig;
    private final org.a.a.c.a_2 wordCategoriesDaoConfig;

    public DaoSession(org.a.a.a.a_2 db, org.a.a.b.d_2 type, Map<Class<? extends org.a.a.a_2<?, ?>>, org.a.a.c.a_2>
            daoConfigMap) {
        super(db);

        // The copy is configured with the session type; the master's shared config is left as it
        // is.
        antonymDaoConfig = daoConfigMap.get(AntonymDao.class).a();
        antonymDaoConfig.a(type);

        badgeDaoConfig = daoConfigMap.get(BadgeDao.class).a();
        badgeDaoConfig.a(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).a();
        categoryDaoConfig.a(type);

        homonymDaoConfig = daoConfigMap.get(HomonymDao.class).a();
        homonymDaoConfig.a(type);

        insertWordQuestionDaoConfig = daoConfigMap.get(InsertWordQuestionDao.class).a();
        insertWordQuestionDaoConfig.a(type);

        synonymDaoConfig = daoConfigMap.get(SynonymDao.class).a();
        synonymDaoConfig.a(type);

        tenseDaoConfig = daoConfigMap.get(TenseDao.class).a();
        tenseDaoConfig.a(type);

        translationDaoConfig = daoConfigMap.get(TranslationDao.class).a();
        translationDaoConfig.a(type);

        wordDaoConfig = daoConfigMap.get(WordDao.class).a();
        wordDaoConfig.a(type);

        wordCategoriesDaoConfig = daoConfigMap.get(WordCategoriesDao.class).a();
        wordCategoriesDaoConfig.a(type);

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

        // The DAO for antonyms is registered under Synonym.class, not an antonym entity class.
        a(Synonym.class, antonymDao);
        a(Badge.class, badgeDao);
        a(Category.class, categoryDao);
        a(HomonymRelation.class, homonymDao);
        a(InsertWordQuestion.class, insertWordQuestionDao);
        a(SynonymRelation.class, synonymDao);
        // TenseDao is registered for WordItem, so WordItem entities go through the tense table's
        // DAO.
        a(WordItem.class, tenseDao);
        a(Translation.class, translationDao);
        a(Word.class, wordDao);
        a(WordCategory.class, wordCategoriesDao);
    }
    
    /**
     * No getter exists for badgeDao or tenseDao; those DAOs are reached only through the
     * class-keyed registrations above.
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
