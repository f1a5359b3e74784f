/*
 * Dagger members-injection binding for CommonTextView. attach looks up the CommonFontHelper
 * binding through the Linker, getDependencies reports it as a member dependency, and injectMembers
 * copies its value into the view's field.
 */
package com.common.android.lib.base;

import com.common.android.lib.util.CommonFontHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CommonTextView$$InjectAdapter extends Binding<CommonTextView>
        {
  private Binding<CommonFontHelper> commonFontHelper;

  public CommonTextView$$InjectAdapter() {
    // The key "members/..." marks this binding as injecting fields only, not constructing the
    // view.
    super(null, "members/com.common.android.lib.base.CommonTextView", false, CommonTextView.class);
  }

  @Override  public void attach(Linker linker) {
    commonFontHelper = (Binding<CommonFontHelper>)linker.requestBinding("com.common.android.lib.util.CommonFontHelper", CommonTextView.class, getClass().getClassLoader());
  }

  @Override  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(commonFontHelper);
  }

  @Override  public void injectMembers(CommonTextView object) {
    object.commonFontHelper = commonFontHelper.get();
  }
}
