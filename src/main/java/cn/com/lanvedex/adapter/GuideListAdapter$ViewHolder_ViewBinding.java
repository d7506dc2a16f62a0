/*
 * Links the nine views of one guide list row to the matching fields of a view holder, and clears
 * them again. The constructor finds each view by resource id under the row's root view and casts
 * it to the field's widget class. `unbind` nulls every field and then the target, so it may run
 * only once per binding.
 */
package cn.com.lanvedex.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class GuideListAdapter$ViewHolder_ViewBinding<T extends GuideListAdapter.ViewHolder> implements Unbinder {
	/**
	 * Holds the holder until `unbind`; null means the bindings are already cleared.
	 */
	protected T target;

	@UiThread
	public GuideListAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is not under `source` or the view is not of the given
		// class, so the row layout must contain all nine ids.
		target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", AppCompatImageView.class);
		target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
		target.isVerify = Utils.findRequiredViewAsType(source, R.id.isVerify, "field 'isVerify'", AppCompatImageView.class);
		target.singure = Utils.findRequiredViewAsType(source, R.id.singure, "field 'singure'", AppCompatTextView.class);
		target.drive = Utils.findRequiredViewAsType(source, R.id.drive, "field 'drive'", AppCompatTextView.class);
		target.cheerful = Utils.findRequiredViewAsType(source, R.id.cheerful, "field 'cheerful'", AppCompatTextView.class);
		target.English = Utils.findRequiredViewAsType(source, R.id.English, "field 'English'", AppCompatTextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
		target.serviceCount = Utils.findRequiredViewAsType(source, R.id.serviceCount, "field 'serviceCount'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second `unbind` fails here because the first one set `target` to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.imgHead = null;
		target.nickName = null;
		target.isVerify = null;
		target.singure = null;
		target.drive = null;
		target.cheerful = null;
		target.English = null;
		target.price = null;
		target.serviceCount = null;

		// Dropping the holder here makes any later `unbind` call fail at the check above.
		this.target = null;
	}
}
