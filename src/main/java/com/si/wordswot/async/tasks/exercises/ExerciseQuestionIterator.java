/*
 * Iterates once over a shuffled list of word questions and keeps its position in a field, so the
 * position is parcelled together with the list.
 */
package com.si.wordswot.async.tasks.exercises;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ExerciseQuestionIterator implements Iterator<ExerciseQuestion> {
    List<ExerciseQuestion> mQuestions;
    /**
     * Stays -1 until the first next call, and getCurrent returns null meanwhile.
     */
    int mCurrentIndex = -1;

    public ExerciseQuestionIterator(List<ExerciseQuestion> questions) {
        Collections.shuffle(questions);
        mQuestions = questions;
    }

    ExerciseQuestionIterator(){}

    public ExerciseQuestion getCurrent() {
        return (mCurrentIndex == -1) ? null : mQuestions.get(mCurrentIndex);
    }

    List<ExerciseQuestion> getQuestions() {
        return Collections.unmodifiableList(mQuestions);
    }


    @Override
    public boolean hasNext() {
        return mCurrentIndex < mQuestions.size() - 1;
    }

    @Override
    public ExerciseQuestion next() {
        // Advances before reading, so the first call returns index 0. Calling it when hasNext is
        // false throws from List.get.
        return mQuestions.get(++mCurrentIndex);
    }
}
