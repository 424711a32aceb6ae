/*
 * Carries five string fields that are written into a Parcel and read back in the same order, so an
 * item can travel between screens inside a Bundle. The values are fixed at construction, and there
 * are no setters.
 */
package com.obvalia.cad.mvp.ui.bean.cloud;

import android.os.Parcel;
import android.os.Parcelable;

// A local file handed to the upload screen: id (empty until uploaded), path, name, size in bytes, type (extension);
// once in the cloud disk (FolderList), its id and its URL as path.
public class FileItem implements Parcelable {
    private String id;
    private String path;
    private String name;
    private String size;
    private String type;

    /**
     * Takes the five values as given; size stays text and is not parsed.
     */
    public FileItem(String id, String path, String name, String size, String type) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.size = size;
        this.type = type;
    }

    /**
     * Must read in exactly the order writeToParcel writes (id, path, name, size, type). Swapping
     * two reads would quietly put one field's value into another.
     */
    protected FileItem(Parcel in) {
        id = in.readString();
        path = in.readString();
        name = in.readString();
        size = in.readString();
        type = in.readString();
    }

    /**
     * The Parcelable factory the platform calls to rebuild single items and arrays of them.
     */
    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(type);
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }
}
