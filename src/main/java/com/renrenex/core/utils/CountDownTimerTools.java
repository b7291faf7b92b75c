/*
 * Drives a verification-code button through a countdown. The caller builds it with the button, the
 * total time and the tick interval, then starts it. On each tick Android's CountDownTimer calls
 * onTick, which disables the button, shows the remaining seconds with the leading characters in
 * red, and sets the countdown background. onFinish restores the text, re-enables the button and
 * switches to the enabled background.
 */
package com.renrenex.core.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import com.renrenex.core.R;

public class CountDownTimerTools extends CountDownTimer {
 
    private Button mTextView;  
    
  
    public CountDownTimerTools(Button textview, long millisInFuture, long countDownInterval) {  
        super(millisInFuture, countDownInterval);  
        this.mTextView = textview;  
    }  
  
    @Override  
    public void onTick(long millisUntilFinished) {  
        mTextView.setClickable(false); //设置不可点击  
        mTextView.setEnabled(false); 
        // Integer division truncates; for example, 59,400 ms shows 59. The text is set here so
        // that getText can supply it to the span built below.
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新获取");   //设置倒计时时间   
        mTextView.setBackgroundResource(R.drawable.getregistercode);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字  
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);  
        // Colours characters 0 to 2, which covers both digits of a count such as 59. For a
        // one-digit count such as 9, the 秒 after it is coloured as well.
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);  
        /** 
         * 设置倒计时时间 
         * 设置button的显示内容,将倒计时时间红色显示   
         */  
     
        mTextView.setText(spannableString);  
   
   
    }  
  
    @Override  
    public void onFinish() {  
  
        mTextView.setText("获取验证码");  
        mTextView.setClickable(true);//重新获得点击  
        mTextView.setEnabled(true); 
        mTextView.setBackgroundResource(R.drawable.getregistercode_enable);
    }  
   
  
}
