package web;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/** What the auth page's result needs: the page, the auth URL, its redirect URI and scope. */
public final class WebCallback {
    public final WebViewActivity activity;
    public final String authUrl;
    public final String redirectUri;
    public final String scope;

    public WebCallback(WebViewActivity activity, String authUrl, String redirectUri, String scope) {
        this.activity = activity;
        this.authUrl = authUrl;
        this.redirectUri = redirectUri;
        this.scope = scope;
    }
}
