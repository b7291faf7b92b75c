// Stand-in for banner 1.4 (com.youth.banner): click listener of a Banner; positions start at 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
