/*
 * Holds dictionary keys as strings for employee records, such as employee type, contract term,
 * education, personnel changes and contract signing. It also holds int codes for ID-card checks,
 * ID validity and social-insurance handling. Because the annotation has source retention, its
 * members serve only as compile-time constants, and the string keys and int codes sit side by side
 * without sharing a type.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DictCode {

    String EMP_TYPE = "emp_type"; //员工类型

    String EMP_CONTRACT_TERM = "emp_contract_term"; //合同期限

    String EMP_ID_TYPE = "emp_id_type";//证件类型

    String EMP_HOUSEHOLD = "emp_household"; //户口性质

    String EMP_POLITIC_FACE = "emp_politic_face"; //政治面貌

    String EMP_HIGHEST_EDUCATION = "emp_highest_education"; //最高学历

    String EDUCATION_TYPE = "education_type"; //学历


    String ORGANIZATION_CODE = "organization_code";//组织机构


    /**
     * 人员 变动信息
     */
    String PERSONNEL_TYPE = "personnel_type"; //人员变动信息--- 人员类型

    String PROPERTY_RIGHTS_CODE = "property_rights_code";//人员变动信息---产权编号


    String PRE_OCCUPATION_STATUS = "pre_occupation_status";//人员变动信息---是否有前期在职情况


    String URBAN_AND_RURAL_LOGO = "urban_and_rural_logo";//人员变动信息---是否有农村标识


    /**
     * 人员登记信息
     */
    String EMP_EMPLOYMENT_TYPE = "emp_employment_type";//人员登记信息----就业类型

    String FORM_CODE = "form_code";// 人员登记信息---建档标识


    String POLITIC_FACE_TYPE = "politic_face_type"; //党员类型


    /**
     * 合同签署信息
     */
    String EMP_CONTRACT_TYPE = "emp_contract_type"; //合同签署方式

    String EMP_EDUCATION = "emp_education"; //入职学历

    String EMP_RELATION = "emp_relation"; //社会关系

    String EMP_PROBATION = "emp_probation"; //试用期
    String EMP_STATUS = "emp_status"; //员工状态
    String EMP_RESIGN_REASON = "emp_resign_reason";//离职原因
    String EMP_SPECIAL_CASE = "emp_special_case"; //特殊情况

    //身份证校验
    int SFZ_RXM = 10;
    int SFZ_GHM = 20;

    //身份证有效期
    int ID_VALIDITY_DATE = 1;
    int ID_VALIDITY_LONG = 2;

    /**
     * 社保险种
     */

    //基础社保
    int XL_ZS = 30;
    int XW_ZS = 40;
    int YHC = 50;
    int SBC = 60;
    int GJJC = 70;
    int LZZZ = 80;
    int ZJZ = 90;
    int TJ_BG = 100;//停保办挂
    int RZ_CL = 110;//入职处理


}
