/*
 * Declares the single callback that receives a page of notice list entries.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeListBean;
import com.szzs.common.http.IBaseView;

public interface NoticeListView extends IBaseView {
    void showNoticeList(ListBean<NoticeListBean> bean);
}
