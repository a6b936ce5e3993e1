/*
 * Shows a two-page registration screen in a ViewPager2 with tabs: an app-download page and an
 * account-registration page, each an AppDownloadImageFragment. Before building the pages it makes
 * sure the user's enterprise validCode is known. A cached code is used directly; otherwise the
 * code is fetched, stored on the shared user info and saved to the local database. The pages are
 * built whether the fetch succeeds or fails.
 */
package com.peldevio.slwkt.fragment.work

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peldevio.slwkt.adapter.VIewPager2FragmentStateAdapter
import com.peldevio.slwkt.base.BaseInfo
import com.peldevio.slwkt.base.ElectricBaseFragment
import com.peldevio.slwkt.databinding.FragmentInvitationCodeBinding
import com.peldevio.slwkt.fragment.AppDownloadImageFragment
import com.peldevio.slwkt.http.JavaRequestClient
import com.peldevio.slwkt.interfaces.HttpApiImpl
import com.peldevio.slwkt.model.entity.ValidCode
import com.peldevio.slwkt.model.request.UserInfo
import com.peldevio.slwkt.model.result.BaseResult
import com.peldevio.slwkt.utils.DatabaseUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.litesuits.orm.db.assit.QueryBuilder

/**
 * 注册账号页面
 *  - App 下载二维码 -->>Fragment
 *  - 注册码二维码  -->>Fragment
 */
class InvitationCodeFragment:ElectricBaseFragment(){
    lateinit var binding: FragmentInvitationCodeBinding

    private val titles = listOf("App下载","账号注册")
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Lazy, so requireActivity() runs only when the pages are set up, after the fragment is
     * attached.
     */
    private val viewPagerAdapter by lazy {
        VIewPager2FragmentStateAdapter(requireActivity())
    }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvitationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun findViewById(view: View?) {
        getEnterpriseCode{
            // Index 0 is built with false and index 1 with true, matching the order of titles.
            fragments.add(AppDownloadImageFragment.getInstance(false))
            fragments.add(AppDownloadImageFragment.getInstance(true))
            binding.viewPager.adapter = viewPagerAdapter
            viewPagerAdapter.setList(fragments)
            TabLayoutMediator(binding.tabTitle, binding.viewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    private fun getEnterpriseCode(call:()->Unit){
        // A non-empty code already on the shared user info skips both the request and the progress
        // dialog.
        if (!BaseInfo.getUserInfo().validCode.isNullOrEmpty()){
            call.invoke()
            return
        }
        val impl = HttpApiImpl(requireActivity())
        showProgressDialog()
        impl.getEnterpriseCode(object :JavaRequestClient.RequestClient4NewCallBack<ValidCode>{
            override fun callBack(result: BaseResult<ValidCode>?) {
                // A null result leaves the cached code unchanged, and the pages are still built
                // below.
                if (result !=null){
                    BaseInfo.getUserInfo().validCode = result.data.validCode
                    saveUserToDb(BaseInfo.getUserInfo(),mContext)
                }
                dismissProgressDialog()
                // The response may arrive after the fragment is detached or its view is destroyed,
                // and this check keeps call from touching the binding then.
                if (isAdded && view != null) call.invoke()
            }

            override fun failed(result: BaseResult<ValidCode>?) {
                dismissProgressDialog()
                if (isAdded && view != null) call.invoke()
            }
        })
    }

    //更新到数据库
    private fun saveUserToDb(result: UserInfo, context: Context?) {
        // Replaces the saved row for this userAccount. The first match is deleted and the current
        // object is saved in its place, or the object is saved as a new row when there is no
        // match.
        val dataBase = DatabaseUtils.getInstances(context).dataBase
        val builder =
            QueryBuilder(UserInfo::class.java)
        builder.where("userAccount=?", arrayOf(result.userAccount))
        val queryByWhere = dataBase.query(builder)
        // The password is stored only when remembered at login.
        val password = result.password
        if (result.isRememberPw != 1) result.password = null
        if (queryByWhere != null && queryByWhere.size > 0) {
            dataBase.delete(queryByWhere[0])
            dataBase.save(result)
        } else {
            dataBase.save(result)
        }
        // Restoring the value keeps the password on the in-memory user info, even when it was left
        // out of the saved row.
        result.password = password
    }

    override fun onClick(v: View?) {
    }

}
