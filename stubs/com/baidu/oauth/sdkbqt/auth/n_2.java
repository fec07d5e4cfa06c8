// Stand-in for the Baidu OAuth SDK (not served): the auth web view's chrome client.
package com.baidu.oauth.sdkbqt.auth;

import android.webkit.WebChromeClient;

public final class n_2 extends WebChromeClient {
    public final i_2 b;

    public n_2(i_2 b) {
        this.b = b;
    }
}
