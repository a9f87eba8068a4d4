/*
 * Model for one photo entry with an image value, a path, an int id and a selection flag.
 */
package com.talvora.gallery.model;

public class Photo_Model {
    String image;
    String imagepath;
    int id;
    /**
     * Boxed Boolean starting false; setSelected(null) makes getSelected return null, and unboxing
     * that into a boolean throws NullPointerException.
     */
    private Boolean selected = false;

    /**
     * Path-only constructor: image stays null and id stays 0 until the setters run.
     */
    public Photo_Model(String imagepath) {
        this.imagepath = imagepath;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getImagepath() {
        return this.imagepath;
    }

    public Boolean getSelected() {
        return this.selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Photo_Model(String image, String imagepath, int id) {
        this.image = image;
        this.imagepath = imagepath;
        this.id = id;
    }
}
