/*
 * Shows a bottom sheet that lists the labels of a caller-supplied list and reports which one was
 * tapped. The title, list and listener must be set through the setters before the view is created,
 * because onCreateView reads them once to fill the title and the adapter. A tap passes the item
 * and its position to the listener, then dismisses the sheet. onDestroy drops the binding, list
 * and listener.
 */
package com.peldevio.slwkt.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.databinding.FragmentBottomDialogBinding;
import com.peldevio.slwkt.databinding.SinglelineItemBinding;
import com.peldevio.slwkt.interfaces.CommonSingleItemSelectInter;
import com.peldevio.slwkt.interfaces.SelectModelInter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class ShowBottomDialogFragment extends BottomSheetDialogFragment {

    private FragmentBottomDialogBinding binding;
    private CommonSingleItemSelectInter singleItemSelectInter;
    private ArrayList<SelectModelInter> dataList;
    private String titleStr;

    public void setSingleItemSelectInter(CommonSingleItemSelectInter singleItemSelectInter) {
        this.singleItemSelectInter = singleItemSelectInter;
    }

    public void setDataList(ArrayList<SelectModelInter> dataList) {
        this.dataList = dataList;
    }

    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and left unattached; the root is returned so the dialog
        // framework adds it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_dialog, null, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTitle.setText(titleStr);
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<SelectModelInter, SinglelineItemBinding>(R.layout.singleline_item, getActivity().getApplicationContext(), dataList) {
            @Override
            public void initContentView(SinglelineItemBinding binding, int position, SelectModelInter modelInter) {
                binding.tvLeft.setText(modelInter.get_label());
                // Rows reuse the singleline_item layout, so its right arrow image is hidden to
                // leave only the label.
                binding.imgRight.setVisibility(View.GONE);
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (singleItemSelectInter != null) {
                    // The click position indexes straight into dataList, so this relies on the
                    // adapter showing that same list in the same order.
                    singleItemSelectInter.itemSelected(dataList.get(position), position);
                }
                // Dismisses even when no listener is set, so any tap closes the sheet.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        dataList = null;
        singleItemSelectInter = null;
    }
}
