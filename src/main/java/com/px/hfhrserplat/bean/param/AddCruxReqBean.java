/*
 * Request body holding an id, an int type and a list of file object keys; the type is fixed by the
 * constructor and keys are appended one at a time through addUrl.
 */
package com.px.hfhrserplat.bean.param;

import java.util.ArrayList;
import java.util.List;

public class AddCruxReqBean {
    /**
     * Stays null until the first addUrl or setFilePaths call, so getFilePaths returns null when no
     * key was added.
     */
    private List<String> filePaths; //原件ossObjectKey
    private String id;
    private int type;

    public AddCruxReqBean(int type) {
        this.type = type;
    }

    /**
     * Creates the list lazily on first use; duplicate keys are kept, in call order.
     */
    public void addUrl(String key) {
        if (filePaths == null) {
            filePaths = new ArrayList<>();
        }
        filePaths.add(key);
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
