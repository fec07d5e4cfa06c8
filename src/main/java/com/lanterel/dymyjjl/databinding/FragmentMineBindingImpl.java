/*
 * Connects the mine screen's five text rows to the current MineFragment through five click
 * listener objects that the binding keeps. setPage stores the page, sets dirty bit 1 and requests
 * a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it points each listener at the page when there is one and hands the
 * listener, or null, to ClickBindingAdapter.bindClick for its row. Listeners are created on the
 * first pass that has a non-null page and are reused afterwards.
 */
package com.lanterel.dymyjjl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.MineUserLayout;
import com.lanterel.dymyjjl.R;
import com.lanterel.dymyjjl.module.main.MineFragment;

import click.ClickBindingAdapter;

/**
 * Binds the mine layout to a MineFragment: each row gets its click listener, built once and
 * re-pointed at the current page.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 5 are the bound rows; 6 and 7 are the id-mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_layout, 6);
        sViewsWithIds.put(R.id.native_ad_view, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MineActionClickListener mMineActionClickListener;
    @Nullable
    private MineSecondActionClickListener mMineSecondActionClickListener;
    @Nullable
    private FeedbackClickListener mFeedbackClickListener;
    @Nullable
    private EmailCopyClickListener mEmailCopyClickListener;
    @Nullable
    private MineViewClickListener mMineViewClickListener;
    private long mDirtyFlags;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, the five rows at 1 to 5, user_layout at 6 and
        // native_ad_view at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to rows as 1 agreement, 2 privacy, 3 feedback, 4 email and 5 version. The base
        // constructor wants the rows in its own parameter order, so the indices are passed out of
        // sequence.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (MineUserLayout) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five bound rows have their tags cleared; the id-mapped user area
        // and ad container keep theirs.
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvEmail.setTag(null);
        this.tvVersion.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Dirty bits: 1 page, 2 full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A setPage that arrives during the
            // pass therefore sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MineFragment page = this.mPage;
        MineActionClickListener agreement = null;
        MineSecondActionClickListener privacy = null;
        FeedbackClickListener feedback = null;
        EmailCopyClickListener email = null;
        MineViewClickListener version = null;
        // Mask 3 covers both bits. setPage alone leaves 1, and 1 & 3 = 1, so the listeners are
        // rebound; a pass with neither bit set updates nothing.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null page every row gets a null listener.
            if (page != null) {
                // The cached listener is reused, so a page change only rewrites its fragment
                // field, and bindClick receives the same object as before.
                agreement = this.mMineActionClickListener == null ? (this.mMineActionClickListener = new MineActionClickListener()) : this.mMineActionClickListener;
                agreement.fragment = page;
                privacy = this.mMineSecondActionClickListener == null ? (this.mMineSecondActionClickListener = new MineSecondActionClickListener()) : this.mMineSecondActionClickListener;
                privacy.fragment = page;
                feedback = this.mFeedbackClickListener == null ? (this.mFeedbackClickListener = new FeedbackClickListener()) : this.mFeedbackClickListener;
                feedback.fragment = page;
                email = this.mEmailCopyClickListener == null ? (this.mEmailCopyClickListener = new EmailCopyClickListener()) : this.mEmailCopyClickListener;
                email.fragment = page;
                version = this.mMineViewClickListener == null ? (this.mMineViewClickListener = new MineViewClickListener()) : this.mMineViewClickListener;
                version.fragment = page;
            }
            // This also runs when page is null. In that case the cached listeners keep their
            // previous fragment but are not passed on.
            ClickBindingAdapter.bindClick(this.tvAgreement, agreement);
            ClickBindingAdapter.bindClick(this.tvPrivacy, privacy);
            ClickBindingAdapter.bindClick(this.tvFeedback, feedback);
            ClickBindingAdapter.bindClick(this.tvEmail, email);
            ClickBindingAdapter.bindClick(this.tvVersion, version);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 2 is the page's property id, the same id that setVariable accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only id 2 (page) is handled.
        if (2 != variableId) {
            return false;
        }
        // A value that is not a MineFragment throws ClassCastException; null is allowed.
        this.setPage((MineFragment) object);
        return true;
    }
}
