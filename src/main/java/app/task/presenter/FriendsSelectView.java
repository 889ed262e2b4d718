package app.task.presenter;

import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

/**
 * Has a separate callback for the empty case besides the list itself.
 */
public interface FriendsSelectView extends IBaseView {
    void showSelectableFriends(ListBean<FriendsBean> beanList);

    void showEmptyState();
}
