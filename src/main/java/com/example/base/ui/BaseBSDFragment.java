/*
 * Base for bottom-sheet dialog fragments whose layout comes from a ViewBinding. onCreateView
 * inflates the binding without attaching it, then calls initView and initData in that order before
 * returning the root. onStart, which runs once the dialog exists, clears the sheet container's
 * background, fixes its height and peek height to getPeekHeight, opens it fully expanded and
 * registers the subclass's callback.
 */
package com.example.base.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBSDFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    protected VB mViewBind;
    protected BottomSheetBehavior<FrameLayout> mBehavior;
    protected BottomSheetDialog mDialog;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = getViewBinding(inflater, container, false);
        initView(mViewBind.getRoot());
        initData();
        return mViewBind.getRoot();
    }

    protected abstract VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent);

    protected abstract void initView(@NonNull View rootView);

    protected abstract void initData();


    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
        // getDialog only returns the dialog once it has been created, which is why the sheet is
        // configured here after super.onStart rather than in onCreateView.
        mDialog = (BottomSheetDialog) getDialog();
        View bottomSheet = mDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // A transparent container lets the content's own background show through at the sheet's
        // edges.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheetLayout = (FrameLayout) mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheetLayout.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheetLayout.setLayoutParams(layoutParams);
            mBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            mBehavior.setPeekHeight(getPeekHeight());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBehavior.addBottomSheetCallback(getSheetCallback());
        }
    }

    /**
     * Two thirds of the screen height: 1920 px gives 1920 - 640 = 1280, and since integer division
     * drops the remainder, 2000 gives 2000 - 666 = 1334.
     */
    protected int getPeekHeight() {
        int height = getResources().getDisplayMetrics().heightPixels;
        return height - (height / 3);
    }

    /**
     * Queried each time onStart runs and registered on the sheet's behavior.
     */
    protected abstract BottomSheetBehavior.BottomSheetCallback getSheetCallback() ;
}
