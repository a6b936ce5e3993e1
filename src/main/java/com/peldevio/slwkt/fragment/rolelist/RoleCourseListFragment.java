/*
 * Reuses the theme course list but filters courses by role and adds a role bar with a switch
 * control. The first course load fetches the roles, picks a default and calls loadCourses again to
 * load that role's courses; later loads use the chosen role directly. Choosing a role from the
 * dialog updates the bar and restarts the refresh, which reaches loadCourses again with the new
 * role.
 */
package com.peldevio.slwkt.fragment.rolelist;

import android.app.AlertDialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.databinding.PopRoleItemBinding;
import com.peldevio.slwkt.fragment.trainthemelist.TrainThemeListFragment;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.RequestParameters;
import com.peldevio.slwkt.model.entity.Role;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;

import java.util.ArrayList;

/**
 * 岗位学习：默认显示用户所在岗位的课程，可切换岗位；课程列表与播放同专题学习
 */
public class RoleCourseListFragment extends TrainThemeListFragment {
    private final ArrayList<Role> roles = new ArrayList<>();
    /**
     * Stays null until the role list first loads; once set, loadCourses skips the role request.
     */
    private Role role;

    @Override
    protected boolean showCourses() {
        return true;
    }

    @Override
    protected String roleId() {
        return role == null ? null : role.getId();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Shows the role bar and sends switch taps to onClick; the rest of the setup is left to
        // the parent.
        binding.llRole.setVisibility(View.VISIBLE);
        binding.tvSwitch.setOnClickListener(this);
        return super.findViewByid(view);
    }

    @Override
    protected void loadCourses(final RequestParameters params, final RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        if (role != null) {
            // The role id is added to the caller's parameter map before the role course request.
            params.getParameters().put("role_id", role.getId());
            new HttpApiImpl(mContext).GetTrainRoleCourse(false, "trainRole/course/list", params, callBack);
            return;
        }
        // 首次先取岗位，默认选中用户所在岗位
        new HttpApiImpl(mContext).getRoleList(new RequestClientCallBack<ArrayList<Role>>() {
            @Override
            public void callBack(ArrayList<Role> list, int count) {
                // Stops if the activity is gone, since the response can arrive after the page is
                // left.
                if (!activityAvailable()) {
                    return;
                }
                roles.clear();
                if (list != null) {
                    roles.addAll(list);
                }
                // The first role becomes the default, and each role flagged as selected replaces
                // it, so the last flagged one wins: roles A, B (selected), C give B.
                for (Role r : roles) {
                    if (role == null || r.isSelected()) {
                        role = r;
                    }
                }
                // With a null or empty role list, an empty course result is reported so the list's
                // refresh still finishes.
                if (role == null) {
                    binding.tvRole.setText("暂无岗位");
                    callBack.callBack(new ArrayList<>(), 0);
                    return;
                }
                binding.tvRole.setText("当前岗位：" + role.getRoleName());
                // Calls itself again with role now set, so this time the course request branch
                // runs.
                loadCourses(params, callBack);
            }

            @Override
            public void failed(ArrayList<Role> list) {
                // A failed role request is reported to the course callback as a failed course
                // load.
                callBack.failed(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_switch) {
            return;
        }
        // roles fills only after the first load, so a switch before that shows the empty message.
        if (roles.isEmpty()) {
            ToastUtils.show("暂无岗位");
            return;
        }
        new AlertDialog.Builder(mContext).setTitle("选择岗位")
                .setAdapter(new CommonDataBindingBaseAdapter<Role, PopRoleItemBinding>(R.layout.pop_role_item, mContext, roles) {
                    @Override
                    public void initContentView(PopRoleItemBinding itemBinding, int position, Role item) {
                        itemBinding.tvName.setText(item.getRoleName());
                        // Compared by reference, which works because role is always taken from the
                        // roles list.
                        itemBinding.tvName.setTextColor(ContextCompat.getColor(mContext, item == role ? R.color.head_bg : R.color.text_color_black));
                    }
                }, (dialog, which) -> {
                    role = roles.get(which);
                    binding.tvRole.setText("当前岗位：" + role.getRoleName());
                    // Ending any refresh still running lets setRefreshing start a new load for the
                    // new role.
                    binding.lv.onRefreshComplete();
                    binding.lv.setRefreshing();
                }).show();
    }
}
