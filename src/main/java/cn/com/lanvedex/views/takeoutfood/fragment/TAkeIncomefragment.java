/*
 * Shows a vertical list of placeholder income rows. onCreateView inflates the layout, binds views
 * with ButterKnife and sets a linear layout manager. It then calls inithttp, which fills the list
 * with the strings "0" to "9" and attaches an adapter whose convert leaves each item_income row as
 * inflated. onDestroyView releases the bindings.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

//外卖  收益
public class TAkeIncomefragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonAdapter<String> adapter;
    /**
     * Lives as long as the fragment instance, not the view, so each onCreateView call appends
     * another ten entries to the same list.
     */
    private List<String> mlist = new ArrayList<>();
    private FragmentActivity activity;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_take_income, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        inithttp();
        return view;
    }

    /**
     * Makes no request: it appends ten index strings and hands the list to a CommonAdapter, which
     * inflates one item_income row per entry.
     */
    private void inithttp() {
        for (int i = 0; i < 10; i++) {
            mlist.add(i + "");
        }
        adapter = new CommonAdapter<String>(activity, R.layout.item_income, mlist) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }
        };
        rv.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, after which the bound rv field is
        // cleared and must not be touched.
        unbinder.unbind();
    }
}
