/*
 * Holds a set of named dictionaries, filled by fastjson; each is a DictValue with a code and a
 * tree of Label entries. Every field also accepts a snake_case JSON key through @JSONField
 * alternateNames, so both spellings read into the same field. Label also serves as a picker item:
 * it extends ICheckData and reports its label as picker text. Labels can also be built locally,
 * either from plain strings or from a resource id and value.
 */
package com.px.hfhrserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DictBean {
    /**
     * alternateNames makes fastjson also read the key urban_and_rural_logo into this field; the
     * other seven fields follow the same pattern, each with its own snake_case key.
     */
    @JSONField(alternateNames = "urban_and_rural_logo")
    private DictValue urbanAndRuralLogo;
    @JSONField(alternateNames = "education_type")
    private DictValue educationType;
    @JSONField(alternateNames = "politic_face_type")
    private DictValue politicFaceType;
    @JSONField(alternateNames = "pre_occupation_status")
    private DictValue preOccupationStatus;
    @JSONField(alternateNames = "personnel_type")
    private DictValue personnelType;
    @JSONField(alternateNames = "organization_code")
    private DictValue organizationCode;
    @JSONField(alternateNames = "form_code")
    private DictValue formCode;
    @JSONField(alternateNames = "property_rights_code")
    private DictValue propertyRightsCode;

    public DictValue getEducationType() {
        return educationType;
    }

    public DictValue getFormCode() {
        return formCode;
    }

    public DictValue getOrganizationCode() {
        return organizationCode;
    }

    public DictValue getPersonnelType() {
        return personnelType;
    }

    public DictValue getPoliticFaceType() {
        return politicFaceType;
    }

    public DictValue getPreOccupationStatus() {
        return preOccupationStatus;
    }

    public DictValue getPropertyRightsCode() {
        return propertyRightsCode;
    }

    public DictValue getUrbanAndRuralLogo() {
        return urbanAndRuralLogo;
    }

    public void setEducationType(DictValue educationType) {
        this.educationType = educationType;
    }

    public void setFormCode(DictValue formCode) {
        this.formCode = formCode;
    }

    public void setOrganizationCode(DictValue organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setPersonnelType(DictValue personnelType) {
        this.personnelType = personnelType;
    }

    public void setPoliticFaceType(DictValue politicFaceType) {
        this.politicFaceType = politicFaceType;
    }

    public void setPreOccupationStatus(DictValue preOccupationStatus) {
        this.preOccupationStatus = preOccupationStatus;
    }

    public void setPropertyRightsCode(DictValue propertyRightsCode) {
        this.propertyRightsCode = propertyRightsCode;
    }

    public void setUrbanAndRuralLogo(DictValue urbanAndRuralLogo) {
        this.urbanAndRuralLogo = urbanAndRuralLogo;
    }

    /**
     * One dictionary: a code plus its top-level Label list, which stays null if the response left
     * it out.
     */
    public static class DictValue {
        private String code;
        private List<Label> children;

        public List<Label> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public void setChildren(List<Label> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
    /**
     * A node of the dictionary tree; children holds Labels of the same type, so trees of any depth
     * fit.
     */
    public static class Label extends ICheckData implements Serializable {
        private String label;
        private String value;
        private List<Label> children;
        private int labelRes;

        /**
         * Builds one Label per argument with only the label text set, so value stays null and
         * labelRes stays 0; called with no arguments, it returns an empty list.
         */
        public static List<Label> create(String ...values) {
            List<Label> list = new ArrayList<>();
            for (String value : values) {
                list.add(new Label(value));
            }
            return list;
        }

        public Label() {
        }

        /**
         * Sets a resource id and value but leaves label null, so getPickerViewText returns null
         * for Labels built this way.
         */
        public Label(int labelRes, String value) {
            this.labelRes = labelRes;
            this.value = value;
        }

        public Label(String label) {
            this.label = label;
        }

        public List<Label> getChildren() {
            return children;
        }

        public String getLabel() {
            return label;
        }

        public int getLabelRes() {
            return labelRes;
        }

        /**
         * Picker text comes only from label, never from labelRes or value.
         */
        @Override
        public String getPickerViewText() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setChildren(List<Label> children) {
            this.children = children;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelRes(int labelRes) {
            this.labelRes = labelRes;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
