/*
 * Members binding for DocclubRxLoginButton that handles two layers: the button's own
 * CustomFontHelper field and whatever RxLoginButton injects. attach resolves both bindings,
 * getDependencies reports both as members dependencies, and injectMembers sets the helper field
 * before passing the same object to the RxLoginButton members binding.
 */
package com.ixtedex.docclub.ui.base.widget;

import com.common.android.lib.authentication.RxLoginButton;
import com.ixtedex.docclub.util.CustomFontHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<DocclubRxLoginButton>} implementation which satisfies Dagger's
 * infrastructure requirements including: Ensuring the Binding is linked.
 */
public  final  class DocclubRxLoginButton$$InjectAdapter extends Binding<DocclubRxLoginButton> {

	private Binding<CustomFontHelper> customFontHelper;
	private Binding<RxLoginButton> supertype;

	public DocclubRxLoginButton$$InjectAdapter() {
		super(null, "members/com.ixtedex.docclub.ui.base.widget.DocclubRxLoginButton", false, com.ixtedex.docclub.ui.base.widget.DocclubRxLoginButton.class);
	}
	
	@Override
	public void attach(Linker linker) {
		customFontHelper = (Binding<CustomFontHelper>) linker.requestBinding("com.ixtedex.docclub.util.CustomFontHelper", com.ixtedex.docclub.ui.base.widget.DocclubRxLoginButton.class, getClass().getClassLoader());
		// The key has the members prefix because only the superclass fields are wanted; the two
		// flags let that binding resolve even when RxLoginButton declares no injected fields and
		// is treated as library code.
		supertype = (Binding<RxLoginButton>) linker.requestBinding("members/com.common.android.lib.authentication.RxLoginButton", com.ixtedex.docclub.ui.base.widget.DocclubRxLoginButton.class, getClass().getClassLoader(), false, true);

	}
	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(customFontHelper);
		injectMembersBindings.add(supertype);

	}
	
	@Override
	public void injectMembers(DocclubRxLoginButton object) {
		object.customFontHelper = customFontHelper.get();
		// Runs after the subclass field is set, so the superclass's injected members are filled
		// from its own binding rather than this one.
		supertype.injectMembers(object);

	}

}
