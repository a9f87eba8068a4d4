package com.talvora.gallery.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One story: a name, its pictures, the creation date (epoch milliseconds as text) and the index of
 * the cover picture. Stored as Gson JSON in the stories_data column of the Stories table; the row's
 * stories_id is kept in id and is not part of the JSON that matters.
 */
public class StoriesData implements Serializable {
    String id;
    String name;
    String date;
    int pos;
    ArrayList<PictureData> pictureData = new ArrayList<>();

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPos() {
        return this.pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public ArrayList getPictureData() {
        return this.pictureData;
    }

    public void setPictureData(ArrayList pictureData) {
        this.pictureData = pictureData;
    }
}
