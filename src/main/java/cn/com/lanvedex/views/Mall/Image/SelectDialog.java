/*
 * Builds its content in onCreate as a ListView over names, using the platform's one-line row
 * layout. A tap forwards parent, view, position and id to the listener and then closes the dialog,
 * so the listener runs while the dialog is still showing.
 */
package cn.com.lanvedex.views.Mall.Image;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list of choices (e.g. camera or album); a tap hands the choice to the listener and closes.
 */
public class SelectDialog extends Dialog {
    private final SelectDialogListener listener;
    private final List<String> names;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is called without a null check, so one must be supplied.
            listener.onItemClick(parent, view, position, id);
            dismiss();
        });
        setContentView(list);
    }
}
