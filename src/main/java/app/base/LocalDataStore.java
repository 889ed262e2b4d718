package app.base;

import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import org.litepal.LitePal;

import java.util.List;

/**
 * The local LitePal cache of industries, work types and recommended heroes. The splash clears it
 * on each start, so each run reads them from the server once.
 */
public class LocalDataStore {

    public void deleteAllLocal() {
        LitePal.deleteAll(IndustryTypeBean.class);
        LitePal.deleteAll(WorkTypeBean.class);
        LitePal.deleteAll(HeroListBean.class);
    }

    public List<IndustryTypeBean> findAllIndustries() {
        return LitePal.findAll(IndustryTypeBean.class);
    }

    /** Replaces the stored industries with the list. */
    public void saveIndustries(List<IndustryTypeBean> list) {
        LitePal.deleteAll(IndustryTypeBean.class);
        LitePal.saveAll(list);
    }

    /** The work types stored for the industry; a job classification, when given, narrows them. */
    public List<WorkTypeBean> findWorkTypes(String industryCode, Integer jobClassification) {
        if (jobClassification == null) {
            return LitePal.where("industrycode = ?", String.valueOf(industryCode)).find(WorkTypeBean.class);
        }
        return LitePal.where("industrycode = ? and jobclassification = ?", String.valueOf(industryCode),
                String.valueOf(jobClassification)).find(WorkTypeBean.class);
    }

    public void saveWorkTypes(List<WorkTypeBean> list) {
        LitePal.saveAll(list);
    }

    /** The heroes stored for the industry; a job classification, when given, narrows them. */
    public List<HeroListBean> findHeroesByIndustryAndClass(String industryCode, Integer jobClassification) {
        if (jobClassification == null) {
            return LitePal.where("industrycode = ?", String.valueOf(industryCode)).find(HeroListBean.class);
        }
        return LitePal.where("industrycode = ? and jobclassification = ?", String.valueOf(industryCode),
                String.valueOf(jobClassification)).find(HeroListBean.class);
    }

    public void saveRecommendedHeroes(List<HeroListBean> list) {
        LitePal.saveAll(list);
    }

    public void deleteWorkTypesByIndustry(String industryCode) {
        LitePal.deleteAll(WorkTypeBean.class, "industrycode = ?", String.valueOf(industryCode));
    }

    public void deleteHeroesByIndustry(String industryCode) {
        LitePal.deleteAll(HeroListBean.class, "industrycode = ?", String.valueOf(industryCode));
    }
}
