package com.brisarix.mypoint.network.request.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server reply; each response class adds its own {@code data}.
 * error_number "0" is success, any other value an error, described by error_message and named by
 * error_code (ERR_LOGIN_PASSWORD_INVALID, ERR_AUTH_TOKEN_EXPIRED ...). status is sent by a few
 * calls only.
 */
public class BaseResponse {
    @SerializedName("error_number")
    private String error_number;

    @SerializedName("error_message")
    private String error_message;

    @SerializedName("error_code")
    private String error_code;

    @SerializedName("status")
    private String status;

    public String getError_number() {
        return error_number;
    }

    public String getError_message() {
        return error_message;
    }

    public String getError_code() {
        return error_code;
    }

    public String getStatus() {
        return status;
    }
}
