// Stand-in for the Tencent QQ SDK (com.tencent.tauth): listener of a QQ login or API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
