/*
 * Carries a share item's id, candidate text lines and background media entries, and moves them
 * between Android components through Parcel. getRandomContent picks one text line at random for
 * display. Parceling writes the id, then the string list, then the media list, and both
 * readFromParcel and the Parcel constructor read them back in that exact order. The nested
 * BackgroundMediaBean parcels its three string ids the same way and is the element type the outer
 * media list holds.
 */
package com.evnoto.client.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.ma.ListEmptyChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShareProfitInfoEntity implements Parcelable {

    private int id;
    private List<String> contents;
    private List<BackgroundMediaBean> backgroundMedia;


    public String getRandomContent() {
        // An element is drawn only when ListEmptyChecks.a accepts contents; otherwise the method
        // returns an empty string, never null. Each call builds a new Random, so with three lines
        // each index 0..2 is equally likely and repeated calls can return the same line.
        if (!ListEmptyChecks.a(contents)) {
            return contents.get(new Random().nextInt(contents.size()));
        }
        return "";
    }

    /**
     * Parcel uses this to rebuild instances, for example from Intent extras; Android looks it up
     * by the public static field name CREATOR.
     */
    public static final Creator<ShareProfitInfoEntity> CREATOR = new Creator<ShareProfitInfoEntity>() {
        @Override
        public ShareProfitInfoEntity createFromParcel(Parcel source) {
            return new ShareProfitInfoEntity(source);
        }

        @Override
        public ShareProfitInfoEntity[] newArray(int size) {
            return new ShareProfitInfoEntity[size];
        }
    };


    /**
     * Repeats the Parcel constructor's reads so an existing object can be refilled. Keep both in
     * step with writeToParcel, because a changed order would shift every later value.
     */
    public void readFromParcel(Parcel source) {
        id = source.readInt();
        contents = source.createStringArrayList();
        backgroundMedia = new ArrayList<BackgroundMediaBean>();
        // The media list starts as a fresh ArrayList and is filled using BackgroundMediaBean's
        // class loader, so each element's CREATOR can be found.
        source.readList(backgroundMedia, BackgroundMediaBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeStringList(this.contents);
        dest.writeList(this.backgroundMedia);
    }

    public ShareProfitInfoEntity(Parcel in) {
        this.id = in.readInt();
        this.contents = in.createStringArrayList();
        this.backgroundMedia = new ArrayList<BackgroundMediaBean>();
        in.readList(this.backgroundMedia, BackgroundMediaBean.class.getClassLoader());
    }

    public ShareProfitInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class BackgroundMediaBean implements Parcelable {
        private String videoId;
        private String gifId;
        private String imgId;

        public static final Creator<BackgroundMediaBean> CREATOR = new Creator<BackgroundMediaBean>() {
            @Override
            public BackgroundMediaBean createFromParcel(Parcel source) {
                return new BackgroundMediaBean(source);
            }

            @Override
            public BackgroundMediaBean[] newArray(int size) {
                return new BackgroundMediaBean[size];
            }
        };

        /**
         * Reads imgId, videoId, gifId, matching the order writeToParcel writes them; this differs
         * from field declaration order, and the written order is the one that counts.
         */
        public void readFromParcel(Parcel source) {
            imgId = source.readString();
            videoId = source.readString();
            gifId = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imgId);
            dest.writeString(this.videoId);
            dest.writeString(this.gifId);
        }

        public BackgroundMediaBean(Parcel in) {
            this.imgId = in.readString();
            this.videoId = in.readString();
            this.gifId = in.readString();
        }

        public BackgroundMediaBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getGifId() {
            return gifId;
        }

        public String getImgId() {
            return imgId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setGifId(String gifId) {
            this.gifId = gifId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }

    public List<BackgroundMediaBean> getBackgroundMedia() {
        return backgroundMedia;
    }

    public List<String> getContents() {
        return contents;
    }

    public int getId() {
        return id;
    }


    public void setBackgroundMedia(List<BackgroundMediaBean> backgroundMedia) {
        this.backgroundMedia = backgroundMedia;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setId(int id) {
        this.id = id;
    }
}
