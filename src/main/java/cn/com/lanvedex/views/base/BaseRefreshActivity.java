/*
 * Builds a shared frame (title, back button, pull-to-refresh area), inflates the subclass layout
 * into it and binds views, then runs initView and a first loadData(false). Subclasses override
 * loadData, call super so a load-more raises pageNumb, and then request that page. pageNumb is the
 * state shared between the refresh listener and the subclass.
 */
package cn.com.lanvedex.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.lanvedex.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A titled screen whose content (getChildlayout) sits in a pull-to-refresh layout: a pull reloads
 * page 1, a load-more asks the next page (pageNumb) through loadData.
 */
public abstract class BaseRefreshActivity extends BaseActivity {
    protected TextView title_text;
    /**
     * Page to request next: reset to 1 by a pull-to-refresh and raised by one per load-more, so
     * two load-mores go 1, 2, 3.
     */
    protected int pageNumb = 1;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_refresh);
        title_text = findViewById(R.id.title_text);
        findViewById(R.id.back).setOnClickListener(v -> finishedActivity());
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // The child layout must be inflated before ButterKnife.bind, or the subclass's bound views
        // would not exist yet.
        LayoutInflater.from(this).inflate(getChildlayout(), (ViewGroup) findViewById(R.id.refreshContent), true);
        ButterKnife.bind(this);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumb = 1;
                // A refresh re-enables load-more in case an earlier page had marked the list as
                // finished.
                getSmartRefreshLayout().setLoadmoreFinished(false);
                loadData(false);
                // The spinner is stopped as soon as loadData returns, without waiting for any
                // request it started.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData(true);
                smartRefreshLayout.finishLoadmore();
            }
        });
        initView();
        loadData(false);
    }

    protected abstract void initView();

    protected abstract int getChildlayout();

    /** A load-more moves on to the next page; subclasses then ask for pageNumb. */
    protected void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            pageNumb++;
        }
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }
}
