/*
 * Holds one draft as a mutable pair of text and a long time value, with plain getters and setters,
 * and implements Serializable so the pair can be written with Java serialization.
 */
package app.ui.res.draft;

import java.io.Serializable;

/*草稿信息*/
public class DraftInfo implements Serializable {
    private String draftText;   //草稿文本
    private long draftTime;     //草稿时间

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }

    @Override
    public String toString() {
        // A null text prints as 'null' inside the quotes, which looks the same as the literal
        // string "null".
        return "DraftInfo{" + "draftText='" + draftText + '\'' + ", draftTime=" + draftTime + '}';
    }
}
