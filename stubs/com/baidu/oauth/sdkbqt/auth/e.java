// Stand-in for the Baidu OAuth SDK (not served): a command of the auth web view's page bridge.
package com.baidu.oauth.sdkbqt.auth;

/** A bridge command: a (which command) run on the auth web view b. */
public final class e {
    public final int a;
    public final i_2 b;

    public e(int a, i_2 b) {
        this.a = a;
        this.b = b;
    }
}
