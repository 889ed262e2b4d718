/*
 * Carries one notice as four strings: title, HTML content, logo and creation date. It implements
 * Parcelable so a notice can be passed inside an Intent or Bundle. The parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/** A notice; content is HTML. */
public class NoticeListBean implements Parcelable {
    private String title;
    private String content;
    private String logo;
    private String createDate;

    public NoticeListBean() {
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them: title, content, logo, date.
     * Changing the order in only one of these methods would put values into the wrong fields.
     */
    protected NoticeListBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        logo = in.readString();
        createDate = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(logo);
        dest.writeString(createDate);
    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild notices and arrays of
     * notices from a parcel.
     */
    public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
        @Override
        public NoticeListBean createFromParcel(Parcel in) {
            return new NoticeListBean(in);
        }

        @Override
        public NoticeListBean[] newArray(int size) {
            return new NoticeListBean[size];
        }
    };
}
