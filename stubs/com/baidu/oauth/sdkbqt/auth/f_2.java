// Stand-in for the Baidu OAuth SDK (not served): the commands run on the main thread.
package com.baidu.oauth.sdkbqt.auth;

import android.view.View;

/** Kind 0 shows the command's web view, kind 1 hides it. */
public final class f_2 implements Runnable {
    public final int a;
    public final e b;

    public f_2(int a, e b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.b.setVisibility(a == 0 ? View.VISIBLE : View.GONE);
    }
}
