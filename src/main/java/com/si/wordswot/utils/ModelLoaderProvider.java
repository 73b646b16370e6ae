package com.si.wordswot.utils;

import com.si.wordswot.model.DatabaseManager;

/**
 * Each get() builds a new ModelLoader from the DatabaseManager the provider supplies.
 */
public final class ModelLoaderProvider implements a.a.b_2 {

    private static final boolean $assertionsOff;

    private final javax.a.a_2<DatabaseManager> provider;

    static {
        // Always true, so the null check in the constructor never fires.
        $assertionsOff = true;
    }

    public ModelLoaderProvider(javax.a.a_2<DatabaseManager> provider) {
        if (!$assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static a.a.b_2<ModelLoader> create(javax.a.a_2<DatabaseManager> provider) {
        return new ModelLoaderProvider(provider);
    }

    public ModelLoader get() {
        return new ModelLoader(this.provider.b());
    }

    /**
     * Delegates to get(), so this too returns a new loader on every call.
     */
    @Override
    public Object b() {
        return get();
    }
}
