package com.ixtedex.shudder.common.model;

public class ApiResponse {

    protected String status;
    private String message;

    public ApiResponse() {}

    /**
     * The match is exact and case-sensitive, so a null status is not an error.
     */
    public boolean isError() {
        return "Error".equals(status);
    }

    public ApiResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

}
