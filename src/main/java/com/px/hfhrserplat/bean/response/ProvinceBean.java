/*
 * Builds a three-level tree for a picker: ProvinceBean holds a list of CityBean, each CityBean
 * holds a list of AreaBean, and AreaBean has no children. All three implement IPickerViewData by
 * returning their cityName, which is the text the picker library shows for an item. Each level's
 * cloneNameCode makes a copy holding only regionCode and cityName.
 */
package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceBean implements IPickerViewData {

    private String regionCode;
    private String cityName;
    private List<CityBean> child;

    /**
     * Copies only the code and the name, so child stays null in the copy. A caller that needs the
     * cities must set them again, and the original's list is neither shared nor changed.
     */
    public ProvinceBean cloneNameCode(){
        ProvinceBean bean = new ProvinceBean();
        bean.setRegionCode(getRegionCode());
        bean.setCityName(getCityName());
        return bean;
    }



    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<CityBean> getChild() {
        return child;
    }

    public void setChild(List<CityBean> child) {
        this.child = child;
    }

    /**
     * Returns null when cityName was never set, and there is no fallback to regionCode.
     */
    @Override
    public String getPickerViewText() {
        return getCityName();
    }

    public static class CityBean implements IPickerViewData{
        @Override
        public String getPickerViewText() {
            return getCityName();
        }

        private String regionCode;
        private String cityName;
        private List<AreaBean> child;

        public CityBean cloneNameCode(){
            CityBean bean = new CityBean();
            bean.setRegionCode(getRegionCode());
            bean.setCityName(getCityName());
            return bean;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<AreaBean> getChild() {
            return child;
        }

        public void setChild(List<AreaBean> child) {
            this.child = child;
        }
    }
    /**
     * Leaf of the tree: it has no child field, so a walk down the levels ends here.
     */
    public static class AreaBean implements IPickerViewData {
        @Override
        public String getPickerViewText() {
            return getCityName();
        }

        private String regionCode;
        private String cityName;

        public AreaBean cloneNameCode(){
            AreaBean bean = new AreaBean();
            bean.setRegionCode(getRegionCode());
            bean.setCityName(getCityName());
            return bean;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
