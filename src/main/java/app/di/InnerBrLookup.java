package app.di;

import android.util.SparseArray;

/** BR id to variable name table that com.lanterel.dymyjjl.DataBinderMapperImpl reads. */
public class InnerBrLookup {
    public static final SparseArray<String> brIds = new SparseArray<String>(5);

    static {
        brIds.put(0, "_all");
        brIds.put(1, "item");
        brIds.put(2, "page");
        brIds.put(5, "selectedOption");
        brIds.put(6, "viewModel");
    }
}
