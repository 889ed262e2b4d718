/*
 * Loads a candidate's induction record for a company region and resume, replaces its codes with
 * readable names, and then hands it to the view. loadInductionInfo fetches the record and passes
 * it to submitInduction. submitInduction asks prepareLookupRequests for the remote lookups it
 * needs; that method also writes region names straight onto the bean from RegionCache. The remote
 * lookups run one after another, and applyLookupResults writes each result onto the same bean. The
 * field labelFromEthnicList is set just before each of those calls and tells applyLookupResults
 * which code a label list should match. Separate public methods load the ethnic and bank label
 * lists and look up a bank by card number.
 */
package app.recruit.induction;

import android.text.TextUtils;

import app.api.UserApi;
import app.region.RegionCache;

import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.response.DepartmentBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;
import com.szzs.common.http.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InductionPresenter extends BasePresenter<UserApi, InductionInfoView> {

    // Set before each lookup result is applied: true when a label list is the ethnic list.
    private boolean labelFromEthnicList;

    public InductionPresenter(InductionInfoView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadInductionInfo(String companyRegion, String resumeId, boolean isEmployed) {
        addDisposable(apiServer.getInductionInfo(companyRegion, resumeId), new BaseObserver<InductionInfoReqBean>(baseView) {
            @Override
            public void onSuccess(InductionInfoReqBean inductionInfoBean) {
                // A null record is replaced by an empty bean, so the lookup and display steps
                // still run and the view still receives a bean.
                if (inductionInfoBean == null) {
                    inductionInfoBean = new InductionInfoReqBean();
                }

                // For a candidate who is not employed, reset() runs on the fetched bean before any
                // names are looked up, so the lookups see the bean as reset leaves it.
                if (!isEmployed) {
                    inductionInfoBean.reset();
                }
                submitInduction(inductionInfoBean, companyRegion);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed fetch shows only the error; no lookups run and no induction info is
                // shown.
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * 查询部门、民族、银行等名称后展示入职信息
     *
     * @param inductionBean 实体bean
     * @param companyArea   部门查询参数
     */
    private void submitInduction(final InductionInfoReqBean inductionBean, String companyArea) {

        // By the time this returns, the region names are already on the bean. The list holds only
        // remote lookups, in the order department, ethnic list, bank list.
        ArrayList<Observable> requestChainList = prepareLookupRequests(inductionBean, companyArea);


        Observable[] requestChain = requestChainList.toArray(new Observable[0]);
        // When no remote lookup is needed, the bean is shown at once rather than waiting on an
        // empty chain.
        if (requestChainList.isEmpty()) {
            baseView.showInductionInfo(inductionBean);
            return;
        }

        // concatArray subscribes to each request only after the previous one completes. Results
        // therefore arrive in list order, and the bean is shown once, after all of them have
        // finished.
        addDisposable(Observable.concatArray(requestChain), new BaseObserver<Object>(baseView) {
            @Override
            public void onComplete() {
                super.onComplete();
                baseView.showInductionInfo(inductionBean);
            }

            @Override
            public void onError(int code, String msg) {
                // In a concat chain the first failure ends the chain, so the later lookups are not
                // run and the view gets the error instead of the bean.
                baseView.showError(code, msg);
            }

            // concatArray emits in request order, so a requested ethnic list precedes the bank list.
            private boolean ethnicListPending = inductionBean.getPersonalInfoVO() != null && !TextUtils.isEmpty(inductionBean.getPersonalInfoVO().getEthnicCode());

            @Override
            public void onSuccess(Object o) {
                // Example with department, ethnic and bank all requested: the department Map gives
                // false; the first List gives true and clears ethnicListPending; the bank List
                // then gives false. With no ethnic code, pending starts false and every list is
                // read as the bank list.
                labelFromEthnicList = ethnicListPending && o instanceof List;
                if (o instanceof List) {
                    ethnicListPending = false;
                }
                applyLookupResults(o, inductionBean);
            }
        });
    }

    /**
     * Builds the remote lookups for the codes the bean carries and, along the way, fills region
     * names synchronously from RegionCache. A null section or an empty code adds nothing.
     */
    private ArrayList<Observable> prepareLookupRequests(InductionInfoReqBean inductionBean, String companyArea) {
        ArrayList<Observable> requestChainList = new ArrayList<>();
        String departmentCode = null;

        if (inductionBean.getBaseVO() != null) {
            departmentCode = inductionBean.getBaseVO().getDepartmentId();
        }

        // The department lookup is keyed by the bean's department id and by the company region
        // passed down from loadInductionInfo.
        if (!TextUtils.isEmpty(departmentCode)) {
            Observable<ReturnVo<Map<String, DepartmentBean>>> departmentNameRequest = apiServer.getEmployeeDepartments(departmentCode, companyArea);
            requestChainList.add(departmentNameRequest);
        }


        String ethnicCode = null;
        if (inductionBean.getPersonalInfoVO() != null) {
            ethnicCode = inductionBean.getPersonalInfoVO().getEthnicCode();
        }
        if (!TextUtils.isEmpty(ethnicCode)) {
            Observable<ReturnVo<List<DictBean.Label>>> nationalityList = apiServer.getNationalityList();
            requestChainList.add(nationalityList);
        }


        String householdRegisterBigAddressCode = null;
        if (inductionBean.getPersonalInfoVO() != null) {
            householdRegisterBigAddressCode = inductionBean.getPersonalInfoVO().getHouseholdRegisterBigAddressCode();
        }
        if (!TextUtils.isEmpty(householdRegisterBigAddressCode)) {
            // The household register, current, contact and account-opening addresses are all
            // resolved locally. Each one sets its address name on the bean without adding a
            // request to the chain.
            RegionBean regionBean = RegionCache.getInstance().findRegionWithAddress(householdRegisterBigAddressCode);
            inductionBean.getPersonalInfoVO().setHouseAddressName(regionBean.getAddress());
        }

        String currentBigAddressCode = null;
        if (inductionBean.getPersonalInfoVO() != null) {
            currentBigAddressCode = inductionBean.getPersonalInfoVO().getCurrentBigAddressCode();
        }
        if (!TextUtils.isEmpty(currentBigAddressCode)) {
            RegionBean region = RegionCache.getInstance().findRegionWithAddress(currentBigAddressCode);
            inductionBean.getPersonalInfoVO().setCurrentAddressName(region.getAddress());
        }

        String contactBigAddressCode = null;
        if (inductionBean.getPersonalInfoVO() != null) {
            contactBigAddressCode = inductionBean.getPersonalInfoVO().getContactBigAddressCode();
        }
        if (!TextUtils.isEmpty(contactBigAddressCode)) {
            RegionBean region = RegionCache.getInstance().findRegionWithAddress(contactBigAddressCode);
            inductionBean.getPersonalInfoVO().setContactAddressName(region.getAddress());
        }

        String depositBankCode = null;
        if (inductionBean.getSalarySocialSecurityVO() != null) {
            depositBankCode = inductionBean.getSalarySocialSecurityVO().getDepositBankCode();
        }
        // The bank list is added after the ethnic list, and onSuccess relies on that order to tell
        // the two lists apart.
        if (!TextUtils.isEmpty(depositBankCode)) {
            Observable<ReturnVo<List<DictBean.Label>>> bankList = apiServer.getBankList();
            requestChainList.add(bankList);
        }

        String accountOpenAddressCode = null;
        if (inductionBean.getSalarySocialSecurityVO() != null) {
            accountOpenAddressCode = inductionBean.getSalarySocialSecurityVO().getAccountOpenAddressCode();
        }
        if (!TextUtils.isEmpty(accountOpenAddressCode)) {
            RegionBean region = RegionCache.getInstance().findRegionWithAddress(accountOpenAddressCode);
            inductionBean.getSalarySocialSecurityVO().setOpenAddress(region.getAddress());
        }

        return requestChainList;
    }

    /**
     * Writes one lookup result onto the bean. A Map is the department lookup, a List of
     * DictBean.Label is one of the label lists, and any other object is ignored.
     */
    private void applyLookupResults(Object thirdObj, InductionInfoReqBean inductionBean) {
        if (thirdObj instanceof Map) {//部门信息
            Map<String, DepartmentBean> departmentBeanMap = (Map<String, DepartmentBean>) thirdObj;
            // The map is read by the bean's department id. A parent name "Sales" and name "East"
            // give "Sales/East", no parent name gives "East", and a missing entry gives an empty
            // name.
            DepartmentBean departmentBean = departmentBeanMap.get(inductionBean.getBaseVO().getDepartmentId());
            String departmentName = "";
            if (departmentBean != null) {
                if (!TextUtils.isEmpty(departmentBean.getParentName())) {
                    departmentName = departmentBean.getParentName() + "/" + departmentBean.getName();
                } else {
                    departmentName = departmentBean.getName();
                }
            }
            inductionBean.getBaseVO().setDepartmentName(departmentName);
        } else if (thirdObj instanceof List) {//枚举
            List objList = (List) thirdObj;
            // An empty list, or one whose first item is not a label, leaves the bean unchanged.
            if (!objList.isEmpty() && objList.get(0) instanceof DictBean.Label) {
                List<DictBean.Label> dictLabelList = (List<DictBean.Label>) objList;
                // Either list may arrive here, so labelFromEthnicList decides which code the
                // labels are tested against.
                for (DictBean.Label label : dictLabelList) {
                    // Every label is checked, so if several labels share the matching value, the
                    // last one's label is kept.
                    if (labelFromEthnicList && inductionBean.getPersonalInfoVO() != null && !TextUtils.isEmpty(inductionBean.getPersonalInfoVO().getEthnicCode()) && inductionBean.getPersonalInfoVO().getEthnicCode().equals(label.getValue())) {
                        inductionBean.getPersonalInfoVO().setEthnicName(label.getLabel());
                    }

                    if (!labelFromEthnicList && inductionBean.getSalarySocialSecurityVO() != null && !TextUtils.isEmpty(inductionBean.getSalarySocialSecurityVO().getDepositBankCode()) && inductionBean.getSalarySocialSecurityVO().getDepositBankCode().equals(label.getValue())) {
                        inductionBean.getSalarySocialSecurityVO().setDepositBank(label.getLabel());
                    }
                }
            }
        }
    }

    /**
     * 加载民族枚举
     */
    public void loadEthnicLabels() {
        // The full ethnic label list goes to showInductionLabels whether or not an induction
        // record has been loaded.
        addDisposable(apiServer.getNationalityList(), new BaseObserver<List<DictBean.Label>>(baseView) {
            @Override
            public void onSuccess(List<DictBean.Label> labels) {
                baseView.showInductionLabels(labels);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * 加载银行枚举
     */
    public void loadBankLabels() {
        // The full bank label list goes to showSecondaryLabels; errors reach the view through
        // showError.
        addDisposable(apiServer.getBankList(), new BaseObserver<List<DictBean.Label>>(baseView) {
            @Override
            public void onSuccess(List<DictBean.Label> labels) {
                baseView.showSecondaryLabels(labels);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * 按卡号查询开户银行。An empty number is not looked up, and a bank that isn't found or a failed
     * lookup leaves the chosen bank as it is.
     */
    public void loadBankName(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return;
        }
        addDisposable(apiServer.getBankNameByNumber(cardNumber), new BaseObserver<String>(baseView, false) {
            @Override
            public void onSuccess(String bankName) {
                // updateBankName is called only with a non-empty name, so a blank server reply is
                // treated like no match.
                if (!TextUtils.isEmpty(bankName)) {
                    baseView.updateBankName(bankName);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
