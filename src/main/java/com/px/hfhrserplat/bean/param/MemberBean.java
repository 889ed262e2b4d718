/*
 * Holds one group member, read from and written to JSON with fastjson and passed between Android
 * components as a Parcelable. The JSON annotations accept several incoming key names for the same
 * field. They also keep values such as check, status and heroName out of the output. Each heroName
 * entry is a whitespace-separated string, and getHeroListName and getWorkTypes both take its
 * second token. writeToParcel and both parcel readers must keep the same field order.
 */
package com.px.hfhrserplat.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class MemberBean implements Parcelable {
    @JSONField(serialize = false)
    private String amount;

    /**
     * Filled from either the isLeader key or the leader key on input.
     */
    @JSONField(alternateNames = {"isLeader", "leader"})
    private int leader;

    @JSONField(serialize = false)
    private String dalmevanIncome;

    /**
     * Accepts either id or accountId in incoming JSON.
     */
    @JSONField(alternateNames = {"id", "accountId"})
    private String accountId;

    private String remuneration;

    private String workTypes;



    /**
     * Read from either accountName or userName, and getUserName writes it back out under
     * accountName.
     */
    @JSONField(alternateNames = {"accountName", "userName"})
    private String userName;

    private String roleName;

    /**
     * 头像
     */
    private String headImg;

    private String role;

    @JSONField(serialize = false)
    private int status;

    @JSONField(serialize = false)
    private List<String> heroName;

    /**
     * Excluded from JSON but still carried through the parcel as a single byte.
     */
    @JSONField(serialize = false)
    private boolean check;

    /**
     * Reads in exactly the order writeToParcel writes. amount and dalmevanIncome are not in the
     * parcel, so they come back null.
     */
    public MemberBean(Parcel in) {
        accountId = in.readString();
        remuneration = in.readString();
        workTypes = in.readString();
        userName = in.readString();
        roleName = in.readString();
        headImg = in.readString();
        role = in.readString();
        status = in.readInt();
        leader = in.readInt();
        check = in.readByte() != 0;
        heroName = in.createStringArrayList();
    }

    public MemberBean() {

    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, so reads
     * follow writeToParcel's order.
     */
    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel in) {
            return new MemberBean(in);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public String getAmount() {
        return amount;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Returns null, not an empty list, when heroName is null or empty. Otherwise it splits each
     * entry on runs of whitespace and keeps the second token. For example "01 Welder" gives
     * "Welder", and " a b" gives "a" because the leading space yields an empty first token. Every
     * entry needs at least two tokens, or the index 1 access throws
     * ArrayIndexOutOfBoundsException.
     */
    @JSONField(serialize = false)
    public List<String> getHeroListName() {
        if (getHeroName() == null || getHeroName().size() == 0) {
            return null;
        }
        List<String> heroNameList = new ArrayList<>();
        for (int i = 0; i < getHeroName().size(); i++) {
            String[] split = getHeroName().get(i).split("\\s+");
            heroNameList.add(split[1]);
        }

        return heroNameList;
    }

    public List<String> getHeroName() {
        return heroName;
    }

    public int getLeader() {
        return leader;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public String getRole() {
        return role;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Serializes under the key accountName, pairing with the alternate names declared on the
     * field.
     */
    @JSONField(name = "accountName")
    public String getUserName() {
        return userName;
    }

    public String getDalmevanIncome() {
        return dalmevanIncome;
    }

    /**
     * Builds its result from heroName, not from the workTypes field, so setWorkTypes does not
     * change what this returns. It joins the second token of each entry with commas, e.g. ["1 A",
     * "2 B"] gives "A,B", and a null or empty list gives "". Each entry needs at least two
     * whitespace-separated tokens.
     */
    public String getWorkTypes() {
        if (getHeroName() == null || getHeroName().size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String[] split = getHeroName().get(0).split("\\s+");
        sb.append(split[1]);
        for (int i = 1; i < getHeroName().size(); i++) {
            sb.append(",");
            String[] split0 = getHeroName().get(i).split("\\s+");
            sb.append(split0[1]);
        }

        return sb.toString();
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Repeats the Parcel constructor's reads in the same order so an existing instance can be
     * refilled; amount and dalmevanIncome keep their current values.
     */
    public void readFromParcel(Parcel in) {
        accountId = in.readString();
        remuneration = in.readString();
        workTypes = in.readString();
        userName = in.readString();
        roleName = in.readString();
        headImg = in.readString();
        role = in.readString();
        status = in.readInt();
        leader = in.readInt();
        check = in.readByte() != 0;
        heroName = in.createStringArrayList();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeroName(List<String> heroName) {
        this.heroName = heroName;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDalmevanIncome(String dalmevanIncome) {
        this.dalmevanIncome = dalmevanIncome;
    }

    public void setWorkTypes(String workTypes) {
        this.workTypes = workTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout: seven strings, two ints, one byte, then the list.
     * Any change must be mirrored in the Parcel constructor and in readFromParcel, or every later
     * field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(remuneration);
        dest.writeString(workTypes);
        dest.writeString(userName);
        dest.writeString(roleName);
        dest.writeString(headImg);
        dest.writeString(role);
        dest.writeInt(status);
        dest.writeInt(leader);
        // Written as 1 for true and 0 for false, and both readers treat any nonzero byte as true.
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeStringList(heroName);
    }
}
