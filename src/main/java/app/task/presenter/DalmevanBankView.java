package app.task.presenter;

import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.szzs.common.http.IBaseView;

public interface DalmevanBankView extends IBaseView {
    /**
     * Called with the DalmevanBankBean to display.
     */
    void showBankInfo(DalmevanBankBean bankInfo);
}
