package com.commit451.easycallback;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * In the case that something went wrong, this exception will tell you what it was. Uses !isSuccessful()
 */
public class HttpException extends Exception {

    private int code;
    private ResponseBody body;
    private String message;

    public HttpException(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    /**
     * The message is the error body's text. If reading it fails, the IOException's own text is
     * returned instead, so the read failure does not escape getMessage.
     */
    @Override
    public String getMessage() {
        if (message != null) {
            return message;
        }
        String response;
        try {
            response = body.string();
        } catch (IOException e) {
            response = e.toString();
        }
        message = response;
        return response;
    }
}
