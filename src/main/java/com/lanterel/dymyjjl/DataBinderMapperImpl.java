/*
 * Maps layout resource ids to the generated data-binding classes for this module's twelve layouts.
 * A static table turns each R.layout id into a local index from 1 to 12. getDataBinder looks up
 * that index, checks that the root view's tag names the expected layout variant, and then builds
 * the matching binding. Ids missing from the table give null. collectDependencies lists three more
 * mappers from other modules. getLayoutId and convertBrIdToString resolve tags and binding ids
 * through separate lookup tables.
 */
package com.lanterel.dymyjjl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanterel.dymyjjl.databinding.ActivityMainBindingImpl;
import com.lanterel.dymyjjl.databinding.DialogSelectDateBindingImpl;
import com.lanterel.dymyjjl.databinding.DialogTempBindingImpl;
import com.lanterel.dymyjjl.databinding.DialogTongfangBindingImpl;
import com.lanterel.dymyjjl.databinding.DialogWeightBindingImpl;
import com.lanterel.dymyjjl.databinding.FragmentHomeBindingImpl;
import com.lanterel.dymyjjl.databinding.FragmentMineBindingImpl;
import com.lanterel.dymyjjl.databinding.FragmentPeriodBindingImpl;
import com.lanterel.dymyjjl.databinding.FragmentSettingBindingImpl;
import com.lanterel.dymyjjl.databinding.FragmentToolImageBindingImpl;
import com.lanterel.dymyjjl.databinding.ItemTipsBindingImpl;
import com.lanterel.dymyjjl.databinding.ItemTongfangOptionBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.di.InnerBrLookup;
import app.di.InnerLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout id to a local index; SparseIntArray.get returns 0 for any id not put here,
     * and both getDataBinder overloads treat 0 as not handled.
     */
    public static final SparseIntArray layoutIdLookup;

    static {
        // Capacity 12 matches the twelve entries below; a new layout needs an entry here and a
        // matching case in getDataBinder.
        layoutIdLookup = new SparseIntArray(12);
        layoutIdLookup.put(R.layout.activity_main, 1);
        layoutIdLookup.put(R.layout.dialog_select_date, 2);
        layoutIdLookup.put(R.layout.dialog_temp, 3);
        layoutIdLookup.put(R.layout.dialog_tongfang, 4);
        layoutIdLookup.put(R.layout.dialog_weight, 5);
        layoutIdLookup.put(R.layout.fragment_home, 6);
        layoutIdLookup.put(R.layout.fragment_mine, 7);
        layoutIdLookup.put(R.layout.fragment_period, 8);
        layoutIdLookup.put(R.layout.fragment_setting, 9);
        layoutIdLookup.put(R.layout.fragment_tool_image, 10);
        layoutIdLookup.put(R.layout.item_tips, 11);
        layoutIdLookup.put(R.layout.item_tongfang_option, 12);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns the base adapters mapper and the mappers of the two library modules, alongside
        // this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garvevia.base.DataBinderMapperImpl());
        result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives 0, which skips the switch and reaches the null return below.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what identifies the inflated layout variant, so an untagged view fails at
            // once instead of getting the wrong binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.fragment_home maps to 6, and a view tagged layout/fragment_home_0
            // yields a FragmentHomeBindingImpl.
            switch(localizedLayoutId) {
            case  1: {
                // Each case accepts only the single tag ending in _0; any other tag for that
                // layout reaches the exception.
                if("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  2: {
                if("layout/dialog_select_date_0".equals(tag)) {
                    return new DialogSelectDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
            }
            case  3: {
                if("layout/dialog_temp_0".equals(tag)) {
                    return new DialogTempBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_temp is invalid. Received: " + tag);
            }
            case  4: {
                if("layout/dialog_tongfang_0".equals(tag)) {
                    return new DialogTongfangBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tongfang is invalid. Received: " + tag);
            }
            case  5: {
                if("layout/dialog_weight_0".equals(tag)) {
                    return new DialogWeightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
            }
            case  6: {
                if("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  7: {
                if("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  8: {
                if("layout/fragment_period_0".equals(tag)) {
                    return new FragmentPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_period is invalid. Received: " + tag);
            }
            case  9: {
                if("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  10: {
                if("layout/fragment_tool_image_0".equals(tag)) {
                    return new FragmentToolImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tool_image is invalid. Received: " + tag);
            }
            case  11: {
                if("layout/item_tips_0".equals(tag)) {
                    return new ItemTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
            }
            case  12: {
                if("layout/item_tongfang_option_0".equals(tag)) {
                    return new ItemTongfangOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tongfang_option is invalid. Received: " + tag);
            }
            }
        }
        // Reached only for ids that are not in layoutIdLookup.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so there is no out-of-bounds
        // access.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a tagged view for a known layout still ends in
            // the null return, since no case follows.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not found.
        if(tag == null) {
            return 0;
        }
        // An absent entry gives 0; a present one is unboxed.
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Looks up the name for a local binding id in InnerBrLookup.brIds.
        return InnerBrLookup.brIds.get(localId);
    }

}
