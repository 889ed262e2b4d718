/*
 * Holds the details of a hero entry, with its level list, text fields, a favourite flag and job
 * fields, all read and set through plain accessors. Two nested classes add behaviour. LevelBean
 * can be written to and rebuilt from an Android Parcel, which lets level entries travel between
 * screens. Wages turns its numeric type into a string resource id for display.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.px.hfhrserplat.R;

import java.util.List;

public class HeroInfoBean {

    private String id;
    private String intro;
    private String subsidyPolicy;  //补贴策略
    private String heroImg;
    private String heroName;
    private List<LevelBean> heroLevelJson;
    /**
     * Kept as an int. Only isCollect() turns it into a yes or no.
     */
    private int isCollect;       //是否收藏
    private List<String> compensationList;  //补偿策略

    private String industryName;  //行业名称
    private String workType;   //工种名
    private int jobClassification; //职业分类

    public int getJobClassification() {
        return jobClassification;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getWorkType() {
        return workType;
    }

    public String getHeroImg() {
        return heroImg;
    }

    public String getHeroName() {
        return heroName;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getSubsidyPolicy() {
        return subsidyPolicy;
    }

    /**
     * Returned exactly as stored, so it is null when the response had no level list. Callers must
     * check for that before looping.
     */
    public List<LevelBean> getHeroLevelJson() {
        return heroLevelJson;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * True only when the stored value is exactly 1. The default 0, and any other number, counts as
     * not collected.
     */
    public boolean isCollect() {
        return isCollect == 1;
    }

    public List<String> getCompensationList() {
        return compensationList;
    }

    public void setHeroImg(String heroImg) {
        this.heroImg = heroImg;
    }

    public void setJobClassification(int jobClassification) {
        this.jobClassification = jobClassification;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSubsidyPolicy(String subsidyPolicy) {
        this.subsidyPolicy = subsidyPolicy;
    }

    public void setHeroLevelJson(List<LevelBean> heroLevelJson) {
        this.heroLevelJson = heroLevelJson;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setCompensationList(List<String> compensationList) {
        this.compensationList = compensationList;
    }

    //里面是专业级别
    public static class LevelBean implements Parcelable {

        /**
         * Each field of LevelBean is written to the Parcel and read back in one fixed order:
         * level, status, recordID, iconRes, levelText.
         */
        private int level;
        private int status;
        private String recordID;
        /**
         * An int resource id, carried through the Parcel like any other int.
         */
        private int iconRes;       //级别图标
        private String levelText;  //级别文字

        public LevelBean() {

        }

        /**
         * The reads must follow the same order as writeToParcel. If a field is added or moved in
         * one place and not the other, every later value comes back misaligned.
         */
        public LevelBean(Parcel in) {
            level = in.readInt();
            status = in.readInt();
            recordID = in.readString();
            iconRes = in.readInt();
            levelText = in.readString();
        }

        /**
         * Android needs this CREATOR to rebuild single LevelBean instances and arrays of them from
         * a Parcel.
         */
        public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>() {
            @Override
            public LevelBean createFromParcel(Parcel in) {
                return new LevelBean(in);
            }

            @Override
            public LevelBean[] newArray(int size) {
                return new LevelBean[size];
            }
        };

        public int getIconRes() {
            return iconRes;
        }

        public String getLevelText() {
            return levelText;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setLevelText(String levelText) {
            this.levelText = levelText;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRecordID() {
            return recordID;
        }

        public void setRecordID(String recordID) {
            this.recordID = recordID;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors or other special objects are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(level);
            dest.writeInt(status);
            dest.writeString(recordID);
            dest.writeInt(iconRes);
            dest.writeString(levelText);
        }

        /**
         * Reads in the same order as the constructor, but overwrites the fields of an existing
         * instance instead of creating a new one.
         */
        public void readFromParcel(Parcel source) {
            level = source.readInt();
            status = source.readInt();
            recordID = source.readString();
            iconRes = source.readInt();
            levelText = source.readString();
        }
    }

    /**
     * Holds three class strings plus a type code, which getTypeString maps to a string resource.
     */
    public static class Wages {
        private String primaryClass;
        private String middleClass;
        private String highClass;
        private int type;

        public String getPrimaryClass() {
            return primaryClass;
        }

        public void setPrimaryClass(String primaryClass) {
            this.primaryClass = primaryClass;
        }

        public String getMiddleClass() {
            return middleClass;
        }

        public void setMiddleClass(String middleClass) {
            this.middleClass = middleClass;
        }

        public String getHighClass() {
            return highClass;
        }

        public void setHighClass(String highClass) {
            this.highClass = highClass;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns a string resource id, not text. Types 1 to 4 map to ynyx, ydsn, sdwn and wdsn.
         * For example, type 3 gives R.string.sdwn.
         */
        public int getTypeString() {
            // Starting with ynyx makes it the fallback, so a type outside 1 to 4, such as 0 or 5,
            // also returns R.string.ynyx.
            int res = R.string.ynyx;
            switch (type) {
                case 1:
                    res = R.string.ynyx;
                    break;
                case 2:
                    res = R.string.ydsn;
                    break;
                case 3:
                    res = R.string.sdwn;
                    break;
                case 4:
                    res = R.string.wdsn;
                    break;
            }
            return res;
        }
    }

}
