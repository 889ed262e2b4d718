/*
 * Work type record for a team: id, team id, industry, occupation, work type and a recruit count,
 * made Parcelable so Android components can pass it between each other. writeToParcel, the Parcel
 * constructor and readFromParcel share one fixed order, five strings followed by the int. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.px.hfhrserplat.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkTypeBean implements Parcelable{

    private String id;
    private String teamID;
    private String industry;
    private String occupation;
    private String workType;

    private int recruitNumber;

    public WorkTypeBean(){

    }
    /**
     * Sets only industry and work type; the other strings stay null and recruitNumber stays 0.
     */
    public WorkTypeBean(String industry, String workType) {
        this.industry = industry;
        this.workType = workType;
    }
    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side, or adding a field
     * to only one of them, would shift every later value and misread the int.
     */
    public WorkTypeBean(Parcel in) {
        id = in.readString();
        teamID = in.readString();
        industry = in.readString();
        occupation = in.readString();
        workType = in.readString();
        recruitNumber = in.readInt();
    }


    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(teamID);
        dest.writeString(industry);
        dest.writeString(occupation);
        dest.writeString(workType);
        dest.writeInt(recruitNumber);
    }

    /**
     * Repeats the Parcel constructor's read order on an existing instance, so it must stay in step
     * with writeToParcel too.
     */
    public void readFromParcel(Parcel in){
        id = in.readString();
        teamID = in.readString();
        industry = in.readString();
        occupation = in.readString();
        workType = in.readString();
        recruitNumber = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparceling. newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<WorkTypeBean> CREATOR = new Creator<WorkTypeBean>() {
        @Override
        public WorkTypeBean createFromParcel(Parcel in) {
            return new WorkTypeBean(in);
        }

        @Override
        public WorkTypeBean[] newArray(int size) {
            return new WorkTypeBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getRecruitNumber() {
        return recruitNumber;
    }

    public String getTeamID() {
        return teamID;
    }

    public String getWorkType() {
        return workType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setRecruitNumber(int recruitNumber) {
        this.recruitNumber = recruitNumber;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
