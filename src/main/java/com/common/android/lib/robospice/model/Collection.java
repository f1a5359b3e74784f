/*
 * Models a collection of series, built by Gson, from a CollectionApi5 object, or from explicit
 * values for a featured entry, and picks a masthead image URL by screen width. Each constructor
 * that takes arguments sorts the masthead images by ascending width, which getMasthead relies on
 * when it returns the first image wider than the requested width. Equality and hashing use only
 * the int id.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.common.android.lib.api5.model.CollectionApi5;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Collection extends BaseResponse {

	public static String JSON = "program_json";

	private String description;
	private String title;
	private String icon;
	private int id;

	/**
	 * Only the two constructors taking arguments sort this list; the no-argument constructor
	 * leaves whatever Gson fills in in payload order.
	 */
	private List<Image> mastheadImages = new ArrayList<>();

	@SerializedName("series_list")
	private List<OldSeries> series;
	private String thumbnail;
	private boolean isFeatured;

	public Collection () {}

	public Collection (final CollectionApi5 collectionApi5) {
		this.description = collectionApi5.getDescription();
		this.title = collectionApi5.getTitle();
		this.id = collectionApi5.getId();
		mastheadImages.clear();
		mastheadImages.addAll(collectionApi5.getMastheadImages());
		collectionApi5.getMastheadBackgroundColor();
		this.icon = collectionApi5.getIcon();
		collectionApi5.getDescriptionShort();
		this.thumbnail = collectionApi5.getThumbnail();
		if(collectionApi5.getTrailer() != null) {
			collectionApi5.getTrailer().getId();
		}
		sortMastheadImages();
	}

	/**
	 * Marks the collection as featured. A null masthead leaves the image list empty, so
	 * getMasthead falls back to the thumbnail, and series is passed to the ArrayList constructor,
	 * so it must not be null.
	 */
	public Collection (String title, int id, String masthead, String icon, String description, String subtitle, String thumbnail, List<OldSeries> series) {
		this.title = title;
		this.id = id;
		this.mastheadImages.clear();
		if (masthead != null) {
			this.mastheadImages.add(new Image(masthead));
		}
		this.icon = icon;
		this.description = description;
		this.thumbnail = thumbnail;
		this.series = new ArrayList<>(series);
		this.isFeatured = true;
		sortMastheadImages();
	}

	public List<OldSeries> getSeries() {
		return series;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getDescription() {
		return description;
	}

	public String getTitle() {
		return title;
	}

	public String getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public boolean isFeatured() {
		return isFeatured;
	}

    @Override
    public boolean equals(Object o) {
        if (o instanceof Collection) {
            return this.getId() == ((Collection) o).getId();
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        return this.getId();
    }

	public void setId (final int id) {
		this.id = id;
	}

	/**
	 * Returns the first masthead wider than the given width, else the widest one,
	 * else the thumbnail when there are no mastheads.
	 */
	public String getMasthead(final int width) {
		Image masthead = null;
		// With widths 320, 640 and 1280 and a request of 600, the loop stops at 640; with a
		// request of 2000 it ends on 1280, the last and widest.
		for(Image image : mastheadImages) {
			masthead = image;
			if(image.getWidth() > width) {
				break;
			}
		}

		return masthead != null ? masthead.getUrl() : thumbnail;
	}

	private void sortMastheadImages() {
		Collections.sort(mastheadImages, new Comparator<Image>() {
			@Override
			public int compare(Image lhs, Image rhs) {
				// Sorts ascending by width; the list must be in this order for getMasthead to pick
				// the narrowest image that is wide enough.
				return lhs.getWidth() - rhs.getWidth();
			}
		});
	}
}
