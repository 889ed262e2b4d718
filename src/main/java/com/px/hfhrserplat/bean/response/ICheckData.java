/*
 * Base for picker items. It adds a selectable check flag, and each subclass supplies
 * getPickerViewText as the text the picker shows.
 */
package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

public abstract class ICheckData implements IPickerViewData {

    /**
     * Public, so callers can change it directly as well as through setCheck.
     */
    public boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public abstract String getPickerViewText();
}
