package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A focus group (key people) registration; status -1 means not registered yet. */
public class CruxPeopleBean implements Parcelable {
    private String id;
    private int type;
    private String typeName;
    private int status;
    private String createDate;
    private String auditDate;
    private String auditOpinion;
    private List<String> filePathList;
    private List<SubsidyType> detail;

    public CruxPeopleBean() {
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<SubsidyType> getDetail() {
        return detail;
    }

    public List<String> getFilePathList() {
        return filePathList;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetail(List<SubsidyType> detail) {
        this.detail = detail;
    }

    public void setFilePathList(List<String> filePathList) {
        this.filePathList = filePathList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    protected CruxPeopleBean(Parcel in) {
        id = in.readString();
        type = in.readInt();
        typeName = in.readString();
        status = in.readInt();
        createDate = in.readString();
        auditDate = in.readString();
        auditOpinion = in.readString();
        filePathList = in.createStringArrayList();
        detail = in.createTypedArrayList(SubsidyType.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeInt(status);
        dest.writeString(createDate);
        dest.writeString(auditDate);
        dest.writeString(auditOpinion);
        dest.writeStringList(filePathList);
        dest.writeTypedList(detail);
    }

    public static final Creator<CruxPeopleBean> CREATOR = new Creator<CruxPeopleBean>() {
        @Override
        public CruxPeopleBean createFromParcel(Parcel in) {
            return new CruxPeopleBean(in);
        }

        @Override
        public CruxPeopleBean[] newArray(int size) {
            return new CruxPeopleBean[size];
        }
    };

    /** A subsidy policy of the group. */
    public static class SubsidyType implements Parcelable {
        private int policyNum;
        private String typeName;

        public SubsidyType() {
        }

        public int getPolicyNum() {
            return policyNum;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setPolicyNum(int policyNum) {
            this.policyNum = policyNum;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        protected SubsidyType(Parcel in) {
            policyNum = in.readInt();
            typeName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(policyNum);
            dest.writeString(typeName);
        }

        public static final Creator<SubsidyType> CREATOR = new Creator<SubsidyType>() {
            @Override
            public SubsidyType createFromParcel(Parcel in) {
                return new SubsidyType(in);
            }

            @Override
            public SubsidyType[] newArray(int size) {
                return new SubsidyType[size];
            }
        };
    }
}
