/*
 * Full-screen popup showing one picture over a translucent backdrop, with a close button. The
 * constructor inflates pop_main, sizes the window to the display, makes it focusable and
 * outside-touchable, then binds the views. Callers supply the picture with setImage and the goods
 * id with setIds. Tapping the picture dismisses the popup and starts GoodsDetailActivity with that
 * id under the key goodsId.
 */
package com.renrenex.ctyapp.wiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MainPopWindow extends PopupWindow {
	private Context context;
	private ImageView imageView;

	private LayoutInflater mInflater;
	/**
	 * Set only through setIds and read when the picture is tapped, so it needs to be set before
	 * the user can tap.
	 */
	String ids;
	private View mContentView;

	public MainPopWindow(final Activity context) {
		super(context);

		this.context = context;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContentView = mInflater.inflate(R.layout.pop_main, null);
		// Width and height come from the default display, so the popup covers the whole screen in
		// the current orientation.
		final int h = context.getWindowManager().getDefaultDisplay().getHeight();
		final int w = context.getWindowManager().getDefaultDisplay().getWidth();

		setContentView(mContentView);
		setWidth(w);
		setHeight(h);
		setAnimationStyle(R.style.NewPopView);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体可获得焦点
		this.setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		// ACTION_OUTSIDE events are reported as handled here, so the popup's own outside-touch
		// handling does not receive them. Every other touch returns false and goes on as normal.
		setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});
		initView(mContentView);
		initListener();
	}

	private void initView(View view) {
		imageView = view.findViewById(R.id.iv_pic);
		view.findViewById(R.id.bt_close).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						MainPopWindow.this.dismiss();

					}
				});
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					MainPopWindow.this.dismiss();
					Bundle bundle = new Bundle();
					bundle.putString("goodsId", ids+"");
					Intent intent = new Intent();
					intent.setClass(context, GoodsDetailActivity.class);
					intent.putExtras(bundle);
					// CLEAR_TOP finishes any activities above an existing GoodsDetailActivity in
					// the task before this intent is delivered.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
				}catch (Exception e){}
			}
		});
	}

	/**
	 * imageView is always set by the time this can be called, because the constructor binds it.
	 */
	public void setImage(String str) {
		ImageLoader.getInstance().displayImage(str, imageView);
	}

	private void initListener() {

	}

	public void setIds(String ids) {
		this.ids=ids;
	}
}
