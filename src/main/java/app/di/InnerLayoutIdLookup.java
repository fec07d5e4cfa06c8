/*
 * Builds a fixed map from data binding layout tags to layout resource ids once, at class load.
 */
package app.di;

import com.lanterel.dymyjjl.R;

import java.util.HashMap;

/** Layout tag to layout id table that com.lanterel.dymyjjl.DataBinderMapperImpl reads. */
public class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the twelve entries added in the static block.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
        // Keys follow the pattern layout/<layout name>_0; get on a tag that is not listed returns
        // null, not an id.
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/dialog_select_date_0", R.layout.dialog_select_date);
        layoutIds.put("layout/dialog_temp_0", R.layout.dialog_temp);
        layoutIds.put("layout/dialog_tongfang_0", R.layout.dialog_tongfang);
        layoutIds.put("layout/dialog_weight_0", R.layout.dialog_weight);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_period_0", R.layout.fragment_period);
        layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIds.put("layout/fragment_tool_image_0", R.layout.fragment_tool_image);
        layoutIds.put("layout/item_tips_0", R.layout.item_tips);
        layoutIds.put("layout/item_tongfang_option_0", R.layout.item_tongfang_option);
    }
}
