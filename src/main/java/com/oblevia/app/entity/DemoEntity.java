package com.oblevia.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the template's sample call. Its item is handed to the detail screen as a Parcelable.
 */
public class DemoEntity {

    public static class ItemsEntity implements Parcelable {
        public ItemsEntity() {
        }

        protected ItemsEntity(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemsEntity> CREATOR = new Creator<ItemsEntity>() {
            @Override
            public ItemsEntity createFromParcel(Parcel in) {
                return new ItemsEntity(in);
            }

            @Override
            public ItemsEntity[] newArray(int size) {
                return new ItemsEntity[size];
            }
        };
    }
}
