/*
 * Dagger binding that builds a DocumentaryDetailFragment and fills its injected fields. The linker
 * calls attach first to resolve one binding per injected field, plus one for the parent class's
 * members. Its dependency sets tell the graph what must be linked before injection. get creates a
 * fragment with the no-argument constructor and hands it to injectMembers. injectMembers copies
 * each resolved value into the fragment's package-private fields and then lets the parent binding
 * inject DocClubFragment's own fields, so attach must have run before either method is used.
 */
package com.ixtedex.docclub.ui.detail;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DocumentaryDetailFragment$$InjectAdapter extends Binding<DocumentaryDetailFragment> {
	private Binding<AppCache> appCache;
	private Binding<Tracker> tracker;
	private Binding<InfiniteVideoApi> ivApi;
	private Binding<LoggingActions> loggingActions;
	private Binding<ApplicationData> applicationData;
	private Binding<ReviewsInterface> reviewsInterface;
	private Binding<DocClubFragment> supertype;

	public DocumentaryDetailFragment$$InjectAdapter() {
		// The first key is the provider key and the "members/" key is the members-injection key;
		// false means not a singleton, so every get() returns a new fragment.
		super("com.ixtedex.docclub.ui.detail.DocumentaryDetailFragment", "members/com.ixtedex.docclub.ui.detail.DocumentaryDetailFragment", false, DocumentaryDetailFragment.class);
	}

	@Override
	public void attach(Linker linker) {
		appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", DocumentaryDetailFragment.class, getClass()
				.getClassLoader());
		tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", DocumentaryDetailFragment.class, getClass()
				.getClassLoader());
		ivApi = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", DocumentaryDetailFragment.class, getClass().getClassLoader());
		loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", DocumentaryDetailFragment.class, getClass().getClassLoader());
		applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", DocumentaryDetailFragment.class, getClass().getClassLoader());
		reviewsInterface = (Binding<ReviewsInterface>) linker.requestBinding("com.common.android.lib.infinitevideo.reviews.ReviewsInterface", DocumentaryDetailFragment.class, getClass()
				.getClassLoader());
		// The "members/" prefix asks for the parent class's field injector rather than a provider;
		// the trailing flags tell the linker the parent need not declare injections and may be a
		// library binding.
		supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", DocumentaryDetailFragment.class, getClass()
				.getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Everything goes into the members-injection set, because the fragment takes no
		// constructor arguments and gets all values through field assignment.
		injectMembersBindings.add(appCache);
		injectMembersBindings.add(tracker);
		injectMembersBindings.add(ivApi);
		injectMembersBindings.add(loggingActions);
		injectMembersBindings.add(applicationData);
		injectMembersBindings.add(reviewsInterface);
		injectMembersBindings.add(supertype);
	}

	@Override
	public DocumentaryDetailFragment get() {
		DocumentaryDetailFragment result = new DocumentaryDetailFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(DocumentaryDetailFragment object) {
		object.appCache = appCache.get();
		object.tracker = tracker.get();
		object.ivApi = ivApi.get();
		object.loggingActions = loggingActions.get();
		object.applicationData = applicationData.get();
		object.reviewsInterface = reviewsInterface.get();
		// The parent's fields are injected last, after the subclass fields above.
		supertype.injectMembers(object);
	}
}
