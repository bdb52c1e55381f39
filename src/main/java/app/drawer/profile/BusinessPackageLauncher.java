/*
 * Opens the BusinessPackage activity from the drawer's fragment with the enter/exit transition.
 */
package app.drawer.profile;

import android.content.Intent;

import com.yeha.android.R;
import com.yeha.android.business_package.BusinessPackage;
import com.yeha.android.fragments.FragmentDrawer;

public class BusinessPackageLauncher implements Runnable {
    public final FragmentDrawer.DrawerNavigator drawer;

    public BusinessPackageLauncher(FragmentDrawer.DrawerNavigator drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        Intent intent = new Intent(drawer.fragmentDrawer.getActivity(), BusinessPackage.class);
        drawer.fragmentDrawer.startActivity(intent);
        // Called after startActivity so the custom animations replace the default transition; the
        // fragment must be attached for getActivity() to return an activity.
        drawer.fragmentDrawer.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
