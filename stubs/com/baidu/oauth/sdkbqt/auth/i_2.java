// Stand-in for the Baidu OAuth SDK (not served): the auth web view.
package com.baidu.oauth.sdkbqt.auth;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import callback.CallbackWrapper;
import web.ViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The auth page's web view: q holds the bridge commands by name, F the prompt handed over for
 * "oauth_sso_hash", r the page that shows it, E the result's callback.
 */
public class i_2 extends WebView {
    public final HashMap<String, e> q = new HashMap<>();
    public JsPromptResult F;
    public ViewHolder r;
    public CallbackWrapper E;

    public i_2(Context context) {
        super(context);
    }

    /** Loads url with the params as its query. */
    public void e(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        loadUrl(builder.build().toString());
    }

    /** Closes the auth page. */
    public void j() {
        ((Activity) getContext()).finish();
    }

    /** Loads the page again. */
    public void i() {
        reload();
    }
}
