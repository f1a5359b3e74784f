/*
 * Fills the CustomFontHelper field of a BaseAutoCompleteTextView for Dagger 1. attach asks the
 * linker for the helper's binding, getDependencies reports it as a members dependency, and
 * injectMembers copies the helper from that binding into the view. The linker must call attach
 * before injectMembers, because the binding field stays null until then.
 */
package com.ixtedex.docclub.ui.base.widget;

import com.ixtedex.docclub.util.CustomFontHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<BaseAutoCompleteTextView>} implementation which satisfies Dagger's
 * infrastructure requirements including: Ensuring the Binding is linked.
 */
public  final  class BaseAutoCompleteTextView$$InjectAdapter extends Binding<BaseAutoCompleteTextView> {

	private Binding<CustomFontHelper> customFontHelper;

	public BaseAutoCompleteTextView$$InjectAdapter() {
		// A null provide key means this binding fills fields of an existing view and never creates
		// one; false marks it as not a singleton.
		super(null, "members/com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView", false, com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView.class);
	}
	
	@Override
	public void attach(Linker linker) {
		customFontHelper = (Binding<CustomFontHelper>) linker.requestBinding("com.ixtedex.docclub.util.CustomFontHelper", com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView.class, getClass().getClassLoader());

	}
	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(customFontHelper);

	}
	
	@Override
	public void injectMembers(BaseAutoCompleteTextView object) {
		object.customFontHelper = customFontHelper.get();

	}

}
