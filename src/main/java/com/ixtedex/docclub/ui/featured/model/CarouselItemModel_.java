/*
 * Adds chainable setters and getters for video and clickListener, plus equality for Epoxy's change
 * detection. Each setter stores the field and returns this, so calls chain, e.g. new
 * CarouselItemModel_().id(5).video(v).clickListener(l). equals and hashCode combine the superclass
 * result with video only, so two models that differ only in clickListener compare equal.
 */
package com.ixtedex.docclub.ui.featured.model;

import android.support.annotation.LayoutRes;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.docclub.ui.featured.CarouselItemClickListener;

public class CarouselItemModel_ extends CarouselItemModel {

  public CarouselItemModel_() {
    super();
  }

  public CarouselItemModel_ video(Video video) {
    this.video = video;
    return this;
  }

  public Video video() {
    return video;
  }

  public CarouselItemModel_ clickListener(CarouselItemClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  public CarouselItemClickListener clickListener() {
    return clickListener;
  }

  /**
   * id, layout, show and hide are overridden only to narrow the return type to CarouselItemModel_.
   * This lets a chain that starts with them still reach the video and clickListener setters.
   */
  @Override
  public CarouselItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarouselItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarouselItemModel_)) return false;
    if (!super.equals(o)) return false;

    CarouselItemModel_ that = (CarouselItemModel_) o;

    // This is a null-safe comparison: two null videos count as equal, while one null and one
    // non-null do not.
    if (video != null ? !video.equals(that.video) : that.video != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null video adds 0. For example, a superclass hash h with a null video gives 31 * h.
    result = 31 * result + (video != null ? video.hashCode() : 0);
    return result;
  }
}
