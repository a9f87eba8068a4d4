/*
 * Serializable group of PictureData items that share one place, identified by latitude and
 * longitude strings, with a title and a selection flag.
 */
package com.talvora.gallery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationImageData implements Serializable {
    boolean isSelect = false;
    String lat;
    String longs;
    String title;

    public String getLat() {
        return this.lat;
    }

    public String getLongs() {
        return this.longs;
    }

    public ArrayList<PictureData> getPictureData() {
        return this.pictureData;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public void setPictureData(ArrayList<PictureData> pictureData) {
        this.pictureData = pictureData;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Empty list from the start, so it is not null unless setPictureData(null) is called; the
     * setter keeps the given list itself, and since PictureData is Serializable the whole group
     * can be serialized.
     */
    ArrayList<PictureData> pictureData = new ArrayList<>();

}
