// Stand-in for promptlibrary (me.leefeng.promptlibrary): shows an action sheet at the bottom of an Activity, the cancel button set apart below the choices.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog {

    private final Activity activity;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showAlertSheet(String title, boolean cancelable, PromptButton cancelButton, PromptButton... buttons) {
        float density = activity.getResources().getDisplayMetrics().density;
        int margin = (int) (8 * density);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);
        LinearLayout choices = panel(density);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, 0xFF999999, density);
            titleView.setClickable(false);
            choices.addView(titleView);
        }
        for (PromptButton button : buttons) {
            choices.addView(button(button, density));
        }
        root.addView(choices);
        if (cancelButton != null) {
            LinearLayout cancel = panel(density);
            cancel.addView(button(cancelButton, density));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            root.addView(cancel, lp);
        }
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Private here, so callers cannot close the sheet; promptlibrary makes dismiss() public
     * alongside its loading and result prompts.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private LinearLayout panel(float density) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        panel.setBackground(background);
        return panel;
    }

    private TextView row(String text, int color, float density) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(17);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * density));
        return view;
    }

    private TextView button(final PromptButton button, float density) {
        TextView view = row(button.getText(), button.getTextColor(), density);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (button.getListener() != null) {
                    button.getListener().onClick(button);
                }
            }
        });
        return view;
    }
}
