/*
 * Binds the CustomFontHelper dependency of BaseEditText into Dagger 1. The linker first calls
 * attach to resolve the helper's binding, then reads it through getDependencies, and finally calls
 * injectMembers for each BaseEditText being injected. No instance is ever provided here; the
 * binding only fills the field of a view that already exists.
 */
package com.ixtedex.docclub.ui.base.widget;

import com.ixtedex.docclub.util.CustomFontHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<BaseEditText>} implementation which satisfies Dagger's
 * infrastructure requirements including: Ensuring the Binding is linked.
 */
public  final  class BaseEditText$$InjectAdapter extends Binding<BaseEditText> {

	private Binding<CustomFontHelper> customFontHelper;

	public BaseEditText$$InjectAdapter() {
		super(null, "members/com.ixtedex.docclub.ui.base.widget.BaseEditText", false, com.ixtedex.docclub.ui.base.widget.BaseEditText.class);
	}
	
	@Override
	public void attach(Linker linker) {
		customFontHelper = (Binding<CustomFontHelper>) linker.requestBinding("com.ixtedex.docclub.util.CustomFontHelper", com.ixtedex.docclub.ui.base.widget.BaseEditText.class, getClass().getClassLoader());

	}
	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(customFontHelper);

	}
	
	@Override
	public void injectMembers(BaseEditText object) {
		// Throws NullPointerException if attach has not run, because customFontHelper is assigned
		// only in attach.
		object.customFontHelper = customFontHelper.get();

	}

}
