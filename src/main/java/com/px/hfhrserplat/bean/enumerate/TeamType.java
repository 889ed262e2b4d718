/*
 * Pairs each team role with an int code and a text tag, and getType turns a stored code back into
 * its constant.
 */
package com.px.hfhrserplat.bean.enumerate;

public enum TeamType {

    /**
     * -1 marks no team; the team and dalmevan roles use codes 1 to 4.
     */
    NO_TEAM(-1, "noneTeam"),
    CREATE_TEAM(1, "TeamLeader"),
    JOIN_TEAM(2, "TeamMember"),
    CREATE_DALMEVAN(3, "DalmevanLeader"),
    JOIN_DALMEVAN(4, "DalmevanMember");

    private final int type;//该类型只能在构造方法里给赋值

    private final String text;

    TeamType(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Any code other than -1 and 1 to 4, such as 0, returns NO_TEAM, so this never returns null.
     */
    public static TeamType getType(int type) {
        for (TeamType value : values()) {
            if (type == value.type) {
                return value;
            }
        }
        return NO_TEAM;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
