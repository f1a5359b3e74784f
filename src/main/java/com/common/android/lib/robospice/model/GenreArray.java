/*
 * Holds one page of genres, read from the JSON "value" array, with the page count coming from
 * ArrayResponse.
 */
package com.common.android.lib.robospice.model;

import app.api.model.Genre;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenreArray extends ArrayResponse {

	@SerializedName("value")
	private List<Genre> genres;

	public List<Genre> getGenres() {
		return genres;
	}
}
