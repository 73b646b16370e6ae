/*
 * Presenter without a progress dialog that holds app preferences passed in through setSettings;
 * prepareDatabase takes an asset manager but only writes a log line.
 */
package com.si.wordswot.presenters;

import android.content.res.AssetManager;
import android.util.Log;

import com.si.lib.mvp.Presenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.BaseView;

public class DatabasePresenter extends Presenter<BaseView> {

    private AppPreferences settings;

    public DatabasePresenter(BaseView view) {
        super(view);

        setShowDialog(false);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public DatabasePresenter setSettings(AppPreferences settings) {
        this.settings = settings;
        return this;
    }

    public void prepareDatabase(AssetManager assets) {

        // Only logs; no database work is done here.
        Log.e(tag, "before db run!");
    }
}
