/*
 * Shows the user's shopping cart, loads it from the server and keeps item selection, quantities
 * and the total price in step with the server. getData fills the shared list the adapter shows.
 * Each selection or quantity change edits those beans in place, and postData then sends the whole
 * list (built by arrangeData) so the server returns the total fee and per-item selection used for
 * the select-all icon. The title bar's right text is the only mode state; it decides whether the
 * bottom button checks out or deletes the selected items.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallCartBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallCartAdapter;
import cn.com.lanvedex.module.mall.bean.AsyncUpdateCartBean;
import cn.com.lanvedex.module.mall.bean.MallCartArrangeBean;
import cn.com.lanvedex.module.mall.bean.MallCartBean;
import cn.com.lanvedex.module.mall.bean.MallResultBean;
import cn.com.lanvedex.module.mall.bean.OrderCart2Bean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.callback.StreamCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallCartActivity extends BaseActivity<ActivityMallCartBinding> {
    /**
     * getData clears and refills this same list rather than assigning a new one, then notifies the
     * adapter that was built with it.
     */
    private MallCartAdapter adapter;
    private List<MallCartBean> list=new ArrayList<>();
    /**
     * Reused buffer that arrangeData empties and rebuilds on every call, so it never carries items
     * over from an earlier sync.
     */
    private List<MallCartArrangeBean> arrangeList=new ArrayList<>();//购物车请求list
    @Override
    protected ActivityMallCartBinding getViewBinding() {
        return ActivityMallCartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Either event reloads the cart. Observing with this activity as owner keeps the
        // subscriptions tied to its lifecycle.
        LiveEventBus.get("mallPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getData();
            }
        });
        LiveEventBus.get("MallOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getData();
            }
        });
        // The adapter is created before getData so that the request callback, postData and
        // arrangeData find it non-null.
        initAdapter();
        getData();
        setOnClick();
    }

    private void initAdapter() {
        adapter=new MallCartAdapter(mContext,list);
        mViewBind.rvCart.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvCart.setAdapter(adapter);

        adapter.setOnItemClickListener(new MallCartAdapter.OnItemClickListener() {
            @Override
            public void onSelectListener(View v, int position, MallCartBean o) {
                // Selection is toggled on the local bean first; postData then sends the full list
                // so the server recomputes the total for the new selection.
                if(o.getSelected()==1){
                    o.setSelected(0);
                }else {
                    o.setSelected(1);
                }
                adapter.notifyDataSetChanged();
                postData();
            }

            @Override
            public void onAddListener(View v, int position, MallCartBean o) {
                // The count is raised on the local bean before changeNum sends it, so the row
                // shows the new number once the request succeeds.
                o.setGoods_num(o.getGoods_num() + 1);

                changeNum(o);
            }

            @Override
            public void onDelListener(View v, int position, MallCartBean o) {
                // The count never drops below 1. For example, 3 becomes 2, but 1 stays 1, and
                // changeNum still sends that unchanged value.
                int num = o.getGoods_num();
                if (num > 1) {
                    o.setGoods_num(num - 1);
                }
                changeNum(o);
            }

            @Override
            public void onDetailListener(View v, int position, MallCartBean o) {
                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                intent.putExtra("goods_id", o.getGoods_id());
                startActivity(intent);
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                // The right title text is the mode flag. "管理" means normal mode, and pressing it
                // enters manage mode: the bottom button reads "删除", the price views hide and the
                // adapter gets manager 1. Pressing again restores all of these.
                if(mViewBind.titleBar.getRightTitle().toString().equals("管理")){
                    mViewBind.tvConfirm.setText("删除");
                    mViewBind.titleBar.setRightTitle("完成");
                    mViewBind.tvCartZj.setVisibility(View.GONE);
                    mViewBind.tvCartMoney.setVisibility(View.GONE);
                    adapter.setManager(1);
                    adapter.notifyDataSetChanged();
                }else {
                    mViewBind.tvConfirm.setText("去结算");
                    mViewBind.titleBar.setRightTitle("管理");
                    mViewBind.tvCartZj.setVisibility(View.VISIBLE);
                    mViewBind.tvCartMoney.setVisibility(View.VISIBLE);
                    adapter.setManager(0);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The same button checks out in normal mode; in manage mode it asks for
                // confirmation first and only deletes if the right button is pressed.
                if(mViewBind.titleBar.getRightTitle().toString().equals("管理")){
                    confirmOrder();
                }else {
                    new TitleDialog.Builder(mContext)
                            .setTitleText("确定删除吗？")
                            .setLeftButtonText("取消")
                            .setRightButtonText("确定")
                            .setOnclickListener(new DialogOnClickListener() {
                                @Override
                                public void clickLeftButton(View view) {
                                }
                                @Override
                                public void clickRightButton(View view) {
                                    delCart();//删除购物车数据
                                }
                            }).setLeftButtonTextColor(R.color.color_333333)
                            .setRightButtonTextColor(R.color.color_A67C41)
                            .setTitleTextSize(15)
                            .build()
                            .show();
                }
            }
        });
        mViewBind.ivSelect.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ivSelect's selected state acts as select-all. If it is set, every item is
                // cleared; otherwise every item is selected. Either way the change is synced
                // through postData.
                if(mViewBind.ivSelect.isSelected()){
                    for(int i=0;i<adapter.getDataLists().size();i++){
                        adapter.getDataLists().get(i).setSelected(0);
                    }
                    mViewBind.ivSelect.setSelected(false);
                }else {
                    for(int i=0;i<adapter.getDataLists().size();i++){
                        adapter.getDataLists().get(i).setSelected(1);
                    }
                    mViewBind.ivSelect.setSelected(true);
                }
                adapter.notifyDataSetChanged();
                postData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.MALL_CARTLIST, params,1, new MyListHttpCallback<MallCartBean>() {
            @Override
            public void onSuccess(List<MallCartBean> bean) {
                // A null or empty result shows the empty placeholder and hides the list and the
                // bottom bar. In that case the list is left as it was.
                if(bean!=null&&bean.size()>0){
                    mViewBind.ivNone.setVisibility(View.GONE);
                    mViewBind.rvCart.setVisibility(View.VISIBLE);
                    mViewBind.rlPayBottom.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(bean);
                    adapter.notifyDataSetChanged();
                    // Refreshes the total price for the newly loaded selection.
                    postData();
                    // The icon ends up set only if every item is selected. For selections
                    // [1,1,0,1] it goes true, true, then false and the loop stops, so the result
                    // is false.
                    for(int i=0;i<list.size();i++){
                        if(list.get(i).getSelected()==1){
                            mViewBind.ivSelect.setSelected(true);
                        }else {
                            mViewBind.ivSelect.setSelected(false);
                            break;
                        }
                    }
                }else {
                    mViewBind.ivNone.setVisibility(View.VISIBLE);
                    mViewBind.rvCart.setVisibility(View.GONE);
                    mViewBind.rlPayBottom.setVisibility(View.GONE);
                }
            }
        });
    }
    private void delCart(){
        // Collects the ids of the selected items as strings and sends them as a JSON array. For
        // example, ids 5 and 9 give ["5","9"], and no selection gives "[]". On code 1 the cart is
        // reloaded; on any other code the server's message is shown as a toast.
        List<String> cartids = new ArrayList<>();//请求参数
        for(int i=0;i< adapter.getDataLists().size();i++){
            if(adapter.getDataLists().get(i).getSelected()==1) {
                cartids.add(""+adapter.getDataLists().get(i).getId());
            }
        }
        String listToJson = new Gson().toJson(cartids);
        Log.e("ListToJson", listToJson);
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("cart_ids_data",listToJson);
        HttpHelper.ob().post(SrvUrl.MALL_CARTDEL, params,1, new StreamCallback<MallResultBean>() {
            @Override
            public void onSuccess(MallResultBean bean) {
                if(bean.getCode()==1){
                    getData();
                }else {
                    XToast.showToast(bean.getMsg()+"");
                }
            }
        });
    }

    private void confirmOrder(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        // No item data is sent, only the token. The returned total fee picks the path: above zero
        // opens OrderConfirmActivity with extra "form" set to 0; otherwise a toast appears and the
        // cart is reloaded. A non-numeric total makes parseDouble throw.
        HttpHelper.ob().post(SrvUrl.MALL_CART2, params,1, new MyHttpCallback<OrderCart2Bean>() {
            @Override
            public void onSuccess(OrderCart2Bean bean) {
                if(Double.parseDouble(bean.getCartPriceInfo().getTotal_fee())>0){
                    startActivity(OrderConfirmActivity.class,"form",0);
                }else {
                    XToast.showToast("请选中商品后再进行结算");
                    getData();
                }

            }
        });
    }

    private void changeNum(MallCartBean bean){
        // Sends one item's id, count and selection as a single JSON object under cart_data. A
        // non-1 code only shows the server message, and the local bean keeps its edited count.
        MallCartArrangeBean arrangeBean = new MallCartArrangeBean(bean.getId(), bean.getGoods_num(),bean.getSelected());//请求参数
        String listToJson = new Gson().toJson(arrangeBean);
        Log.e("ListToJson", listToJson);
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("cart_data",listToJson);
        HttpHelper.ob().post(SrvUrl.MALL_CART_CHANGENUM, params,1, new StreamCallback<MallResultBean>() {
            @Override
            public void onSuccess(MallResultBean bean) {
                if(bean.getCode()==1){
                    // The refresh is wrapped in runOnUiThread so it runs on the main thread,
                    // whatever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                    // After a successful change, postData refreshes the total for the new count.
                    postData();
                }else {
                    XToast.showToast(bean.getMsg()+"");
                }
            }
        });
    }
    private void postData() {
        // Sends every item as a JSON array. On code 1 it shows the returned total fee and
        // recomputes select-all from the server's cart_list, using the same
        // stop-at-first-unselected rule as getData. Any other code is ignored.
        String data = arrangeData();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("cart_data", data);
        HttpHelper.ob().post(SrvUrl.MALL_ASYNCUPDATECART, params,1, new HttpCallback<AsyncUpdateCartBean>() {
            @Override
            public void onSuccess(AsyncUpdateCartBean asyncUpdateCartBean) {
                if (asyncUpdateCartBean.getCode() == 1) {
                    AsyncUpdateCartBean.ResultBean.CartPriceInfoBean cartPriceInfo = asyncUpdateCartBean.getResult().getCart_price_info();
                    mViewBind.tvCartMoney.setText("" + cartPriceInfo.getTotal_fee());
                    List<AsyncUpdateCartBean.ResultBean.CartListBean> cartList = asyncUpdateCartBean.getResult().getCart_list();
                    for(int i=0;i<cartList.size();i++){
                        if(cartList.get(i).getSelected()==1){
                            mViewBind.ivSelect.setSelected(true);
                        }else {
                            mViewBind.ivSelect.setSelected(false);
                            break;
                        }
                    }
                }
            }
        });
    }
    private String arrangeData() {

        arrangeList.clear();
        // Builds one bean per adapter item, in display order, with id, goods_num and selected,
        // then serializes the list with Gson.
        for(int i=0;i<adapter.getDataLists().size();i++){
            MallCartArrangeBean bean = new MallCartArrangeBean(adapter.getDataLists().get(i).getId(), adapter.getDataLists().get(i).getGoods_num(),adapter.getDataLists().get(i).getSelected());//请求参数
            arrangeList.add(bean);
        }
        String listToJson = new Gson().toJson(arrangeList);
        Log.e("ListToJson", listToJson);
        return listToJson;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }
}
