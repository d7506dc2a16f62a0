/*
 * Shows one of four main tabs in a single container: each tab's fragment is created the first time
 * it is shown and only hidden and shown after that. initActivity starts the token service, makes
 * each bar item check its radio button, and sends the radio group's checked change to showTab.
 * Checking the home button last fires that listener, so tab 0 appears at start. showTab keeps the
 * fragments array and the current index in step, and it updates the selected state of every tab's
 * icon and label.
 */
package cn.com.lanvedex;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.com.lanvedex.databinding.ActivityMainBinding;
import cn.com.lanvedex.fragment.AnswerQuestionFragment;
import cn.com.lanvedex.fragment.HomePageRevisionFragment;
import cn.com.lanvedex.fragment.MineFragment;
import cn.com.lanvedex.fragment.TripFragment;
import cn.com.lanvedex.service.MyTokenService;

import com.example.base.ui.BaseActivity;

/**
 * The main screen: four tabs (home, trip, questions, mine) swapped into the container. A tab item
 * of the bar checks its radio button; the checked button shows its fragment and marks its item.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Indexed by tab position 0..3. A slot stays null until its tab is first shown, then keeps
     * that fragment for the activity's life.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Index of the visible tab. -1 means none yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // keeps the client token fresh while the app runs
        startService(new Intent(this, MyTokenService.class));
        RadioButton[] buttons = {mViewBind.homeButton, mViewBind.tripButton, mViewBind.questionButton, mViewBind.mineButton};
        View[] items = {mViewBind.lineClick1, mViewBind.lineClick2, mViewBind.lineClick3, mViewBind.lineClick4};
        for (int i = 0; i < 4; i++) {
            RadioButton button = buttons[i];
            // Each lambda captures its own button, so item i always checks button i.
            items[i].setOnClickListener(v -> button.setChecked(true));
        }
        mViewBind.rgButton.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < 4; i++) {
                // Finds the tab index by matching ids; an id that matches none of the four shows
                // nothing.
                if (buttons[i].getId() == checkedId) {
                    showTab(i);
                }
            }
        });
        // Must run after the listener is set, because this check is what fires it and shows tab 0.
        mViewBind.homeButton.setChecked(true);
    }

    private void showTab(int index) {
        // Checking the tab that is already shown does nothing, so no empty transaction is built.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            // Index 0 gives home, 1 trip, 2 questions, and any other value gives MineFragment.
            fragments[index] = index == 0 ? new HomePageRevisionFragment() : index == 1 ? new TripFragment()
                    : index == 2 ? new AnswerQuestionFragment() : new MineFragment();
            transaction.add(R.id.container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the hide and show at once, before current moves to the new index.
        transaction.commitNow();
        current = index;
        // Example: going from home (current 0) to trip (index 1) hides fragment 0, adds or shows
        // fragment 1, then sets selected only on ivButton2 and tvButton2.
        View[][] marks = {{mViewBind.ivButton1, mViewBind.tvButton1}, {mViewBind.ivButton2, mViewBind.tvButton2},
                {mViewBind.ivButton3, mViewBind.tvButton3}, {mViewBind.ivButton4, mViewBind.tvButton4}};
        for (int i = 0; i < 4; i++) {
            marks[i][0].setSelected(i == index);
            marks[i][1].setSelected(i == index);
        }
    }
}
