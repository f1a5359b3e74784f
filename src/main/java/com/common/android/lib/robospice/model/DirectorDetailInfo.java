/*
 * Holds a director's profile as read from the API. Only the bio, picture URL and full name are
 * exposed through getters.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

public class DirectorDetailInfo extends BaseResponse {
	private String fullname;
	private String bio;
	private String picture;
	private String masthead;
	private String website;
	private int id;

	public String getBio(){
		return bio;
	}
	
	public String getPictureUrl(){
		return picture;	
	}
	
	public String getFullName(){
		return fullname;	
	}
}
