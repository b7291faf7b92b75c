/*
 * Shows a fixed About Us page. The title bar gets its label, and once the views are bound, the
 * content text and a version label are set from string literals written in code.
 */
package com.renrenex.ctyapp.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.R;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.content) TextView mContentView;
    @BindView(R.id.version_code) TextView mVersionCode;

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("关于我们", "", 0);
    }


    @Override
    protected void onViewInitialized() {

        // The two leading tabs indent the first line of the paragraph.
        String aboutContent = "\t\t"
                + "示例网是示例科技旗下通讯行业B2B电商平台与第三方服务提供商，始终秉承\"推进通讯行业向互联网产业化发展\"的理念，专注服务于通讯行业产业链，以先进的商业理念、卓越的软件产品和周全的配套服务，助力传统采购、分销、零售企业触电转型，矢志改变中国通讯行业电子商务发展格局。致力于打造国内最具影响力的通讯产品综合服务平台！";
        mContentView.setText(aboutContent);
        mVersionCode.setText("版本号：V2.1.2");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.about_us_activity_layout;
    }
}
