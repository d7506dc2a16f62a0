/*
 * Hosts a five-tab strip over a single frame container and swaps which child fragment is visible
 * in that container as tabs are picked. onCreateView inflates the layout, binds the views, starts
 * a location lookup, places the question-and-answer child into the container, and then builds the
 * tabs. The tab listener creates each child once, on its first selection, and afterwards only
 * hides and shows the kept instances within one transaction. The five child fields are the state
 * shared between the listener and hideFragment, which runs first in every branch. getGps checks,
 * and the listener in initGPS writes, the static coordinates on Constant, where zero on either
 * axis counts as not yet located.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.fragment.AnswerQuestionFragment;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 发现fragment
 */
public class FoundFragment extends BaseFragment {

    /**
     * The tab strip and the child container are filled in by ButterKnife.bind in onCreateView and
     * set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.tabview)
    TabLayout mTabview;
    @BindView(R.id.found_fragment)
    FrameLayout mFoundFragment;
    Unbinder unbinder;
    /**
     * A new instance replaces this one, and is started again, whenever getGps sees the permission
     * granted.
     */
    private LoactionUtils locationUtils;
    /**
     * There is one child fragment per tab position. Each stays null until its tab is first chosen,
     * except the question-and-answer child, which is set in onCreateView. hideFragment hides only
     * the children that are not null.
     */
    private FoodFragment mFoodFragment;
    private ThebusFragment mThebusFragment;
    private AnswerQuestionFragment mAnswerQuestionFragment;
    private TravelFragment mTravelFragment;
    private TheStoreFragment mTheStoreFragment;
    private FragmentActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(getContext());
        View view = from.inflate(R.layout.fragment_found, container, false);
        // Binding has to happen before initTablayout, which uses mTabview. The returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        locationUtils = new LoactionUtils(activity);
        // The location lookup starts every time the view is created. What is done with the result
        // is handled inside LoactionUtils.
        locationUtils.startLoaction();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The question-and-answer child goes in first, so the container is not empty while the
        // third tab is shown as selected. Storing it in the field lets the tab listener show it
        // again instead of adding a second copy.
        mAnswerQuestionFragment = new AnswerQuestionFragment();
        // replace removes whatever is already in the container, so only this child is left there
        // after creation.
        ft.replace(R.id.found_fragment, mAnswerQuestionFragment);
        ft.commit();
        initTablayout();
        return view;
    }

    private void initTablayout() {
        mTabview.addTab(mTabview.newTab().setText("美食"));
        mTabview.addTab(mTabview.newTab().setText("公交"));
        // Passing true selects this third tab, at position 2, as it is added. The listener is
        // attached afterwards, so no onTabSelected fires for it, and the fragment placed in
        // onCreateView stands in for it.
        mTabview.addTab(mTabview.newTab().setText("问答"), true);
        mTabview.addTab(mTabview.newTab().setText("游记"));
        mTabview.addTab(mTabview.newTab().setText("购物"));
        mTabview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Positions follow the order in which the tabs were added, 0 to 4. For example,
                // picking position 0 the first time hides the question-and-answer child, then
                // creates and adds the food child. Picking position 2 later hides both and shows
                // the question-and-answer child again, without creating a new instance.
                switch (tab.getPosition()) {
                    case 0:
                        hideFragment(ft);
                        // The first pick adds the child to the container, and later picks only
                        // show the kept instance, so its state and view survive tab switches.
                        if (mFoodFragment == null) {
                            mFoodFragment = new FoodFragment();
                            ft.add(R.id.found_fragment, mFoodFragment);
                        } else {
                            ft.show(mFoodFragment);
                        }
                        break;
                    case 1:

                        hideFragment(ft);
                        if (mThebusFragment == null) {
                            mThebusFragment = new ThebusFragment();
                            ft.add(R.id.found_fragment, mThebusFragment);
                        } else {
                            ft.show(mThebusFragment);
                        }
                        break;
                    case 2:
                        hideFragment(ft);
                        if (mAnswerQuestionFragment == null) {
                            mAnswerQuestionFragment = new AnswerQuestionFragment();
                            ft.add(R.id.found_fragment, mAnswerQuestionFragment);
                        } else {
                            ft.show(mAnswerQuestionFragment);
                        }
                        break;
                    case 3:
                        hideFragment(ft);
                        if (mTravelFragment == null) {
                            mTravelFragment = new TravelFragment();
                            ft.add(R.id.found_fragment, mTravelFragment);
                        } else {
                            ft.show(mTravelFragment);
                        }
                        break;
                    case 4:
                        hideFragment(ft);
                        if (mTheStoreFragment == null) {
                            mTheStoreFragment = new TheStoreFragment();
                            ft.add(R.id.found_fragment, mTheStoreFragment);
                        } else {
                            ft.show(mTheStoreFragment);
                        }
                        break;
                }
                // All the hides plus the one add or show go into a single commit, so the switch
                // applies as one step.
                ft.commit();
            }

            // Leaving a tab needs no work here, because the next onTabSelected hides every child
            // before showing its own.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Picking the current tab again changes nothing, so its fragment stays as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * This runs only while either coordinate on Constant is still zero. Once both are set, nothing
     * happens.
     */
    private void getGps() {
        if (Constant.Longitude == 0 || Constant.Latitude == 0) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.setLogging(true);
            // requestEach emits one Permission per requested name, which is why the name is
            // compared before acting on it.
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                if (permission.granted == true) {
                                    // When the permission is granted, a listener is built,
                                    // location is started again through a new LoactionUtils, and
                                    // the same permission is requested once more. That inner
                                    // result acts only on denial, using the same choice between a
                                    // dialog and a toast as the outer branch.
                                    initGPS();
                                    locationUtils = new LoactionUtils(activity);
                                    locationUtils.startLoaction();
                                    rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                                        if (permission.granted == true) {
                                                        } else {
                                                            if (permission.shouldShowRequestPermissionRationale == true) {
                                                                new AlertDialog.Builder(activity)
                                                                        .setMessage("定位权限申请：\n" +
                                                                                "我们需要您开启定位权限获取距离")
                                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                                dialogInterface.dismiss();
                                                                            }
                                                                        })
                                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                                                                startActivity(intent);
                                                                            }
                                                                        }).show();
                                                            } else {
                                                                ToastUtils.showToast(activity, "当前应用缺少必要权限。请点击“设置”-“权限”打开获取定位权限");
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    // shouldShowRequestPermissionRationale is true when the user
                                    // declined without choosing never to be asked again. In that
                                    // case the dialog's confirm button opens this app's system
                                    // settings page through a package URI; otherwise only a toast
                                    // points the user to the settings.
                                    if (permission.shouldShowRequestPermissionRationale == true) {
                                        new AlertDialog.Builder(activity)
                                                .setMessage("定位权限权限申请：\n" +
                                                        "我们需要您开启定位权限获取距离")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                })
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                                        startActivity(intent);
                                                    }
                                                }).show();
                                    } else {
                                        ToastUtils.showToast(activity, "当前应用缺少必要权限。请点击“设置”-“权限”打开获取定位权限");
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Builds a location listener that, for any non-null fix, logs the error code and copies the
     * longitude and latitude into both pairs of static fields on Constant.
     */
    private void initGPS() {
        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    Log.e("TAG", aMapLocation.getErrorCode() + "定位结果码");
                    // Both pairs receive the same values, so code that reads either pair sees the
                    // same fix.
                    Constant.jingdu = aMapLocation.getLongitude();
                    Constant.weidu = aMapLocation.getLatitude();
                    Constant.Longitude = aMapLocation.getLongitude();
                    Constant.Latitude = aMapLocation.getLatitude();


                    aMapLocation.getErrorCode();

                }
            }
        };
    }


    /**
     * Hides every child that exists; the caller then shows or adds the chosen tab's child in the
     * same transaction, which leaves exactly one visible. Null children are skipped because they
     * were never added.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (mTheStoreFragment != null) {
            ft.hide(mTheStoreFragment);
        }
        if (mFoodFragment != null) {
            ft.hide(mFoodFragment);
        }
        if (mAnswerQuestionFragment != null) {
            ft.hide(mAnswerQuestionFragment);
        }
        if (mTravelFragment != null) {
            ft.hide(mTravelFragment);
        }
        if (mThebusFragment != null) {
            ft.hide(mThebusFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the view is destroyed. The binding throws
        // IllegalStateException if this runs twice for one bind.
        unbinder.unbind();
    }
}
