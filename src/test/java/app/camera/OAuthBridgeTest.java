/*
 * Drives the auth page's prompt bridge under Robolectric. Each test builds a WebViewActivity,
 * fills web.q with eight named e objects and sets web.E to a CallbackWrapper around the auth URL,
 * redirect URI and scope; prompt() sends a JSON action through an n_2 task and reports the
 * JsPromptResult as confirmed with a string, cancelled or still open.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JsPromptResult;

import com.baidu.oauth.sdkbqt.auth.e;
import com.baidu.oauth.sdkbqt.auth.i_2;
import com.baidu.oauth.sdkbqt.auth.n_2;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

import callback.CallbackWrapper;
import web.WebCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OAuthBridgeTest {
    private WebViewActivity activity;
    private i_2 web;
    private JsPromptResult lastResult;

    @Before
    public void openAuthPage() {
        activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        web = activity.s;
        String[] names = {"set_title", "back", "show", "hide", "login", "has", "close", "reload"};
        for (int i = 0; i < names.length; i++) {
            web.q.put(names[i], new e(i, web));
        }
        // These values return later: basic as the result's scope, and the URL and redirect URI in
        // the page reloaded after an old hash.
        web.E = new CallbackWrapper(new WebCallback(activity, "https://auth.test/authorize", "bd://done", "basic"));
    }

    private static String action(String name, Object... params) throws Exception {
        return new JSONObject().put("action", new JSONObject().put("name", name)
                .put("params", new JSONArray(Arrays.asList(params)))).toString();
    }

    /** The page's prompt() as the chrome client hands it on; gives how the prompt was answered. */
    private String prompt(String message) {
        // Stays open unless the receiver fires, which records confirm plus the confirmed string,
        // giving confirm null for a null string.
        String[] answer = {"open"};
        lastResult = new JsPromptResult(r -> answer[0] = "confirm " + ((JsPromptResult) r).getStringResult());
        // The last argument carries the page's default, which an unregistered name or an
        // action-less message confirms with.
        new TaskRunnable(2, new n_2(web), message, lastResult, new String[]{"page default"}).run();
        return ((ShadowJsResult) Shadow.extract(lastResult)).wasCancelled() ? "cancel" : answer[0];
    }

    @Test
    public void pageCommandRunsAndConfirms() throws Exception {
        assertEquals("confirm null", prompt(action("set_title", "Sign in", 2)));
        assertEquals("Sign in", activity.r.getText().toString());
    }

    @Test
    public void eachCommand() throws Exception {
        // back goes back while the web view can; once it cannot, back finishes the activity, which
        // the test checks further down.
        shadowOf(web).setCanGoBack(true);
        assertEquals("confirm null", prompt(action("back")));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        prompt(action("hide"));
        assertEquals(View.GONE, web.getVisibility());
        prompt(action("show"));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("confirm 1", prompt(action("has", "login")));
        assertEquals("confirm 0", prompt(action("has", "share")));
        assertEquals("confirm 0", prompt(action("has")));
        prompt(action("reload"));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // an unregistered name confirms with the page's default
        assertEquals("confirm page default", prompt(action("share", "x")));
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        prompt(action("back"));
        assertTrue(activity.isFinishing());
        openAuthPage();
        prompt(action("close"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends login with the given result on a fresh page and returns the JSON in the result
     * intent's extra_oauth_result_json, or null if either is absent.
     */
    private JSONObject login(String result) throws Exception {
        openAuthPage();
        assertEquals("confirm null", prompt(action("login", result)));
        Intent data = shadowOf(activity).getResultIntent();
        String json = data == null ? null : data.getStringExtra("extra_oauth_result_json");
        return json == null ? null : new JSONObject(json);
    }

    @Test
    public void loginResults() throws Exception {
        JSONObject result = login("{\"errNo\":0,\"access_token\":\"tok\",\"authorization_code\":\"c1\",\"state\":\"s\"}");
        // -1 is Activity.RESULT_OK; the JSON renames access_token and authorization_code and takes
        // its scope from the WebCallback.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals("tok", result.getString("accessToken"));
        assertEquals("c1", result.getString("code"));
        assertEquals("basic", result.getString("scope"));
        assertEquals("0", result.getString("showLogin"));
        assertEquals("", result.getString("openid"));
        assertTrue(activity.isFinishing());

        // errNo -301 gives RESULT_CANCELED (0), error code -205 and no result JSON; text that is
        // not JSON gives code -201.
        assertNull(login("{\"errNo\":-301}"));
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(-205, shadowOf(activity).getResultIntent().getIntExtra("extra_oauth_error_code", 0));
        assertTrue(activity.isFinishing());

        assertNull(login("not json"));
        assertEquals(-201, shadowOf(activity).getResultIntent().getIntExtra("extra_oauth_error_code", 0));
        assertTrue(activity.isFinishing());

        // an old hash loads the auth page again and keeps it open
        assertNull(login("{\"errNo\":80104}"));
        assertFalse(activity.isFinishing());
        String url = shadowOf(web).getLastLoadedUrl();
        // The reloaded URL is the auth URL with the percent-encoded redirect URI,
        // getauthorizationcode=1 and client=android.
        assertTrue(url, url.startsWith("https://auth.test/authorize?") && url.contains("oauth_redirect_uri=bd%3A%2F%2Fdone")
                && url.contains("getauthorizationcode=1") && url.contains("client=android"));

        openAuthPage();
        web.E = null;
        assertEquals("confirm null", prompt(action("login", "{}")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelAndHandOverPaths() throws Exception {
        // A fourth parameter prompt_on_cancel cancels the prompt, though the title is still set.
        assertEquals("cancel", prompt(action("set_title", "Late", 1, "prompt_on_cancel")));
        assertEquals("Late", activity.r.getText().toString());
        // Malformed or empty messages cancel, while valid JSON without an action confirms with the
        // default.
        assertEquals("cancel", prompt("{not json"));
        assertEquals("cancel", prompt(""));
        assertEquals("confirm page default", prompt("{}"));
        // oauth_sso_hash leaves the prompt unanswered, and the test expects web.F to be that same
        // result.
        assertEquals("open", prompt(action("oauth_sso_hash")));
        assertSame(lastResult, web.F);
    }
}
