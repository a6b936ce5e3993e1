/*
 * Shows a paged list of the user's points per day, limited by an optional start and end date
 * chosen in a date dialog, and opens a day's detail screen when a row is tapped. The pull view
 * base class calls pullFromStart and pullFromBottom, and both of them run getData. Its callback
 * fills the shared historyIntegrals list that the adapter draws, then pullComplete decides whether
 * loading more stays enabled. Picking a date stores startTime or endTime, chosen by dateType, and
 * then refreshes the list from the top, so the next request carries the new range.
 */
package com.peldevio.slwkt.fragment.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentHistoryIntegralBinding;
import com.peldevio.slwkt.databinding.HistoryIntegralItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.HistoryIntegral;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class IntegralHistoryFragment extends ElectricPullView implements DatePickerDialog.OnDateSetListener {
    private FragmentHistoryIntegralBinding mBinding;
    private ArrayList<HistoryIntegral> historyIntegrals = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Next page to request, starting at 1; reset on a refresh and advanced after each successful
     * response.
     */
    private int pageIndex = 1;
    /**
     * 1 when the start date button opened the picker, 2 when the end date button did; onDateSet
     * reads it to decide which bound to set.
     */
    private int dateType;
    /**
     * Both bounds stay null until the user picks a date, and are sent as they are in every
     * request.
     */
    private String endTime;
    private String startTime;

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    /**
     * isFirst true reloads from page 1 and replaces the list; false appends the next page. Each
     * request asks for 20 rows.
     */
    private void getData(final boolean isFirst) {
        if (isFirst)
            pageIndex = 1;

        new HttpApiImpl(mContext).getHistoryIntegralList(startTime, endTime, pageIndex, 20, new RequestClientCallBack<ArrayList<HistoryIntegral>>() {
            @Override
            public void callBack(ArrayList<HistoryIntegral> inData, int totalSize) {
                if (isFirst) {
                    historyIntegrals.clear();
                }

                // Advanced on each successful response, empty or not.
                pageIndex++;

                //加载没数据，提示并停止加载
                if (inData == null || inData.size() == 0) {
                    ToastUtils.show("暂无数据");
                    adapter.notifyDataSetChanged();
                    pullComplete(null);
                } else {
                    if (isFirst) {
                        historyIntegrals.clear();
                    }
                    historyIntegrals.addAll(inData);
                    adapter.notifyDataSetChanged();
                    // Once the list holds as many rows as the server total, only pull-from-start
                    // stays enabled. Example: totalSize 45 with 20 per page gives BOTH after page
                    // 1 (20 rows) and page 2 (40 rows), then PULL_FROM_START after page 3 (45
                    // rows).
                    if (historyIntegrals.size() >= totalSize) {
                        pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        pullComplete(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }

            @Override
            public void failed(ArrayList<HistoryIntegral> inData) {
                // A failed refresh empties the list so rows from an earlier date range are not
                // left on screen; a failed append keeps what is already loaded.
                if (isFirst) {
                    historyIntegrals.clear();
                    adapter.notifyDataSetChanged();
                }
                pullComplete(null);
            }
        });
    }

    /**
     * Null keeps the current mode; onRefreshComplete runs in every case to end the pull indicator.
     */
    private void pullComplete(PullToRefreshBase.Mode mode) {
        if (mode != null) {
            mBinding.lv.setMode(mode); //设置刷新模式
        }
        mBinding.lv.onRefreshComplete();
    }

    @Override
    public PullEntity findViewByid(View view) {
        //积分总数
        mBinding.total.setText(mContext.getIntent().getStringExtra("Score"));

        //日期选择器
        mBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(startTime);
                // Setting dateType after the dialog is shown still comes before onDateSet, because
                // the date arrives later from the user.
                dateType = 1;
            }
        });
        mBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(endTime);
                dateType = 2;
            }
        });

        adapter = new CommonDataBindingBaseAdapter<HistoryIntegral, HistoryIntegralItemBinding>(R.layout.history_integral_item, mContext, historyIntegrals) {
            @Override
            public void initContentView(HistoryIntegralItemBinding binding, int position, HistoryIntegral item) {
                binding.date.setText(item.getDate());
                binding.score.setText(item.getIntegral());
            }
        };
        mBinding.lv.setAdapter(adapter);

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.TodayIntegralFragment.ordinal());
                // Positions count one row before the first data item, so position 1 maps to index
                // 0 of historyIntegrals.
                intent.putExtra("Date", historyIntegrals.get(position - 1).getDate());
                intent.putExtra("title", "今日积分");
                startActivity(intent);
            }
        });

        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_integral, null, false);
        return mBinding.getRoot();
    }

    /**
     * Opens the picker at oldTime's date, or at today when it is empty. Any parse error is
     * swallowed, so a malformed time shows no dialog.
     */
    private void showDateDialog(String oldTime) {
        try {
            //默认开始时间是当天
            int year, monthOfYear, dayOfMonth;
            if (TextUtils.isEmpty(oldTime)) {
                year = Calendar.getInstance().get(Calendar.YEAR);
                monthOfYear = Calendar.getInstance().get(Calendar.MONTH);
                dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            } else {
                //给定的时间格式为 yyyy-MM-dd HH:mm:ss，下面按照空格截取的目的是 去掉时分秒部分，取出年月日部分
                String[] yearMonthDay = oldTime.split(" ")[0].split("-");
                year = Integer.parseInt(yearMonthDay[0]);
                // Calendar months are zero-based, so a text month of 5 becomes 4.
                monthOfYear = Integer.parseInt(yearMonthDay[1]) - 1;
                dayOfMonth = Integer.parseInt(yearMonthDay[2]);
            }

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, monthOfYear, dayOfMonth);
            datePickerDialog.show(getActivity().getFragmentManager(), "");

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        //得到给定日期的年月日字符串
        Calendar calendar = Calendar.getInstance();
        calendar.clear(Calendar.HOUR);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // newTime is built only from the picked year, month and day, and is the string stored as
        // the bound and shown on the button.
        String newTime = BaseInfo.formatNoHours.format(calendar.getTime());
        // A new start date must not be later than the end date; the same day passes. Example: with
        // the end on the 10th, a start on the 11th gets a toast and nothing changes.
        if (dateType == 1) {
            if (!TextUtils.isEmpty(endTime)) {
                long endTimeMillis = BaseInfo.getYMDCalendar(endTime).getTimeInMillis();
                long newTimeMillis = BaseInfo.getYMDCalendar(newTime).getTimeInMillis();
                if (newTimeMillis > endTimeMillis) {
                    ToastUtils.show("开始时间不得晚于结束时间");
                    return;
                }
            }
            startTime = newTime;
            mBinding.startTime.setText(startTime);
            // Switching to pull-from-start and calling setRefreshing refreshes the list from the
            // top, which reloads page 1 with the new range.
            mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //设置刷新模式
            mBinding.lv.setRefreshing();
        } else {
            if (!TextUtils.isEmpty(startTime)) {
                long endTimeMillis = BaseInfo.getYMDCalendar(newTime).getTimeInMillis();
                long beginTimeMillis = BaseInfo.getYMDCalendar(startTime).getTimeInMillis();
                // The same check for the end date: it must not be earlier than the start date, and
                // the same day is allowed.
                if (beginTimeMillis > endTimeMillis) {
                    ToastUtils.show("结束时间不得早于开始时间");
                    return;
                }
            }
            endTime = newTime;
            mBinding.endTime.setText(endTime);
            mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //设置刷新模式
            mBinding.lv.setRefreshing();
        }
    }

}
