/*
 * Adds chainable setters and getters for the listener, title and videos, plus equals and hashCode
 * over title and videos. Each setter stores the field and returns this, e.g. new
 * CarouselModel_().id(1).title(t).videos(list). The listener is excluded from equality, so Epoxy
 * treats two carousels with the same title and list as unchanged even if their listeners differ.
 */
package com.ixtedex.docclub.ui.featured.model;

import android.support.annotation.LayoutRes;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.docclub.ui.featured.CarouselItemClickListener;

import java.util.List;

public class CarouselModel_ extends CarouselModel {

  public CarouselModel_() {
    super();
  }

  public CarouselModel_ carouselItemClickListener(CarouselItemClickListener carouselItemClickListener) {
    this.carouselItemClickListener = carouselItemClickListener;
    return this;
  }

  public CarouselItemClickListener carouselItemClickListener() {
    return carouselItemClickListener;
  }

  public CarouselModel_ title(String title) {
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * The list is stored by reference. Later changes to the caller's list therefore show up in this
   * model's equals and hashCode.
   */
  public CarouselModel_ videos(List<Video> videos) {
    this.videos = videos;
    return this;
  }

  public List<Video> videos() {
    return videos;
  }

  @Override
  public CarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarouselModel_)) return false;
    if (!super.equals(o)) return false;

    CarouselModel_ that = (CarouselModel_) o;

    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    // List equality compares elements in order using Video.equals. A new list holding equal videos
    // in the same order therefore counts as unchanged.
    if (videos != null ? !videos.equals(that.videos) : that.videos != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // For example, a superclass hash h, a title hash t and null videos give 31 * (31 * h + t) + 0.
    result = 31 * result + (videos != null ? videos.hashCode() : 0);
    return result;
  }
}
