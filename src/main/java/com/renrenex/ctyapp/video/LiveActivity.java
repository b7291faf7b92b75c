/*
 * Runs a camera live-push screen: it reads a prepared live session from the launch arguments,
 * checks camera and microphone permissions, then builds a live-cloud media recorder bound to a
 * preview surface. Surface callbacks prepare the recorder with the shared configuration map, and
 * the record-status callback starts the push to the session's URL once the session attaches. Taps
 * and pinches on the preview become focus and zoom calls, while a timer and a viewer count fill
 * the overlay. onResume and onPause subscribe and unsubscribe the same recorder events and
 * re-prepare or stop the recorder. A close button opens a full-screen popup that stops the push
 * and leaves for the video list.
 */
package com.renrenex.ctyapp.video;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.livecloud.event.AlivcEvent;
import com.alibaba.livecloud.event.AlivcEventResponse;
import com.alibaba.livecloud.event.AlivcEventSubscriber;
import com.alibaba.livecloud.live.AlivcMediaRecorder;
import com.alibaba.livecloud.live.AlivcMediaRecorderFactory;
import com.alibaba.livecloud.live.AlivcRecordReporter;
import com.alibaba.livecloud.live.OnLiveRecordErrorListener;
import com.alibaba.livecloud.live.OnNetworkStatusListener;
import com.alibaba.livecloud.live.OnRecordStatusListener;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOPrepareLive;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：直播
 */

public class LiveActivity extends BaseActivity {
    @BindView(R.id.roundedImageView)
    CircleImageView mRoundImageView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.count)
    TextView mCountView;
    @BindView(R.id.camera_surface)
    SurfaceView mCameraSurface;
    /**
     * Filled once in initCamera and passed unchanged to every prepare call, in startPreview and
     * onResume; startPreview also reads its camera-facing entry back.
     */
    private Map<String, Object> mConfigure = new HashMap<>();
    /**
     * Holds the preview surface only between surfaceCreated and surfaceDestroyed; onResume
     * re-prepares the recorder only while it is non-null.
     */
    private Surface mPreviewSurface;
    private GestureDetector mDetector;
    private ScaleGestureDetector mScaleDetector;

    /**
     * Last size reported by surfaceChanged; both stay 0 until then, which onSingleTapUp checks
     * before dividing by them.
     */
    private int mPreviewWidth = 0;
    private int mPreviewHeight = 0;
    private DTOPrepareLive mDtoPrepareLive;

    private AlivcMediaRecorder mMediaRecorder;
    private AlivcRecordReporter mRecordReporter;

    /**
     * Set once startPreview has prepared the recorder. onSessionAttach only starts the push while
     * it is true, onPause only stops and resets while it is true, and onDestroy only releases
     * while it is true.
     */
    private boolean isRecording = false;
    /**
     * Decided once in onViewInitialized; when false, initCamera never runs and mMediaRecorder
     * stays null.
     */
    private boolean mHasPermission;
    /**
     * Retry interval in milliseconds that startPreview waits before trying again while the
     * permission flag is false.
     */
    private final int PERMISSION_DELAY = 5000;
    @BindView(R.id.time)
    Chronometer mChronometer;

    @OnClick(R.id.close)
    void onCloseEvent(ImageView view){
        showStopLivePopupWindow(view);
    }

    /**
     * Builds a new popup on each close tap that covers the whole window and shows the same session
     * data as the overlay. Being focusable, it takes key and touch input while shown, and outside
     * touches do not dismiss it.
     */
    private void showStopLivePopupWindow(ImageView mAnchorView){
        final PopupWindow popupWindow = new PopupWindow(this);
        //设置大小
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.activity_stop_livelayout, null);// 加载具体显示的内容view
        //设置contentview
        popupWindow.setContentView(contentView);
        ImageView mBackView = contentView.findViewById(R.id.back);
        TextView mStopView = contentView.findViewById(R.id.stop_live);
        CircleImageView roundedImageView = contentView.findViewById(R.id.image);
        TextView mName = contentView.findViewById(R.id.name);
        TextView mStatus = contentView.findViewById(R.id.status);
        TextView mCount = contentView.findViewById(R.id.count_live);
        // Needs mDtoPrepareLive from onHandleArguments; count is whatever initLiveInfo last
        // stored, so it stays 0 if the count request has not succeeded.
        ImageLoaderManager.displayImage(mDtoPrepareLive.getPresenterAvataUrl(), roundedImageView);
        mName.setText(mDtoPrepareLive.getPresenterName());
        mStatus.setText(mDtoPrepareLive.getTitle());
        mCount.setText(count+"人看过");
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the popup; the push and recorder keep running.
                popupWindow.dismiss();
            }
        });
        // Stops the push, then releases the recorder (none was made without the permissions), then
        // clears isRecording before leaving for the video list.
        mStopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMediaRecorder != null) {
                    mMediaRecorder.stopRecord();
                    mMediaRecorder.release();
                }
                isRecording = false;
                popupWindow.dismiss();
                // The recorder is released here but the field is not cleared, so the later onPause
                // skips only the stop and reset, because isRecording is already false.
                launchScreen(VideoListActivity.class);
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置好参数之后再show
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // All three view settings above are applied before this call so the shown window uses
        // them.
        popupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_live_layout;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout barHandler) {
        setToolbarEnable(false);
    }

    @Override
    protected void onHandleArguments(Bundle bundle) {
        super.onHandleArguments(bundle);
        // The session object supplies the title, presenter data and push URL used by initLiveInfo,
        // the stop popup and onSessionAttach, so the bundle must carry it under the "live" key.
        mDtoPrepareLive = (DTOPrepareLive)bundle.getSerializable("live");
    }

    @Override
    protected void onViewInitialized() {
        // Both permissions must be granted; if either one is denied, only a toast is shown and no
        // camera, timer or session info is set up.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_DENIED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)==PackageManager.PERMISSION_DENIED){
            mHasPermission = false;
            ToastUtil.showToast(this, "直播失败，请打开相机与录音相关权限");
        }else{
            mHasPermission = true;
            // initCamera runs first because it creates the recorder and the configuration the
            // surface callbacks rely on.
            initCamera();
            initChronometer();
            initLiveInfo();
        }
    }

    private void initLiveInfo() {
        mTitleView.setText(mDtoPrepareLive.getTitle());
        ImageLoaderManager.displayImage(mDtoPrepareLive.getPresenterAvataUrl(), mRoundImageView);
        // The presenter id is turned into a string by concatenation with an empty string. On
        // failure nothing is shown and count keeps its previous value.
        RestApi.get().getLiveWatchCount("" + mDtoPrepareLive.getPresenterId(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object tag, Object dto) {
                // The response is assumed to be a Double and is truncated: 12.0 becomes 12, so the
                // overlay reads "12 在看" and the stop popup later reads "12人看过".
                count = ((Double)dto).intValue();
                mCountView.setText(((Double)dto).intValue()+" 在看");
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {

            }
        });
    }

    private void initChronometer() {
        mChronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
        // Computed right after the base is reset, so the difference is a few milliseconds; integer
        // division by 1000 and then by 60 gives 0, so the format becomes "00:%s", a fixed prefix
        // in front of the chronometer's own mm:ss text.
        int hour = (int) ((SystemClock.elapsedRealtime() - mChronometer.getBase()) / 1000 / 60);
        mChronometer.setFormat("0"+String.valueOf(hour)+":%s");
        mChronometer.start();
    }

    /**
     * Called from surfaceCreated. While the permission flag is false it posts itself again every
     * PERMISSION_DELAY ms on a new main-thread Handler and returns without touching the recorder.
     */
    private void startPreview(final SurfaceHolder holder) {
        if(!mHasPermission){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPreview(holder);
                }
            }, PERMISSION_DELAY);
            return;
        }
        // Opens the camera on the current preview surface with the shared configuration; the push
        // itself starts later, in onSessionAttach.
        mMediaRecorder.prepare(
                mConfigure,
                mPreviewSurface);
        // Uses the view's measured size as the first preview size; surfaceChanged then overwrites
        // it with the size the surface reports.
        mMediaRecorder.setPreviewSize(mCameraSurface.getMeasuredWidth(), mCameraSurface.getMeasuredHeight());

        // Unboxing needs the "camera-facing" key to be present, which initCamera ensures because
        // it fills the map before the surface callback can fire.
        if ((Integer)mConfigure.get("camera-facing") == 1) {
            mMediaRecorder.addFlag(1);
        }

        // From here on, onSessionAttach may start the push and the lifecycle methods treat the
        // recorder as prepared.
        isRecording = true;
    }
    private int count;

    private void initCamera() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Looks up the same view id that the bound field already uses, so the callback and touch
        // listener attach to the laid-out surface.
        mCameraSurface = findViewById(R.id.camera_surface);
        // Registering the callback here means surfaceCreated, and with it startPreview, can only
        // run after the recorder below exists.
        mCameraSurface.getHolder().addCallback(_CameraSurfaceCallback);
        mCameraSurface.setOnTouchListener(mOnTouchListener);
        mDetector = new GestureDetector(mCameraSurface.getContext(), mGestureListener);
        mScaleDetector = new ScaleGestureDetector(mCameraSurface.getContext(), mScaleGestureListener);

        // The recorder is created, initialised and given its three listeners before any prepare
        // call, so status, network and error callbacks are in place for the first session.
        mMediaRecorder = AlivcMediaRecorderFactory.createMediaRecorder();
        mMediaRecorder.init(this);
        mMediaRecorder.addFlag(1);

        mRecordReporter = mMediaRecorder.getRecordReporter();

        mMediaRecorder.setOnRecordStatusListener(mRecordStatusListener);
        mMediaRecorder.setOnNetworkStatusListener(mOnNetworkStatusListener);
        mMediaRecorder.setOnRecordErrorListener(mOnErrorListener);

        // These values are read only when prepare is called, so changing them after the surface
        // exists has no effect until the next prepare in onResume.
        mConfigure.put("camera-facing", 1);
        mConfigure.put("max-zoom-level", 3);
        mConfigure.put("output-resolution", 4);
        mConfigure.put("max-video-bitrate", 800 * 1000);
        mConfigure.put("best-bitrate", 600 * 1000);
        mConfigure.put("min-video-bitrate", 500 * 1000);
        mConfigure.put("initial-video-bitrate", 600 * 1000);
        mConfigure.put("display-rotation", 0);
        mConfigure.put("exposure-compensation", -1);
        mConfigure.put("frame-rate", 30);

    }

    private final SurfaceHolder.Callback _CameraSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Keeps the display awake for as long as this surface is shown.
            holder.setKeepScreenOn(true);

            mPreviewSurface = holder.getSurface();
            startPreview(holder);

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Keeps the recorder's preview size and the tap-focus dimensions in step with each
            // resize.
            mMediaRecorder.setPreviewSize(width, height);

            mPreviewWidth = width;
            mPreviewHeight = height;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Cleared so that onResume does not prepare the recorder on a surface that no longer
            // exists.
            mPreviewSurface = null;
        }
    };

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mDetector.onTouchEvent(event);
            mScaleDetector.onTouchEvent(event);
            // Consumes every event so both detectors get the full gesture stream, even though
            // onDown returns false.
            return true;
        }
    };
    private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Converts the tap into fractions of the preview size; for example, a tap at (540,
            // 960) on a 1080x1920 surface focuses at (0.5, 0.5). The guard skips taps made before
            // the first surfaceChanged, which would otherwise divide by zero.
            if (mPreviewWidth > 0 && mPreviewHeight > 0) {
                float x = e.getX() / mPreviewWidth;
                float y = e.getY() / mPreviewHeight;
                mMediaRecorder.focusing(x, y);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };
    private ScaleGestureDetector.OnScaleGestureListener mScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Passes the detector's per-event scale factor, the ratio since the previous scale
            // event, such as 1.05 for a slight spread, rather than a total zoom level.
            mMediaRecorder.setZoom(detector.getScaleFactor());
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };

    private OnRecordStatusListener mRecordStatusListener = new OnRecordStatusListener() {
        @Override
        public void onSessionAttach() {
            // A push starts only after startPreview has run and the session holds a non-empty push
            // URL; otherwise the preview still runs and is focused, but nothing is sent.
            if (isRecording
                    && !TextUtils.isEmpty(mDtoPrepareLive.getPushUrl())){
                mMediaRecorder.startRecord(mDtoPrepareLive.getPushUrl());
            }
            // Resets focus to the centre of the frame on every attach, including re-attaches after
            // onResume prepares the recorder again.
            mMediaRecorder.focusing(0.5f, 0.5f);
        }

        @Override
        public void onSessionDetach() {
        }

        @Override
        public void onDeviceAttach() {

        }

        @Override
        public void onDeviceAttachFailed(int i) {

        }

        @Override
        public void onDeviceDetach() {

        }

        @Override
        public void onIllegalOutputResolution() {
            // Raised by the recorder for the configured output resolution and only reported to the
            // user with a toast.
            ToastUtil.showToast(LiveActivity.this, R.string.illegal_output_resolution);
        }
    };

    private OnNetworkStatusListener mOnNetworkStatusListener = new OnNetworkStatusListener() {
        @Override
        public void onNetworkBusy() {
            Log.d("network_status", "==== on network busy ====");
            // Only warns with a toast; the push is neither stopped nor changed here.
            ToastUtil.showToast(LiveActivity.this, "当前网络状态极差，已无法正常流畅直播，确认要继续直播吗？");
        }

        @Override
        public void onNetworkFree() {
            ToastUtil.showToast(LiveActivity.this, "network free");
            Log.d("network_status", "===== on network free ====");
        }

        @Override
        public void onConnectionStatusChange(int status) {
            switch (status) {
                default:
                    break;

            }
        }

        @Override
        public boolean onNetworkReconnectFailed() {
            return false;
        }
    };

    private OnLiveRecordErrorListener mOnErrorListener = new OnLiveRecordErrorListener() {
        @Override
        public void onError(final int errType) {

            switch (errType) {
                default:
                    break;

            }
        }
    };


    /**
     * Registered in onResume and removed in onPause, like the other event responses below; it
     * reads the previous and current bitrate from the event bundle.
     */
    private AlivcEventResponse mBitrateUpRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
            Bundle info = event.getBundle();
            int preBitrate = info.getInt("pre-bitrate");
            int curBitrate = info.getInt("curr-bitrate");

        }
    };

    private AlivcEventResponse mBitrateDownRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
            Bundle info = event.getBundle();
            int preBitrate = info.getInt("pre-bitrate");
            int curBitrate = info.getInt("curr-bitrate");

        }
    };

    private AlivcEventResponse mAudioCaptureSuccRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
        }
    };

    private AlivcEventResponse mVideoEncoderSuccRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
        }
    };

    private AlivcEventResponse mVideoEncoderFailedRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
        }

    };

    private AlivcEventResponse mVideoEncodeFrameFailedRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
        }
    };

    private AlivcEventResponse mInitDoneRes = new AlivcEventResponse() {

        @Override
        public void onEvent(AlivcEvent event) {
        }
    };

    /**
     * 丢帧统计
     */
    private AlivcEventResponse mDataDiscardRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
            // The bundle is checked for null before the discarded-frame count is read from it.
            Bundle info = event.getBundle();
            if (info != null) {
                int discardFrames = info.getInt("discard-frames");
            }

        }
    };


    private AlivcEventResponse mAudioCaptureOpenFailedRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
        }
    };

    /**
     * 音频编码失败
     */
    private AlivcEventResponse mAudioEncodeFrameFailedRes = new AlivcEventResponse() {
        @Override
        public void onEvent(AlivcEvent event) {
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // 没有权限时录制器未创建
        if (mMediaRecorder == null) {
            return;
        }
        // On the first start the surface does not exist yet, so surfaceCreated prepares the
        // recorder through startPreview instead.
        if (mPreviewSurface != null) {
            // 如果在后台，回到前台需要重新开启摄像头，并开始预览
            mMediaRecorder.prepare(
                    mConfigure,
                    mPreviewSurface);
            Log.d("AlivcMediaRecorder", " onResume==== isRecording =" + isRecording + "=====");

        }
        // 订阅码率调整、采集、编码等事件
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        9, mBitrateDownRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        8, mBitrateUpRes
                )
        );

        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        1, mAudioCaptureSuccRes
                )
        );

        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        7, mDataDiscardRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        4, mInitDoneRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        3, mVideoEncoderSuccRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        18, mVideoEncoderFailedRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        24, mVideoEncodeFrameFailedRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        25, mAudioEncodeFrameFailedRes
                )
        );
        mMediaRecorder.subscribeEvent(new AlivcEventSubscriber(
                        16, mAudioCaptureOpenFailedRes
                )
        );
    }

    @Override
    protected void onPause() {
        // Null when permissions were denied, in which case the pause has nothing to stop or
        // unsubscribe.
        if (mMediaRecorder != null) {
            // A prepared recorder stops the push and closes the camera in the background;
            // onResume or surfaceCreated prepares it again, and onSessionAttach restarts the push.
            if (isRecording) {
                mMediaRecorder.stopRecord();
                mMediaRecorder.reset();
            }
            // Each id here matches one subscribeEvent call in onResume; adding a subscription
            // there needs a matching removal here.
            mMediaRecorder.unSubscribeEvent(9);
            mMediaRecorder.unSubscribeEvent(8);
            mMediaRecorder.unSubscribeEvent(1);

            mMediaRecorder.unSubscribeEvent(7);
            mMediaRecorder.unSubscribeEvent(4);
            mMediaRecorder.unSubscribeEvent(3);
            mMediaRecorder.unSubscribeEvent(18);
            mMediaRecorder.unSubscribeEvent(24);
            mMediaRecorder.unSubscribeEvent(25);
            mMediaRecorder.unSubscribeEvent(16);
        }
        // The recorder is stopped and unsubscribed before the superclass pause runs.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the running timer started in initChronometer, and releases a prepared recorder
        // the stop button did not.
        mChronometer.stop();
        // isRecording is false after the stop button has released the recorder, and also when no
        // preview was ever prepared, so release is skipped in both cases.
        if (isRecording) {
            mMediaRecorder.release();
        }
    }

}
