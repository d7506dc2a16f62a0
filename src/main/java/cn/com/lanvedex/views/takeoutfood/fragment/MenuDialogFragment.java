/*
 * Shows a bottom-anchored dialog where the user picks a food item's specification and attribute
 * options before ordering. onCreateView reads the GoodsItem and list position from the arguments
 * and fills in the name, price and image. It then sets up rv1, a three-column grid of specs whose
 * selected index is specposition, and rv2, one row per attribute with its own grid of labels. As
 * rows bind, both adapters' convert callbacks write the current selection into shared fields
 * (spec_value, spec_value_id, goods_id, attribute) and into the summary labels. Tapping the order
 * button passes these fields to the registered OnItemClickListener and dismisses the dialog.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.take.GoodsItem;
import cn.com.lanvedex.bean.take.MenuBean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.view.DrawLineTextView;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MenuDialogFragment extends AttachDialogFragment {
    @BindView(R.id.tv_sub)
    TextView tvSub;
    Unbinder unbinder;
    private TextView mTextView;
    /**
     * Read from the "data" argument. onCreateView dereferences it, along with listSpec and
     * listAttrs, without null checks, so callers must supply all three.
     */
    GoodsItem goodsItem=null;
    private FragmentActivity activity;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_bel)
    TextView tvBel;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv_bel2)
    TextView tvBel2;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    CommonAdapter<MenuBean.DataBean.FoodsBean.SpecBean> Specadapter;
    CommonAdapter<MenuBean.DataBean.FoodsBean.AttrsBean> Attrsadapter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.Draw_price)
    DrawLineTextView DrawPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * The caller's index, read from "position" with a default of -1 when absent. It is only handed
     * back through the listener.
     */
    private int position;

    /**
     * With no listener registered, the order button does nothing and the dialog stays open.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public MenuDialogFragment() {

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the dialog has to be created with an arguments
        // Bundle.
        goodsItem = (GoodsItem) getArguments().getSerializable("data");
        position=getArguments().getInt("position",-1);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the window at the bottom on a transparent background; the width and height are
        // applied later in onStart.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.fragment_menu_dialog, container);
        // The bound fields are null until this call, so every view access below must come after
        // it. The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        tvName.setText(goodsItem.name);
        tvPrice.setText(goodsItem.price);
        xUitlsImagerLoaderUtils.displayRound(activity, image, goodsItem.goods_image, 10);
        rv1.setLayoutManager(new GridLayoutManager(activity,3));
        rv2.setLayoutManager(new LinearLayoutManager(activity));
        Log.e("adapter", "convert的方法" + goodsItem.listSpec.size());
        // Hides the spec heading when the item has no specs.
        if (goodsItem.listSpec.size() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
        Specadapter =new CommonAdapter<MenuBean.DataBean.FoodsBean.SpecBean>(activity,R.layout.item_spec,goodsItem.listSpec) {
            @Override
            protected void convert(ViewHolder holder, MenuBean.DataBean.FoodsBean.SpecBean  specBean , int position) {
                holder.setText(R.id.name, specBean.getName());
                Log.e("adapter", "convert的方法" + specBean.toString());
                // Only the row at specposition is highlighted. Binding that row also copies its
                // promotion price into tvPrice and records its name, id and goods id as the
                // current selection. Because specposition starts at 0, the first spec is
                // preselected on the first bind.
                if (position==specposition){
                    holder.setBackgroundRes(R.id.name,R.drawable.item_spec);
                    holder.setTextColor(R.id.name,getResources().getColor(R.color.ju));
                    tvPrice.setText(specBean.getGoods_promotion_price());
                    DrawPrice.setText(specBean.getGoods_price());
                    // Shows the struck-through original price only when it is higher than the
                    // promotion price. For example, 20 against 15 shows it, while 15 against 15
                    // hides it. parseDouble throws NumberFormatException on a non-numeric price.
                    if (Double.parseDouble(specBean.getGoods_price()) <= Double.parseDouble(specBean.getGoods_promotion_price())) {
                        DrawPrice.setVisibility(View.GONE);
                    } else {
                        DrawPrice.setVisibility(View.VISIBLE);
                    }
                    spec_value =specBean.getName();
                    spec_value_id = specBean.getId();
                    goods_id=specBean.getGoods_id();
                }else {
                    holder.setBackgroundRes(R.id.name,R.drawable.item_spec2);
                    holder.setTextColor(R.id.name,getResources().getColor(R.color.spec));
                }
        Log.e("QQQ",spec_value);
                              // Set on each row bind with whatever spec_value currently holds.
                              tvBel.setText(spec_value);

                // The click listener is reassigned on each row bind. A tap marks the spec with
                // setIsspec(true), stores its index in specposition, and calls
                // notifyDataSetChanged on this spec adapter. Every row then rebinds, which moves
                // the highlight, prices and selection fields to the tapped spec.
                Specadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                         goodsItem.listSpec.get(pos).setIsspec(true);
                         specposition=pos;
                        notifyDataSetChanged();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {

                        return false;
                    }
                });
            }
        };

        rv1.setAdapter(Specadapter);
        // Asks the newly attached grid to bind all spec rows.
        Specadapter.notifyDataSetChanged();
        // Each attribute row builds a fresh nested grid on every bind, with its labels highlighted
        // by that attribute's getChooseWitchOne index.
        Attrsadapter=new CommonAdapter<MenuBean.DataBean.FoodsBean.AttrsBean>(activity,R.layout.item_attrs,goodsItem.listAttrs) {
            @Override
            protected void convert(ViewHolder holder, MenuBean.DataBean.FoodsBean.AttrsBean attrsBean, int position) {
                holder.setText(R.id.name,attrsBean.getName());
                RecyclerView recyclerView=holder.getView(R.id.item_rv);
                recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
                CommonAdapter<String> mItemRvAdapter=new CommonAdapter<String>(activity,R.layout.item_spec, attrsBean.getLabel()) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        holder.setText(R.id.name,s);
                        if (attrsBean.getChooseWitchOne()==position){
                            holder.setBackgroundRes(R.id.name,R.drawable.item_spec);
                            holder.setTextColor(R.id.name,getResources().getColor(R.color.ju));
                        }else {
                            holder.setBackgroundRes(R.id.name,R.drawable.item_spec2);
                            holder.setTextColor(R.id.name,getResources().getColor(R.color.spec));
                        }
                        // Rebuilt from scratch on each label bind from every attribute's chosen
                        // value: space-separated for tvBel2 and comma-separated for attribute. For
                        // example, choices "Hot" and "Large" give "Hot Large " and "Hot,Large,".
                        // onViewClicked removes the trailing comma.
                        String label="" ;
                        String attributeText = "";
                        for (MenuBean.DataBean.FoodsBean.AttrsBean v : goodsItem.listAttrs){
                           label +=v.getChooseValue()+" ";
                           attributeText +=v.getChooseValue()+",";
                        }

                        tvBel2.setText(label);
                        attribute = attributeText;
                    }
                };
                mItemRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        // notifyDataSetChanged resolves to the enclosing attribute adapter, not
                        // the inner grid. Every attribute row therefore rebinds, which recreates
                        // its inner grid and recomputes tvBel2 and attribute from the updated
                        // choice.
                        attrsBean.setChooseWitchOne(pos);
                        notifyDataSetChanged();
                        Log.e("ToastUtils", attrsBean.getLabel().get(pos));
                    }
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        return false;
                    }
                });
                recyclerView.setAdapter(mItemRvAdapter);
                mItemRvAdapter.notifyDataSetChanged();
            }
        };
        rv2.setAdapter(Attrsadapter);
        Attrsadapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Selection state written by the adapters' convert callbacks and read by onViewClicked. A
     * specposition of 0 makes the first spec the initial choice.
     */
    private int specposition = 0;
    private String attribute = "";
    private int spec_value_id = 0;
    private String spec_value = "";
    private int goods_id;

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the dialog to full width and 80% of the screen height, truncated to an int. For
        // example, a 2000 px tall screen gives a 1600 px dialog.
        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        int height = (int) (heightPixels * 0.8);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView; onCreateView binds once per view creation and
        // this unbinds once.
        unbinder.unbind();
    }

    public interface OnItemClickListener {
        /**
         * spec_value_id arrives as a string, and attribute is the comma-joined list of chosen
         * values.
         */
        void onItemClick(String attribute, String spec_value_id, String spec_value, int goods_id, GoodsItem Bean, int position);
    }

    @OnClick(R.id.tv_order)
    public void onViewClicked() {
        if (mOnItemClickListener != null) {
            Log.e("sss", "属性没截取前：" + attribute + "  长度:" + attribute.length());
            // Strips the trailing comma. The empty case is handled separately because substring(0,
            // -1) would throw.
            if (attribute.length() == 0) {
                attribute = "";
            } else {
                attribute = attribute.substring(0, attribute.length() - 1);
            }
            Log.e("DDDDDD", "111111===" + goods_id);
            mOnItemClickListener.onItemClick(attribute, spec_value_id + "", spec_value,goods_id, goodsItem,position);
            // After dismissing, attribute, spec_value and spec_value_id are reset, while goods_id
            // and specposition keep their values.
            getDialog().dismiss();
            attribute = "";
            spec_value = "";
            spec_value_id = 0;
        }
    }
}
