package cn.com.lanvedex.views.fragment.Home;

import androidx.fragment.app.Fragment;

/**
 * Tab page of the older home screens (HomoActivity, HomePageFragment); its callers only create,
 * show and hide it, so it holds no content of its own.
 */
public class homeFragment7 extends Fragment {
}
