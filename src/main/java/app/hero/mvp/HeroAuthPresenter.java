/*
 * Submits a skill certification request in two steps: the local certificate image is uploaded
 * first through the inherited upload helper, and the object key it returns is written into the
 * request before the application call is made. applySkillWithLevel builds the request from
 * separate fields and delegates to applySkill, so both entry points share one chain. The view
 * hears either onApplySuccess or showError.
 */
package app.hero.mvp;

import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.param.SkillApplyReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import java.util.List;

import app.api.UserApi;
import app.base.OssConfigPresenter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HeroAuthPresenter extends OssConfigPresenter<HeroAuthView> {


    public HeroAuthPresenter(HeroAuthView baseView) {
        super(baseView);
    }

    public void applySkill(SkillApplyReqBean bean){
        // upload the certificate image first, then submit the application with its object key
        addDisposable(uploadHeroFiles(bean.getLocalImgPath()).flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
            @Override
            public ObservableSource<ReturnVo<String>> apply(List<OssPushFileBean> ossPushFileBeans) throws Exception {
                // Only the first uploaded file's key is used. An exception thrown inside apply
                // ends the chain with an error, so the application call is never made.
                String certificateImg=ossPushFileBeans.get(0).getObjectKey();
                bean.setCertificateImg(certificateImg);
                // The returned observable is flattened into the chain, so its result, not the
                // upload result, reaches the observer below.
                return apiServer.applySkillSuccess(bean);
            }
        }), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                baseView.onApplySuccess(s);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }


    public void applySkillWithLevel(String industryType, String classificationCode,
                          String classificationName, int workTypeLevel, String workType, String  imgPath) {
        // The constructor takes name, industry type, code and work type, an order that differs
        // from this method's parameter order.
        SkillApplyReqBean bean = new SkillApplyReqBean(classificationName, industryType, classificationCode, workType);
        bean.setWorkTypeLevel(workTypeLevel);
        bean.setLocalImgPath(imgPath);
        applySkill(bean);
    }
}
