/*
 * Supplies the singleton PaginationViewHandler to the Dagger 1 graph by calling its no-argument
 * constructor and then setting its two injected fields. attach() resolves the PaginationEvents and
 * ICrossFader bindings by key, and injectMembers() assigns them, so attach() must run first.
 */
package com.common.android.lib.pagination;

import com.common.android.lib.animation.ICrossFader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding for the {@code @Inject} fields of {@link PaginationViewHandler}.
 */
public final class PaginationViewHandler$$InjectAdapter extends Binding<PaginationViewHandler>
{
	private Binding<PaginationEvents> eventSubject;
	private Binding<ICrossFader> crossFader;

	public PaginationViewHandler$$InjectAdapter()
	{
		// true marks the binding as singleton, matching the @Singleton annotation on the class.
		super("com.common.android.lib.pagination.PaginationViewHandler", "members/com.common.android.lib.pagination.PaginationViewHandler", true, PaginationViewHandler.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		eventSubject = (Binding<PaginationEvents>) linker.requestBinding("com.common.android.lib.pagination.PaginationEvents", PaginationViewHandler.class, getClass().getClassLoader());
		crossFader = (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", PaginationViewHandler.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// These are listed as members-injection dependencies because they fill fields, not
		// constructor parameters.
		injectMembersBindings.add(eventSubject);
		injectMembersBindings.add(crossFader);
	}

	@Override
	public PaginationViewHandler get()
	{
		PaginationViewHandler result = new PaginationViewHandler();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(PaginationViewHandler object)
	{
		object.eventSubject = eventSubject.get();
		object.crossFader = crossFader.get();
	}

}
