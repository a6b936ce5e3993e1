/*
 * Shows a company's department tree as a drill-down list with a breadcrumb trail, and lets the
 * user open a person's details, search, or add a person to the department on screen, either by
 * hand or from a scanned ID card. getData fetches the tree once, puts a company root crumb into
 * titles, and initData/initMap index every department under its parent id in deptMap. The rows for
 * any crumb are then rebuilt from deptMap plus that department's own users. titles works as a
 * navigation stack whose last entry is the department shown: row clicks push onto it, crumb clicks
 * cut it back, and the activity back callback pops it. Head counts are recomputed on every rebuild
 * by recursing through child departments into the shared userCount field.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.PeopleManagerFragmentBinding;
import com.peldevio.slwkt.databinding.PeopleManagerTitleItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.interfaces.SelectModelInter;
import com.peldevio.slwkt.model.entity.AddUser;
import com.peldevio.slwkt.model.entity.PeopleManagerDept;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;
import com.peldevio.slwkt.utils.IdUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleManagerFragment extends ElectricBaseFragment {
    private PeopleManagerFragmentBinding mBinding;
    private IdUtils idUtils;
    /**
     * Holds department rows first and then person rows, typed as SelectModelInter. The list
     * adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<SelectModelInter> showList = new ArrayList<>();
    PeopleManagerAdapter adapter;
    CommonRecyclerOneAdapter titleAdapter;
    CommonFragmentActivity activity;
    /**
     * Scratch total that getPeopleCount adds into. Callers zero it before each department and read
     * it right after, so it only means something between those two steps.
     */
    private int userCount;
    /**
     * 面包屑数据
     */
    private List<PeopleManagerDept> titles = new ArrayList<>();
    /**
     * Maps a parent department id (deptPid) to its direct child departments, in the order they
     * appear in the response. Only initMap fills it. Departments without children have no key, so
     * their lookups return null.
     */
    private Map<String, ArrayList<PeopleManagerDept>> deptMap = new HashMap<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.people_manager_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The request code is derived from the scan button id, and onActivityResult compares
        // against the same derived code before handing the returned data to idUtils.getResult.
        idUtils = new IdUtils(this, Tools.createLessRequestCode(R.id.iv_scan), new IdUtils.IDCardCallBack() {
            @Override
            public void getCardResult(IDCardResult result, String error) {
                // Without a recognised ID number the scan is rejected with a toast and no form
                // opens. Other fields may still be empty and are passed through as they are.
                if(TextUtils.isEmpty(result.getIdNumber().getWords())){
                    ToastUtils.show("识别错误！");
                    return;
                }
                AddUser user = new AddUser();
                user.setUserName(result.getName().getWords());//姓名
                user.setSex(result.getGender().getWords());//性别
                // The recognised ethnic group gets the "族" suffix appended, so a value X is stored
                // as "X族".
                user.setNation(result.getEthnic().getWords()+"族");//民族
                user.setAddress(result.getAddress().getWords());//地址
                user.setIdNumber(result.getIdNumber().getWords());//身份证号
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.AddPeopleFragment.ordinal());
                intent.putExtra("title", "添加人员");
                intent.putExtra("intent_key_data",user);
                // The new person is assigned to the department at the end of titles, which is the
                // one on screen. The scan button's guard has already ensured that titles is not
                // empty.
                intent.putExtra("intent_key_string",titles.get(titles.size() - 1).getDeptId());
                // Uses request code 2000, the same as manual add, so onActivityResult handles both
                // paths the same way.
                startActivityForResult(intent,2000);
            }
        });
        // Assumes the host is a CommonFragmentActivity, because the cast fails otherwise. The
        // host's title bar is hidden, and this layout supplies its own back button (llLeft) and
        // search row.
        activity = ((CommonFragmentActivity) mContext);
        activity.findViewById(R.id.title_bar).setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rc.setLayoutManager(linearLayoutManager);
        mBinding.rc.setAdapter(adapter = new PeopleManagerAdapter(mContext, showList));
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                // A department row drills down into that department. A person row opens the tabbed
                // detail screen, passing the person's get_id under intent_key_string.
                if (showList.get(position) instanceof PeopleManagerDept) {
                    PeopleManagerDept bean = (PeopleManagerDept) showList.get(position);
                    changeData(bean, true);
                } else {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.PersonInfoManageFragment.ordinal());
                    intent.putExtra("title", "人员信息");
                    intent.putExtra("intent_key_string", showList.get(position).get_id());
                    startActivity(intent);
                }
            }
        });
        // initTitle has to run before getData, because the network callback notifies titleAdapter
        // and the back callback must already be registered with the activity.
        initTitle();
        getData();
        mBinding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is refused while the tree is unloaded (titles empty) and on any crumb
                // whose getShow is false. This includes the company root, which getData creates
                // with show set to false.
                if (titles.isEmpty() || !titles.get(titles.size() - 1).getShow()) {
                    ToastUtils.show("当前节点不支持人员新增！");
                    return;
                }
                // Starts front-side ID recognition. Its result comes back through onActivityResult
                // and then into the callback above.
                idUtils.initAccessToken("IDCardFront");
            }
        });
        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titles.isEmpty() || !titles.get(titles.size() - 1).getShow()) {
                    ToastUtils.show("当前节点不支持人员新增！");
                    return;
                }
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.AddPeopleFragment.ordinal());
                intent.putExtra("title", "添加人员");
                intent.putExtra("intent_key_string", titles.get(titles.size() - 1).getDeptId());
                startActivityForResult(intent,2000);
            }
        });
        // The search row and the search field open the same search screen. No query text is passed
        // along.
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.SearchPersonFragment.ordinal());
                intent.putExtra("title", "人员搜索");
                startActivity(intent);
            }
        });
        mBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.SearchPersonFragment.ordinal());
                intent.putExtra("title", "人员搜索");
                startActivity(intent);
            }
        });
    }

    /**
     * 把子节点数据加到展示集合中
     */
    private void changeData(PeopleManagerDept bean, boolean isRefreshData) {
        // Rebuilds the rows for bean: first its child departments from deptMap, each with a fresh
        // recursive head count, then its direct users. For example, 2 child departments and 3
        // users give 5 rows, with the departments first.
        showList.clear();
        if (deptMap.get(bean.getDeptId()) != null) {
            showList.addAll(deptMap.get(bean.getDeptId()));
            for (PeopleManagerDept k : deptMap.get(bean.getDeptId())) {
                userCount = 0;
                getPeopleCount(k);
                k.setUserCount(userCount + "");
            }
        }
        if (bean.getUsers()!=null && bean.getUsers().size() > 0) {
            showList.addAll(bean.getUsers());
            adapter.setFirstSelectModelInter(bean.getUsers().get(0));
        }
        // Callers pass false after adding a person, so the crumb that is already current is not
        // pushed a second time.
        if (isRefreshData) {
            titles.add(bean);
            titleAdapter.notifyDataSetChanged();
        }
        // Keeps the breadcrumb scrolled to the newest crumb.
        mBinding.hg.scrollToPosition(titles.size() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化面包屑
     */
    private void initTitle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.hg.setLayoutManager(linearLayoutManager);
        // The last crumb (the department on screen) is grey with its separator row hidden, and
        // earlier crumbs use the header colour and show it. Because of this, titleAdapter must be
        // notified whenever titles changes so the previous last crumb redraws.
        mBinding.hg.setAdapter(titleAdapter = new CommonRecyclerOneAdapter<PeopleManagerDept, PeopleManagerTitleItemBinding>(mContext, titles, R.layout.people_manager_title_item) {
            @Override
            public void initContentView(PeopleManagerTitleItemBinding mBinding, int position, PeopleManagerDept bean) {
                mBinding.title.setText(bean.getDeptName());
                if (position == titles.size() - 1) {
                    mBinding.row.setVisibility(View.GONE);
                    mBinding.title.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
                } else {
                    mBinding.row.setVisibility(View.VISIBLE);
                    mBinding.title.setTextColor(ContextCompat.getColor(mContext, R.color.header_bg));
                }
            }
        });
        titleAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                // Tapping the current crumb does nothing. An earlier crumb rebuilds the rows for
                // that department and cuts titles back to positions 0..position. For example, with
                // [Company, A, B, C], tapping position 1 leaves [Company, A] and shows A's
                // contents.
                if (position != titles.size() - 1) {
                    PeopleManagerDept b = titles.get(position);
                    showList.clear();
                    if (deptMap.get(b.getDeptId()) != null) {
                        showList.addAll(deptMap.get(b.getDeptId()));
                        for (PeopleManagerDept k : deptMap.get(b.getDeptId())) {
                            userCount = 0;
                            getPeopleCount(k);
                            k.setUserCount(userCount + "");
                        }
                    }
                    if (b.getUsers() != null && b.getUsers().size() > 0) {
                        showList.addAll(b.getUsers());
                        adapter.setFirstSelectModelInter(b.getUsers().get(0));
                    }
                    // The kept prefix is copied into a new list first, because titles is the
                    // adapter's own list and is cleared and refilled in place rather than
                    // replaced.
                    List<PeopleManagerDept> list = new ArrayList<>();
                    for (int i = 0; i <= position; i++) {
                        list.add(titles.get(i));
                    }
                    titles.clear();
                    titles.addAll(list);
                    titleAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.finish();
            }
        });
        //返回按钮
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                // With one crumb or none (at the root, or before the load finished), the activity
                // closes with isBack cleared. Otherwise the second-to-last crumb's contents are
                // shown and then the last crumb is removed, which makes that crumb current.
                if (titles.size() <= 1) {
                    activity.isBack = false;
                    activity.finish();
                } else {
                    PeopleManagerDept b = titles.get(titles.size() - 2);
                    showList.clear();
                    // For the company root crumb this lookup uses companyId, so its rows appear
                    // only when that id equals the top-level departments' deptPid.
                    if (deptMap.get(b.getDeptId()) != null) {
                        showList.addAll(deptMap.get(b.getDeptId()));
                        for (PeopleManagerDept k : deptMap.get(b.getDeptId())) {
                            userCount = 0;
                            getPeopleCount(k);
                            k.setUserCount(userCount + "");
                        }
                    }
                    if (b.getUsers() != null && b.getUsers().size() > 0) {
                        showList.addAll(b.getUsers());
                        adapter.setFirstSelectModelInter(b.getUsers().get(0));
                    }
                    titles.remove(titles.size() - 1);
                    titleAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getData() {
        // The dialog is dismissed in both callbacks. On failure titles stays empty, so the add
        // buttons keep refusing and back closes the screen.
        showProgressDialog();
        new HttpApiImpl(mContext).getPeopleManagerData(1, new RequestClientCallBack<ArrayList<PeopleManagerDept>>() {
            @Override
            public void callBack(ArrayList<PeopleManagerDept> response, int count) {
                PeopleManagerDept dept = new PeopleManagerDept();
                dept.setDeptId(BaseInfo.getUserInfo().getCompanyId());
                dept.setDeptName(BaseInfo.getUserInfo().getCompanyName());
                dept.setShow(false);
                // The root crumb is pushed before initData, so titles already has one entry when
                // the first rows are drawn.
                titles.add(dept);
                initData(response);
                titleAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }

            @Override
            public void failed(ArrayList<PeopleManagerDept> data) {
                dismissProgressDialog();
            }
        });
    }

    private void initData(ArrayList<PeopleManagerDept> data) {
        // Both collections are cleared first, because initMap only appends and a second call would
        // otherwise duplicate every department.
        deptMap.clear();
        showList.clear();
        if (data != null && data.size() > 0) {
            initMap(data);
            // The first item's deptPid is always a key, since initMap has just filed that item
            // under it. The rows shown are every department sharing that parent id, and no people
            // are listed at this level.
            ArrayList<PeopleManagerDept> deptList1 = deptMap.get(data.get(0).getDeptPid());
            showList.addAll(deptList1);
            for (PeopleManagerDept k : deptMap.get(data.get(0).getDeptPid())) {
                userCount = 0;
                getPeopleCount(k);
                k.setUserCount(userCount + "");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the users of k and of all its descendants into userCount, depth first, instead of
     * returning a value. For example, 2 users in k plus one child with 3 users raise userCount by
     * 5.
     */
    public void getPeopleCount(PeopleManagerDept k) {
        if (k.getUsers() != null) userCount = userCount + k.getUsers().size();
        if (k.getChildren() != null) {
            for (PeopleManagerDept l : k.getChildren()) {
                getPeopleCount(l);
            }
        }
    }

    /**
     * 按上级树节点id分出子节点数据
     */
    private void initMap(ArrayList<PeopleManagerDept> data) {
        // Walks the tree depth first. Each department is filed under its own deptPid before its
        // children are visited, so every department at any depth appears once under its parent id.
        // The entries are the response objects themselves, so setUserCount on them changes what
        // the adapter shows.
        for (PeopleManagerDept n : data) {
            if (deptMap.get(n.getDeptPid()) != null) {
                deptMap.get(n.getDeptPid()).add(n);
            } else {
                ArrayList<PeopleManagerDept> list = new ArrayList<>();
                list.add(n);
                deptMap.put(n.getDeptPid(), list);
            }
            if (n.getChildren()!=null && n.getChildren().size()>0){
                initMap(n.getChildren());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result is routed to idUtils whatever the resultCode. An add result is handled
        // only on RESULT_OK, when the data carries the new PeopleManagerPerson under
        // intent_key_data.
        if (requestCode == Tools.createLessRequestCode(R.id.iv_scan)) {
            idUtils.getResult(data);
        } else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {//添加人员成功
            PeopleManagerPerson info = (PeopleManagerPerson) data.getSerializableExtra("intent_key_data");
            // The person is appended to the current crumb's users, and a list is created when it
            // has none yet. Because this list is part of the tree, ancestor counts include the
            // person the next time their rows are rebuilt.
            PeopleManagerDept bean = titles.get(titles.size()-1);
            if (bean.getUsers()==null){
                ArrayList<PeopleManagerPerson> list = new ArrayList<>();
                list.add(info);
                bean.setUsers(list);
            }else {
                bean.getUsers().add(info);
            }
            changeData(bean,false);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
