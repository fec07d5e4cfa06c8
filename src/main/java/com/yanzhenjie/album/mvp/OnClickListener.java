package com.yanzhenjie.album.mvp;

import android.view.View;

import callback.BindingClickListener;

/** Hands a bound view's click to its binding with the callback's source id. */
public final class OnClickListener implements View.OnClickListener {
    private final int sourceId;
    private final BindingClickListener listener;

    public OnClickListener(int sourceId, BindingClickListener listener) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
