/*
 * Keeps the region tree in a LitePal table. fetchRegions downloads it only when the table is
 * empty, wraps the municipality codes in an extra node, and saveRegionTree flattens the tree into
 * rows that carry a parent code and a depth from 0 to 3. loadRegionTree rebuilds levels 1 to 3
 * from those rows. findRegionWithAddress adds a space-separated label path to a single row.
 * refreshRegions empties the table and then downloads again.
 */
package app.region;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.px.hfhrserplat.bean.response.RegionBean;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.common.Logger;
import app.api.BasicInfoApi;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class RegionCache {

    public RegionCache() {
    }

    public static class SingletonHolder {

        public static final RegionCache INSTANCE = new RegionCache();

        public static RegionCache get() {
            return INSTANCE;
        }
    }

    public static RegionCache getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Starts at depth 1, so the depth-0 roots are not part of the result. It runs one query per
     * depth-1 and depth-2 node, giving 1 + n1 + n2 queries in total.
     */
    public List<RegionBean> loadRegionTree() {
        List<RegionBean> list = LitePal.where("regiontype = 1")
                .find(RegionBean.class);
        for (RegionBean l1 : list) {
            List<RegionBean> l2 = LitePal.where(
                            "regiontype = 2 and parentcode = ?", l1.getValue())
                    .find(RegionBean.class);
            l1.setChildren(l2);
            for (RegionBean l3 : l2) {
                List<RegionBean> l4 = LitePal.where(
                                "regiontype = 3 and parentcode = ?", l3.getValue())
                        .find(RegionBean.class);
                l3.setChildren(l4);
            }
        }
        return list;
    }

    public RegionBean findRegionWithAddress(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // Takes the first row whose value matches, whatever its depth. A wrapped municipality and
        // its wrapper share one code, so either of them may be found.
        RegionBean o = LitePal.where("value = ?", code)
                .findFirst(RegionBean.class);
        String address = "";
        // For depth 3 it prefixes the province and city labels: "P", "C" and "X" give "P C X". For
        // depth 2 it gives "P X". Depths 0 and 1 are returned without an address.
        if (o.getRegionType() == 3) {
            // county
            RegionBean city = LitePal.where("regiontype = 2 and value = ?", o.getParentCode())
                    .findFirst(RegionBean.class);
            RegionBean province = LitePal.where(
                            "regiontype = 1 and value = ?", city.getParentCode())
                    .findFirst(RegionBean.class);
            address = province.getLabel() + " " + city.getLabel() + " ";
        } else if (o.getRegionType() == 2) {
            // city
            RegionBean province = LitePal.where(
                            "value = ?", o.getParentCode())
                    .findFirst(RegionBean.class);
            address = province.getLabel() + " ";
        } else {
            return o;
        }
        o.setAddress(address + o.getLabel());
        return o;
    }

    /**
     * 直辖市外包一层同编码的节点，名称取前两个字
     */
    public final void fixMunicipalities(List<RegionBean> regionBeanList) {
        // Replacing an element with set does not change the list's structure, so the for-each loop
        // can go on. The list must allow set, and each matching label needs at least two
        // characters for substring(0, 2).
        for (RegionBean municipality : regionBeanList) {
            if ("110000".equals(municipality.getValue()) ||
                    "120000".equals(municipality.getValue()) ||
                    "310000".equals(municipality.getValue()) ||
                    "500000".equals(municipality.getValue())) {
                RegionBean cityBean = new RegionBean();
                cityBean.setValue(municipality.getValue());
                String cityName = municipality.getLabel().substring(0, 2);
                cityBean.setLabel(cityName);
                cityBean.setChildren(Collections.singletonList(municipality));
                // indexOf finds the first element equal to the municipality. The wrapper keeps the
                // same code and has the original node as its only child, which pushes that branch
                // one level deeper.
                regionBeanList.set(regionBeanList.indexOf(municipality), cityBean);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void fetchRegions() {
        // Any existing row counts as a complete cache, so a partly saved tree is never downloaded
        // again here.
        long count = LitePal.count(RegionBean.class);
        if (count > 0) {
            // cached already
            return;
        }
        ApiRetrofit.getInstance()
                .createService(BasicInfoApi.class)
                .getRegionList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ReturnVo<List<RegionBean>>>() {
                    @Override
                    public void accept(ReturnVo<List<RegionBean>> ret) throws Exception {
                        Objects.requireNonNull(ret, "return data is null.");
                        if (ret.getCode() != ReturnVo.SUCCESS) {
                            // A failure code is turned into an exception so the error consumer
                            // just prints it and nothing is saved.
                            throw new NullPointerException(ret.getMsg());
                        }
                        List<RegionBean> data = ret.getData();
                        // Only the first root's children are checked for municipalities, and the
                        // list must have at least one root for get(0).
                        List<RegionBean> children = data.get(0).getChildren();
                        fixMunicipalities(children);
                        // save region data
                        saveRegionTree(data);
                        Logger.logDebug("========地区数据已缓存成功==========");
                    }
                }, Throwable::printStackTrace);
    }

    public void refreshRegions() {
        // Deleting first makes the count check in fetchRegions see zero. The fetch is
        // asynchronous, so the table stays empty until the response has been saved.
        LitePal.deleteAll(RegionBean.class);
        fetchRegions();
    }

    /**
     * Each row's depth comes from its position in the nested loops (0 to 3), and roots get parent
     * code "0". loadRegionTree and findRegionWithAddress rely on this numbering.
     */
    public final void saveRegionTree(List<RegionBean> data) {
        for (RegionBean l1 : data) {
            l1.setParentCode("0");
            l1.setRegionType(0);
            l1.save();
            // Roots must have a non-null children list. Deeper levels with null children are
            // skipped.
            for (RegionBean l2 : l1.getChildren()) {
                l2.setParentCode(l1.getValue());
                l2.setRegionType(1);
                l2.save();
                if (l2.getChildren() == null) {
                    continue;
                }
                for (RegionBean l3 : l2.getChildren()) {
                    l3.setParentCode(l2.getValue());
                    l3.setRegionType(2);
                    l3.save();
                    if (l3.getChildren() == null) continue;
                    for (RegionBean l4 : l3.getChildren()) {
                        l4.setParentCode(l3.getValue());
                        l4.setRegionType(3);
                        l4.save();
                    }
                }
            }
        }
    }

}
