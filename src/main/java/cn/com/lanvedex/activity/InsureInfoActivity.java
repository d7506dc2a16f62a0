/*
 * Shows an editable list of traveller entries, each a name plus a credential number, for the count
 * passed in the "num_all" extra, and writes the result back to the shared static
 * Constants.saveList. On creation, initAdapter builds the rows from saveList, pads them with blank
 * entries up to num, and keeps a copy of every row in datas. Leaving through the title bar or the
 * back key compares the adapter's list with that copy and either finishes or asks whether to save.
 * Saving validates each row, rebuilds saveList, posts a "saveList" event and closes the screen.
 */
package cn.com.lanvedex.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.InsureInfoAdapter;
import cn.com.lanvedex.bean.InsureInfoLocaBean;
import cn.com.lanvedex.databinding.ActivityInsureInfoBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.tools.OnItemClickListener;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class InsureInfoActivity extends BaseActivity<ActivityInsureInfoBinding> {
    /**
     * Text from the "real_name_reminder" extra, shown in tvLog; the "" prefix makes a missing
     * extra display as "null" rather than fail.
     */
    private String real_name_reminder;
    /**
     * Working rows handed to the adapter; entries taken from saveList are the same objects, not
     * copies.
     */
    private List<InsureInfoLocaBean> beans=new ArrayList<>();
    /**
     * Name and credential copies of the rows as loaded, used both to detect edits and to restore
     * saveList when the user discards.
     */
    private List<InsureInfoLocaBean> datas=new ArrayList<>();

    private InsureInfoAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Expected number of travellers; 0 when the extra is absent.
     */
    private int num;
    @Override
    protected ActivityInsureInfoBinding getViewBinding() {
        return ActivityInsureInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        real_name_reminder = getIntent().getStringExtra("real_name_reminder");
        mViewBind.tvLog.setText(""+real_name_reminder);
        num = getIntent().getIntExtra("num_all", 0);
        initAdapter();
        onclick();
    }

    private void onclick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // The list is compared element by element through List.equals against the loaded
                // copy; any difference leads to the save prompt.
                List<InsureInfoLocaBean> dataLists = adapter.getDataLists();
                if (datas.equals(dataLists)){
                    finish();
                }else {
                    showEscDialog(datas);
                }
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                saveData();
            }
        });
        mViewBind.ivAppoint.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Scrolls to the first row missing a name or a credential and stops; when every
                // row is complete nothing moves.
                List<InsureInfoLocaBean> dataLists = adapter.getDataLists();
                for (int i = 0; i < dataLists.size(); i++) {
                    if (TextUtils.isEmpty(dataLists.get(i).getName())||TextUtils.isEmpty(dataLists.get(i).getCredentials())){
                        layoutManager.smoothScrollToPosition(mViewBind.rvPerson, new RecyclerView.State(), i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK) {
            List<InsureInfoLocaBean> dataLists = adapter.getDataLists();
            if (datas.equals(dataLists)){
                finish();
            }else {
                showEscDialog(datas);
            }
        }
        // Returns false for every key, so the event is reported as not handled even after the
        // back-key branch runs.
        return  false;
    }

    private void initAdapter() {
        // Example: num=3 with one saved entry gives that entry plus two blank rows. num=2 with
        // four saved entries keeps all four, because this branch never trims; saveData then
        // refuses to save.
        if (num>Constants.saveList.size()){
            if (Constants.saveList.size()==0){
                for (int i = 0; i < num; i++) {
                    InsureInfoLocaBean b=new InsureInfoLocaBean();
                    beans.add(b);
                }
            }else {
                for (int i = 0; i < Constants.saveList.size(); i++) {
                    beans.add(Constants.saveList.get(i));
                }
                for (int i = 0; i < num-Constants.saveList.size(); i++) {
                    InsureInfoLocaBean b=new InsureInfoLocaBean();
                    beans.add(b);
                }
            }
        }else {
            for (int i = 0; i < Constants.saveList.size(); i++) {
                beans.add(Constants.saveList.get(i));
            }
        }
        // Snapshot of the initial entries, used to detect unsaved changes
        for (int i = 0; i < beans.size(); i++) {
            // Fresh beans are built so that later edits to the shared row objects do not alter
            // this copy.
            InsureInfoLocaBean bean=new InsureInfoLocaBean();
            bean.setName(beans.get(i).getName());
            bean.setCredentials(beans.get(i).getCredentials());
            datas.add(bean);
        }
        adapter=new InsureInfoAdapter(mContext,beans);
        layoutManager = new LinearLayoutManager(mContext);
        mViewBind.rvPerson.setLayoutManager(layoutManager);
        mViewBind.rvPerson.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<InsureInfoLocaBean>() {
            @Override
            public void clickItemListener(View view, InsureInfoLocaBean item) {
                new TitleDialog.Builder(mContext).setTitleText("确定删除数据吗？")
                        .setLeftButtonText("取消").setRightButtonText("确定")
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickRightButton(View v) {
                                // Removes the first matching row from beans and redraws the whole
                                // list; the datas copy is left unchanged, so a deletion counts as
                                // an unsaved change.
                                beans.remove(item);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void clickLeftButton(View v) {

                            }
                        })
                        .setLeftButtonTextColor(R.color.color_333333)
                        .setRightButtonTextColor(R.color.color_A67C41).build()
                        .show();
            }
        });
    }

    private void saveData() {
        List<InsureInfoLocaBean> dataLists = adapter.getDataLists();
        // Only more rows than num is rejected; fewer filled rows than num passes.
        if (num<dataLists.size()){
            XToast.showToast("录入游客数量和票数不一致");
            return;
        }
        // saveList is emptied before validation, so an early return below leaves it holding only
        // the rows accepted up to that point.
        Constants.saveList.clear();
        for (int i = 0; i < dataLists.size(); i++) {
            // Rows with both fields filled are checked and copied; rows with both fields empty are
            // skipped without error.
            if (!TextUtils.isEmpty(dataLists.get(i).getName())&&!TextUtils.isEmpty(dataLists.get(i).getCredentials())){
                InsureInfoLocaBean bean=new InsureInfoLocaBean();
                bean.setName(dataLists.get(i).getName());
                // ID card numbers must have 18 characters
                if (dataLists.get(i).getCredentials().toString().length()==18){
                    bean.setCredentials(dataLists.get(i).getCredentials());
                    Constants.saveList.add(bean);
                }else {
                    XToast.showToast("请输入正确的身份证号码");
                    layoutManager.smoothScrollToPosition(mViewBind.rvPerson, new RecyclerView.State(), i);
                    return;
                }
            }else{
                // Exactly one of the two fields filled counts as a partly entered traveller and
                // aborts the save.
                if (!TextUtils.isEmpty(dataLists.get(i).getName())||!TextUtils.isEmpty(dataLists.get(i).getCredentials())){
                    XToast.showToast("请录入游客信息");
                    return;
                }
            }
        }
        Log.e("saveList",String.valueOf(Constants.saveList.size()));
        // Posts "1" on the "saveList" channel so that observers can reread Constants.saveList.
        LiveEventBus.get("saveList").post("1");
        finish();
    }
    /**
     * The datas parameter is always the loaded copy passed by the callers, and it shadows the
     * field of the same name.
     */
    private void showEscDialog(List<InsureInfoLocaBean> datas) {
        new TitleDialog.Builder(mContext).setTitleText("是否保留该页面信息？")
                .setRightButtonText("保存").setRightButtonTextColor(R.color.color_A67C41)
                .setLeftButtonText("不保存").setLeftButtonTextColor(R.color.color_333333)
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(View v) {
                        // "Don't save" puts the loaded values back into saveList, undoing any
                        // edits made through the shared row objects.
                        Constants.saveList.clear();
                        Constants.saveList.addAll(datas);
                        finish();
                    }

                    @Override
                    public void clickRightButton(View v) {
                        // "Save" runs the same validation, so a failed check keeps the screen open
                        // instead of closing it.
                        saveData();
                    }
                })
                .build()
                .show();
    }
}
