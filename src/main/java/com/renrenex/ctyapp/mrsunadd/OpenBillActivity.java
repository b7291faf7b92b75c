/*
 * Collects recipient details for an electronic invoice request and posts them to the Open_bill
 * endpoint. Two tap-to-pick fields open action sheets: the content field chooses between item
 * detail and item category, and the title field chooses between personal and company. Choosing
 * company reveals the company name and tax number rows. Submit runs commit, which checks the
 * fields in a fixed order, builds the request map, and closes the screen when the post succeeds.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.base.Api;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.utils.NetUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

//申请开发票
public class OpenBillActivity extends BaseActivity {

    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Declared as a TextView and filled only by the action sheet's chosen label, never by typing;
     * et_start works the same way.
     */
    @BindView(R.id.et_content)
    TextView et_content;
    @BindView(R.id.et_start)
    TextView et_start;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_import)
    EditText et_import;
    @BindView(R.id.tv_sub)
    TextView tv_sub;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    /**
     * Both rows are shown only while the title is "单位" (company) and hidden for "个人" (personal).
     */
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;


    @Override
    protected void onConfigNavigationMenu(TitleBarLayout navigationLayout) {
        configNavigationMenu("", "收票人信息", 0);
    }

    @Override
    protected void onViewInitialized() {

        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                commit();
            }
        });

        // The same "no" extra is read again in commit and sent as orderId, so the number shown and
        // the number submitted always match.
        tv_no.setText(getIntent().getStringExtra("no"));


        et_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and the field keeps only the latest one.
                promptDialog = new PromptDialog(OpenBillActivity.this);
                PromptButton cancel = new PromptButton("取消", null);
                cancel.setTextColor(Color.parseColor("#0076ff"));
                // The cancel button has no listener. Each option writes its own label text into
                // the field, which is why commit later compares the title against the literal
                // "单位".
                promptDialog.showAlertSheet("", true, cancel,
                        new PromptButton("商品明细", new PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {
                                et_content.setText(button.getText().toString());
                            }
                        }), new PromptButton("商品类别", new PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {
                                et_content.setText(button.getText().toString());
                            }
                        }));
            }
        });

        et_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog1 = new PromptDialog(OpenBillActivity.this);
                PromptButton cancel = new PromptButton("取消", null);
                cancel.setTextColor(Color.parseColor("#0076ff"));
                promptDialog1.showAlertSheet("", true, cancel,
                        new PromptButton("个人", new PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {
                                et_start.setText(button.getText().toString());
                                // Hiding the rows leaves whatever was typed in them, but commit
                                // sends those values only when the title is "单位".
                                ll_name.setVisibility(View.GONE);
                                ll_number.setVisibility(View.GONE);
                            }
                        }), new PromptButton("单位", new PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {
                                et_start.setText(button.getText().toString());
                                ll_name.setVisibility(View.VISIBLE);
                                ll_number.setVisibility(View.VISIBLE);
                            }
                        }));
            }
        });

    }

    /**
     * Each field holds the most recently created dialog for its picker.
     */
    private PromptDialog promptDialog;
    private PromptDialog promptDialog1;

    /**
     * Validation stops at the first empty field with a toast, in this order: content, title,
     * company name and tax number (company title only), phone, then email.
     */
    private void commit() {

        String invoiceContent = et_content.getText().toString().trim();
        String invoiceTitle = et_start.getText().toString().trim();
        String company = et_name.getText().toString().trim();
        String companyCode = et_import.getText().toString().trim();
        String consigneePhone = et_phone.getText().toString().trim();
        String consigneeEmail = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(invoiceContent)) {
            ToastUtils.show("发票内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(invoiceTitle)) {
            ToastUtils.show("发票抬头不能为空");
            return;
        }
        // Company fields are required only when the title is exactly "单位". For example, title "个人"
        // with an empty company name skips straight to the phone check.
        if (invoiceTitle.equals("单位")) {
            if (TextUtils.isEmpty(company)) {
                ToastUtils.show("单位名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(companyCode)) {
                ToastUtils.show("税号不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(consigneePhone)) {
            ToastUtils.show("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(consigneeEmail)) {
            ToastUtils.show("邮箱不能为空");
            return;
        }

        // The invoice type is fixed to "电子普通发票" (ordinary electronic invoice). The other values
        // come trimmed from the fields above.
        Map map = new HashMap();
        map.put("orderId", getIntent().getStringExtra("no"));
        map.put("type", "电子普通发票");
        map.put("content", invoiceContent);
        map.put("title", invoiceTitle);
        // For a personal title the companyName and taxNo keys are left out entirely, not sent
        // empty.
        if (invoiceTitle.equals("单位")) {
            map.put("companyName", company);
            map.put("taxNo", companyCode);
        }
        map.put("phoneNo", consigneePhone);
        map.put("email", consigneeEmail);

        NetUtils.getInstance().httpPost(OpenBillActivity.this, Api.Open_bill, map, false, true).setOnLoadSuccess(new NetUtils.OnLoadSuccess() {
            @Override
            public void onSuccLoad(String resl) {
                // After the confirmation toast, finish() closes the screen and returns the user to
                // the caller.
                ToastUtils.show("提交成功,请留意短信或电子邮箱通知");
                finish();
            }
        });

    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_open_bill;
    }

}
