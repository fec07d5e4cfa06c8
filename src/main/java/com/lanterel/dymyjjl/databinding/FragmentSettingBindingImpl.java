/*
 * Binds the settings layout to a SettingFragment page. Three of the page's string LiveData fields
 * fill a label and two edit fields, and two click handlers hold the page. Changes arrive as bits
 * in mDirtyFlags, set by setPage, by onFieldChange when an observed LiveData changes, or by
 * invalidateAll, and executeBindings consumes them on the next rebind. Edits to the two EditTexts
 * travel back through the TextInverseListener fields into periodDays and periodInterval. That
 * change then sets a dirty bit and pushes the text back, closing the two-way loop.
 */
package com.lanterel.dymyjjl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.period.SettingFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import click.ClickBindingAdapter;
import adapters.DensityUtil;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 6 of the mapBindings array is the ad container, found by id and handed to the
        // superclass; indexes 0 to 5 are the tagged views read in the constructor.
        sViewsWithIds.put(R.id.native_ad_view, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final QMUIRoundButton mboundView5;
    @Nullable
    private ShowSettingDialog mShowSettingDialog;
    @Nullable
    private SettingSaveListener mSettingSaveListener;
    /**
     * Index 0 writes text back into periodDays and index 1 into periodInterval; these two listener
     * objects are created once and reused for the binding's whole life.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new TextInverseListener(this, 0);
    private InverseBindingListener mboundView4androidTextAttrChanged = new TextInverseListener(this, 1);
    private long mDirtyFlags;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of bound views, indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: slots 0, 1 and 2 for periodDays,
        // periodInterval and lastPeriod.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[6]
        );
        // invalidateAll overwrites this with the full-rebind bit right after, so the first
        // executeBindings sets every view and attaches the text watchers.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * These static accessors let TextInverseListener reach the private EditTexts when it pulls
     * text back.
     */
    public static EditText getPeriodDaysEditText(FragmentSettingBindingImpl fragmentSettingBinding) {
        return fragmentSettingBinding.mboundView3;
    }

    public static EditText getPeriodIntervalEditText(FragmentSettingBindingImpl fragmentSettingBinding) {
        return fragmentSettingBinding.mboundView4;
    }

    /**
     * Called for the LiveData in slot 0; only fieldId 0 counts as a change, and it marks bit 1.
     */
    private boolean onChangePagePeriodDays(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Takes the same lock executeBindings uses to read and clear the flags, so a bit set here
        // is not lost between that read and the reset.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Same pattern as the slot 0 handler, for slot 1, marking bit 2.
     */
    private boolean onChangePagePeriodInterval(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Same pattern for slot 2, marking bit 4.
     */
    private boolean onChangePageLastPeriod(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    // Dirty bits: 1 periodDays, 2 periodInterval, 4 lastPeriod, 8 page, 16 full rebind
    @Override
    public void executeBindings() {
        SettingFragment settingFragment;
        long dirtyFlags;
        // Flags are copied and cleared before any work, so a change arriving during the rebind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        settingFragment = this.mPage;
        String periodDays = null;
        String periodInterval = null;
        String lastPeriod = null;
        ShowSettingDialog showSettingDialog = null;
        SettingSaveListener settingSaveListener = null;
        // 31 is every bit, so any pending change enters here. 25 is 16+8+1, so periodDays is
        // re-read only when its own LiveData, the page or a full rebind is dirty. 26 and 28 do the
        // same with bits 2 and 4, and 24 covers only page and full rebind.
        if ((31L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<String> liveData = settingFragment != null ? settingFragment.periodDays : null;
                // Registering the current page's LiveData, or null when there is no page, moves
                // the slot 0 observer to that object. Its later changes come back as
                // onFieldChange(0, ...).
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    periodDays = liveData.getValue();
                }
            }
            // The two click objects are created once, cached and re-pointed at the current page.
            // With no page they stay null here, so the views receive null handlers below.
            if ((24L & dirtyFlags) != 0L && settingFragment != null) {
                showSettingDialog = this.mShowSettingDialog;
                if (showSettingDialog == null) {
                    showSettingDialog = new ShowSettingDialog();
                    this.mShowSettingDialog = showSettingDialog;
                }
                showSettingDialog.fragment = settingFragment;
                settingSaveListener = this.mSettingSaveListener;
                if (settingSaveListener == null) {
                    settingSaveListener = new SettingSaveListener();
                    this.mSettingSaveListener = settingSaveListener;
                }
                settingSaveListener.fragment = settingFragment;
            }
            if ((dirtyFlags & 26L) != 0L) {
                LiveData<String> liveData = settingFragment != null ? settingFragment.periodInterval : null;
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    periodInterval = liveData.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                LiveData<String> liveData = settingFragment != null ? settingFragment.lastPeriod : null;
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    lastPeriod = liveData.getValue();
                }
            }
        }
        if ((24L & dirtyFlags) != 0L) {
            DensityUtil.bindClick(this.mboundView1, showSettingDialog);
            ClickBindingAdapter.bindClick(this.mboundView5, settingSaveListener);
        }
        if ((28L & dirtyFlags) != 0L) {
            // lastPeriod is only displayed; it has no inverse listener.
            TextViewBindingAdapter.setText(this.mboundView2, lastPeriod);
        }
        if ((25L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the value
            // echoed back after a user edit doesn't rewrite the EditText.
            TextViewBindingAdapter.setText(this.mboundView3, periodDays);
        }
        if ((16L & dirtyFlags) != 0L) {
            // Watchers are attached only on a full rebind because the listener objects never
            // change; a page change alone leaves them in place.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, periodInterval);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone makes every mask in executeBindings match, so
            // the other bits add nothing.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots in executeBindings: 0 periodDays, 1
        // periodInterval, 2 lastPeriod. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) return false;
                return this.onChangePageLastPeriod((MutableLiveData<String>) object, fieldId);
            }
            return this.onChangePagePeriodInterval((MutableLiveData<String>) object, fieldId);
        }
        return this.onChangePagePeriodDays((MutableLiveData<String>) object, fieldId);
    }

    @Override
    public void setPage(@Nullable SettingFragment settingFragment) {
        this.mPage = settingFragment;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // 2 is the id that setVariable maps to page, so observers of that property are told it
        // changed.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 2 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (2 != variableId) {
            return false;
        }
        this.setPage((SettingFragment) object);
        return true;
    }
}
