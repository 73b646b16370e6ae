/*
 * View contract for an insert exercise, shown bare, with prompt and answer text, or additionally
 * with a learned flag.
 */
package com.si.wordswot.view.exercise;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.async.tasks.exercises.ExerciseInsert;

public interface ExerciseInsertView extends PresenterView {

	void showInsert(ExerciseInsert exerciseInsert);
	void showInsertWithText(
			ExerciseInsert exerciseInsert, String prompt, String answer
	);
	void showInsertWithFlag(
			ExerciseInsert exerciseInsert,
			String prompt,
			String answer,
			boolean isLearned
	);

}
