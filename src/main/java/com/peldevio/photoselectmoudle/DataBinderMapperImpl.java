/*
 * Maps this module's two layouts to their generated bindings. A layout id is accepted only when
 * the root view carries the matching tag, and getLayoutId maps such a tag back to its layout.
 * convertBrIdToString turns a numeric binding variable id into its name through a fixed table.
 */
package com.peldevio.photoselectmoudle;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.databinding.ActivityPreviewPictureBindingImpl;
import com.peldevio.photoselectmoudle.databinding.ActivitySelectorBindingImpl;

/**
 * The module's mapper: its two layouts activity_preview_picture and activity_selector.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check keeps a root from some other layout from being bound with the wrong class; a
    // mismatch returns null.
    if (layoutId == R.layout.activity_preview_picture && "layout/activity_preview_picture_0".equals(view.getTag())) {
      return new ActivityPreviewPictureBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_selector && "layout/activity_selector_0".equals(view.getTag())) {
      return new ActivitySelectorBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is mapped here, so this returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_preview_picture_0".equals(tag)) {
      return R.layout.activity_preview_picture;
    }
    // Unknown tags give 0.
    return "layout/activity_selector_0".equals(tag) ? R.layout.activity_selector : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Index i maps to names[i]: 0 is _all, and the 13 names fill indices 0 to 12. Any other id
     * gives null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      String[] names = {"_all", "add", "click", "course", "fragment", "info", "item", "person",
          "personInfo", "project", "showExtra", "videoCourse", "videoInfo"};
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }
}
