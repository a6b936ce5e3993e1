/*
 * Builds addresses for the H5 pages and opens them in a web view screen. goHngsWebPage and
 * goHngsWebPageForViewType first check that a user is logged in. They then call getHngsToken,
 * which asks HttpApiImpl for a token while a progress dialog shows and passes the token back
 * through a callback. The token is always fetched before getHngsH5Url builds the address, because
 * the address carries it. The caller then toasts on an empty token, or starts
 * CommonFragmentActivity with the web view type, the address and no header.
 */
package com.peldevio.slwkt.utils

import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.peldevio.peldevio_lib.base.BaseActivity
import com.peldevio.slwkt.activity.CommonFragmentActivity
import com.peldevio.slwkt.base.BaseInfo
import com.peldevio.slwkt.enums.CommonFragmentActivityType
import com.peldevio.slwkt.interfaces.HttpApiImpl
import com.peldevio.slwkt.interfaces.RequestClientCallBack
import com.hjq.toast.ToastUtils

object WebJumpUtils {

    /**
     * 获取双控H5地址（注意，需要先调用获取token接口）
     * @param token String   身份令牌
     * @param userName String     用户名
     * @param ssoType String    单点类型（1：消息推送，2：风险研判页面，3：重点管控页面，4：修改密码页面（非首次登录））
     * @param viewType String    处理流程步骤（值向：1/2/3/4）
     * @param sourceId String      异常上报 sourceId
     * @param sourceType String    来源类型（不能为空，1，2 分别按不同页面处理）拆码  1：重点管控页面 ； 2：风险研判页面
     * @param processNode String    处理节点（1：第三方，2：片区，3：省级，4：市级，5：县级）
     * @return String
     */
    @JvmStatic
    @JvmOverloads
    fun getHngsH5Url(token: String? = "", userName: String? = "", ssoType: String? = "", viewType: String? = "", sourceId: String? = "", sourceType: String? = "", processNode: String? = ""): String {

        // The address stays empty unless ssoType is "2" or "3"; an empty string then goes through
        // fixedHost.
        var url = ""
        if (!TextUtils.isEmpty(ssoType)) {
            // The two page types carry different parameters: "2" sends sourceId, sourceType and
            // processNode but no viewType, while "3" sends only viewType, e.g. ssoType "3" with
            // viewType "4" gives ...&ssoType=3&viewType=4&systemCode=hngs.
            if (ssoType == "2") {
                // Null arguments become empty values through ?: "", so a key is still written with
                // nothing after "=".
                url = "https://h5.portal.example/#/subpages/login/loginIndex?token=${token ?: ""}&userName=${userName ?: ""}&ssoType=${ssoType ?: ""}&sourceId=${sourceId ?: ""}&sourceType=${sourceType ?: ""}&processNode=${processNode ?: ""}&systemCode=hngs"
            } else if (ssoType == "3") {
                url = "https://h5.portal.example/#/subpages/login/loginIndex?token=${token ?: ""}&userName=${userName ?: ""}&ssoType=${ssoType ?: ""}&viewType=${viewType ?: ""}&systemCode=hngs"
            }
        }

        url = com.peldevio.slwkt.http.JavaRequestClient.fixedHost(url)
        // 只记录不含token的地址部分
        Log.d("双控H5地址", url.substringBefore("?"))

        return url

    }

    /**
     * @param mContext FragmentActivity
     * @param viewType String    处理流程步骤（值向：1/2/3/4）
     */
    @JvmStatic
    fun goHngsWebPageForViewType(mContext: FragmentActivity, viewType: String) {

        // Without user info this returns silently, with no toast and no page.
        if (BaseInfo.getUserInfo() == null) {
            return
        }

        val userName = BaseInfo.getUserInfo().getUserAccount()

        // This block runs only on the success path; on a failed request getHngsToken just closes
        // its progress dialog, so no page opens.
        getHngsToken(mContext) {

            if (it.isNullOrEmpty()) {
                ToastUtils.show("token为空")
                return@getHngsToken
            }

            var intent = Intent(mContext, CommonFragmentActivity::class.java)
            // The enum ordinal is sent, so reordering CommonFragmentActivityType changes the int
            // placed in this extra.
            intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal)
            // ssoType is fixed to "3" here, so the address carries viewType and ignores the source
            // fields.
            intent.putExtra("intent_web_url", getHngsH5Url(it, userName, "3", viewType))
            intent.putExtra("isNeedHeader", false)
            mContext.startActivity(intent)

        }

    }

    /**
     * 跳转
     * @param mContext FragmentActivity
     * @param ssoType String    单点类型（1：消息推送，2：风险研判页面，3：重点管控页面，4：修改密码页面（非首次登录））
     * @param viewType String    处理流程步骤（值向：1/2/3/4）
     * @param sourceId String      异常上报 sourceId
     * @param sourceType String    来源类型（不能为空，1，2 分别按不同页面处理）拆码  1：重点管控页面 ； 2：风险研判页面
     * @param processNode String    处理节点（1：第三方，2：片区，3：省级，4：市级，5：县级）
     */
    @JvmStatic
    @JvmOverloads
    fun goHngsWebPage(mContext: FragmentActivity, ssoType: String = "3", viewType: String = "", sourceId: String = "", sourceType: String = "", processNode: String = "") {

        if (BaseInfo.getUserInfo() == null) {
            return
        }

        val userName = BaseInfo.getUserInfo().getUserAccount()

        getHngsToken(mContext) {

            if (it.isNullOrEmpty()) {
                ToastUtils.show("token为空")
                return@getHngsToken
            }

            var intent = Intent(mContext, CommonFragmentActivity::class.java)
            intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal)
            // ssoType values other than "2" and "3" produce an empty address for the web view.
            intent.putExtra("intent_web_url", getHngsH5Url(it, userName, ssoType, viewType, sourceId, sourceType, processNode))
            intent.putExtra("isNeedHeader", false)
            mContext.startActivity(intent)

        }

    }

    /**
     * 修改密码页面
     * @param mContext FragmentActivity
     */
    @JvmStatic
    fun goHngsUpdatePasswordPage(mContext: FragmentActivity) {

        // This relies on the default ssoType "3", so the address becomes the ssoType=3 form with
        // viewType=4.
        goHngsWebPage(mContext, viewType = "4")

    }

    /**
     * 获取token
     * @param mContext FragmentActivity
     */
    @JvmStatic
    fun getHngsToken(mContext: FragmentActivity?, call: ((String?) -> Unit)) {

        // A null context or one that is not a BaseActivity does nothing, and call is never
        // invoked.
        if (mContext is BaseActivity) {

            if (BaseInfo.getUserInfo() == null) {
                return
            }

            // A new HttpApiImpl is built on each call, bound to this activity.
            var impl = HttpApiImpl(mContext)

            (mContext as BaseActivity).showProgressDialog()

            impl.getHngsToken(BaseInfo.getUserInfo().getUserAccount(), object : RequestClientCallBack<String> {
                // total is ignored, and t is forwarded even when null, so callers must check it
                // for empty.
                override fun callBack(t: String?, total: Int) {
                    (mContext as BaseActivity).dismissProgressDialog()

                    call.invoke(t)

                }

                // The message is dropped and call is not invoked, so the caller is never told the
                // request failed.
                override fun failed(msg: String?) {
                    (mContext as BaseActivity).dismissProgressDialog()
                }
            })

        }

    }

}
