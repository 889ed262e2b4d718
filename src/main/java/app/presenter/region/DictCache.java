/*
 * Keeps an in-memory map from dictionary code to its value list, shared through one static
 * instance, and answers label lookups from it. loadDicts requests only the codes not yet in the
 * map and merges the reply on the main thread. Lookups therefore return null until the matching
 * download has finished. clear drops the map, after which every code is fetched again.
 */
package app.presenter.region;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.px.hfhrserplat.bean.response.DictBean;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.BasicInfoApi;
import app.common.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DictCache {

    /**
     * Null until the first successful download; each lookup checks for that and returns null.
     */
    public Map<String, DictBean.DictValue> dicts;

    /**
     * The holder class is initialised on first access, so the JVM creates the shared instance
     * lazily and only once.
     */
    public static class DictCacheHolder {
        public static final DictCache instance = new DictCache();

        public static DictCache getInstance() {
            return instance;
        }
    }

    public static DictCache getInstance() {
        return DictCacheHolder.getInstance();
    }

    public DictCache() {

    }

    /**
     * Empties and then nulls the map, so later loadDicts calls treat every code as missing.
     */
    public void clear() {
        if (dicts != null) {
            dicts.clear();
            dicts = null;
        }
    }

    public List<DictBean.Label> getChildren(String dictCode) {
        if (dicts == null) return null;
        DictBean.DictValue value = dicts.get(dictCode);
        if (value == null) return null;

        return value.getChildren();
    }

    public DictBean.Label findLabel(String dictCode, String labelValue) {
        List<DictBean.Label> list = getChildren(dictCode);
        if (list == null) return null;

        for (DictBean.Label label : list) {
            // The label's value is the receiver of equals, so a null labelValue simply never
            // matches.
            if (label.getValue().equals(labelValue))
                return label;
        }

        return null;
    }

    public String getLabelText(String dictCode, String labelValue) {
        if(TextUtils.isEmpty(labelValue)) return null;

        DictBean.Label label = findLabel(dictCode,labelValue);
        if(label == null) return null;

        return label.getLabel();
    }

    @SuppressLint("CheckResult")
    public void loadCommonDicts() {
        loadDicts("organization_code", "form_code", "urban_and_rural_logo",
                "property_rights_code", "personnel_type", "education_type",
                "politic_face_type", "pre_occupation_status");
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the annotation silences.
     */
    @SuppressLint("CheckResult")
    public void loadDicts(String... codes) {
        StringBuilder codeBuilder = new StringBuilder();

        // Example: with emp_type already cached, loadDicts("emp_type", "emp_status") builds
        // "emp_status,", trims it to "emp_status" and requests only that code. If every code is
        // cached, the builder stays empty and no request is made.
        for (String code : codes) {
            if (dicts == null || !dicts.containsKey(code)) {
                codeBuilder.append(code).append(",");
            } else
                Logger.logVerbose("===字典【" + code + "】已下载===");
        }

        if (codeBuilder.length() > 1)
            codeBuilder.deleteCharAt(codeBuilder.length() - 1);//删除最后一个","

        if (codeBuilder.length() == 0) {
            return;
        }

        ApiRetrofit.getInstance()
                .createService(BasicInfoApi.class)
                .getDictBasicInfo(codeBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        returnVo -> {
                            Objects.requireNonNull(returnVo, "return data is null.");
                            if (returnVo.getCode() == ReturnVo.SUCCESS) {
                                Map<String, DictBean.DictValue> dictValueMap = JSON.parseObject(returnVo.getData(), new TypeReference<Map<String, DictBean.DictValue>>() {
                                });

                                // The reply is merged rather than replacing the map, so codes
                                // loaded by earlier calls are kept.
                                if (dicts == null)
                                    dicts = dictValueMap;
                                else
                                    dicts.putAll(dictValueMap);
                            } else {
                                // An exception thrown in the success consumer is routed by RxJava
                                // to the error consumer below, which only prints it; the map stays
                                // unchanged.
                                throw new NullPointerException(returnVo.getMsg());
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        }
                );

    }

    public void loadEmployeeDicts() {
        loadDicts("emp_politic_face", "emp_household", "emp_highest_education",
                "emp_special_case", "emp_resign_reason", "emp_education",
                "emp_relation", "emp_type", "emp_status",
                "emp_probation", "emp_id_type", "emp_contract_type",
                "emp_employment_type", "emp_contract_term");
    }
}
