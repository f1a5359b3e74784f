package app.mylist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of a my-list add or remove: the ids of the videos.
 */
public class MyListRequest {
  @SerializedName("videos")
  private List<String> videos = null;

  public MyListRequest items(List<String> videos) {
    this.videos = videos;
    return this;
  }

  public MyListRequest videos(List<String> videos) {
    return items(videos);
  }
}
