/*
 * Shows the exercises as swipeable ViewPager pages and opens the tapped exercise's screen. The
 * constructor takes the navigator, context and resources from the owning HomeFragment and reads
 * four base transition names. withExercises and listenTo store the state that show and the click
 * path read, so both must run before show and before any tap. Each page's views get ids and
 * transition names derived from their position. On a tap, those ids and the exercise's fragment go
 * to the navigator, which uses a shared-element transition on API 21 and later.
 */
package com.si.wordswot.exercises.intro;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.si.lib.fragments.navigation.NavOptions;
import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.lib.fragments.navigation.NavigationManager;
import com.si.wordswot.R;
import com.si.wordswot.databinding.FragmentExercisesChooserBinding;
import com.si.wordswot.exercises.fragments.models.Exercise;

public class ExerciseIntroController implements ExerciseContainer
{
    protected FragmentExercisesChooserBinding binding;
    protected Context context;

    protected NavigationManager navigator;
    protected Resources resources;
    protected OnExerciseSelectedListener listener;

    protected Exercise[] exercises;
    /**
     * Read once from string resources; each item's views append their position, so item 2's root
     * gets the root name followed by "2".
     */
    private String rootTransitionName;
    private String imageTransitionName;
    private String primaryTitleTransitionName;
    private String secondaryTitleTransitionName;

    public ExerciseIntroController(HomeFragment owner, FragmentExercisesChooserBinding binding)
    {
        navigator = owner.getNavigationManager();
        this.binding = binding;
        context = owner.getContext();
        resources = owner.getResources();

        rootTransitionName = resources.getString(R.string.transition_root_name);
        imageTransitionName = resources.getString(R.string.transition_image_name);
        primaryTitleTransitionName = resources.getString(R.string.transition_title_primary_name);
        secondaryTitleTransitionName = resources.getString(R.string.transition_title_secondary_name);
    }

    /*
     * The views of each intro item get their own ids so that they can be used
     * as shared elements of the transition to the exercise screen
     */

    private int transitionViewId(int position)
    {
        // Position 2 yields ids 3, 52, 102 and 152 across the four helpers; the ranges stay apart
        // only while position is at most 48, since position 49 here gives 50, the image id of
        // position 0.
        return 1 + position;
    }

    private int imageViewId(int position)
    {
        return 50 + position;
    }

    private int fromTitleId(int position)
    {
        return 100 + position;
    }

    private int toTitleId(int position)
    {
        return 150 + position;
    }

    /**
     * The fragment is created before the listener is notified and navigation starts; listener is
     * called directly, so listenTo must have run before any tap.
     */
    private void openExerciseScreen(int[] viewIds, String[] transitionNames, Exercise exercise)
    {
        NavigationFragment exerciseFragment = exercise.createFragment();
        listener.onExerciseSelected(exercise);
        navigateToExercise(viewIds, transitionNames, exerciseFragment);
    }

    protected void navigateToExercise(int[] viewIds, String[] transitionNames, NavigationFragment exerciseFragment)
    {
        // Transition names and shared-element transitions need API 21, so older devices navigate
        // with the default options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            navigator.navigateTo(exerciseFragment, new NavOptions()
                .add(6, new NavOptions.SharedTransition(viewIds, R.transition.exercise_transition, transitionNames)));
        }
        else
        {
            navigator.navigateTo(exerciseFragment, NavOptions.DEFAULT);
        }
    }

    /**
     * Fills an already inflated intro layout with the exercise's image and titles, then gives its
     * four views position-based ids and, on API 21+, position-suffixed transition names; the
     * tablet controller calls this for each item.
     */
    protected View bindIntroView(Exercise exercise, int position, View view)
    {
        View root = view.findViewById(R.id.transition_view);
        TextView fromTitleTxt = view.findViewById(R.id.txt_from_title);
        TextView toTitleTxt = view.findViewById(R.id.txt_to_title);
        ImageView bgImg = view.findViewById(R.id.img_exercise_intro);
        bgImg.setImageResource(exercise.imageResId);
        fromTitleTxt.setText(exercise.fromTitle);
        toTitleTxt.setText(exercise.toTitle);

        // After these calls the layout's own ids no longer match, which is why the tablet
        // controller looks up R.id.transition_view before calling this method.
        root.setId(transitionViewId(position));
        bgImg.setId(imageViewId(position));
        fromTitleTxt.setId(fromTitleId(position));
        toTitleTxt.setId(toTitleId(position));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            root.setTransitionName(rootTransitionName + (position));
            bgImg.setTransitionName(imageTransitionName + (position));
            fromTitleTxt.setTransitionName(primaryTitleTransitionName + (position));
            toTitleTxt.setTransitionName(secondaryTitleTransitionName + (position));
        }
        bgImg.setImageResource(exercise.imageResId);
        return view;
    }

    /**
     * Returns this, so listenTo can be chained further.
     */
    public ExerciseIntroController setListener(OnExerciseSelectedListener listener)
    {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the exercises to be displayed.
     */
    public ExerciseIntroController setExercises(Exercise[] exercises)
    {
        this.exercises = exercises;
        return this;
    }

    @Override
    public void show()
    {
        // The adapter reads exercises as it is built, so withExercises must come first.
        binding.viewPager.setAdapter(new IntroPagerAdapter(exercises));
        binding.pageIndicator.setViewPager(binding.viewPager);
        // With a default_margin of 16 px, pageMargin is 48 and leftPad is 24: the pager gets 48 px
        // of side padding and 24 px between pages, and with clip-to-padding off, neighbouring
        // pages show inside that padding.
        int pageMargin = (int) (resources.getDimension(R.dimen.default_margin) * 3);
        int leftPad = pageMargin / 2;
        binding.viewPager.setPadding(pageMargin, 0, pageMargin, 0);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPageMargin(leftPad);
    }

    @Override
    public void showScreen(NavigationFragment navigationFragment)
    {
        navigator.navigateTo(navigationFragment, NavOptions.DEFAULT.copy().add(4, screenAnimation));
    }

    @Override
    public ExerciseContainer listenTo(OnExerciseSelectedListener listener)
    {
        // Returns the interface type so HomeFragment can keep chaining on ExerciseContainer.
        return setListener(listener);
    }

    @Override
    public ExerciseContainer withExercises(Exercise[] exercises)
    {
        return setExercises(exercises);
    }

    /**
     * Builds one intro page per exercise on demand; introViews holds the attached pages by
     * position, with null for destroyed ones. It acts as its own click listener and finds the
     * tapped exercise from the position stored in each page's tag.
     */
    private class IntroPagerAdapter extends PagerAdapter implements View.OnClickListener
    {
        Exercise[] exercises;
        private View[] introViews;

        public IntroPagerAdapter(Exercise[] exercises)
        {
            this.exercises = exercises;
            introViews = new View[this.exercises.length];
        }

        private View inflateIntro(int position)
        {
            // Inflated without a parent because instantiateItem adds the view to the pager itself.
            View view = View.inflate(context, R.layout.layout_exercise_intro, null);

            View root = view.findViewById(R.id.transition_view);
            TextView fromTitleTxt = view.findViewById(R.id.txt_from_title);
            TextView toTitleTxt = view.findViewById(R.id.txt_to_title);
            ImageView bgImg = view.findViewById(R.id.img_exercise_intro);

            bgImg.setImageResource(exercises[position].imageResId);
            fromTitleTxt.setText(exercises[position].fromTitle);
            toTitleTxt.setText(exercises[position].toTitle);

            root.setId(transitionViewId(position));
            bgImg.setId(imageViewId(position));
            fromTitleTxt.setId(fromTitleId(position));
            toTitleTxt.setId(toTitleId(position));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                root.setTransitionName(rootTransitionName + (position));
                bgImg.setTransitionName(imageTransitionName + (position));
                fromTitleTxt.setTransitionName(primaryTitleTransitionName + (position));
                toTitleTxt.setTransitionName(secondaryTitleTransitionName + (position));
            }

            bgImg.setImageResource(exercises[position].imageResId);
            return view;

        }

        private int transitionViewId(int position)
        {
            return 1 + position;
        }

        private int imageViewId(int position)
        {
            return 50 + position;
        }

        private int fromTitleId(int position)
        {
            return 100 + position;
        }

        private int toTitleId(int position)
        {
            return 150 + position;
        }

        @Override
        public int getCount()
        {
            return exercises.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            View view = inflateIntro(position);
            // onClick casts this tag back to int to pick the exercise and rebuild the four ids.
            view.setTag(position);
            view.setOnClickListener(this);
            container.addView(view);
            introViews[position] = view;
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
            introViews[position] = null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public void onClick(View v)
        {
            int id = (int) v.getTag();
            // For position 2 this passes ids 3, 52, 102 and 152, paired in order with the base
            // transition names, which lack the position suffix set on the views.
            openExerciseScreen(new int[]{transitionViewId(id), imageViewId(id), fromTitleId(id), toTitleId(id)},
                new String[]{rootTransitionName, imageTransitionName, primaryTitleTransitionName, secondaryTitleTransitionName}, exercises[id]);
        }
    }
}
