/*
 * A clickable vertical LinearLayout that shows an icon above a title and is set up from XML
 * attributes. Every constructor runs init, which sets the theme's selectable background, inflates
 * the child layout into this view, and looks up the title and icon views. It then reads the
 * CustomAction styleable attributes and applies them through the public setters. The setters only
 * change those two child views, so they rely on init having found them first.
 */
package com.si.wordswot.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.si.wordswot.R;
import com.si.wordswot.ViewAttrs;

public class CustomAction extends LinearLayout {

  private TextView titleView;

  private ImageView iconView;

  public CustomAction(Context context) {
    super(context);
    init(null);
  }

  public CustomAction(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CustomAction(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  /**
   * Looks up the theme's selectableItemBackground attribute and turns it into a drawable,
   * recycling the TypedArray before returning.
   */
  private Drawable getDefaultSelectableBackground() {
    int attrib = android.R.attr.selectableItemBackground;
    int[] att = new int[] { attrib };
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(att);
    Drawable d = ta.getDrawable(0);
    ta.recycle();
    return d;
  }

  public void init(AttributeSet attrs) {

    setClickable(true);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    setBackgroundDrawable(getDefaultSelectableBackground());
    // With this view as root, inflate attaches the layout's children here and returns this view,
    // so the lookups below search this view's own children.
    View view = inflate(getContext(), R.layout.layout_custom_action, this);

    titleView = (TextView) view.findViewById(R.id.txt_title);
    iconView = (ImageView) view.findViewById(R.id.img_icon);
    // The cast holds only while the icon's parent is a LinearLayout; horizontal centering keeps
    // the icon in the middle of the column when setIconSize makes it narrower.
    LinearLayout.LayoutParams params = (LayoutParams) iconView.getLayoutParams();
    params.gravity = Gravity.CENTER_HORIZONTAL;
    iconView.requestLayout();

    // The one-argument constructor passes null attrs, so every getter falls back: no icon, the
    // colour is skipped because setTextColor ignores null, no text, and getBoolean returns false,
    // which hides the title.
    TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, ViewAttrs.Styleable.CustomAction,
            0, 0);
    try {
      // indices into the CustomAction styleable
      setIcon(styledAttributes.getDrawable(0));
      setTextColor(styledAttributes.getColorStateList(4));
      setText(styledAttributes.getString(3));
      setTitleVisibility(styledAttributes.getBoolean(2, false));
      // The default sizes come from dimension resources already converted to pixels, which is why
      // setTextSize applies its value in pixel units.
      int size = getContext().getResources().getDimensionPixelSize(R.dimen.def_text_size);
      setTextSize(styledAttributes.getDimensionPixelSize(5, size));
      size = getContext().getResources().getDimensionPixelSize(R.dimen.def_action_icon_size);
      setIconSize(styledAttributes.getDimensionPixelSize(1, (int) size));
    } finally {
      // Runs even if a setter throws, so the TypedArray is always recycled.
      styledAttributes.recycle();
    }
  }

  public void setIcon(Drawable drawable) {
    iconView.setImageDrawable(drawable);
  }

  /**
   * Width and height get the same value, so the icon is always square; setting the params again
   * triggers a new layout.
   */
  public void setIconSize(int size) {
    ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
    layoutParams.width = size;
    layoutParams.height = size;
    iconView.setLayoutParams(layoutParams);
  }

  public void setText(String text) {
    titleView.setText(text);
  }

  public void setTextColor(int color) {
    titleView.setTextColor(color);
  }

  /**
   * A null list leaves the current colour unchanged, so a missing textColor attribute keeps the
   * colour from the inflated layout.
   */
  public void setTextColor(ColorStateList color) {
    if(color!=null) {
      titleView.setTextColor(color);
    }
  }

  /**
   * The value is applied in raw pixels (COMPLEX_UNIT_PX), which matches the pixel sizes that init
   * reads.
   */
  public void setTextSize(float sp) {
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
  }

  public void setTitleVisibility(boolean visible) {
    // GONE rather than INVISIBLE, so a hidden title takes no space and the icon stays centered on
    // its own.
    titleView.setVisibility(visible ? VISIBLE : GONE);
  }
}
