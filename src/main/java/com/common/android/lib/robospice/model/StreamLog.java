package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Model object for streamLog endpoint.
 *
 */
public class StreamLog extends BaseResponse {

	private String streamMessage;

	@SerializedName("stream_response")
	private String streamResponse;

	private static final String ERROR = "Error";
	private static final String STREAM_FAIL = "Fail";

	/**
	 * True only when hasError() holds and stream_response is exactly "Fail". The response field
	 * may be null.
	 */
	public boolean streamsExceeded(){
		return hasError() && STREAM_FAIL.equals(streamResponse);
	}
}
