/*
 * Serializable holder for one album: a folder path, a title, a selection flag and the PictureData
 * items it contains, all reached through plain getters and setters.
 */
package com.talvora.gallery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AlbumData implements Serializable {
    String folderPath;
    String title;
    boolean isSelect = false;

    public String getFolderPath() {
        return this.folderPath;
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

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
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
     * Starts as an empty list, not null, so items can be added through getPictureData at once;
     * setPictureData keeps the caller's list itself, so later changes to that list show here.
     */
    ArrayList<PictureData> pictureData = new ArrayList<>();

}
