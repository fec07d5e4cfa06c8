package callback;

import android.view.View;

/** A binding that handles its own view clicks, told apart by the callback's source id. */
public interface BindingClickListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
