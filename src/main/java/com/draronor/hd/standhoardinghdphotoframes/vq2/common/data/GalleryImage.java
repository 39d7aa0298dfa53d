/*
 * Mutable record of one gallery entry: path and bucket name are set after construction, and count
 * is a public field that other classes change directly.
 */
package com.draronor.hd.standhoardinghdphotoframes.vq2.common.data;

/**
 * One image of the device's gallery. count is how many times it has been added to the selection.
 */
public class GalleryImage {
    public int count;
    private String path;
    private String bucketName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
