// Stand-in for the Sobot SDK's com.sobot.chat.api.model.Information (customer info for a chat).
package com.sobot.chat.api.model;

import java.io.Serializable;

/**
 * Only the setters and toString are kept here, whereas the Sobot SDK's Information class also
 * offers getters for these fields.
 */
public class Information implements Serializable {
    private String app_key;
    private String user_nick;
    private String user_name;
    private String user_tels;
    private String remark;
    private boolean showCloseBtn;
    private boolean showCloseSatisfaction;

    public void setApp_key(String app_key) { this.app_key = app_key; }

    public void setUser_nick(String user_nick) { this.user_nick = user_nick; }

    public void setUser_name(String user_name) { this.user_name = user_name; }

    public void setUser_tels(String user_tels) { this.user_tels = user_tels; }

    public void setRemark(String remark) { this.remark = remark; }

    public void setShowCloseBtn(boolean showCloseBtn) { this.showCloseBtn = showCloseBtn; }

    public void setShowCloseSatisfaction(boolean show) { this.showCloseSatisfaction = show; }

    @Override
    public String toString() {
        return "Information{app_key='" + app_key + "', user_nick='" + user_nick + "', user_name='" + user_name
                + "', user_tels='" + user_tels + "', remark='" + remark + "', showCloseBtn=" + showCloseBtn
                + ", showCloseSatisfaction=" + showCloseSatisfaction + "}";
    }
}
