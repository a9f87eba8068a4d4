/*
 * Plain model for one entry in a language list: a display name, a language code and an int image
 * value, all given to the constructor and changeable by setters.
 */
package com.talvora.gallery.model;

public class LanguageModel {
    int lanimage;
    String lanname;
    String langcode;
    /**
     * The constructor does not set this, so each new entry starts unselected until
     * setLanselected(true) is called.
     */
    boolean lanselected = false;

    public LanguageModel(String lanname, String langcode, int lanimage) {
        this.lanname = lanname;
        this.langcode = langcode;
        this.lanimage = lanimage;
    }

    public String getLangcode() {
        return this.langcode;
    }

    public int getLanimage() {
        return this.lanimage;
    }

    public String getLanname() {
        return this.lanname;
    }

    public boolean isLanselected() {
        return this.lanselected;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public void setLanimage(int lanimage) {
        this.lanimage = lanimage;
    }

    public void setLanname(String lanname) {
        this.lanname = lanname;
    }

    public void setLanselected(boolean lanselected) {
        this.lanselected = lanselected;
    }
}
