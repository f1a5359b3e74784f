/*
 * A Dagger binding that creates VideoActivity and fills its six injected fields, then hands the
 * same object to the DocClubActivity members binding. attach must run first, because it asks the
 * linker for each dependency by its key and stores the result. Until then, get and injectMembers
 * would read null bindings. getDependencies reports all seven bindings to the graph as members
 * dependencies.
 */
package com.ixtedex.docclub.ui.player;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.video.BaseVideoController;
import com.ixtedex.docclub.ui.base.DocClubActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger Adapter class for com.ixtedex.docclub.ui.player.VideoActivity.
 */
public final class VideoActivity$$InjectAdapter extends Binding<VideoActivity> {
  private Binding<ApplicationData> applicationData;
  private Binding<ErrorDialogFactory> errorDialogFactory;
  private Binding<IvAppCache> ivAppCache;
  private Binding<InfiniteVideoAuthApi> ivAuthApi;
  private Binding<AppCache> appCache;
  private Binding<BaseVideoController> videoController;
  private Binding<DocClubActivity> supertype;

  public VideoActivity$$InjectAdapter() {
    // The first key is the one used to provide the type, and the members/ key is the one used to
    // inject an existing instance; VideoActivity.class is passed as the class that needs the
    // binding.
    super("com.ixtedex.docclub.ui.player.VideoActivity", "members/com.ixtedex.docclub.ui.player.VideoActivity", false, VideoActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", VideoActivity.class, getClass().getClassLoader());
    errorDialogFactory = (Binding<ErrorDialogFactory>) linker.requestBinding("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", VideoActivity.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", VideoActivity.class, getClass().getClassLoader());
    ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", VideoActivity.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", VideoActivity.class, getClass().getClassLoader());
    videoController = (Binding<BaseVideoController>) linker.requestBinding("com.common.android.lib.video.BaseVideoController", VideoActivity.class, getClass().getClassLoader());
    // The supertype is looked up by its members/ key, so only the parent's field injection is
    // requested, not a way to build a DocClubActivity. The two extra flags go to the linker
    // unchanged.
    supertype = (Binding<DocClubActivity>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubActivity", VideoActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into the get set, because the activity
    // is built with its no-argument constructor and all values reach it through fields.
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(ivAppCache);
    injectMembersBindings.add(ivAuthApi);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(videoController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public VideoActivity get() {
    // Android usually creates activities itself; in that case only injectMembers is used, through
    // the object graph's inject call in onCreate.
    VideoActivity result = new VideoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VideoActivity object) {
    object.applicationData = applicationData.get();
    object.errorDialogFactory = errorDialogFactory.get();
    object.ivAppCache = ivAppCache.get();
    object.ivAuthApi = ivAuthApi.get();
    object.appCache = appCache.get();
    object.videoController = videoController.get();
    // The parent's fields are filled last, after this class's own six fields.
    supertype.injectMembers(object);
  }

}
