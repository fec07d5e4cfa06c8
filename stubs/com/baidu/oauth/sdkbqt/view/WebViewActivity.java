// Stand-in for the Baidu OAuth SDK (not served): the page that shows the auth web view.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.oauth.sdkbqt.auth.i_2;

import web.ViewHolder;

/** r is the title, s the auth web view, u whether the login page was shown. */
public class WebViewActivity extends Activity {
    public TextView r;
    public i_2 s;
    public boolean u;

    /** The result of a failed auth, with its error code. */
    public static Intent e(Activity activity, int code) {
        return new Intent().putExtra("extra_oauth_error_code", code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        r = new TextView(this);
        s = new i_2(this);
        s.r = new ViewHolder(this);
        layout.addView(r);
        layout.addView(s);
        setContentView(layout);
    }
}
