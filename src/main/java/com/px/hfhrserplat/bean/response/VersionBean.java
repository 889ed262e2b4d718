/*
 * Holds an update check result (notes, download link, upgraded flag, numeric version and version
 * name) and turns the HTML notes into display text through getShowHtmlContent.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

/**
 * 版本更新
 */
public class VersionBean {
    private String content;
    private String downloadUrl;
    private boolean upgraded;
    private int version;
    private String versionName;

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public CharSequence getShowHtmlContent() {

        // Null or empty notes return null, not an empty CharSequence, so callers must check the
        // result before setting it as text.
        if (TextUtils.isEmpty(getContent())) {
            return null;
        }

        CharSequence charSequence;
        // From API 24 on, the paragraph flag is passed so that paragraphs are separated by a
        // single line break; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            charSequence = Html.fromHtml(getContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        } else {
            charSequence = Html.fromHtml(getContent());
        }

        // Only one trailing newline is cut: "a\n" becomes "a", but "a\n\n" becomes "a\n".
        if (charSequence.toString().endsWith("\n")) {
            charSequence = (charSequence.subSequence(0, charSequence.length() - 1));
        }

        return charSequence;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isUpgraded() {
        return upgraded;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setUpgraded(boolean upgraded) {
        this.upgraded = upgraded;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
