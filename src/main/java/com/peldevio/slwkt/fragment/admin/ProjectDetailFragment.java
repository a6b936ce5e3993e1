/*
 * Shows one project's details as a row of tabs over a ViewPager. The integer "type" argument and
 * the host activity's "focus" and "examCount" intent extras decide which pages appear.
 * setContentView reads the arguments and inflates the binding, then findViewById fills matching
 * title and fragment lists, which TabAdapter serves to the pager. When roles are passed, a header
 * control on the host activity opens a role dialog. Picking a role writes its id into every page's
 * arguments and posts a ChangeRoleEvent on the default EventBus, which the fragment registers with
 * in onCreate and leaves in onDestroy.
 */
package com.peldevio.slwkt.fragment.admin;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentProjectDetailBinding;
import com.peldevio.slwkt.databinding.SelectRoleDialogBinding;
import com.peldevio.slwkt.databinding.SelectRoleItemBinding;
import com.peldevio.slwkt.event.ChangeRoleEvent;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

//项目详情
public class ProjectDetailFragment extends ElectricBaseFragment {
    /**
     * The value "type" matches the literal key written in newInstance, so the type read in
     * setContentView is the one passed there.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_PERSON_ID = "person_id";
    /**
     * Types 1, 2, 3, 4, 5 and 7 each get their own tab set, and every other value, including 0
     * when the key is absent, falls to the final branch.
     */
    private int mProjectType;    //控制tab 的显示
    private FragmentProjectDetailBinding mBinding;
    /**
     * Index i of mListTitle labels index i of mListFragment, so each branch in findViewById adds
     * to both lists in the same order under the same conditions.
     */
    List<String> mListTitle = new ArrayList<>() ;
    List<Fragment> mListFragment = new ArrayList<>();
    /**
     * Starts as the list from the arguments and, when it is non-empty, is replaced by a copy with
     * the "全部" entry at index 0, so dialog row positions index this list directly.
     */
    private ArrayList<AdminProjectRole> adminProjectRoles;
    /**
     * Kept in a field so the item click listener can refresh the check marks after a pick.
     */
    private CommonDataBindingBaseAdapter commonDataBindingBaseAdapter;
    private String projectId;
    /**
     * Starts from the "roleId" argument and is replaced on each pick; each dialog row is checked
     * when its role id equals this value.
     */
    private String roleId;

    /**
     * Keys written here must match those read in setContentView, and the role list is stored as a
     * Serializable.
     */
    public static ProjectDetailFragment newInstance(ArrayList<AdminProjectRole> roles, int type, String projectId, String person_id,String roleId) {
       Bundle bundle = new Bundle();
        bundle.putSerializable("AdminProjectRole",roles);
        bundle.putInt("type", type);
        bundle.putString("projectId", projectId);
        bundle.putString("roleId", roleId);
        bundle.putString(ARG_PERSON_ID, person_id);
       ProjectDetailFragment fragment = new ProjectDetailFragment();
       fragment.setArguments(bundle);
       return fragment;
    }
    @Override
    public View setContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Relies on the fragment being built through newInstance, since getArguments() is
        // dereferenced without a null check.
        mProjectType = getArguments().getInt(ARG_TYPE);
        adminProjectRoles = (ArrayList) getArguments().getSerializable("AdminProjectRole");
        projectId = getArguments().getString("projectId");
        roleId = getArguments().getString("roleId");
        // Inflated with attachToRoot false, so the root comes back unattached to the container.
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_project_detail,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Only a non-null, non-empty role list sets up the header switch control and the extra
        // "全部" entry. Otherwise the dialog can't be opened from here.
        if (adminProjectRoles!=null&&adminProjectRoles.size()>0){
            AdminProjectRole adminProjectRole = new AdminProjectRole();
            adminProjectRole.setRoleId("");
            adminProjectRole.setRoleName("全部");
            // The "全部" entry with an empty role id is inserted at index 0 of a copy of the list
            // taken from the arguments. The dialog therefore lists it first, and choosing it posts
            // an empty role id.
            adminProjectRoles = new ArrayList<>(adminProjectRoles);
            adminProjectRoles.add(0,adminProjectRole);
            // The host activity is cast to CommonFragmentActivity for its llRight header, so any
            // other host would throw ClassCastException here.
            CommonFragmentActivity commonFragmentActivity  = (CommonFragmentActivity) getActivity();
            commonFragmentActivity.llRight.setVisibility(View.VISIBLE);
            TextView right = commonFragmentActivity.llRight.findViewById(R.id.tv_right);
            right.setText("切换角色");
            commonFragmentActivity.llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectRole();
                }
            });
        }
        // May be null when the extra is absent, and it is passed unchanged to each progress page.
        String examCount = mContext.getIntent().getStringExtra("examCount");
        // Both lists are emptied first, so a repeated call rebuilds them instead of appending a
        // second set of pages.
        mListTitle.clear();
        mListFragment.clear();
        // With the "focus" extra true, type 1 gets two tabs and the base-info page receives true.
        // With it false, a third progress page with mode 1 is added. The same check guards the
        // title and the fragment so the lists stay aligned.
        if(mProjectType == 1){
            mListTitle.add("基础信息");
            mListTitle.add("课程信息");
            if(!mContext.getIntent().getBooleanExtra("focus",false))
            mListTitle.add("学习进度");
            mListFragment.add(ProjectBaseInfoFragment.
                    newInstance(projectId,mProjectType,mContext.getIntent().getBooleanExtra("focus",false)));
            mListFragment.add(ProjectCourseFragment.newInstance(projectId,mProjectType));
            if(!mContext.getIntent().getBooleanExtra("focus",false))
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 1, examCount));
            mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
            mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        }else if(mProjectType ==2){
            mListTitle.add("基础信息");
            mListTitle.add("课程信息");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(projectId,mProjectType,false));
            mListFragment.add(ProjectCourseFragment.newInstance(projectId,mProjectType));
            mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
            mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        }else if (mProjectType == 3){
            mListTitle.add("　基础信息");
            mListTitle.add("　课程信息");
            mListTitle.add("考试合格率");
            mListTitle.add("　考试成绩");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(projectId, mProjectType,false));
            mListFragment.add(ProjectCourseFragment.newInstance(projectId, mProjectType));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 2, examCount));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 3, examCount));
            mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
            mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_CENTER);
        }else if (mProjectType == 4){
            mListTitle.add("基础信息");
            mListTitle.add("课程信息");
            mListTitle.add("学习进度");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(projectId,mProjectType,false));
            mListFragment.add(ProjectCourseFragment.newInstance(projectId,mProjectType));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 1, examCount));
            mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
            mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        }else if (mProjectType == 5 || mProjectType == 7){
            mListTitle.add("基础信息");
            mListTitle.add("课程信息");
            if(!mContext.getIntent().getBooleanExtra("focus",false))
            mListTitle.add("学习进度");
            mListTitle.add("考试合格率");
            mListTitle.add("考试成绩");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(projectId, mProjectType,mContext.getIntent().getBooleanExtra("focus",false)));
            mListFragment.add(ProjectCourseFragment.newInstance(projectId, mProjectType));
            if(!mContext.getIntent().getBooleanExtra("focus",false))
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 1, examCount));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 2, examCount));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 3, examCount));
            mBinding.tabTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else{
            mListTitle.add("基础信息");
            mListTitle.add("课程信息");
            mListTitle.add("考试合格率");
            mListTitle.add("考试成绩");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(projectId, mProjectType,false));
            mListFragment.add(ProjectCourseFragment.newInstance(projectId, mProjectType));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 2, examCount));
            mListFragment.add(ProjectProcessFragment.newInstance(mProjectType, projectId, 3, examCount));
            mBinding.tabTitle.setTabMode(TabLayout.MODE_SCROLLABLE);


        }
        // setupWithViewPager below rebuilds the tabs from the adapter, so the labels shown come
        // from getPageTitle over the same mListTitle list.
        for(int i=0; i<mListTitle.size(); i++){
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        // Selecting a tab moves the pager to the same index.
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpFragment.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Hands the pager the fragment instances built in findViewById by position, and the page count
     * is the fragment list's size.
     */
    class TabAdapter extends FragmentPagerAdapter{
        TabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int index) {
          // With equal list lengths the modulo returns the title at the same index, e.g. index 2
          // of 4 titles gives title 2.
          return mListTitle.get(index % mListTitle.size());
        }

        /**
         * Overridden without calling super, so pages leaving the pager's range are not removed and
         * keep their state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
    /**
     * A new dialog is built on each open, listing adminProjectRoles with the current roleId
     * checked.
     */
    private void showSelectRole() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.select_role_dialog, null);
        SelectRoleDialogBinding dialogBinding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // bind returns null when the layout has no data binding, and the method then returns
        // before showing anything.
        if (dialogBinding==null){
            return;
        }
        // The adapter is stored in the field within the same expression so the click listener
        // below can call notifyDataSetChanged on it.
        dialogBinding.lv.setAdapter(commonDataBindingBaseAdapter = new CommonDataBindingBaseAdapter<AdminProjectRole, SelectRoleItemBinding>(R.layout.select_role_item, mContext, adminProjectRoles) {
            @Override
            public void initContentView(SelectRoleItemBinding binding, int position, AdminProjectRole adminProjectRole) {
                binding.roleName.setText(adminProjectRole.getRoleName());
                // The "全部" entry has an empty id, so it is checked when roleId is empty. If roleId
                // is null, no row is checked.
                if (adminProjectRole.getRoleId().equals(roleId)){
                    binding.roleName.setChecked(true);
                }else {
                    binding.roleName.setChecked(false);
                }
            }
        });
        dialogBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // List positions match adminProjectRoles indexes because the list has no header
                // rows.
                roleId = adminProjectRoles.get(position).getRoleId();
                commonDataBindingBaseAdapter.notifyDataSetChanged();
                // Pages the pager has not created yet miss the event, so they read the role from
                // their arguments when they are built.
                for (Fragment f : mListFragment) f.getArguments().putString("roleId", roleId);
                // Posted after the arguments are updated, so pages already built get the new role
                // from the event.
                EventBus.getDefault().post(new ChangeRoleEvent(roleId));
                dialog.dismiss();
            }
        });
        WindowManager windowManager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(d);// 获取屏幕尺寸
            int width = d.widthPixels;
            int height = d.heightPixels;
            // The dialog takes 60% of the screen height and 85% of its width. On a 1080x1920
            // screen that is 918 wide and 1152 high after the int cast.
            lp.height = (int) (height * 0.6);
            lp.width = (int) (width * 0.85);
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }
    @Override
    public void onClick(View view) {

    }

    /**
     * greenrobot EventBus finds subscriber methods by their onEvent name prefix. This empty one
     * gives register in onCreate a method to bind, and ChangeRoleEvents it receives, including its
     * own posts, do nothing here.
     */
    public void onEventMainThread(ChangeRoleEvent event){}
}
