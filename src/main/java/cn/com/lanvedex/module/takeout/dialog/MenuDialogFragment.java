/*
 * Shows a product options sheet for a GoodsItem passed as "data", with its name, price and image,
 * a three-column grid of specs (rv1), and a list of attribute groups (rv2), each holding its own
 * three-column label grid. Binding the selected spec chip writes the spec fields and prices into
 * the sheet. Binding any label rebuilds the attribute string from every group's chosen value. The
 * submit button passes these fields, the item and the caller's position to the listener, dismisses
 * the dialog and clears the fields. initView must run before initAdapter and onClick, because both
 * read goodsItem and the views.
 */
package cn.com.lanvedex.module.takeout.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.FragmentMenuDialogBinding;
import cn.com.lanvedex.module.takeout.bean.GoodsItem;
import cn.com.lanvedex.module.takeout.bean.MenuBean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MenuDialogFragment extends AttachDialogFragment<FragmentMenuDialogBinding> {
    /**
     * The product being configured; it is read from the arguments, and its spec and attribute
     * lists back both grids.
     */
    GoodsItem goodsItem = null;
    CommonAdapter<MenuBean.DataBean.FoodsBean.SpecBean> Specadapter;
    CommonAdapter<MenuBean.DataBean.FoodsBean.AttrsBean> Attrsadapter;
    /**
     * Index of the selected spec; it starts at 0, so the first spec is preselected.
     */
    private int specposition = 0;
    /**
     * The caller's list position, -1 when absent, handed back unchanged on submit.
     */
    private int position;
    /**
     * Chosen attribute values, each followed by a comma, for example "hot,large,"; the trailing
     * comma is trimmed on submit.
     */
    private String attribute = "";
    /**
     * Id of the spec bound as selected; it stays 0 until a selected chip is bound.
     */
    private int spec_value_id = 0;
    private String spec_value = "";
    private int goods_id;

    /**
     * spec_value_id is delivered as a String, for example "0" when no spec was bound as selected.
     */
    public interface OnItemClickListener {
        void onItemClick(String attribute, String spec_value_id, String spec_value, int goods_id,
                         GoodsItem goodsItem,int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    protected FragmentMenuDialogBinding getViewBinding(LayoutInflater inflater
            , ViewGroup viewGroup, boolean b) {
        return FragmentMenuDialogBinding.inflate(getLayoutInflater(), viewGroup, b);
    }

    @Override
    protected void initView() {
        // A missing "data" entry leaves goodsItem null, and the next line then throws.
        goodsItem = (GoodsItem) getArguments().getSerializable("data");
        position = getArguments().getInt("position",-1);

        mViewBind.tvName.setText(goodsItem.name);
        mViewBind.tvPrice.setText(goodsItem.price);
        IHelper.ob().
                load(ImgC.New(mContext).url(goodsItem.goods_image).view(mViewBind.image));
        mViewBind.rv1.setLayoutManager(new GridLayoutManager(mContext,3));
        mViewBind.rv2.setLayoutManager(new LinearLayoutManager(mContext));

//规格
        new ArrayList<>();

        // listSpec must be non-null; an empty list hides the spec header.
        if (goodsItem.listSpec.size()==0){
            mViewBind.tv.setVisibility(View.GONE);
        }else{
            mViewBind.tv.setVisibility(View.VISIBLE);
        }
        initAdapter();
        onClick();

    }

    private void initAdapter() {
        Specadapter = new CommonAdapter<MenuBean.DataBean.FoodsBean.SpecBean>(mContext,
                R.layout.item_spec,goodsItem.listSpec) {
            @Override
            protected void convert(ViewHolder holder,
                                   MenuBean.DataBean.FoodsBean.SpecBean specBean, int i) {
                holder.setText(R.id.name,specBean.getName());

                // Binding the selected chip is the only place the price views and the spec_value,
                // spec_value_id and goods_id fields are set, so they always match the last
                // selected chip that was bound.
                if(i==specposition){
                    holder.setBackgroundRes(R.id.name,R.drawable.item_spec);
                    holder.setTextColor(R.id.name,
                            getResources().getColor(R.color.ju));
                    mViewBind.tvPrice.setText(specBean.getGoods_promotion_price());
                    mViewBind.DrawPrice.setText(specBean.getGoods_price());
                    // Example: price "20" and promotion "18" show 18 with the struck price 20; a
                    // promotion of "20" or more hides the struck price and shows 20. A value that
                    // is not numeric makes parseDouble throw.
                    if (Double.parseDouble(specBean.getGoods_price())<=Double.parseDouble(specBean.getGoods_promotion_price())){
                        mViewBind.DrawPrice.setVisibility(View.GONE);
                        mViewBind.tvPrice.setText(specBean.getGoods_price());
                    }else{
                        mViewBind.DrawPrice.setVisibility(View.VISIBLE);
                    }

                    spec_value=specBean.getName();
                    spec_value_id=specBean.getId();
                    goods_id=specBean.getGoods_id();

                }else{
                    holder.setBackgroundRes(R.id.name,R.drawable.item_spec2);
                    holder.setTextColor(R.id.name,
                            getResources().getColor(R.color.spec));
                }
                Log.e("QQQ",spec_value);
                // Shows spec_value as it stands after this bind, which is empty until the selected
                // chip has been bound.
                mViewBind.tvBel.setText(spec_value);
                // The listener is set again on every bind; each copy does the same work, so the
                // last one set is the one used.
                Specadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder,
                                            int i) {
                        // Marks the tapped spec, while specposition decides which chip is drawn as
                        // selected.
                        goodsItem.listSpec.get(i).setIsspec(true);
                        specposition = i;
                        // Called on Specadapter, so every chip rebinds and the newly selected chip
                        // rewrites the prices and spec fields.
                        notifyDataSetChanged();

                    }
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder,
                                                   int i) {
                        return false;
                    }
                });
            }
        };
        mViewBind.rv1.setAdapter(Specadapter);
        Specadapter.notifyDataSetChanged();

        Attrsadapter = new CommonAdapter<MenuBean.DataBean.FoodsBean.AttrsBean>(mContext,
                R.layout.item_attrs,goodsItem.listAttrs) {
            @Override
            protected void convert(ViewHolder holder,
                                   MenuBean.DataBean.FoodsBean.AttrsBean attrsBean, int i) {
                holder.setText(R.id.name,attrsBean.getName());

//                为每个item内的RecyclerView设置标签列表
                RecyclerView recyclerView = holder.getView(R.id.item_rv);
                // Labels within one attribute group sit three per row.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));

                new ArrayList<>();


                CommonAdapter<String>  adapter = new CommonAdapter<String>(mContext,
                        R.layout.item_spec,attrsBean.getLabel()) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int i) {
                        holder.setText(R.id.name, s);
                        // getChooseWitchOne holds the selected label index of this group, so
                        // exactly the matching label is drawn orange.
                        if (attrsBean.getChooseWitchOne()==i){
                            holder.setBackgroundRes(R.id.name,R.drawable.item_spec);
                            holder.setTextColor(R.id.name,
                                    getResources().getColor(R.color.ju));
                        }else{
                            holder.setBackgroundRes(R.id.name,R.drawable.item_spec2);
                            holder.setTextColor(R.id.name,
                                    getResources().getColor(R.color.spec));
                        }

                        String Value = "";
                        String Values = "";
                        // Example: two groups whose chosen values are "hot" and "large" give Value
                        // "hot large " for display and Values "hot,large," for submission.
                        for (MenuBean.DataBean.FoodsBean.AttrsBean b:goodsItem.listAttrs){
                            Value+=b.getChooseValue()+" ";
                            Values+=b.getChooseValue()+",";
                        }
                        mViewBind.tvBel2.setText(Value);
                        attribute = Values;
                    }
                };
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder,
                                            int i) {
                        // Called on Attrsadapter, so notifyDataSetChanged rebinds every group and
                        // its nested grid, and the summary and attribute are rebuilt from the new
                        // choice.
                        attrsBean.setChooseWitchOne(i);
                        notifyDataSetChanged();
                        Log.e("ToastUtils",attrsBean.getLabel().get(i));

                    }
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder,
                                                   int i) {
                        return false;
                    }
                });

                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        };

        mViewBind.rv2.setAdapter(Attrsadapter);
        Attrsadapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
        //当时普通dialog显示的方式 设定宽高的时候
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);// 点击外部区域关闭 默认true
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void onClick() {
        mViewBind.tvSub.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no listener set, tapping submit does nothing and the sheet stays open.
                if (mOnItemClickListener != null )
                {
                    Log.e("sss","属性没截取前："+attribute+"  长度:"+attribute.length());

                    // Drops only the final character: "hot,large," becomes "hot,large", and an
                    // empty string stays empty.
                    if (attribute.length()==0){
                        attribute = "";
                    }else{
                        attribute = attribute.substring(0,attribute.length()-1);
                    }

                    Log.e("DDDDDD","111111==="+goods_id);
                    mOnItemClickListener.onItemClick(attribute,(spec_value_id+""),spec_value,
                            goods_id, goodsItem,position);
                    getDialog().dismiss();
                    // Fields are cleared after the callback, so values from this submission do not
                    // carry into the next one until bindings set them again.
                    attribute = "";
                    spec_value = "";
                    spec_value_id = 0;
                    goods_id = 0;
                }
            }
        });
    }
}
