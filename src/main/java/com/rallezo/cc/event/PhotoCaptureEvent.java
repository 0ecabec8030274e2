/*
 * Holds an image location as a String; AddPhotoFragment posts it after filling its photo file and
 * reloads its preview from getPath().
 */
package com.rallezo.cc.event;

import java.io.File;

public class PhotoCaptureEvent {

    private String path;

    public PhotoCaptureEvent(String path) {
        this.path = path;
    }

    /**
     * Stores the File's toString(), which is the path it was constructed with.
     */
    public PhotoCaptureEvent(File file) {
        this.path = file.toString();
    }

    public String getPath() {
        return this.path;
    }
}
