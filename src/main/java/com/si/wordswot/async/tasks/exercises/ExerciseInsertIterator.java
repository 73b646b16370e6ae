/*
 * Walks a shuffled list of insert exercises once, from first to last. It keeps the current index
 * as a field so the position is parcelled along with the list.
 */
package com.si.wordswot.async.tasks.exercises;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ExerciseInsertIterator implements Iterator<ExerciseInsert> {
    List<ExerciseInsert> mQuestions;
    /**
     * -1 means next has not been called yet, so getCurrent returns null.
     */
    int mCurrentIndex = -1;

    public ExerciseInsertIterator(List<ExerciseInsert> questions) {
        // The caller's list is shuffled in place and kept, not copied.
        Collections.shuffle(questions);
        mQuestions = questions;
    }

    ExerciseInsertIterator(){}

    public ExerciseInsert getCurrent() {
        return (mCurrentIndex == -1) ? null : mQuestions.get(mCurrentIndex);
    }

    List<ExerciseInsert> getQuestions() {
        return Collections.unmodifiableList(mQuestions);
    }


    @Override
    public boolean hasNext() {
        return mCurrentIndex < mQuestions.size() - 1;
    }

    @Override
    public ExerciseInsert next() {
        return mQuestions.get(++mCurrentIndex);
    }
}
