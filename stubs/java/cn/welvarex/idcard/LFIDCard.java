/*
 * Stand-in for the card OCR SDK's recognised ID card (the vendor SDK is not served). Birth date
 * and sex are read from the 18-digit number when not given.
 */
package cn.welvarex.idcard;

import cn.welvarex.ocr.LFCard;

/**
 * Sex, when not given, follows the 18-character number's seventeenth character (odd gives 男);
 * year, month and day are its characters 7-14, else null.
 */
public class LFIDCard extends LFCard {

    private String name, number, address, nation, sex, authority, timelimit;

    public LFIDCard(String name, String number, String address, String nation, String sex, String authority, String timelimit) {
        this.name = name;
        this.number = number;
        this.address = address;
        this.nation = nation;
        this.authority = authority;
        this.timelimit = timelimit;
        this.sex = sex != null ? sex : isFullNumber() ? ((number.charAt(16) - '0') % 2 == 1 ? "男" : "女") : null;
    }

    private boolean isFullNumber() {
        return number != null && number.length() == 18;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAddress() {
        return address;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public String getYear() {
        return isFullNumber() ? number.substring(6, 10) : null;
    }

    public String getMonth() {
        return isFullNumber() ? number.substring(10, 12) : null;
    }

    public String getDay() {
        return isFullNumber() ? number.substring(12, 14) : null;
    }

    public String getAuthority() {
        return authority;
    }

    public String getTimelimit() {
        return timelimit;
    }
}
