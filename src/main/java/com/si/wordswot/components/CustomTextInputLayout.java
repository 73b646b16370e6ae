/*
 * A vertical layout that wraps an EditText found anywhere among its descendants and shows an
 * animated error hint under it. On attach it finds the first EditText, listens to its text, and
 * appends the hint view once, hidden. setError shows the hint with a scale-in animation and swaps
 * the EditText background to an error drawable. Any edit clears the error again through
 * afterTextChanged. setError uses binding and editText, which are only set once the view has been
 * attached.
 */
package com.si.wordswot.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.si.wordswot.R;
import com.si.wordswot.databinding.LayoutErrorHintBinding;
import com.si.wordswot.utils.ChildViewIterable;

public class CustomTextInputLayout extends LinearLayout implements TextWatcher {

  private LayoutErrorHintBinding binding;

  private EditText editText;

  public CustomTextInputLayout(Context context) {
    super(context);
    init();
  }

  public CustomTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomTextInputLayout(Context context, AttributeSet attrs,
                               int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The search runs again on each attach; the listener is removed on detach, so attaching again
    // does not register it twice.
    editText = findEditText(this);
    if (editText != null) {
      editText.addTextChangedListener(this);
    }
    // The null check stops the hint from being appended again on a later attach; because it is
    // added last, it sits below the existing children.
    if(binding==null) {
      binding = LayoutErrorHintBinding.inflate(LayoutInflater.from(getContext()));
      addView(binding.getRoot());
      // Puts the pivot at the top-left, so the scale-in animation grows from that corner instead
      // of from the centre.
      binding.getRoot().setPivotX(0);
      binding.getRoot().setPivotY(0);
      binding.getRoot().setVisibility(INVISIBLE);
    }
  }

  /**
   * A depth-first, pre-order search that returns the first EditText in child order, or null if
   * there is none.
   */
  private static EditText findEditText(ViewGroup view) {
    for (View child : new ChildViewIterable(view)) {
      // first check if its the direct child
      if (child instanceof EditText) {
        return (EditText) child;
      }
      if (child instanceof ViewGroup) {
        EditText nested = findEditText((ViewGroup) child);
        if (nested != null) {
          return nested;
        }
      }
    }
    return null;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (editText != null) {
      editText.removeTextChangedListener(this);
    }
  }

  private void init() {
    setOrientation(VERTICAL);
  }

  public void setError(String errorText) {
    // A null or empty message clears the error: it hides the hint, empties its text and restores
    // the normal background.
    if (TextUtils.isEmpty(errorText)) {
      binding.getRoot().setVisibility(INVISIBLE);
      binding.txtError.setText("");
      editText.setBackgroundResource(R.drawable.edit_text);
    } else {
      // While the hint is visible, a new message is ignored: setError("A") followed by
      // setError("B") still shows "A" until the error is cleared.
      if (binding.getRoot().getVisibility() == VISIBLE) {
        return;
      }
      binding.getRoot().setVisibility(VISIBLE);
      binding.getRoot().setScaleX(0);
      binding.getRoot().setScaleY(0);
      binding.getRoot().animate().scaleX(1)
              .scaleY(1).start();
      binding.txtError.setText(errorText);
      editText.setBackgroundResource(R.drawable.edit_text_err);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Every change to the text clears the error, including changes made in code.
    setError(null);
  }
}
