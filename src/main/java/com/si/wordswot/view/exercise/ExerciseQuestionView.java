/*
 * View contract for an exercise question, shown bare, with a prompt and a list of answer variants,
 * or additionally with an isLearned flag for the word being asked.
 */
package com.si.wordswot.view.exercise;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestion;
import com.si.wordswot.model.creatures.WordAnswerView;

import java.util.List;

public interface ExerciseQuestionView extends PresenterView {

    void showQuestion(ExerciseQuestion exerciseQuestion);
    void showQuestionWithAnswers(
            ExerciseQuestion exerciseQuestion,
            String prompt,
            List<WordAnswerView> variants
    );
    void showQuestionWithFlag(
            ExerciseQuestion exerciseQuestion,
            String prompt,
            List<WordAnswerView> variants,
            boolean isLearned
    );

}
