/*
 * Lets the user browse a company hierarchy and pick one company, which is handed back to the
 * calling activity as its result. Browsing starts at the logged-in user's company. getCompany
 * fetches a company with its children, caches the children in companyMap under the company id,
 * appends the company to the titles breadcrumb and fills the companies list. Both adapters hold
 * these same collections, so each change edits the lists in place and then notifies the adapters.
 * Picking a row, a successful search result or the header's "all" button each end the activity
 * with RESULT_OK.
 */
package com.peldevio.slwkt.fragment.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CompanyListItemBinding;
import com.peldevio.slwkt.databinding.CompanyListTitleItemBinding;
import com.peldevio.slwkt.databinding.FragmentSelectCompanyBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Company;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class SelectCompanyFragment extends ElectricBaseFragment {

    /**
     * Extra key under which a picked Company is put in the result intent; the search path forwards
     * the search screen's own result intent unchanged instead.
     */
    public final static String INTENT_COMPANY_KEY = "intent_company_key";
    private FragmentSelectCompanyBinding mBinding;
    private CommonRecyclerOneAdapter<Company, CompanyListItemBinding> companyAdapter;
    private CommonRecyclerOneAdapter<Company, CompanyListTitleItemBinding> titleAdapter;
    /**
     * Backing list of companyAdapter; the adapter keeps this same instance, so it is cleared and
     * refilled rather than reassigned.
     */
    private ArrayList<Company> companies = new ArrayList<>();
    /**
     * Child lists keyed by parent company id; a parent found here is expanded without another
     * request.
     */
    private HashMap<String, ArrayList<Company>> companyMap = new HashMap<>();
    /**
     * Breadcrumb from the user's company down to the level shown; the last element is the parent
     * of the current companies list.
     */
    private LinkedList<Company> titles = new LinkedList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root becomes the fragment's
        // view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_company, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.search.setText("搜索：" + BaseInfo.getUserInfo().getCompanyName());
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.CompanySearchFragment.ordinal());
                intent.putExtra("title", "单位搜索");
                // On RESULT_OK the search screen's data intent becomes this activity's result as
                // is, so the search screen decides which extras the caller receives.
                launchActivityForResult(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        mContext.setResult(Activity.RESULT_OK, result.getData());
                        mContext.finish();
                    }
                });
            }
        });
        // The request starts before the adapters are built; its callback notifies both adapters,
        // so it relies on initList and intiTitle having run by the time the response arrives.
        getCompany(BaseInfo.getUserInfo().getCompanyId());
        initList();
        intiTitle();
    }

    private void intiTitle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.title.setLayoutManager(layoutManager);
        titleAdapter = new CommonRecyclerOneAdapter<Company, CompanyListTitleItemBinding>(mContext, titles, R.layout.company_list_title_item) {
            @Override
            public void initContentView(CompanyListTitleItemBinding binding, int position, Company company) {
                // Each crumb reads as the company name followed by its child count in full-width
                // parentheses.
                binding.title.setText(company.getCompanyName() + "（" + company.getChildCount() + "）");
                // The last crumb, the level currently listed, is gray; earlier crumbs use the
                // header color.
                if (position + 1 == titles.size()) {
                    binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
                } else {
                    binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.header_bg));
                }
            }
        };
        mBinding.title.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new CommonRecyclerOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // Tapping the level already shown changes nothing.
                if (position == titles.size() - 1) {
                    return;
                }
                Company company = titles.get(position);
                companies.clear();
                // Every crumb before the last was added together with its children in companyMap,
                // so going back needs no request.
                companies.addAll(companyMap.get(company.getCompanyId()));
                // Keeps crumbs 0..position and drops the deeper ones; with titles [A, B, C] a tap
                // on B (position 1) leaves [A, B] and lists B's children.
                ArrayList<Company> newTitles = new ArrayList<>();
                for (int i = 0; i <= position; i++) {
                    newTitles.add(titles.get(i));
                }
                titles.clear();
                titles.addAll(newTitles);
                titleAdapter.notifyDataSetChanged();
                // Scrolls the horizontal breadcrumb so the newest crumb stays visible.
                mBinding.title.scrollToPosition(titles.size() - 1);
                companyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rc.setLayoutManager(layoutManager);
        companyAdapter = new CommonRecyclerOneAdapter<Company, CompanyListItemBinding>(mContext, companies, R.layout.company_list_item) {
            @Override
            public void initContentView(CompanyListItemBinding binding, int position, Company company) {
                binding.title.setText(company.getCompanyName() + "（" + company.getChildCount() + "）");
                // The expand row is hidden for companies without children, so only parents can be
                // drilled into.
                binding.llRow.setVisibility(company.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                binding.llRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Company company = companies.get(position);
                        if (company.getChildCount() == 0) {
                            return;
                        }
                        // Cached children are shown at once; otherwise getCompany fetches them,
                        // and its callback pushes the crumb and swaps the list.
                        if (companyMap.get(company.getCompanyId()) != null) {
                            titles.add(company);
                            companies.clear();
                            companies.addAll(companyMap.get(company.getCompanyId()));
                            titleAdapter.notifyDataSetChanged();
                            mBinding.title.scrollToPosition(titles.size() - 1);
                            companyAdapter.notifyDataSetChanged();
                        } else {
                            getCompany(company.getCompanyId());
                        }
                    }
                });
            }
        };
        mBinding.rc.setAdapter(companyAdapter);
        // A tap on the row outside the expand area picks that company and closes the screen.
        companyAdapter.setOnItemClickListener(new CommonRecyclerOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                Company company = companies.get(position);
                Intent intent = new Intent();
                intent.putExtra(INTENT_COMPANY_KEY, company);
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
        // The host must be a CommonFragmentActivity or this cast throws; its right header button
        // is turned into an "all" option.
        CommonFragmentActivity activity = (CommonFragmentActivity) getActivity();
        TextView tvRight = (TextView) activity.llRight.findViewById(R.id.tv_right);
        activity.llRight.setVisibility(View.VISIBLE);
        tvRight.setText("全部");
        activity.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Company carrying only the user's own id and name, picking the top-level
                // company itself rather than a child.
                Company company = new Company();
                if (BaseInfo.getUserInfo() == null) {
                    return;
                }
                company.setCompanyId(BaseInfo.getUserInfo().getCompanyId());
                company.setCompanyName(BaseInfo.getUserInfo().getCompanyName());
                Intent intent = new Intent();
                intent.putExtra(INTENT_COMPANY_KEY, company);
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
    }

    /**
     * Shows a progress dialog that both callbacks dismiss.
     */
    private void getCompany(String companyId) {
        showProgressDialog();
        new HttpApiImpl(mContext).getCompanyById(companyId, new RequestClientCallBack<Company>() {

            @Override
            public void callBack(Company bean, int retType) {
                if (bean != null) {
                    // An empty list means this is the first load, for the user's own company.
                    if (companies.size() == 0) {
                        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                            titles.add(bean);
                            companyMap.put(bean.getCompanyId(), bean.getChildren());
                            companies.addAll(companyMap.get(bean.getCompanyId()));
                            titleAdapter.notifyDataSetChanged();
                            mBinding.title.scrollToPosition(titles.size() - 1);
                            companyAdapter.notifyDataSetChanged();
                        } else {
                            titles.add(bean);
                            titleAdapter.notifyDataSetChanged();
                            ToastUtils.show("暂无数据");
                        }
                    } else {
                        // Drilling down: a company with children replaces the current list; one
                        // without children leaves list and breadcrumb as they were.
                        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                            companies.clear();
                            titles.add(bean);
                            companyMap.put(bean.getCompanyId(), bean.getChildren());
                            companies.addAll(companyMap.get(bean.getCompanyId()));
                            titleAdapter.notifyDataSetChanged();
                            mBinding.title.scrollToPosition(titles.size() - 1);
                            companyAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.show("暂无数据");
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(Company bean) {
                // A failed request leaves lists, cache and breadcrumb unchanged.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
