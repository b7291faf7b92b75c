/*
 * Runs a sign-up form that collects phone, validation code, password, company, region and contact
 * name, asks the server to send a validation code, and submits the registration through RestApi.
 * Each text field and the agreement checkbox has its own change handler, and each handler
 * recomputes whether the register button is enabled by taking its own new text and reading the
 * other fields' current text. The region is chosen in SelectAreaActivity: onActivityResult stores
 * the returned list in mDTOArea and writes the names into mAreaView, and that text change runs the
 * area handler. After a successful registration the login info is saved through UserProfileService
 * and MainActivity is opened in a new task. The isFindPassword flag cuts the phone, code and
 * password handlers down to checking only those three fields.
 */
package com.renrenex.ctyapp.usercenter;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.CountDownTimerTools;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.MainActivity;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.mine.SelectAreaActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOArea;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.utils.SnackbarUtils;

import java.util.List;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    protected EditText mPhoneView;
    @BindView(R.id.valid_code)
    protected EditText mValidCodeView;
    @BindView(R.id.et_password)
    protected EditText mPasswordView;
    @BindView(R.id.get_register_code_btn)
    Button mValidCodeBtn;
    @BindView(R.id.register_btn)
    protected Button mRegisterBtn;
    @BindView(R.id.iv_checkbox)
    CheckBox mAgreeCheckBox;
    @BindView(R.id.company_name_text)
    EditText mCompanyView;
    @BindView(R.id.location_area_text)
    TextView mAreaView;
    @BindView(R.id.contactor_name)
    EditText mContactorView;
    @BindView(R.id.register_mode_layout)
    protected LinearLayout mRegisterModeLayout;
    /**
     * Holds the region picked in SelectAreaActivity, read by onRegisterClick as province, city and
     * area at indices 0, 1 and 2. It starts empty and is replaced as a whole in onActivityResult.
     */
    private List<DTOArea> mDTOArea = Lists.newArrayList();
    /**
     * When true, the phone, code and password handlers require only those three fields and ignore
     * the agreement box, company, area and contact. It is never assigned in this class, so here it
     * keeps its default of false.
     */
    protected boolean isFindPassword;


    @OnClick(R.id.get_register_code_btn)
    protected void onRequestValidCodeClick(final Button button) {
        String userName = mPhoneView.getText().toString();
        RestApi.get().userSendValidCode(userName, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o, Object extraInfo) {
                SnackbarUtils.showSimpleSnackbar(mPhoneView,"发送成功");
            }

            @Override
            public void onResponseError(int errorCode,String errorMessage) {
                SnackbarUtils.showSimpleSnackbar(mPhoneView,errorMessage);
            }
        });
        new CountDownTimerTools(button, 60 * 1000, 1000).start();
    }

    @OnClick(R.id.location_area_text)
    void onLocationAreaClick(){
        // Opens the region picker, whose result comes back in onActivityResult under this same
        // request code.
        launchScreenForResult(SelectAreaActivity.class,SelectAreaActivity.REQUEST_CODE_SELECT_AREA);
    }

    @OnClick(R.id.register_btn)
    protected void onRegisterClick() {
        // The field texts are sent exactly as typed, with no trimming.
        final String userName = mPhoneView.getText().toString();
        String password = mPasswordView.getText().toString();
        String validcode = mValidCodeView.getText().toString();
        // Province, city and area come from indices 0, 1 and 2 of mDTOArea, so a region with at
        // least three levels has to be picked before this runs.
        String province = mDTOArea.get(0).getName();
        String city = mDTOArea.get(1).getName();
        String area = mDTOArea.get(2).getName();
        String company = mCompanyView.getText().toString();
        String contactor = mContactorView.getText().toString();

        RestApi.get().userRegister(userName,password,validcode,province,city,area,company,contactor,new RequestCallback<DTOLoginInfo>() {
            @Override
            public void onSuccess(Object o,  DTOLoginInfo loginInfo) {
                // Writes the phone text that was captured at click time into the returned login
                // info before it is saved. It then opens MainActivity in a new task.
                loginInfo.setUserName(userName);
                UserProfileService.newOrUpdateLoginInfo(loginInfo);
                launchScreenInNewTask(MainActivity.class);
            }

            @Override
            public void onResponseError(int errorCode,String errorMessage) {
                SnackbarUtils.showSimpleSnackbar(mPhoneView,errorMessage);
            }
        });

    }


    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        // Whether the code-request button is enabled and how it is styled depends only on the
        // phone text, in both modes.
        if(TextUtil.isValidate(s.toString())){
            mValidCodeBtn.setBackgroundResource(R.drawable.getregistercode_enable);
            mValidCodeBtn.setEnabled(true);
        }else {
            mValidCodeBtn.setBackgroundResource(R.drawable.getregistercode);
            mValidCodeBtn.setEnabled(false);
        }
        // In find-password mode only the code, phone and password count. Otherwise the agreement
        // box and all six fields must pass. For example, with every field filled but the box
        // unchecked, the register button stays disabled.
        if(isFindPassword){
            //如果是找回密码，只需要判断验证码和密码即可
            if(TextUtil.isValidate(mValidCodeView.getText().toString())&&
                    TextUtil.isValidate(s.toString())&&
                    TextUtil.isValidate(mPasswordView.getText().toString())){
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
                mRegisterBtn.setEnabled(true);
            }else {
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
                mRegisterBtn.setEnabled(false);
            }

        }else {
            //注册需要判断已经同意声明
            if(mAgreeCheckBox.isChecked() && TextUtil.isValidate(mValidCodeView.getText().toString())&&
                    TextUtil.isValidate(s.toString())&&
                    TextUtil.isValidate(mPasswordView.getText().toString())&
                    TextUtil.isValidate(mCompanyView.getText().toString())&&
                    TextUtil.isValidate(mAreaView.getText().toString())&&
                    TextUtil.isValidate(mContactorView.getText().toString())){
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
                mRegisterBtn.setEnabled(true);
            }else {
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
                mRegisterBtn.setEnabled(false);
            }

        }
    }

    /**
     * Uses the same register-button rule as the phone handler but leaves the code-request button
     * alone. The new code text arrives as s.
     */
    @OnTextChanged(value = R.id.valid_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onValidCodeTextChanged(CharSequence s, int start, int before, int count) {
        if(isFindPassword){
            //如果是找回密码，只需要判断验证码和密码即可
            if(TextUtil.isValidate(mPasswordView.getText().toString())&&
                    TextUtil.isValidate(mPhoneView.getText().toString())&&
                    TextUtil.isValidate(s.toString())){
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
                mRegisterBtn.setEnabled(true);
            }else {
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
                mRegisterBtn.setEnabled(false);
            }

        }else {
            //注册需要判断已经同意声明
            if(mAgreeCheckBox.isChecked() && TextUtil.isValidate(mPasswordView.getText().toString())&&
                    TextUtil.isValidate(mPhoneView.getText().toString())&&
                    TextUtil.isValidate(s.toString())&&
                    TextUtil.isValidate(mCompanyView.getText().toString())&&
                    TextUtil.isValidate(mAreaView.getText().toString())&&
                    TextUtil.isValidate(mContactorView.getText().toString())){
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
                mRegisterBtn.setEnabled(true);
            }else {
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
                mRegisterBtn.setEnabled(false);
            }

        }

    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the same two-mode rule as the phone and code handlers, with the new password
        // arriving as s.
        if(isFindPassword){
            //如果是找回密码，只需要判断验证码和密码即可
            if(TextUtil.isValidate(mValidCodeView.getText().toString())&&
                    TextUtil.isValidate(mPhoneView.getText().toString())&&
                    TextUtil.isValidate(s.toString())){
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
                mRegisterBtn.setEnabled(true);
            }else {
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
                mRegisterBtn.setEnabled(false);
            }

        }else {
            //注册需要判断已经同意声明
            if(mAgreeCheckBox.isChecked() && TextUtil.isValidate(mValidCodeView.getText().toString())&&
                    TextUtil.isValidate(mPhoneView.getText().toString())&&
                    TextUtil.isValidate(s.toString())&&
                    TextUtil.isValidate(mCompanyView.getText().toString())&&
                    TextUtil.isValidate(mAreaView.getText().toString())&&
                    TextUtil.isValidate(mContactorView.getText().toString())){
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
                mRegisterBtn.setEnabled(true);
            }else {
                mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
                mRegisterBtn.setEnabled(false);
            }

        }

    }

    @OnCheckedChanged(R.id.iv_checkbox)
    void onAgreeCheckChanged(boolean isCheck){
        // Uses the checked state it is passed instead of reading the box. It applies the full
        // registration rule whatever isFindPassword holds, because this handler has no
        // find-password branch.
        if(isCheck && TextUtil.isValidate(mValidCodeView.getText().toString())&&
                TextUtil.isValidate(mPhoneView.getText().toString())&&
                TextUtil.isValidate(mPasswordView.getText().toString())&&
                TextUtil.isValidate(mCompanyView.getText().toString())&&
                TextUtil.isValidate(mAreaView.getText().toString())&&
                TextUtil.isValidate(mContactorView.getText().toString())){
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
            mRegisterBtn.setEnabled(true);
        }else {
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
            mRegisterBtn.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.company_name_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCompanyTextChanged(CharSequence s, int start, int before, int count) {
        // The company, area and contact handlers have no find-password branch and always apply the
        // full registration rule, with their own new text in place of the field's.
        if(mAgreeCheckBox.isChecked() && TextUtil.isValidate(mValidCodeView.getText().toString())&&
                TextUtil.isValidate(mPhoneView.getText().toString())&&
                TextUtil.isValidate(mPasswordView.getText().toString())&&
                TextUtil.isValidate(s.toString())&&
                TextUtil.isValidate(mAreaView.getText().toString())&&
                TextUtil.isValidate(mContactorView.getText().toString())){
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
            mRegisterBtn.setEnabled(true);
        }else {
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
            mRegisterBtn.setEnabled(false);
        }

    }

    @OnTextChanged(value = R.id.location_area_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAreaTextChanged(CharSequence s, int start, int before, int count) {
        // Also runs when onActivityResult writes the chosen region into mAreaView, so picking a
        // region can be the step that enables the register button.
        if(mAgreeCheckBox.isChecked() && TextUtil.isValidate(mValidCodeView.getText().toString())&&
                TextUtil.isValidate(mPhoneView.getText().toString())&&
                TextUtil.isValidate(mPasswordView.getText().toString())&&
                TextUtil.isValidate(s.toString())&&
                TextUtil.isValidate(mContactorView.getText().toString())&&
                TextUtil.isValidate(mCompanyView.getText().toString())){
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
            mRegisterBtn.setEnabled(true);
        }else {
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
            mRegisterBtn.setEnabled(false);
        }

    }



    @OnTextChanged(value = R.id.contactor_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onContactorTextChanged(CharSequence s, int start, int before, int count) {
        if(mAgreeCheckBox.isChecked() && TextUtil.isValidate(mValidCodeView.getText().toString())&&
                TextUtil.isValidate(mPhoneView.getText().toString())&&
                TextUtil.isValidate(mPasswordView.getText().toString())&&
                TextUtil.isValidate(s.toString())&&
                TextUtil.isValidate(mAreaView.getText().toString())&&
                TextUtil.isValidate(mCompanyView.getText().toString())){
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok_enable);
            mRegisterBtn.setEnabled(true);
        }else {
            mRegisterBtn.setBackgroundResource(R.drawable.getregistercodeok);
            mRegisterBtn.setEnabled(false);
        }

    }

    @Override
    protected void onViewInitialized() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick replaces mDTOArea, so a cancelled picker keeps the earlier
        // choice. Each name is followed by a space: the entries A, B, C become "A B C ".
        if(requestCode==SelectAreaActivity.REQUEST_CODE_SELECT_AREA && resultCode==RESULT_OK){
            mDTOArea = (List<DTOArea>)data.getExtras().getSerializable("selectArea");
            StringBuffer strBuffer = new StringBuffer();
            for(DTOArea area:mDTOArea){
                strBuffer.append(area.getName()+" ");
            }
            mAreaView.setText(strBuffer.toString());
        }
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("", "注册", 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_layout_register;
    }
}
