/*
 * Immutable pair of a drawable resource id and its caption, read by NavListAdapter to fill each
 * drawer row's icon and title.
 */
package com.bribezo.common.bean;

/**
 * 图标资源和标题
 */
public class ImageInfo {

    private int imageResourceId;
    private String describe;

    public ImageInfo(int imageResourceId, String describe) {
        this.imageResourceId = imageResourceId;
        this.describe = describe;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getDescribe() {
        return describe;
    }
}
