/*
 * Runs one of three jobs chosen by kind, and each job reads the four untyped fields differently.
 * Kind 0 sets focus and metering areas on a Camera1Engine's camera and posts a focus-start event
 * to the UI thread. It then schedules a 2500 "focus end" fallback and starts autoFocus with an
 * AutoFocusListener that reads this object's fields. Kind 1 posts the same start event for a
 * Camera2Engine and runs a focus task through a TaskBuilder with a 5000 timeout. Any other kind
 * parses a JSON prompt message from a web page into a BridgeAction, runs the command registered
 * under its name, and answers the JsPromptResult.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.hardware.Camera;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import com.baidu.oauth.sdkbqt.auth.e;
import com.baidu.oauth.sdkbqt.auth.f_2;
import com.baidu.oauth.sdkbqt.auth.i_2;
import com.baidu.oauth.sdkbqt.auth.n_2;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.google.crypto.tink.shaded.protobuf.UiUtils;
import com.otaliastudios.cameraview.gesture.Gesture;

import actions.FocusTask;
import bridge.BridgeAction;
import builders.TaskBuilder;
import callback.CallbackWrapper;
import core.CameraLog;
import core.EventDispatcher;
import focus.FocusArea;
import geometry.IntPoint;
import metering.AreaCalculator;
import scheduling.TaskWrapper;
import adapters.DensityUtil;
import web.ViewHolder;
import web.WebCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * The engine for kinds 0 and 1, and an n_2 for the prompt kind.
     */
    public final Object holder;
    /**
     * The AreaCalculator for kinds 0 and 1, and the prompt message text otherwise.
     */
    public final Object extra;
    /**
     * A Gesture for the focus kinds, and the JsPromptResult for the prompt kind.
     */
    public final Object value;
    /**
     * The touch PointF for the focus kinds; for the prompt kind, a String[] whose element 0
     * carries the reply.
     */
    public final Object data;
    public final int kind;

    /**
     * Fixes kind 1, the Camera2 focus path.
     */
    public TaskRunnable(Camera2Engine holder, Gesture value, PointF data, AreaCalculator extra) {
        this.kind = 1;
        this.holder = holder;
        this.value = value;
        this.data = data;
        this.extra = extra;
    }

    /**
     * The caller must give each field the type that the chosen kind casts it to in run().
     */
    public TaskRunnable(int kind, Object holder, Object extra, Object value, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
        this.value = value;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Camera1Engine engine = (Camera1Engine) holder;
                // Without auto-focus support nothing happens, not even the start event.
                if (engine.options.autoFocusSupported) {
                    FocusArea area = new FocusArea(engine.sensorTransform,
                            new IntPoint(engine.previewSize.width, engine.previewSize.height));
                    // The calculator is transformed against a FocusArea built from the sensor
                    // transform and the preview width and height, and that area is passed again to
                    // areas().
                    AreaCalculator areaCalculator = ((AreaCalculator) extra).transform(area);
                    Camera.Parameters parameters = engine.camera.getParameters();
                    int maxAF = parameters.getMaxNumFocusAreas();
                    int maxAE = parameters.getMaxNumMeteringAreas();
                    // A camera that reports 0 supported areas gets none set; otherwise the device
                    // maximum is passed to areas().
                    if (maxAF > 0) {
                        parameters.setFocusAreas(areaCalculator.areas(maxAF, area));
                    }
                    if (maxAE > 0) {
                        parameters.setMeteringAreas(areaCalculator.areas(maxAE, area));
                    }
                    // AUTO mode is set before autoFocus() below, and every parameter change
                    // reaches the camera in a single setParameters call.
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    engine.camera.setParameters(parameters);
                    EventDispatcher dispatcher = engine.callback;
                    Gesture gesture = (Gesture) value;
                    PointF point = (PointF) data;
                    CameraLog.log(1, new Object[]{"dispatchOnFocusStart", gesture, point});
                    // The start event is posted to the UI handler, so listeners get it on that
                    // thread rather than here.
                    dispatcher.view.uiHandler.post(new FocusStartRunnable(dispatcher, point, gesture));
                    FocusAction stopAction = new FocusAction(0, this);
                    // Any earlier "focus end" is removed first, so only the latest gesture's 2500
                    // fallback is pending; AutoFocusListener removes it again when the camera
                    // answers.
                    engine.scheduler.remove(0, "focus end");
                    engine.scheduler.schedule(2500L, "focus end", new TaskWrapper(stopAction), true);
                    // An autoFocus failure is logged at level 3 and not rethrown, and the
                    // scheduled "focus end" stays in place.
                    try {
                        engine.camera.autoFocus(new AutoFocusListener(this));
                    } catch (RuntimeException e) {
                        CameraLog.log(3, new Object[]{"startAutoFocus:", "Error calling autoFocus", e});
                    }
                }
                break;
            case 1:
                Camera2Engine camera2Engine = (Camera2Engine) holder;
                if (camera2Engine.options.autoFocusSupported) {
                    EventDispatcher dispatcher = camera2Engine.callback;
                    Gesture gesture = (Gesture) value;
                    PointF point = (PointF) data;
                    CameraLog.log(1, new Object[]{"dispatchOnFocusStart", gesture, point});
                    dispatcher.view.uiHandler.post(new FocusStartRunnable(dispatcher, point, gesture));
                    // Camera2 builds a focus task from the AreaCalculator instead of writing
                    // camera parameters directly.
                    FocusTask task = camera2Engine.createFocusTask((AreaCalculator) extra);
                    TaskBuilder builder = new TaskBuilder(0);
                    builder.timeout = 5000L;
                    builder.action = task;
                    builder.start(camera2Engine);
                    // The ActionCallback of kind 2 is attached after start() and holds both this
                    // runnable and the task.
                    builder.addCallback(new ActionCallback(2, this, task));
                }
                break;
            default:
                BridgeAction action;
                // The prompt kind: empty text, or text that fails to parse, leaves action null and
                // the prompt is cancelled at the end.
                String arg = (String) extra;
                if (!TextUtils.isEmpty(arg)) {
                    try {
                        JSONObject json = new JSONObject(arg);
                        // Expected shape is {"action":{"name":...,"params":[...]}}; without an
                        // action object, params stays empty and name is not set from the JSON.
                        action = new BridgeAction(2, false);
                        action.params = new ArrayList();
                        JSONObject actionJson = json.optJSONObject("action");
                        if (actionJson != null) {
                            action.name = actionJson.optString("name");
                            JSONArray paramsArray = actionJson.optJSONArray("params");
                            if (paramsArray != null) {
                                for (int i = 0; i < paramsArray.length(); ++i) {
                                    action.params.add(paramsArray.optString(i));
                                }
                            }
                        }
                        JSONObject callbackObject = json.optJSONObject("callback");
                        if (callbackObject != null) {
                            callbackObject.optString("name");
                        }
                    } catch (JSONException e) {
                        DensityUtil.error(e);
                        action = null;
                    }
                } else {
                    action = null;
                }
                // value is cast even when action is null, because the prompt still has to be
                // cancelled.
                JsPromptResult result = (JsPromptResult) value;
                if (action != null) {
                    String actionName = action.name;
                    // For "oauth_sso_hash" the prompt result is stored on holder's b.F, and the
                    // end of run() does not confirm it.
                    if ("oauth_sso_hash".equals(actionName)) {
                        ((n_2) holder).b.F = result;
                    }
                    // Only names found in b.q run a command; other names skip to the answer step
                    // with data[0] unchanged.
                    if (!TextUtils.isEmpty(actionName) && ((n_2) holder).b.q.get(actionName) != null) {
                        e authCommand = ((n_2) holder).b.q.get(actionName);
                        // The command's a value picks the handler, and every case except 5 sets
                        // data[0] to null, so the prompt is confirmed with null.
                        switch (authCommand.a) {
                            case 0:
                                // The first param, or "" when there is none, goes into
                                // viewHolder.activity.r through setText, but only when b.r is set.
                                String text = firstParam(action);
                                ViewHolder viewHolder = authCommand.b.r;
                                if (viewHolder != null) {
                                    viewHolder.activity.r.setText(text);
                                }
                                ((String[]) data)[0] = null;
                                break;
                            case 1:
                                i_2 authWebView = authCommand.b;
                                // When canGoBack() is false, j() is called instead of going back.
                                if (authWebView.canGoBack()) {
                                    authWebView.goBack();
                                    ((String[]) data)[0] = null;
                                } else {
                                    authWebView.j();
                                    ((String[]) data)[0] = null;
                                }
                                break;
                            case 2:
                                // Cases 2 and 3 differ only in the f_2 kind handed to
                                // runOnMainThread.
                                UiUtils.runOnMainThread(new f_2(0, authCommand));
                                ((String[]) data)[0] = null;
                                break;
                            case 3:
                                UiUtils.runOnMainThread(new f_2(1, authCommand));
                                ((String[]) data)[0] = null;
                                break;
                            case 4:
                                DensityUtil.debug("user has clicked Authorized login");
                                // Without a CallbackWrapper on b.E, no activity result is set, and
                                // the prompt is still confirmed with null.
                                CallbackWrapper callbackWrapper = authCommand.b.E;
                                if (callbackWrapper != null) {
                                    WebCallback webCallback = (WebCallback) callbackWrapper.target;
                                    String url = firstParam(action);
                                    WebViewActivity activity = webCallback.activity;
                                    DensityUtil.debug(new Object[]{
                                            "the url of BdOauthWebCallback is " + url});
                                    Intent resultIntent = new Intent();
                                    try {
                                        // The first param must be JSON text holding errNo and the
                                        // token fields; text that is not JSON is caught below and
                                        // ends as cancelled with -201.
                                        JSONObject response = new JSONObject(url);
                                        int errNo = response.optInt("errNo");
                                        // errNo -301 finishes the activity as cancelled, with code
                                        // -205.
                                        if (errNo == -301) {
                                            activity.setResult(Activity.RESULT_CANCELED, WebViewActivity.e(activity, -205));
                                            activity.finish();
                                            ((String[]) data)[0] = null;
                                            // The break leaves the switch, so the finish() after
                                            // the try block is not reached a second time.
                                            break;
                                        }
                                        // Codes 80103 and 80104 reload authUrl with fresh
                                        // parameters through activity.s.e, and the break skips
                                        // finish(), so the activity stays open.
                                        if (errNo == 80103 || errNo == 80104) {
                                            DensityUtil.debug("oauth_sso_hash is old, just need generate a new value");
                                            HashMap serverParams = new HashMap<>();
                                            serverParams.put("client", "android");
                                            serverParams.put("clientfrom", "native");
                                            serverParams.put("suppcheck", "1");
                                            serverParams.put("oauth_redirect_uri", webCallback.redirectUri);
                                            serverParams.put("getauthorizationcode", "1");
                                            activity.s.e(webCallback.authUrl, serverParams);
                                            ((String[]) data)[0] = null;
                                            break;
                                        }
                                        // Any other errNo is handled as success. Missing fields
                                        // come through optString as empty strings, and the result
                                        // is RESULT_OK.
                                        JSONObject resultJson = new JSONObject();
                                        resultJson.put("accessToken", response.optString("access_token"));
                                        resultJson.put("openid", response.optString("openid"));
                                        resultJson.put("expiresIn", response.optString("expires_in"));
                                        resultJson.put("scope", webCallback.scope);
                                        resultJson.put("code", response.optString("authorization_code"));
                                        // showLogin is "1" when activity.u is true, otherwise "0".
                                        resultJson.put("showLogin", activity.u ? "1" : "0");
                                        resultJson.put("state", response.optString("state"));
                                        resultIntent.putExtra("extra_oauth_result_json", resultJson.toString());
                                        activity.setResult(Activity.RESULT_OK, resultIntent);
                                    } catch (JSONException e2) {
                                        DensityUtil.error(e2);
                                        // A parse failure sets cancelled with code -201, then
                                        // reaches the finish() below.
                                        activity.setResult(Activity.RESULT_CANCELED, WebViewActivity.e(activity, -201));
                                    }
                                    activity.finish();
                                }
                                ((String[]) data)[0] = null;
                                break;
                            case 5:
                                String name = firstParam(action);
                                ((String[]) data)[0] = authCommand.b.q.containsKey(name) ? "1" : "0";
                                break;
                            case 6:
                                authCommand.b.j();
                                ((String[]) data)[0] = null;
                                break;
                            // Any other a value calls b.i().
                            default:
                                authCommand.b.i();
                                ((String[]) data)[0] = null;
                                break;
                        }
                    }
                    ArrayList params = action.params;
                    // A third param equal to "prompt_on_cancel" cancels the prompt even after the
                    // command has run, e.g. params ["x","y","prompt_on_cancel"]; "oauth_sso_hash"
                    // is neither confirmed nor cancelled here.
                    if (params.size() > 2 && "prompt_on_cancel".equals(params.get(2))) {
                        result.cancel();
                    } else if (!"oauth_sso_hash".equals(actionName)) {
                        // data must be a String[] of length at least 1 even when the name is not
                        // registered, because data[0] is read here.
                        result.confirm(((String[]) data)[0]);
                    }
                } else {
                    // With no parsable action, the page's prompt is cancelled.
                    result.cancel();
                }
        }
    }

    /**
     * Returns element 0 as a String, or "" when the list is null, empty or starts with null; a
     * non-String element throws ClassCastException.
     */
    private static String firstParam(BridgeAction action) {
        ArrayList params = action.params;
        if (params == null || params.isEmpty() || params.get(0) == null) {
            return "";
        }
        return (String) params.get(0);
    }
}
