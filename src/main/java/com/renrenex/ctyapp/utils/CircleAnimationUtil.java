/*
 * Animates a round snapshot of one view flying onto another. Callers chain attachActivity,
 * setTargetView and setDestView, optionally set a duration and a listener, then call
 * startAnimation; the first three are required. The snapshot is added to the activity's decor view
 * for the flight and removed when the flight ends, so the real views never move.
 */
package com.renrenex.ctyapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * "Fly to cart": a round copy of the target view moves onto the destination view and shrinks away.
 */
public class CircleAnimationUtil {

	private Activity mActivity;
	private View mTargetView;
	private View mDestView;
	/**
	 * In milliseconds, used unless setMoveDuration changes it.
	 */
	private int mMoveDuration = 1000;
	private Animator.AnimatorListener mAnimationListener;

	public CircleAnimationUtil attachActivity(Activity activity) {
		mActivity = activity;
		return this;
	}

	public CircleAnimationUtil setTargetView(View view) {
		mTargetView = view;
		return this;
	}

	public CircleAnimationUtil setDestView(View view) {
		mDestView = view;
		return this;
	}

	public CircleAnimationUtil setMoveDuration(int duration) {
		mMoveDuration = duration;
		return this;
	}

	public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
		mAnimationListener = listener;
		return this;
	}

	public void startAnimation() {
		final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
		// Side of the square snapshot: the shorter edge, but at least 1, since createBitmap
		// rejects a zero size. A 120×80 target gives 80, and a target not yet laid out gives 1.
		int size = Math.max(1, Math.min(mTargetView.getWidth(), mTargetView.getHeight()));
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Centres the view in the square: for a 120×80 target the shift is (-20, 0), which crops
		// the wider edges.
		canvas.translate((size - mTargetView.getWidth()) / 2f, (size - mTargetView.getHeight()) / 2f);
		mTargetView.draw(canvas);
		RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(mActivity.getResources(), bitmap);
		circle.setCircular(true);

		final ImageView flyView = new ImageView(mActivity);
		flyView.setImageDrawable(circle);
		decor.addView(flyView, new FrameLayout.LayoutParams(size, size));

		int[] from = new int[2];
		int[] to = new int[2];
		mTargetView.getLocationInWindow(from);
		mDestView.getLocationInWindow(to);
		// Puts the snapshot's centre on the target's centre; for the 120×80 target this gives
		// from[0] + 20.
		float startX = from[0] + (mTargetView.getWidth() - size) / 2f;
		float startY = from[1] + (mTargetView.getHeight() - size) / 2f;
		float endX = to[0] + (mDestView.getWidth() - size) / 2f;
		float endY = to[1] + (mDestView.getHeight() - size) / 2f;

		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(flyView, "x", startX, endX),
				ObjectAnimator.ofFloat(flyView, "y", startY, endY),
				ObjectAnimator.ofFloat(flyView, "scaleX", 1f, 0.2f),
				ObjectAnimator.ofFloat(flyView, "scaleY", 1f, 0.2f));
		set.setDuration(mMoveDuration);
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Removes the copy on every end, a cancel included, since AnimatorSet also calls
				// onAnimationEnd after a cancel.
				decor.removeView(flyView);
			}
		});
		if (mAnimationListener != null) {
			set.addListener(mAnimationListener);
		}
		set.start();
	}
}
