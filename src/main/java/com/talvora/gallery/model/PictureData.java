/*
 * Main media item model, both Serializable and an AsymmetricItem, so the same object can sit in
 * album and location groups and be laid out as a grid cell. It holds file details (path, name,
 * size, thumbnail, duration, coordinates, folder), display flags and the column span, row span and
 * position the grid reads. Java serialization keeps every field, while the Parcel path writes and
 * reads only the three layout ints, so a Parcel copy loses file details and flags. Unlike
 * GridPictureData it has a no-argument constructor and setters for the layout values, so an item
 * can be filled first and sized later.
 */
package com.talvora.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.felipecsl.asymmetricgridview.library.model.AsymmetricItem;

public class PictureData implements Serializable, AsymmetricItem {
    /**
     * CREATOR is static, so Java serialization leaves it out of the object; createFromParcel goes
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<PictureData> CREATOR = new Parcelable.Creator<PictureData>() {
        @Override // android.os.Parcelable.Creator
        public PictureData createFromParcel(Parcel parcel) {
            return new PictureData(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PictureData[] newArray(int size) {
            return new PictureData[size];
        }
    };
    String duration;
    String fileName;
    String filePath;
    String fileSize;
    /**
     * Empty string by default, while the other text fields start null.
     */
    public String folderName = "";
    String id;
    boolean isCheckboxVisible = false;
    boolean isFavorite = false;
    boolean isSelected;
    boolean isVideo = false;
    String lat;
    String longs;
    /**
     * Layout values read through getColumnSpan and getRowSpan; all three are 0 after the
     * no-argument constructor until set.
     */
    private int columnSpan;
    private int position;
    private int rowSpan;
    String thumbnails;

    public String getDuration() {
        return this.duration;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public String getId() {
        return this.id;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLongs() {
        return this.longs;
    }

    public String getThumbnails() {
        return this.thumbnails;
    }

    public boolean isCheckboxVisible() {
        return this.isCheckboxVisible;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isVideo() {
        return this.isVideo;
    }

    public void setCheckboxVisible(boolean isCheckboxVisible) {
        this.isCheckboxVisible = isCheckboxVisible;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public PictureData(int columnSpan, int rowSpan, int position) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.position = position;
    }

    /**
     * Order must match writeToParcel: column span, row span, then position.
     */
    private void readFromParcel(Parcel parcel) {
        this.columnSpan = parcel.readInt();
        this.rowSpan = parcel.readInt();
        this.position = parcel.readInt();
    }

    @Override // unnamed.ParcelableImage
    public int getColumnSpan() {
        return this.columnSpan;
    }

    public int getPosition() {
        return this.position;
    }

    @Override // unnamed.ParcelableImage
    public int getRowSpan() {
        return this.rowSpan;
    }

    public void setColumnSpan(int columnSpan) {
        this.columnSpan = columnSpan;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For a cell with column span 2, row span 1 and position 5 this writes 2, 1, 5; the flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.columnSpan);
        parcel.writeInt(this.rowSpan);
        parcel.writeInt(this.position);
    }

    /**
     * Fields outside the Parcel keep their defaults: text fields null, folderName empty, flags
     * false.
     */
    public PictureData(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Leaves spans and position at 0; setColumnSpan, setRowSpan and setPosition fill them when the
     * item needs a grid cell.
     */
    public PictureData() {
    }
}
