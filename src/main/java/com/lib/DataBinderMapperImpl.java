/*
 * Creates the data-binding objects for the two keyboard layouts and resolves the lookups the
 * binding runtime needs. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local
 * constant. getDataBinder switches on that constant after checking the root view's tag.
 * getLayoutId maps a tag string back to its R.layout id, and convertBrIdToString maps
 * binding-variable ids to names. collectDependencies adds the base adapters mapper so that its
 * layouts are found too.
 */
package com.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.databinding.KeyboardBindingImpl;
import com.lib.databinding.KeyboardSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_KEYBOARD = 1;

  private static final int LAYOUT_KEYBOARDSEARCH = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the layout
   * does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard, LAYOUT_KEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_search, LAYOUT_KEYBOARDSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids from other mappers fall through to null without their tag being checked.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KEYBOARD: {
          // The tag must match exactly. A view inflated from the keyboard layout whose root
          // carries any other tag is rejected instead of bound.
          if("layout/keyboard_0".equals(tag)) {
            return new KeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDSEARCH: {
          if("layout/keyboard_search_0".equals(tag)) {
            return new KeyboardSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same not-found value that getDataBinder treats as foreign.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 2 have names; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/keyboard_0", com.lib.R.layout.keyboard);
      sKeys.put("layout/keyboard_search_0", com.lib.R.layout.keyboard_search);
    }
  }
}
