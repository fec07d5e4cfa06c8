/*
 * Every binder and layout lookup returns null or 0, only BR id 0 resolves to a name, and the base
 * adapters mapper is listed as the one dependency.
 */
package com.garvevia.base;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;

/** Mapper of a library module that holds no data binding layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> brIds = new SparseArray<String>(1);

  static {
    brIds.put(0, "_all");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, whatever the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null from the sparse array.
    return brIds.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
