/*
 * Shows the logged-in user's own violation records. It keeps the list screen of
 * AllBreakExposureFragment and swaps only the data source.
 */
package com.peldevio.slwkt.fragment.breakrules;

import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Break;

import java.util.ArrayList;

/**
 * 我的违章：登录人员本人的违章记录
 */
public class SelfBreakFragment extends AllBreakExposureFragment {

    /**
     * Every page request goes to getSelfBreakList, and the parent's callback handles the results.
     */
    @Override
    protected void load(int page, RequestClientCallBack<ArrayList<Break>> callBack) {
        new HttpApiImpl(mContext).getSelfBreakList(page, callBack);
    }
}
