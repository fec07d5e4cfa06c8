package web;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/** Holds the page that shows the auth web view. */
public final class ViewHolder {
    public final WebViewActivity activity;

    public ViewHolder(WebViewActivity activity) {
        this.activity = activity;
    }
}
