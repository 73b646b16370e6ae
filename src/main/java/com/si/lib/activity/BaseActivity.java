/*
 * Base activity that lazily builds one navigation manager per instance and lets it intercept the
 * back button before the default activity behaviour runs.
 */
package com.si.lib.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.si.lib.fragments.navigation.NavigationManager;

public abstract class BaseActivity extends AppCompatActivity {

    private NavigationManager navigation;

    protected abstract NavigationManager createNavigation();

    public NavigationManager getNavigation() {
        if (this.navigation == null) {
            this.navigation = createNavigation();
        }

        return navigation;
    }

    @Override
    public void onBackPressed() {
        // Back falls through to the framework only when the navigation manager reports it did not
        // consume the press.
        if (!getNavigation().handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getNavigation();
    }
}
