/*
 * Home screen that builds the exercise chooser, routes the about, settings and vocabulary buttons
 * to other screens, and logs which exercise was opened to the app tracker. onCreateView inflates
 * the binding and schedules database preparation through the DatabasePresenter. It then picks the
 * tablet or phone controller and hands it the exercise list. Both the delayed task and
 * onBillingChanged prepare the database and set assetsLoaded. Presenter errors arrive through
 * showError.
 */
package com.si.wordswot.exercises.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.si.lib.executor.ExecutorProvider;
import com.si.lib.intent.DeviceUtils;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.billing.BillingManager;
import com.si.wordswot.databinding.FragmentExercisesChooserBinding;
import com.si.wordswot.fragments.AboutFragment;
import com.si.wordswot.fragments.SettingsScreen;
import com.si.wordswot.exercises.vocabulary.VocabularyScreen;
import com.si.wordswot.exercises.fragments.models.AntonymExercise;
import com.si.wordswot.exercises.fragments.models.Exercise;
import com.si.wordswot.exercises.fragments.models.HomonymExercise;
import com.si.wordswot.exercises.fragments.models.ListeningExercise;
import com.si.wordswot.exercises.fragments.models.SynonymExercise;
import com.si.wordswot.exercises.fragments.models.TranslationInputExercise;
import com.si.wordswot.exercises.fragments.models.TranslationVariantsExercise;
import com.si.wordswot.exercises.fragments.models.TranslationVoiceExercise;
import com.si.wordswot.presenters.DatabasePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.dialogs.ErrorDialogs;
import com.si.wordswot.view.BaseView;

public class HomeFragment extends PresenterFragment implements View.OnClickListener, BillingManager.BillingListener, BaseView
{
    private   FragmentExercisesChooserBinding binding;
    private   AppPreferences                  preferences;
    /**
     * Only the delayed task checks this flag, so a billing change still prepares the database even
     * after the delayed run.
     */
    private   boolean                         assetsLoaded = false;
    private   ExerciseContainer               exerciseContainer;
    /**
     * Time of the last accepted click; it starts at 0, so the first click always passes.
     */
    private   long                            lastClickTime;

    private void trackEvent(String event, String value)
    {
        App.getInstance().getTracker().logSelection(event, value);
    }

    public HomeFragment()
    {
    }

    public static HomeFragment newInstance()
    {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("check_db", true);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindClickListeners()
    {
        binding.mainActions.actionAbout.setOnClickListener(this);
        binding.mainActions.actionSettings.setOnClickListener(this);
        binding.mainActions.actionVocabulary.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentExercisesChooserBinding.inflate(inflater, container, false);
        preferences = new AppPreferences(getContext());
        bindClickListeners();

        // Prepare the database after a short delay unless it has already been done
        ExecutorProvider.getInstance().postDelayed(2000, () -> {
            // getAssets needs an attached activity, which may be gone after 2 s; the flag skips
            // this run if onBillingChanged already did the work.
            if (getActivity() != null && !assetsLoaded)
            {
                ((DatabasePresenter) getPresenter()).prepareDatabase(getActivity().getAssets());
                assetsLoaded = true;
            }
        });

        // Tablets get TabletExerciseController, which lists every exercise and shows the chosen
        // one inside this fragment; other devices get the pager.
        exerciseContainer = DeviceUtils.isTablet(getContext()) ? new TabletExerciseController(this, binding) : new ExerciseIntroController(this, binding);
        // withExercises returns the container, so listenTo chains on it; both must come before
        // show, which reads the array.
        exerciseContainer.withExercises(new Exercise[]{
            new TranslationVariantsExercise(),
            new TranslationInputExercise(),
            new TranslationVoiceExercise(),
            new AntonymExercise(),
            new SynonymExercise(),
            new HomonymExercise(),
            new ListeningExercise(),
        })
            .listenTo(exercise -> trackExerciseOpened(exercise));
        exerciseContainer.show();

        return binding.getRoot();
    }

    @Override
    public void showError(int code)
    {
        // Code 0 is treated as no error and shows no dialog.
        if (code == 0) return;
        ErrorDialogs.show(getContext(), code);
    }

    @Override
    protected DatabasePresenter createPresenter()
    {
        return new DatabasePresenter(this)
            .setSettings(preferences);
    }

    @Override
    public void onBillingChanged()
    {
        // Runs whenever billing changes, without checking assetsLoaded, so the database is
        // prepared again each time.
        ExecutorProvider.getInstance().post(() -> {
            if (getActivity() != null)
            {
                ((DatabasePresenter) getPresenter()).prepareDatabase(getActivity().getAssets());
                assetsLoaded = true;
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Drops clicks within 500 ms of the last accepted one: after a click accepted at 1000, a
        // click at 1300 is ignored and one at 1600 passes, since only accepted clicks update
        // lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 500)
        {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        switch (v.getId())
        {
            case R.id.action_settings:
                exerciseContainer.showScreen(SettingsScreen.newInstance());
                break;
            case R.id.action_vocabulary:
                exerciseContainer.showScreen(VocabularyScreen.newInstance());
                break;
            case R.id.action_about:
                exerciseContainer.showScreen(AboutFragment.newInstance());
                break;
        }
    }

    /**
     * Maps six exercise types to tracker labels; any other type, such as ListeningExercise, leaves
     * action null, and nothing is logged.
     */
    private void trackExerciseOpened(Exercise exercise)
    {
        String action = null;

        if (exercise instanceof TranslationVariantsExercise)
        {
            action = "translaton_variants_exercise";
        }
        else if (exercise instanceof TranslationInputExercise)
        {
            action = "translaton_input_exercise";
        }
        else if (exercise instanceof TranslationVoiceExercise)
        {
            action = "translaton_voice_exercise";
        }
        else if (exercise instanceof AntonymExercise)
        {
            action = "antonym_exercise";
        }
        else if (exercise instanceof HomonymExercise)
        {
            action = "homonym_exercise";
        }
        else if (exercise instanceof SynonymExercise)
        {
            action = "synonym_exercise";
        }
        if (action == null)return;
        trackEvent("exercises", action);
    }
}
