/*
 * Members binding that lets Dagger 1 fill the CustomFontHelper field of a BaseButton. attach looks
 * up the helper's binding, getDependencies lists that binding so the graph can check it, and
 * injectMembers assigns the binding's get() result to the field.
 */
package com.ixtedex.docclub.ui.base.widget;

import com.ixtedex.docclub.util.CustomFontHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<BaseButton>} implementation which satisfies Dagger's
 * infrastructure requirements including: Ensuring the Binding is linked.
 */
public  final  class BaseButton$$InjectAdapter extends Binding<BaseButton> {

	private Binding<CustomFontHelper> customFontHelper;

	public BaseButton$$InjectAdapter() {
		super(null, "members/com.ixtedex.docclub.ui.base.widget.BaseButton", false, com.ixtedex.docclub.ui.base.widget.BaseButton.class);
	}
	
	@Override
	public void attach(Linker linker) {
		customFontHelper = (Binding<CustomFontHelper>) linker.requestBinding("com.ixtedex.docclub.util.CustomFontHelper", com.ixtedex.docclub.ui.base.widget.BaseButton.class, getClass().getClassLoader());

	}
	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Only members bindings are reported; getBindings is left empty because a BaseButton is
		// built by its own constructor, not by the graph.
		injectMembersBindings.add(customFontHelper);

	}
	
	@Override
	public void injectMembers(BaseButton object) {
		object.customFontHelper = customFontHelper.get();

	}

}
