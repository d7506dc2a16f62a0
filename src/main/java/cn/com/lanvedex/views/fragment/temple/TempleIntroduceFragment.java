/*
 * Shows a temple's description as plain text in a single TextView. The request starts while the
 * view is created, using the "templeId" extra of the host activity's intent and the client token.
 * TempleDesPrenster answers through getTempleDesSucess, which fills in the text. Of the
 * TempleDesView callbacks, only that one acts.
 */
package cn.com.lanvedex.views.fragment.temple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.bean.TempleDesResult;
import cn.com.lanvedex.bean.TempleNewsResult;
import cn.com.lanvedex.prenster.temple.TempleDesPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.view.TempleDesView;

/** The "简介" tab of a temple: its name, address and introduction, loaded by the temple's id. */
public class TempleIntroduceFragment extends Fragment implements TempleDesView {
    /**
     * Created in onCreateView; the answer callback writes into it.
     */
    private TextView text;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        // Needs the host activity's intent to carry a "templeId" string extra.
        new TempleDesPrenster(this, getActivity()).getTempleDes(getActivity().getIntent().getStringExtra("templeId"),
                new ClientTokenToBeanUtils(getActivity()).getClientToken());
        return text;
    }

    @Override
    public void getTempleDesSucess(TempleDesResult result) {
        // Only code 1 counts as success. The null check keeps an answer that arrives before the
        // view exists from failing.
        if (result.code == 1 && text != null) {
            // Name, address and content, one per line.
            text.setText(result.getData().getName() + "\n" + result.getData().getAddress() + "\n" + result.getData().getContent());
        }
    }

    @Override
    public void getTempleDesfial() {
    }

    @Override
    public void getBuddKnoweledgeSucess(BuddaKnoweledgeResult buddaKnoweledgeResult) {
    }

    @Override
    public void getBuddKnoweledgefial(boolean isShow) {
    }

    @Override
    public void getTempleNewsSucess(TempleNewsResult templeNewsResult) {
    }

    @Override
    public void getTempleNewsfial(boolean isShow) {
    }
}
