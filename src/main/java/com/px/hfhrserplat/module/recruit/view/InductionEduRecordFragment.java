/*
 * Shows one kind of new-hire record list in a vertical RecyclerView, and an integer listType picks
 * the kind. The creating code passes listType and the records to the two-argument constructor,
 * which also stores them in the fragment arguments. initFromBundle reads them back from there, and
 * onViewReady then calls one show method for types 1 to 7. Each show method builds an anonymous
 * BaseQuickAdapter with its own item layout. Its binder casts every record to the matching
 * InductionInfoReqBean nested type, fills labelled rows, and turns dictionary codes into labels
 * through DictCache.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base2.AppBaseFragment;
import app.presenter.region.DictCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.interfaces.IPickerViewData;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import app.common.NumberUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 入职登记记录
 */

public class InductionEduRecordFragment extends AppBaseFragment {


    /**
     * InductionEduRecordFragment_ViewBinding sets this field. It is null before binding and again
     * after unbind, so the show methods must run only while the view is bound.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Picks the record kind. The mapping for 1 to 7 is in onViewReady, and any other value shows
     * nothing.
     */
    public int listType;
    /**
     * Each element must be the bean type that listType selects, because every item binder casts
     * without checking and a wrong type fails only when its row is bound.
     */
    public List<? extends IPickerViewData> records;

    /**
     * Both values are also kept in the fragment arguments, from which initFromBundle reads them
     * again when the system recreates the fragment.
     */
    public InductionEduRecordFragment(int listType, List<? extends IPickerViewData> records) {
        this.listType = listType;
        this.records = records;
        Bundle args = new Bundle();
        args.putInt("listType", listType);
        // This cast throws ClassCastException unless the given list object implements
        // Serializable. A null list passes the cast.
        args.putSerializable("records", (Serializable) records);
        setArguments(args);
    }

    /**
     * Android recreates fragments through a public no-arg constructor. An instance made that way
     * gets listType and records from its arguments in initFromBundle.
     */
    public InductionEduRecordFragment() {
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Reads from the arguments, not from savedInstanceState, so the values survive recreation.
        // An instance made with the no-arg constructor and never given arguments gets null from
        // getArguments(), and this line then throws NullPointerException. A missing key yields 0.
        listType = getArguments().getInt("listType");
        // This cast is unchecked. A list of the wrong element type passes here and fails later in
        // a binder.
        records = (List<? extends IPickerViewData>) getArguments().getSerializable("records");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_induction_edu_record;
    }

    /**
     * Dispatches on listType. A value outside 1 to 7, such as 0 when the arguments lack the key,
     * leaves the RecyclerView with no layout manager or adapter, so the screen stays empty.
     */
    @Override
    public void onViewReady() {
//        EducationBean:1  WorkBean:2  FamilyBean:3 CertificateBean:4  RewardBean:5  TitleBean:6  ContractBean:7
        if (listType == 1) {
            showEducation();
        }else if (listType == 2) {
            showWorkRecords();
        }else if (listType == 3) {
            showFamily();
        }else if (listType == 4) {
            showCertificates();
        }else if (listType == 5) {
            showRewards();
        }else if (listType == 6) {
            showTitles();
        }else if (listType == 7) {
            showContracts();
        }
    }

    /**
     * Turns a stored code into its display label through the shared DictCache instance, keyed by a
     * dictionary type such as emp_education. What comes back for an unknown or null code depends
     * on DictCache.
     */
    private String dictLabelOf(String type, String code) {
        return DictCache.getInstance().getLabelText(type, code);
    }

    /**
     * Every show method follows this order: set the layout manager, then the adapter, then pass
     * the records to setList. Rows are cast to CertificateBean as they are bound, and all five
     * rows show stored strings with no dictionary lookup.
     */
    public final void showCertificates() {
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_certificate_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                InductionInfoReqBean.CertificateBean item = (InductionInfoReqBean.CertificateBean) bean;
                helper.<HorizontalListItemView>getView(R.id.hvCertificateName).setRightText(item.getName());
                helper.<HorizontalListItemView>getView(R.id.hvCertificateCompany).setRightText(item.getCertificateAuthority());
                helper.<HorizontalListItemView>getView(R.id.hvTime).setRightText(item.getSignDate());
                helper.<HorizontalListItemView>getView(R.id.hvStartTime).setRightText(item.getValidStartDate());
                helper.<HorizontalListItemView>getView(R.id.hvEndTime).setRightText(item.getValidExpireDate());

            }
        };
        // A RecyclerView lays out nothing without a layout manager. LinearLayoutManager with its
        // defaults gives one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The adapter gets the records field itself. Calling a show method again builds a new
        // adapter over the same list.
        adapter.setList(records);
    }

    public final void showContracts() {
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_contract_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                // Throws ClassCastException if listType is 7 but the records hold another bean
                // type.
                InductionInfoReqBean.ContractBean item = (InductionInfoReqBean.ContractBean) bean;
                // The row ids here do not follow the fields they show. hvTitleName gets the
                // company name, hvTitleLevel the contract number, hvCompanyName the contract type,
                // hvTime the term, hvNumber the start date and hvTitleHeight the expiry date.
                helper.<HorizontalListItemView>getView(R.id.hvTitleName).setRightText(item.getCompanyName());
                helper.<HorizontalListItemView>getView(R.id.hvTitleLevel).setRightText(item.getNumber());
                // Contract type and term are stored as codes. They are shown through the
                // emp_contract_type and emp_contract_term dictionaries.
                helper.<HorizontalListItemView>getView(R.id.hvCompanyName).setRightText(dictLabelOf("emp_contract_type", item.getType()));
                helper.<HorizontalListItemView>getView(R.id.hvTime).setRightText(dictLabelOf("emp_contract_term", item.getTermType()));
                helper.<HorizontalListItemView>getView(R.id.hvNumber).setRightText(item.getStartDate());
                helper.<HorizontalListItemView>getView(R.id.hvTitleHeight).setRightText(item.getExpireDate());
                helper.<HorizontalListItemView>getView(R.id.hvFile).setRightText(item.fileNames());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(records);
    }

    public final void showEducation() {
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_edu_record_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                InductionInfoReqBean.EducationBean item = (InductionInfoReqBean.EducationBean) bean;
                helper.<HorizontalListItemView>getView(R.id.hvSchool).setRightText(item.getGraduatedSchool());
                // Education level is stored as a code and looked up in the emp_education
                // dictionary. School, major and graduation date are shown as stored.
                helper.<HorizontalListItemView>getView(R.id.hvEdu).setRightText(dictLabelOf("emp_education", item.getEducationType()));
                helper.<HorizontalListItemView>getView(R.id.hvMajor).setRightText(item.getMajor());
                helper.<HorizontalListItemView>getView(R.id.hvEndTime).setRightText(item.getGraduateDate());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(records);
    }

    public final void showFamily() {
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_family_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                InductionInfoReqBean.FamilyBean item = (InductionInfoReqBean.FamilyBean) bean;
                // The row ids do not follow the fields. hvCompanyName shows the relation label
                // from emp_relation, hvPost the member name, hvStartTime the birth date, hvEndTime
                // the member's current company, and hvCertifier and hvCertifierPhone the position
                // and contact phone.
                helper.<HorizontalListItemView>getView(R.id.hvCompanyName).setRightText(dictLabelOf("emp_relation", item.getRelationType()));
                helper.<HorizontalListItemView>getView(R.id.hvPost).setRightText(item.getMemberName());
                helper.<HorizontalListItemView>getView(R.id.hvStartTime).setRightText(item.getBirthDate());
                helper.<HorizontalListItemView>getView(R.id.hvEndTime).setRightText(item.getCurrentCompanyName());
                helper.<HorizontalListItemView>getView(R.id.hvCertifier).setRightText(item.getPosition());
                helper.<HorizontalListItemView>getView(R.id.hvCertifierPhone).setRightText(item.getContactTelephone());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(records);
    }

    public final void showRewards() {
        // Uses its own item layout. The reward name, date, company and detail are shown as stored
        // strings.
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_reward_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                InductionInfoReqBean.RewardBean item = (InductionInfoReqBean.RewardBean) bean;
                helper.<HorizontalListItemView>getView(R.id.hvRewardName).setRightText(item.getName());
                helper.<HorizontalListItemView>getView(R.id.hvTime).setRightText(item.getDealDate());
                helper.<HorizontalListItemView>getView(R.id.hvCompanyName).setRightText(item.getCompanyName());
                helper.<HorizontalListItemView>getView(R.id.hvRewardInfo).setRightText(item.getDetail());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(records);
    }

    public final void showTitles() {
        // The row ids are shared in name with the contract layout but point to a different layout
        // file, so the same id can show another field there.
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_title_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                // For the highest flag, only a value of exactly 1 shows yes. Any other number
                // shows no; an unset flag (it is optional in the form) leaves the row empty.
                InductionInfoReqBean.TitleBean item = (InductionInfoReqBean.TitleBean) bean;
                helper.<HorizontalListItemView>getView(R.id.hvTitleName).setRightText(item.getName());
                helper.<HorizontalListItemView>getView(R.id.hvTitleLevel).setRightText(item.getLevel());
                helper.<HorizontalListItemView>getView(R.id.hvCompanyName).setRightText(item.getAssessmentStructure());
                helper.<HorizontalListItemView>getView(R.id.hvTime).setRightText(item.getGainDate());
                helper.<HorizontalListItemView>getView(R.id.hvNumber).setRightText(item.getCertificateNumber());
                // getContext() here is the adapter's context
                helper.<HorizontalListItemView>getView(R.id.hvTitleHeight).setRightText(item.getHighest() == null ? null : item.getHighest().intValue() == 1 ? getContext().getString(R.string.yes) : getContext().getString(R.string.no));

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(records);
    }

    public final void showWorkRecords() {
        BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_induction_work_record_view) {
            @Override
            public void convert(BaseViewHolder helper, IPickerViewData bean) {
                InductionInfoReqBean.WorkBean item = (InductionInfoReqBean.WorkBean) bean;
                helper.<HorizontalListItemView>getView(R.id.hvCompanyName).setRightText(item.getCompanyName());
                helper.<HorizontalListItemView>getView(R.id.hvPost).setRightText(item.getPreviousPost());
                helper.<HorizontalListItemView>getView(R.id.hvStartTime).setRightText(item.getStartDate());
                helper.<HorizontalListItemView>getView(R.id.hvEndTime).setRightText(item.getEndDate());
                helper.<HorizontalListItemView>getView(R.id.hvCertifier).setRightText(item.getProver());
                helper.<HorizontalListItemView>getView(R.id.hvCertifierPhone).setRightText(item.getProverPhone());
                // The resignation reason is stored as a code from the emp_resign_reason
                // dictionary. The other work fields are shown as stored, except the salary below.
                helper.<HorizontalListItemView>getView(R.id.hvReasonLeave).setRightText(dictLabelOf("emp_resign_reason", item.getResignReasonType()));
                // The salary goes through NumberUtils.stripZeros before display, not set as
                // stored.
                helper.<HorizontalListItemView>getView(R.id.hvSalary).setRightText(NumberUtils.stripZeros(item.getResignSalary()));

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(records);
    }
}
