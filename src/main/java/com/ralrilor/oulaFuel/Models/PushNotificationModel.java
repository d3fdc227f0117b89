/*
 * Plain holder for a notification's view, id, title, text and badge strings that Android can pass
 * between components as a Parcelable. writeToParcel flattens the five fields, and the protected
 * Parcel constructor, reached through CREATOR, reads them back. The no-argument constructor plus
 * the setters build one by hand.
 */
package com.ralrilor.oulaFuel.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class PushNotificationModel implements Parcelable {
    private String view;
    private String id;
    private String title;
    private String text;
    private String badge;

    public PushNotificationModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so reordering only one side shifts each
     * value into the wrong field.
     */
    protected PushNotificationModel(Parcel in) {
        view = in.readString();
        id = in.readString();
        title = in.readString();
        text = in.readString();
        badge = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(view);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(badge);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the flattened contents.
        return 0;
    }


    /**
     * Android finds this field by name to rebuild single instances and arrays, so it has to stay
     * public, static and named CREATOR.
     */
    public static final Creator<PushNotificationModel> CREATOR = new Creator<PushNotificationModel>() {
        @Override
        public PushNotificationModel createFromParcel(Parcel in) {
            return new PushNotificationModel(in);
        }

        @Override
        public PushNotificationModel[] newArray(int size) {
            return new PushNotificationModel[size];
        }
    };

    public String getBadge() {
        return badge;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getView() {
        return view;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(String view) {
        this.view = view;
    }
}
