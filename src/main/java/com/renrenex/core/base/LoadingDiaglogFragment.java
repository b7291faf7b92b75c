/*
 * Non-cancellable loading dialog that shows an animated indicator and a message that can be
 * changed while it is open.
 */
package com.renrenex.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrenex.core.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * implement loading {@link BaseDialogFragment}
 */

public class LoadingDiaglogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the style applies.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
        // Back and outside taps do not close it; the caller must call dismiss.
        setCancelable(false);
    }

    public static LoadingDiaglogFragment newInstance(){
        return new LoadingDiaglogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built here directly instead of through inflateContentView, which returns 0.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_common_loading, null);
        AVLoadingIndicatorView loadingIndicatorView = (AVLoadingIndicatorView) contentView.findViewById(R.id.mCommonLoadingView);
        loadingIndicatorView.show();
        return contentView;
    }

    public void updateMessage(String message){
        // getView is null until onCreateView has returned, so call this only after the dialog's
        // view exists.
        TextView textView = (TextView) getView().findViewById(R.id.loadingMessageText);
        textView.setText(message);
        textView.invalidate();
    }

    @Override
    protected int inflateContentView() {
        return 0;
    }

    @Override
    protected void onInitializeView() {

    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

}
