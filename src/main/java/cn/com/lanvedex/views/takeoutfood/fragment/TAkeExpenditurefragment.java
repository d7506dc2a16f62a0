/*
 * Shows a list whose rows come from the strings "0" to "9". Binding a row only sets the tv_money
 * text colour and puts 充值 into tv_out, so the string itself is never displayed.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseFragment;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TAkeExpenditurefragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    private FragmentActivity activity;
    private CommonAdapter<String> adapter;
    private List<String> mlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates through LayoutInflater.from(getContext()) rather than the inflater it is given.
        // With attachToRoot set to false, the fragment framework adds the view to the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_take_income, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        inithttp();
        return view;
    }

    private void inithttp() {
        // The loop appends to the field list, so each view creation on the same fragment instance
        // adds another ten entries.
        for (int i = 0; i < 10; i++) {
            mlist.add("" + i);
        }
        adapter = new CommonAdapter<String>(activity, R.layout.item_income, mlist) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

                // Only the colour of tv_money is set here; its text is left as the layout defines
                // it.
                holder.setTextColorRes(R.id.tv_money, R.color.ju);
                holder.setText(R.id.tv_out, "充值");

            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound rv field back to null once the view is gone.
        unbinder.unbind();
    }
}
