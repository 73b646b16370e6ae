/*
 * Full-screen translucent dialog that shows a PopupAdapter list centred in its root view, with an
 * optional title block placed just above the list. Setters store options and return this for
 * chaining. showPopup then inflates the content, shows the dialog and posts positionList, which
 * needs measured sizes. positionList sizes and centres the list, places the title, starts the open
 * animations and fades the root in. Taps on enabled items go to the listener, and back presses or
 * outside taps play the close animation before dismissal.
 */
package com.si.lib.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.si.lib.Resources2;
import com.si.lib.executor.ExecutorProvider;

public class PopupDialog extends Dialog
{
	public static final String TAG = PopupDialog.class.getSimpleName();

	private ItemClickListener itemClickListener;
	private boolean dismissOnItemClick = false;
	private boolean dismissOnOutsideClick = false;
	private int openAnim = Resources2.Animations.popup_open;
	private int titleOpenAnim = Resources2.Animations.popup_title_open;
	private int closeAnim = Resources2.Animations.popup_close;

	private PopupAdapter<?> adapter;
	private int listBackgroundRes;
	/**
	 * Width for the list in pixels; 0 keeps the measured width.
	 */
	private int listWidth;
	private int titleRes;
	private int bodyRes;
	private int bodyImageRes;
	protected TextView titleView;
	protected TextView bodyView;
	protected ImageView bodyImageView;
	/**
	 * Layout resource for the title block; 0 uses custom_popup_title.
	 */
	private int customTitleLayout;
	protected View titleLayout;

	/**
	 * 0 turns the height cap off. A positive value limits the list to that many rows' height when
	 * more rows than that are laid out.
	 */
	private int maxVisibleItems = 0;

	private int dividerColor = Color.rgb(128, 128, 128);

	protected ViewGroup rootView;
	protected ListView listView;


	public PopupDialog(Context context)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

	}

	private void buildContent()
	{
		rootView = (ViewGroup)View.inflate(getContext(), Resources2.Layouts.custom_popup, null);
		buildTitle();
		setupList();
		setContentView(rootView);

		// Item taps are handled by the ListView, so this listener sees taps on the root around it.
		rootView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(dismissOnOutsideClick)
				{
					dismissPopup(true);
				}
			}
		});
	}

	private void buildTitle()
	{

		// A title block from an earlier build is removed and its references cleared before a new
		// one is made.
		if(titleLayout != null)
		{
			rootView.removeView(titleLayout);
			titleLayout = null;
			titleView = null;
		}

		// With no title resource, neither a title block nor a body is built.
		if(titleRes == 0)
		{
			return;
		}

		int titleLayoutRes = customTitleLayout == 0 ? Resources2.Layouts.custom_popup_title : customTitleLayout;
		titleLayout = View.inflate(getContext(), titleLayoutRes, null);
		titleView = (TextView)titleLayout.findViewById(Resources2.Ids.txt_title);
		titleView.setText(titleRes);

		// The body text and image live inside the title layout, so they exist only when a title is
		// set, and each is hidden when its resource is 0.
		bindBody();
		rootView.addView(titleLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Kept invisible until positionTitle can place it from measured sizes.
		titleLayout.setVisibility(View.INVISIBLE);
	}

	private void bindBody()
	{

		bodyView = (TextView)titleLayout.findViewById(Resources2.Ids.txt_body);
		bodyImageView = (ImageView)titleLayout.findViewById(Resources2.Ids.img_body);


		if(bodyView != null)
		{
			if(bodyRes == 0)
			{
				bodyView.setVisibility(View.GONE);
			}
			else
			{
				bodyView.setVisibility(View.VISIBLE);
				bodyView.setText(getContext().getString(bodyRes));
			}
		}

		if(bodyImageView != null)
		{
			if(bodyImageRes == 0)
			{
				bodyImageView.setVisibility(View.GONE);
			}
			else
			{
				bodyImageView.setVisibility(View.VISIBLE);
				bodyImageView.setImageResource(bodyImageRes);
			}
		}

	}

	private void setupList()
	{
		listView = (ListView)rootView.findViewById(Resources2.Ids.list_view);
		listView.setAdapter(adapter);
		listView.setDivider(new ColorDrawable(dividerColor));
		listView.setDividerHeight(1);
		// Hidden until positionList runs, so the list is never seen at its unpositioned spot.
		listView.setVisibility(View.INVISIBLE);
		if(listBackgroundRes != 0)
		{
			listView.setBackgroundResource(listBackgroundRes);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
			{
				PopupItem item = adapter.getPopupItem(position);
				// Disabled items ignore taps: the listener is not called and the popup is not
				// dismissed.
				if(!item.isEnabled())
				{
					return;
				}

				if(itemClickListener != null)
				{
					itemClickListener.onItemSelected(PopupDialog.this, item);
				}
				if(dismissOnItemClick)
				{
					dismissPopup(false); //dismiss without the animation
				}
			}
		});
	}

	private void positionList()
	{
		listView.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)listView.getLayoutParams();

		int listHeight = listView.getHeight();
		// getChildCount counts only laid-out rows. Example: with maxVisibleItems 4, rows 48 px
		// high and a 1 px divider, the height is 4 × (48 + 1) = 196 px.
		if(maxVisibleItems > 0 && listView.getChildCount() > maxVisibleItems)
		{

			listHeight = 0;
			for(int i = 0; i < maxVisibleItems; i++)
			{
				View view = listView.getChildAt(i);
				listHeight += view.getHeight() + listView.getDividerHeight();
			}
			params.height = listHeight;
		}
		else
		{
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		int listWidth = listView.getWidth();
		if(this.listWidth != 0)
		{
			listWidth = this.listWidth;
			params.width = this.listWidth;
		}
		// Example: a root 1000 px high and a list 196 px high give a top margin of (1000 − 196) /
		// 2 = 402. The left margin is worked out the same way from the widths.
		params.topMargin = (rootView.getHeight() - listHeight) / 2;
		params.leftMargin = (rootView.getWidth() - listWidth) / 2;
		listView.setLayoutParams(params);

		positionTitle();
		startEnterAnimation();
		fadeIn();
	}

	private void startEnterAnimation()
	{
		if(openAnim != 0)
		{
			Animation openAnim = AnimationUtils.loadAnimation(getContext(), this.openAnim);
			listView.startAnimation(openAnim);
		}

		if(titleOpenAnim != 0 && titleLayout != null)
		{
			Animation openAnim = AnimationUtils.loadAnimation(getContext(), this.titleOpenAnim);
			titleLayout.startAnimation(openAnim);
		}
	}

	private void positionTitle()
	{
		if(titleLayout == null)
		{
			return;
		}
		titleLayout.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)titleLayout.getLayoutParams();
		ViewGroup.MarginLayoutParams listParams = (ViewGroup.MarginLayoutParams)listView.getLayoutParams();
		// The title's bottom edge meets the list's top edge, and the title is centred on the
		// list's layout width.
		params.topMargin = listParams.topMargin - titleLayout.getHeight();
		params.leftMargin = listParams.leftMargin + (listParams.width - titleLayout.getWidth()) / 2;
		titleLayout.setLayoutParams(params);
	}

	private void fadeIn()
	{
		rootView.setAlpha(0f);
		// Alpha starts at 0 so the whole popup, backdrop included, fades in alongside the entry
		// animations.
		rootView.animate().alpha(1f).start();

	}

	private void animateDismiss()
	{
		if(closeAnim == 0)
		{
			super.dismiss();
		}
		// The list plays the close animation while the root fades out over the same duration. The
		// dialog itself is dismissed only when the fade ends.
		Animation closeAnim = AnimationUtils.loadAnimation(getContext(), this.closeAnim);
		listView.startAnimation(closeAnim);


		rootView.animate().alpha(0f).setDuration(closeAnim.getDuration()).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				super.onAnimationEnd(animation);
				// Calls Dialog.dismiss directly, so the window closes without re-entering this
				// class's animated path.
				PopupDialog.super.dismiss();

			}
		}).start();
	}

	public PopupDialog setTitleRes(int titleRes)
	{
		this.titleRes = titleRes;
		return this;
	}

	public <T extends PopupItem> PopupDialog setAdapter(PopupAdapter<T> adapter)
	{
		this.adapter = adapter;
		return this;
	}

	public PopupDialog setItemClickListener(ItemClickListener itemClickListener)
	{
		this.itemClickListener = itemClickListener;
		return this;
	}

	public PopupDialog setDismissOnOutsideClick(boolean dismissOnOutsideClick)
	{
		this.dismissOnOutsideClick = dismissOnOutsideClick;
		return this;
	}

	public void showPopup()
	{
		buildContent();
		// show comes before the post because the views must be attached and laid out before
		// positionList reads their sizes.
		show();
		//layout is done asynchronously
		ExecutorProvider.getInstance().post(new Runnable()
		{
			@Override
			public void run()
			{
				positionList();
			}
		});
	}

	public PopupDialog setListWidth(int width)
	{
		this.listWidth = width;
		return this;
	}


	public void dismissPopup(boolean withAnimation)
	{
		if(!withAnimation)
		{
			// Without animation the dialog closes at once; item clicks use this path.
			super.dismiss();
			return;
		}
		animateDismiss();
	}

	@Override
	public void onBackPressed()
	{
		// Back press always takes the animated path instead of the default immediate close.
		animateDismiss();
	}
}
