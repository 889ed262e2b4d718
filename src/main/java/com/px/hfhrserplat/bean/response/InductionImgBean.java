/*
 * Sorts a list of uploaded onboarding files into named slots by each file's type code.
 * Single-document types fill one string field each. Certificate and other types are added to
 * lists. The lists start out empty, so their getters never return null, while the single-document
 * getters return null for types that never appeared.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.bean.enumerate.DictCode;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 入职图片例表
 */
public class InductionImgBean {
    //身份证
    private String idCardFont;
    /**
     * Set only by a file of type DictCode.SFZ_GHM, and left null otherwise.
     */
    private String idCardBack;
    //学历
    private List<String> eduList = new ArrayList<>();
    //学位
    private List<String> degreeList = new ArrayList<>();
    //资格证书
    private List<String> examList = new ArrayList<>();
    //银行卡
    private String bankCard;
    //社保
    private String securityCard;
    //公积金
    private String providentCard;
    //无犯罪证明
    private String reasonImg;
    //个人电子照
    private String personalPhoto;
    //其他
    private List<String> otherList = new ArrayList<>();

    /**
     * Builds every field in one pass over the list. The bean has no setters, so this constructor
     * is the only way to fill it.
     */
    public InductionImgBean(List<InductionInfoReqBean.FileBean> list) {
        // A null or empty list returns early, leaving all string fields null and all lists empty.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (InductionInfoReqBean.FileBean fileBean : list) {
            // Each single-document match ends with continue, which skips the list matching below.
            // If two files share a type, the later one overwrites the earlier.
            if (fileBean.getType() == DictCode.SFZ_RXM) {
                idCardFont = fileBean.file;
                continue;
            }

            if (fileBean.getType() == DictCode.SFZ_GHM) {
                idCardBack = fileBean.file;
                continue;
            }

            if (fileBean.getType() == DictCode.YHC) {
                bankCard = fileBean.file;
                continue;
            }

            if (fileBean.getType() == DictCode.SBC) {
                securityCard = fileBean.file;
                continue;
            }

            if (fileBean.getType() == DictCode.GJJC) {
                providentCard = fileBean.file;
                continue;
            }

            if (fileBean.getType() == DictCode.LZZZ) {
                reasonImg = fileBean.file;
                continue;
            }

            if (fileBean.getType() == DictCode.ZJZ) {
                personalPhoto = fileBean.file;
                continue;
            }

            // List types are added in list order. For example, two XL_ZS files give eduList two
            // entries.
            List<String> fileList = null;
            if (fileBean.getType() == DictCode.XL_ZS) {
                fileList = eduList;
            } else if (fileBean.getType() == DictCode.XW_ZS) {
                fileList = degreeList;
            } else if (fileBean.getType() == 100) {
                fileList = examList;
            } else if (fileBean.getType() == 110) {
                fileList = otherList;
            }
            // A file whose type matches no branch is dropped without notice.
            if (fileList != null) {
                fileList.add(fileBean.file);
            }
        }

    }

    public String getIdCardFont() {
        return idCardFont;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    /**
     * Returns the internal list, so changes made by a caller alter this bean.
     */
    public List<String> getEduList() {
        return eduList;
    }

    public List<String> getDegreeList() {
        return degreeList;
    }

    public List<String> getExamList() {
        return examList;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getSecurityCard() {
        return securityCard;
    }

    public String getProvidentCard() {
        return providentCard;
    }

    public String getReasonImg() {
        return reasonImg;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public List<String> getOtherList() {
        return otherList;
    }
}
