/*
 * Shows each to-do entry as a list row, with its source name as the title, its short title as the
 * content, and one fixed icon, using the shared one-type recycler adapter base.
 */
package com.peldevio.slwkt.fragment.newhome.waitdonenew;

import android.content.Context;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.databinding.ItemWaitDoneNewBinding;

import java.util.List;

public class WaitDoneNewAdapter extends CommonRecyclerOneAdapter<WaitDoneNew, ItemWaitDoneNewBinding> {
    private Context context;

    public WaitDoneNewAdapter(Context context, List<WaitDoneNew> list) {
        super(context, list, R.layout.item_wait_done_new);
        this.context = context;
    }

    @Override
    public void initContentView(ItemWaitDoneNewBinding binding, int position, WaitDoneNew entity) {
        binding.title.setText(entity.getSourceName());
        binding.content.setText(entity.getTodoTitleSimple());
        // Every row gets the same icon resource, whatever the entity holds.
        binding.icon.setImageResource(R.mipmap.wait_done_notice_check);
    }
}
